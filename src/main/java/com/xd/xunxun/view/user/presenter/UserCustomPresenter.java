/*
 * Presenter for the user custom view, with an injectable no-argument constructor and no behaviour
 * of its own.
 */
package com.xd.xunxun.view.user.presenter;

import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.user.impl.UserCustomViewImpl;

import javax.inject.Inject;

public class UserCustomPresenter extends LoadDataPresenter<UserCustomViewImpl> {
    @Inject
    public UserCustomPresenter() {

    }

}
