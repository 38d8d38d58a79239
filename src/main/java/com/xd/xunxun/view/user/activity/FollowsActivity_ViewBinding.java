/*
 * Binds FollowsActivity's tab layout and view pager from the given root view after the base
 * binding has bound its own views. unbind clears both fields and then hands off to the base; no
 * click listeners are set here, so there is none to remove.
 */
package com.xd.xunxun.view.user.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseActivity_ViewBinding;

public class FollowsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private FollowsActivity target;

    @UiThread
    public FollowsActivity_ViewBinding(FollowsActivity target) {
        // The decor view is the search root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FollowsActivity_ViewBinding(FollowsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.vpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'vpDetail'", ViewPager.class);
    }

    @Override
    public void unbind() {
        FollowsActivity target = this.target;
        // Unbinding twice throws rather than doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tablayout = null;
        target.vpDetail = null;

        super.unbind();
    }
}
