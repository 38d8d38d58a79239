/*
 * View contract that receives a code string, is told when code sending finishes, and can be told
 * to go back.
 */
package com.xd.xunxun.view.auth.impl;

import com.xd.xunxun.data.http.subscriber.LoadDataView;

public interface PasswordViewImpl extends LoadDataView {

    void setCode(String code);

    void sendCodeFinish();

    void backActivity();
}
