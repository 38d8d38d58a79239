/*
 * Presenter for SoftWareViewImpl screens; its empty @Inject constructor lets Dagger build it.
 */
package com.xd.xunxun.view.findsoftware;

import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;

import javax.inject.Inject;

public class SoftWarePresenter extends LoadDataPresenter<SoftWareViewImpl> {

    @Inject
    public SoftWarePresenter() {
    }
}
