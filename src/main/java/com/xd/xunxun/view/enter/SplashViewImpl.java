/*
 * Navigation callbacks that the splash presenter calls after a login attempt.
 */
package com.xd.xunxun.view.enter;

import com.xd.xunxun.data.http.subscriber.LoadDataView;

public interface SplashViewImpl extends LoadDataView {

    void toMainActivity(boolean isSetUserInfo);

    void toLogin();
}
