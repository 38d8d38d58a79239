/*
 * Adds a Dagger-injected presenter of type P to the fragment base.
 */
package com.xd.xunxun.base.mvp;

import com.xd.xunxun.base.BaseFragment;

import javax.inject.Inject;

public abstract class BaseMvpFragment<P> extends BaseFragment {
    @Inject
    protected P presenter;
}
