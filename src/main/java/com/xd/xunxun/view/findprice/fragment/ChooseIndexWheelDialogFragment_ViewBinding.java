/*
 * Binds ChooseIndexWheelDialogFragment's views to its fields and its click handler. The
 * constructor finds each required view by id in the inflated layout. A missing view or one of the
 * wrong type fails at once. Clicks on both buttons go to onViewClicked. unbind may run only once:
 * it nulls the bound fields and removes both click listeners, so neither side keeps a reference to
 * the other.
 */
package com.xd.xunxun.view.findprice.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.wang.avi.AVLoadingIndicatorView;
import com.xd.xunxun.R;

public class ChooseIndexWheelDialogFragment_ViewBinding implements Unbinder {
    private ChooseIndexWheelDialogFragment target;

    /**
     * Keeps the two button views so unbind can clear their click listeners after the fragment's
     * own fields are gone.
     */
    private View view7f0a0464;
    private View view7f0a0471;

    @UiThread
    public ChooseIndexWheelDialogFragment_ViewBinding(final ChooseIndexWheelDialogFragment target, View source) {
        this.target = target;

        View view;
        target.wheelProvince = Utils.findRequiredViewAsType(source, R.id.wheel_province, "field 'wheelProvince'", WheelPicker.class);
        target.wheelCategory = Utils.findRequiredViewAsType(source, R.id.wheel_category, "field 'wheelCategory'", WheelPicker.class);
        target.wheelGoodslevel = Utils.findRequiredViewAsType(source, R.id.wheel_goodslevel, "field 'wheelGoodslevel'", WheelPicker.class);
        target.loadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingIndicatorView'", AVLoadingIndicatorView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        view7f0a0464 = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        view7f0a0471 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChooseIndexWheelDialogFragment target = this.target;
        // A second unbind throws, because target has already been cleared to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wheelProvince = null;
        target.wheelCategory = null;
        target.wheelGoodslevel = null;
        target.loadingIndicatorView = null;

        view7f0a0464.setOnClickListener(null);
        view7f0a0464 = null;
        view7f0a0471.setOnClickListener(null);
        view7f0a0471 = null;
    }
}
