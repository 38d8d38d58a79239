/*
 * View contract with two navigation callbacks, toMainActivity and toPerfectActivity, for the
 * presenter behind a login screen to choose between.
 */
package com.xd.xunxun.view.auth.impl;

import com.xd.xunxun.data.http.subscriber.LoadDataView;

public interface LoginViewImpl extends LoadDataView {
    void toMainActivity();

    void toPerfectActivity();
}
