/*
 * Callbacks for a user info screen: receive the info body, learn that an update succeeded, and get
 * both remote and local image URLs after a head upload.
 */
package com.xd.xunxun.view.user.impl;

import com.xd.xunxun.data.core.entity.result.UserInfoResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

public interface UserInfoViewImpl extends LoadDataView {
    void setUserInfo(UserInfoResultEntity.UserInfoResultEntityBody userInfo);
    void upDateUserInfoSuccess();
    void uploadHeadSuccess(String remoteImgUrl ,String locImgUrl);
}
