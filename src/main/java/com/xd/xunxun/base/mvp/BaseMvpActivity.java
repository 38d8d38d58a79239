/*
 * Adds a Dagger-injected presenter of type P to the permission-aware activity base.
 */
package com.xd.xunxun.base.mvp;

import com.xd.xunxun.base.PermissionBaseActivity;

import javax.inject.Inject;

public abstract class BaseMvpActivity<P> extends PermissionBaseActivity {
    @Inject
    protected P presenter;
}
