/*
 * View contract for the logistics screen; LogisticsPresenter passes it the authentication status
 * body after a successful lookup.
 */
package com.xd.xunxun.view.findlogistics;

import com.xd.xunxun.data.core.entity.result.AuthenticationStatueResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

public interface LogisticsViewImpl extends LoadDataView {
    void setAuthenticationStatud(AuthenticationStatueResultEntity.AuthenticationStatueResultEntityBody body);
}
