/*
 * Loads one logistics demand order's details and submits a driver-order audit through CoreCloudDs.
 * Each call subscribes with an ApiCallbackSubscriber wrapping a NetCallBack, both from
 * LoadDataPresenter. On success each hands its result to the attached
 * LogisticsDemandOrderInfoView: the detail body list goes to setData, and audit success goes to
 * setAuditSuccess.
 */
package com.xd.xunxun.view.findlogistics.order.logisticsdemandorder;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.core.entity.result.ViewLogisticsDemandOrderInfoEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;

import java.util.List;

import javax.inject.Inject;

public class LogisticsDemandOrderInfoPresenter extends LoadDataPresenter<LogisticsDemandOrderInfoView> {

    private CoreCloudDs coreCloudDs;

    @Inject
    public LogisticsDemandOrderInfoPresenter(CoreCloudDs coreCloudDs) {
        this.coreCloudDs = coreCloudDs;
    }

    /**
     * Unlike the audit call, this one never calls showViewLoading. Both arguments go to the data
     * source unchanged.
     */
    public void viewLogisticsDemandOrderInfo(String orderId, String cancelReason) {
        coreCloudDs.viewLogisticsDemandOrderInfo(orderId, cancelReason)
            .subscribe(new ApiCallbackSubscriber(new NetCallBack<ViewLogisticsDemandOrderInfoEntity>() {
                @Override
                protected void onSuccess(ViewLogisticsDemandOrderInfoEntity resultEntity) {
                    // The body list is passed to the view as is, with no filtering or copying.
                    List<ViewLogisticsDemandOrderInfoEntity.ViewLogisticsDemandOrderInfoBody> body = resultEntity.getBody();
                    view.setData(body);
                }

                @Override
                protected void onFail(String code, String msg) {
                }
            }));
    }

    /**
     * Shows the loading state before the request. The flag and strings are forwarded unchanged:
     * isAgree as a boolean, isPolicy as a string.
     */
    public void auditDriverOrderInfo(String orderId, boolean isAgree, String isPolicy, String insureReason, String car) {
        showViewLoading();
        coreCloudDs.auditDriverOrderInfo(orderId, isAgree, isPolicy, insureReason, car)
                .subscribe(new ApiCallbackSubscriber(new NetCallBack<EmptyResultEntity>() {
                    @Override
                    protected void onSuccess(EmptyResultEntity result) {
                        // The result is an EmptyResultEntity, so the view gets only a signal and
                        // no data.
                        view.setAuditSuccess();
                    }

                    @Override
                    protected void onFail(String code, String msg) {
                    }
                }));
    }

}
