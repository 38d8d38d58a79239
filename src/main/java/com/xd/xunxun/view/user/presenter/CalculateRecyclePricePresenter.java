/*
 * Presenter for the recycle-price calculation screen; its only action reports a module use to the
 * server through SystemCloudDs. The request is sent as soon as addModuleCount is called, and both
 * callback bodies are empty, so neither success nor failure reaches the view.
 */
package com.xd.xunxun.view.user.presenter;

import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.data.system.SystemCloudDs;
import com.xd.xunxun.view.user.impl.CalculateRecyclePriceViewImpl;

import javax.inject.Inject;

public class CalculateRecyclePricePresenter extends LoadDataPresenter<CalculateRecyclePriceViewImpl> {

    private SystemCloudDs systemCloudDs;

    @Inject
    public CalculateRecyclePricePresenter(SystemCloudDs systemCloudDs) {
        this.systemCloudDs = systemCloudDs;
    }

    /**
     * 统计模块次数
     *
     * @param code 模块编码
     */
    public void addModuleCount(String code) {
        systemCloudDs.addModuleCount(code)
                .subscribe(new ApiCallbackSubscriber(new NetCallBack<EmptyResultEntity>() {
                    @Override
                    protected void onSuccess(EmptyResultEntity emptyResultEntity) {

                    }

                    @Override
                    protected void onFail(String errorCode, String errorMessage) {

                    }
                }));
    }
}
