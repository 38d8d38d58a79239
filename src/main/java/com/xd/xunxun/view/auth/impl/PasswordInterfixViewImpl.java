/*
 * View contract for setting a password: one callback after the captcha is sent, one after the
 * password is set.
 */
package com.xd.xunxun.view.auth.impl;

import com.xd.xunxun.data.http.subscriber.LoadDataView;

public interface PasswordInterfixViewImpl extends LoadDataView {

    void sendCodeSuccess();

    void setPasswordSuccess();

}
