/*
 * Loads the current user's info into the settings view on initialize, and lets the user switch the
 * push-message flag through CoreDataRepository. Both requests go through ApiCallbackSubscriber,
 * and failures are ignored.
 */
package com.xd.xunxun.view.user.presenter;

import com.xd.xunxun.data.core.CoreDataRepository;
import com.xd.xunxun.data.core.entity.request.UpdateUserRequest;
import com.xd.xunxun.data.core.entity.result.UserInfoResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.user.impl.SettingViewImpl;

import javax.inject.Inject;

public class SettingPresenter extends LoadDataPresenter<SettingViewImpl> {
    private CoreDataRepository coreDataRepository;

    @Inject
    public SettingPresenter(CoreDataRepository coreDataRepository) {
        this.coreDataRepository = coreDataRepository;
    }



    @Override
    public void initialize() {
        // Runs the user-info request with no isNetCollection check.
        getUserInfo();
    }



    private void getUserInfo() {
        showViewLoading();
        coreDataRepository.getUserInfo()
                .subscribe(new ApiCallbackSubscriber(new NetCallBack<UserInfoResultEntity>() {
                    @Override
                    protected void onSuccess(UserInfoResultEntity entity) {
                        UserInfoResultEntity.UserInfoResultEntityBody body = entity.getBody();
                        // A null body stops here without calling the view.
                        if (body == null) {
                            return;
                        }
                        view.setUserInfo(body);
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMsg) {
                    }
                }));
    }


    /**
     * 更新用户信息(业务)
     * @param isOpenMsg
     */
    public void updateUserInfo(boolean isOpenMsg){
        // Only msgFlag is set on a fresh request body; other fields stay as UpdateUserRequest
        // creates them.
        UpdateUserRequest.UpdateUserRequestBody body = new UpdateUserRequest().getBody();
        body.setMsgFlag(isOpenMsg);

        showViewLoading();
        coreDataRepository.updateUser(body)
                .subscribe(new ApiCallbackSubscriber(new NetCallBack<UserInfoResultEntity>() {
                    @Override
                    protected void onSuccess(UserInfoResultEntity entity) {
                        // The flag picks the text: true gives the message for enabling push
                        // messages, false the one for disabling them.
                        view.showError(isOpenMsg?"开启接收推送消息成功!":"关闭接收推送消息成功!");
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMsg) {
                    }
                }));
    }



}
