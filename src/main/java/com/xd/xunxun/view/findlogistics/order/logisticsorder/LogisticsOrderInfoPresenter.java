/*
 * Loads the driver orders for one logistics partner order each time the screen resumes and pushes
 * the list to the view. The caller must set poid and selectType before resume, since the request
 * is built from whatever the two fields hold at that moment.
 */
package com.xd.xunxun.view.findlogistics.order.logisticsorder;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.ViewLogisticsOrderInfoEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;

import java.util.List;

import javax.inject.Inject;

public class LogisticsOrderInfoPresenter extends LoadDataPresenter<LogisticsOrderInfoView>{

    private CoreCloudDs coreCloudDs;

    private String poid;

    private String selectType;

    public String getPoid() {
        return poid;
    }

    public void setPoid(String poid) {
        this.poid = poid;
    }

    public String getSelectType() {
        return selectType;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }

    @Inject
    public LogisticsOrderInfoPresenter(CoreCloudDs coreCloudDs) {
        this.coreCloudDs = coreCloudDs;
    }

    @Override
    public void resume() {
        super.resume();
        // Refetching on every resume keeps the list current when the user comes back from another
        // screen.
        viewLogisticsPartnerOrderInfo();
    }

    /**
     * Can also be called directly to refresh; onSuccess passes the body's driver order list to
     * setData without a null or empty check, so the view must handle both.
     */
    public void viewLogisticsPartnerOrderInfo() {
        coreCloudDs.viewLogisticsPartnerOrderInfo(poid, selectType)
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<ViewLogisticsOrderInfoEntity>() {
                    @Override
                    protected void onSuccess(ViewLogisticsOrderInfoEntity result) {
                        List<ViewLogisticsOrderInfoEntity.DriverOrderEntity> driverOrderList =
                                result.getBody().getDriverOrderVOList();
                        view.setData(driverOrderList);
                    }

                    @Override
                    protected void onFail(String code, String msg) {

                    }
                }));
    }
}
