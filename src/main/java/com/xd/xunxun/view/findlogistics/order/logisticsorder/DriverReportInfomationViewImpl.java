package com.xd.xunxun.view.findlogistics.order.logisticsorder;

import com.xd.xunxun.data.http.subscriber.LoadDataView;

/**
 * Desc : 司机上报信息界面视图接口
 */
public interface DriverReportInfomationViewImpl extends LoadDataView {
    /**
     * 上传图片成功的回调
     *
     * @param fileUrl
     * @param s
     */
    void uploadHeadSuccess(String fileUrl, String s);

    /**
     * 信息上报成功
     */
    void reportDriverNodeInfoSuccess();
}
