/*
 * View contract for registration that receives the whole login result through jumpLogc and is told
 * when code sending finishes.
 */
package com.xd.xunxun.view.auth.impl;

import com.xd.xunxun.data.core.entity.LoginResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

public interface RegisterViewImpl  extends LoadDataView{

    void jumpLogc(LoginResultEntity bodyBean);

    void sendCodeFinish();

}
