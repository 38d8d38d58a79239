/*
 * Connects a TipUpgradeDialogFragment to its inflated layout. The constructor looks up the four
 * TextViews by id and fails with the quoted field or method name if a view is missing or has the
 * wrong type. It also attaches debouncing click listeners on the close and cancel views, which
 * forward to onViewClicked. unbind undoes this once: it nulls the fragment's fields and detaches
 * the listeners.
 */
package com.xd.xunxun.view.enter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;

public class TipUpgradeDialogFragment_ViewBinding implements Unbinder {
    private TipUpgradeDialogFragment target;

    /**
     * These views are kept so that unbind can detach their click listeners, because the fragment
     * keeps no reference to them.
     */
    private View ivCloseView;
    private View btCancelView;

    @UiThread
    public TipUpgradeDialogFragment_ViewBinding(final TipUpgradeDialogFragment target, View source) {
        this.target = target;

        target.versionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'versionTv'", TextView.class);
        target.versionNoTv = Utils.findRequiredViewAsType(source, R.id.version_no_tv, "field 'versionNoTv'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivCloseView = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap on a button
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onViewClicked'");
        btCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TipUpgradeDialogFragment target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.versionTv = null;
        target.versionNoTv = null;
        target.tvTitle = null;
        target.tvMsg = null;

        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        btCancelView.setOnClickListener(null);
        btCancelView = null;
    }
}
