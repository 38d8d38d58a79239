/*
 * Binds IssuedActivity's tab layout, view pager and right-hand title image with ButterKnife, and
 * sends taps on that image to onViewClicked. The constructor runs the base binding first. unbind
 * clears these fields and removes the listener, then lets the base unbind.
 */
package com.xd.xunxun.view.user.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;

public class IssuedActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
    private IssuedActivity target;

    private View ivAddIssuedView;

    @UiThread
    public IssuedActivity_ViewBinding(IssuedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IssuedActivity_ViewBinding(IssuedActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.vpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'vpDetail'", ViewPager.class);

        View view;
        // One lookup serves both the ivAddIssued field and the click handler. castView then checks
        // that it is an ImageView and throws if it is not.
        view = Utils.findRequiredView(source, R.id.imb_title_right, "field 'ivAddIssued' and method 'onViewClicked'");
        target.ivAddIssued = Utils.castView(view, R.id.imb_title_right, "field 'ivAddIssued'", ImageView.class);
        // The untyped view is kept separately so unbind can still remove its listener after the
        // activity's field has been cleared.
        ivAddIssuedView = view;
        // The debouncing listener ignores further clicks until a runnable posted to the main
        // thread turns them back on, so a double tap opens the dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        IssuedActivity target = this.target;
        // Unbinding twice throws instead of silently returning.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tablayout = null;
        target.vpDetail = null;
        target.ivAddIssued = null;

        ivAddIssuedView.setOnClickListener(null);
        ivAddIssuedView = null;

        super.unbind();
    }
}
