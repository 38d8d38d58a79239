/*
 * Binds the banner view into WelcomFragment by id and throws if it is missing or is not a Banner.
 * unbind clears the field, and a second unbind throws because the target is already null.
 */
package com.xd.xunxun.view.enter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.youth.banner.Banner;

public class WelcomFragment_ViewBinding implements Unbinder {
    private WelcomFragment target;

    @UiThread
    public WelcomFragment_ViewBinding(final WelcomFragment target, View source) {
        this.target = target;

        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WelcomFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
    }
}
