/*
 * Checks a phone number's user status for the welcome view and refreshes the view on each resume.
 * vaildUserInfo shows a loading indicator, calls validUserInfo, and hides the indicator in both
 * callbacks. On success it passes the body's user flag and the original phone to setUserState,
 * while a failure only hides the indicator.
 */
package com.xd.xunxun.view.enter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.CoreDataRepository;
import com.xd.xunxun.data.core.entity.result.ValidUserInfoResult;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;

import javax.inject.Inject;

public class WelcomePresenter extends LoadDataPresenter<WelcomeViewImpl> {

    private CoreCloudDs coreCloudDs;
    private CoreDataRepository coreDataRepository;

    @Inject
    public WelcomePresenter(CoreCloudDs coreCloudDs, CoreDataRepository coreDataRepository) {
        this.coreCloudDs = coreCloudDs;
        this.coreDataRepository = coreDataRepository;
    }

    @Override
    public void resume() {
        super.resume();
        // This runs after the base resume, so the inherited resume work finishes before the view
        // refreshes.
        view.stateRefresh();
    }

    public void vaildUserInfo(String phone) {
        showViewLoading();

        // The no-load subscriber is used because this method already shows and hides loading
        // itself in its callbacks.
        coreCloudDs.validUserInfo(phone).subscribe(new ApiCallbackNOLoadSubscriber(
                new NetCallBack<ValidUserInfoResult>() {
                    @Override
                    protected void onSuccess(ValidUserInfoResult t) {
                        hideViewLoading();
                        view.setUserState(t.getBody().getUserFlag(), phone);
                    }

                    @Override
                    protected void onFail(String cd, String msg) {
                        hideViewLoading();
                    }
                }
        ));
    }

}
