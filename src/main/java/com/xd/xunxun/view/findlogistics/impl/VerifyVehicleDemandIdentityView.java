package com.xd.xunxun.view.findlogistics.impl;

import com.xd.xunxun.data.http.subscriber.LoadDataView;

/**
 * 货主认证界面回调接口
 */
public interface VerifyVehicleDemandIdentityView extends LoadDataView{

    /**
     * 上传图片成功
     */
    void uploadHeadSuccess(String local,String url);

    /**
     * 提交注册信息成功
     */
    void setPushSuccess();
}
