/*
 * Callbacks through which a presenter tells the logistics-unit verification screen that an image
 * upload finished (remote URL first, then local path), that submission completed, or which vehicle
 * categories to show.
 */
package com.xd.xunxun.view.findlogistics.impl;

import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

import java.util.List;

public interface VerifyLogisticUnitIdentityView extends LoadDataView{
    /**
     * 上传营业执照
     * @param url 成功拿到的远程图片地址
     * @param local 本地文件地址
     */
    void uploadHeadSuccess(String url,String local);

    /**
     * 提交认证信息完成
     */
    void setPushSuccess();

    /**
     * 设置车辆信息
     * @param entityBodies
     */
    void setVehicleTypes(List<AllCategoryResultEntity.AllCategoryResultEntityBody> entityBodies);
}
