/*
 * Fetches the user's profile as soon as the presenter is constructed, shows it in the view, and
 * keeps its fields as an update-request body for callers to read and later send back through
 * updateUserInfo. The constructor calls initialize, which starts the fetch, so creating the
 * presenter through injection is enough to begin loading. uploadHeadImg stores a local image in
 * object storage under a fixed folder and hands the resulting URLs to the view. Each of the three
 * operations first shows the view's loading state.
 */
package com.xd.xunxun.view.user.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.CoreDataRepository;
import com.xd.xunxun.data.core.entity.request.UpdateUserRequest;
import com.xd.xunxun.data.core.entity.result.UserInfoResultEntity;
import com.xd.xunxun.data.http.NetConstants;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.data.service.OssService;
import com.xd.xunxun.data.system.SystemCloudDs;
import com.xd.xunxun.view.user.impl.UserInfoViewImpl;

import javax.inject.Inject;

public class UserInfoPresenter extends LoadDataPresenter<UserInfoViewImpl> {

  /**
   * 个人信息返回值
   */
  private UpdateUserRequest.UpdateUserRequestBody updateUserInfoRequest;

  private CoreCloudDs coreCloudDs;
  private SystemCloudDs systemCloudDs;
  private CoreDataRepository coreDataRepository;


  @Override public void initialize() {
    getUserInfo();
  }

  public UpdateUserRequest.UpdateUserRequestBody getUpdateUserInfoRequest() {
    return updateUserInfoRequest;
  }

  @Inject public UserInfoPresenter(CoreCloudDs coreCloudDs, SystemCloudDs systemCloudDs,
      CoreDataRepository coreDataRepository) {
    this.coreCloudDs = coreCloudDs;
    this.systemCloudDs = systemCloudDs;
    this.coreDataRepository = coreDataRepository;
    this.initialize();
  }

  private void getUserInfo() {
    showViewLoading();
    coreDataRepository.getUserInfo()
        .subscribe(new ApiCallbackSubscriber(new NetCallBack<UserInfoResultEntity>() {
          @Override protected void onSuccess(UserInfoResultEntity resultEntity) {
            UserInfoResultEntity.UserInfoResultEntityBody info = resultEntity.getBody();
            // A response with no body stops here, leaving the cached request and the view
            // unchanged.
            if (info == null) return;
            // Each success builds a new object, so a reference taken earlier from
            // getUpdateUserInfoRequest no longer matches the field.
            updateUserInfoRequest = new UpdateUserRequest.UpdateUserRequestBody();
            updateUserInfoRequest.setAvatarUrl(info.getAvatarUrl());
            updateUserInfoRequest.setNickname(info.getNickname());
            updateUserInfoRequest.setProvinceCode(info.getProvinceCode());
            updateUserInfoRequest.setCityCode(info.getCityCode());
            updateUserInfoRequest.setCompanyName(info.getCompanyName());
            updateUserInfoRequest.setIdentityCode(info.getIdentityCode());
            updateUserInfoRequest.setMobileNumber(info.getMobileNumber());
            updateUserInfoRequest.setIndustryCode(info.getIndustryCode());
            updateUserInfoRequest.setAddress(info.getAddress());
            updateUserInfoRequest.setMsgFlag(info.isMsgFlag());
            view.setUserInfo(info);
          }

          @Override protected void onFail(String code, String message) {
          }
        }));
  }

  //设置用户信息
  public void updateUserInfo(UpdateUserRequest.UpdateUserRequestBody body) {
    showViewLoading();
    coreDataRepository.updateUser(body)
        .subscribe(new ApiCallbackSubscriber(
            new NetCallBack<UserInfoResultEntity>() {
              @Override protected void onSuccess(UserInfoResultEntity resultEntity) {
                view.upDateUserInfoSuccess();
              }

              @Override protected void onFail(String code, String message) {
              }
            }));
  }

  /**
   * 上传头像
   */
  public void uploadHeadImg(String headImg) {
    showViewLoading();
    final String baseImg = "magic_business_img/head/android/";
    // The key is the prefix plus the last path segment, e.g. /sdcard/a/photo.jpg gives prefix +
    // "photo.jpg"; a path with no slash makes lastIndexOf return -1, so the whole string is used.
    String fileName = headImg.substring(headImg.lastIndexOf("/") + 1);
    String uploadUrl = baseImg + fileName;
    systemCloudDs.uploadAliCamera(uploadUrl, headImg, false,
        new OssService.UploadCallBack() {
          @Override public void uploadSuccess(String url) {
            hideViewLoading();
            // The view gets this URL, rebuilt from the bucket base and the same key, together with
            // the URL the upload callback reported.
            String headImgUrl = NetConstants.ossUrl("http://oss-bucket.example/") + uploadUrl;
            view.uploadHeadSuccess(headImgUrl, url);
          }

          @Override public void onError() {
            hideViewLoading();
            view.showError("上传图片失败!");
          }
        });
  }
}
