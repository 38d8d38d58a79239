/*
 * View contract for a profile screen that takes three separately loaded pieces: user info,
 * authentication status and business counts. Each setter receives the body object of its result
 * entity, not the wrapper.
 */
package com.xd.xunxun.view.auth.impl;

import com.xd.xunxun.data.core.entity.result.AuthenticationStatueResultEntity;
import com.xd.xunxun.data.core.entity.result.BusinessCountResult;
import com.xd.xunxun.data.core.entity.result.UserInfoResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

public interface ProfileViewImpl extends LoadDataView {

    void setUserInfo(UserInfoResultEntity.UserInfoResultEntityBody bodyBean);

    void setAuthenticationStatud(AuthenticationStatueResultEntity.AuthenticationStatueResultEntityBody bodyBean);

    void setBusinessCount(BusinessCountResult.BusinessCountResultBody bodyBean);
}
