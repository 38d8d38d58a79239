/*
 * Shows R.layout.fragment_software under the load-data MVP fragment base, typed with
 * DevicePresenter; its setup and initialize hooks do nothing.
 */
package com.xd.xunxun.view.findsoftware;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment;
import com.xd.xunxun.view.finddevice.DevicePresenter;

public class SoftWareFragment extends LoadDataMvpFragment<DevicePresenter> {

    private static final String TAG = "PriceFragment";

    @Override
    protected void setupView() {

    }

    @Override
    protected void initialize() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_software;
    }
}
