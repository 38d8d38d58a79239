/*
 * Presenter for DeviceCustomViewImpl with no dependencies and no behaviour beyond
 * LoadDataPresenter; the empty injectable constructor lets Dagger create it.
 */
package com.xd.xunxun.view.user.presenter;

import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.user.impl.DeviceCustomViewImpl;

import javax.inject.Inject;

public class DeviceCustomPresenter extends LoadDataPresenter<DeviceCustomViewImpl> {
    @Inject
    public DeviceCustomPresenter() {
    }

}
