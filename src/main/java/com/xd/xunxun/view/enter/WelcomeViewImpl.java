/*
 * Welcome screen callbacks: refresh on resume and show a phone's user status flag.
 */
package com.xd.xunxun.view.enter;

import com.xd.xunxun.data.http.subscriber.LoadDataView;

public interface WelcomeViewImpl extends LoadDataView {

    void stateRefresh();

    void setUserState(int userFlag, String phone);
}
