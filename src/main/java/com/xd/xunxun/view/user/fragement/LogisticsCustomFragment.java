/*
 * A presenter-backed fragment that only supplies its layout resource; its initialize and setupView
 * hooks are empty, so the screen shows just what that layout declares.
 */
package com.xd.xunxun.view.user.fragement;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment;
import com.xd.xunxun.view.user.presenter.LogisticsCustomPresenter;

public class LogisticsCustomFragment extends LoadDataMvpFragment<LogisticsCustomPresenter> {
    public static Fragment getCallFragment() {
        return new LogisticsCustomFragment();
    }

    @Override
    protected void initialize() {
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_logistics_custom;
    }

    @Override
    protected void setupView() {
    }
}
