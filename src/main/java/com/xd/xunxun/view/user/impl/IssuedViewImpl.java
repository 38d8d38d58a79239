/*
 * Single callback that hands the view an authentication status body, on top of the LoadDataView
 * contract.
 */
package com.xd.xunxun.view.user.impl;

import com.xd.xunxun.data.core.entity.result.AuthenticationStatueResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

public interface IssuedViewImpl extends LoadDataView {

    void setAuthenticationStatud(AuthenticationStatueResultEntity.AuthenticationStatueResultEntityBody authenticationStatud);

}
