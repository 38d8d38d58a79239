/*
 * Supplies a fragment that only inflates R.layout.fragment_device_custom; its view-setup and
 * initialization hooks are empty, so the injected DeviceCustomPresenter is never called from here.
 */
package com.xd.xunxun.view.user.fragement;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment;
import com.xd.xunxun.view.user.presenter.DeviceCustomPresenter;

/**
 * 设备定制
 */
public class DeviceCustomFragment extends LoadDataMvpFragment<DeviceCustomPresenter> {
    public static Fragment getCallFragment() {
        return new DeviceCustomFragment();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_device_custom;
    }

    @Override
    protected void setupView() {

    }

    @Override
    protected void initialize() {

    }
}
