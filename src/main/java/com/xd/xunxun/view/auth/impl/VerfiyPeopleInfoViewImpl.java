/*
 * View contract for a factory authentication form: it receives the factory list, the path and key
 * of an uploaded image, and a signal after submitting.
 */
package com.xd.xunxun.view.auth.impl;

import com.xd.xunxun.data.core.entity.result.FactorysResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

import java.util.List;

public interface VerfiyPeopleInfoViewImpl extends LoadDataView {

    void submitFactoryAuthenticationSuccess();

    void uploadHeadSuccess(String path, String key);

    void setFactorys(List<FactorysResultEntity.FactorysResultEntityBody> factorys);

}
