/*
 * Drives the member screen. User info is requested on every resume and refresh, while the plan
 * list and the membership exchange run only when the view calls them. User info comes from
 * CoreDataRepository, and the plans and the exchange come from MemberCloudDs. Each success handler
 * forwards the body to the MemberImpl view.
 */
package com.xd.xunxun.view.member.presenter;

import com.xd.xunxun.data.core.CoreDataRepository;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.core.entity.result.UserInfoResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.data.member.MemberCloudDs;
import com.xd.xunxun.data.member.entity.result.MemberMealResult;
import com.xd.xunxun.view.member.impl.MemberImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * 会员中心
 */
public class MemberPresenter extends LoadDataPresenter<MemberImpl> {

  private MemberCloudDs memberCloudDs;

  private CoreDataRepository coreDataRepository;

  @Inject
  public MemberPresenter(MemberCloudDs memberCloudDs,
      CoreDataRepository coreDataRepository) {
    this.memberCloudDs = memberCloudDs;
    this.coreDataRepository = coreDataRepository;
  }

  /**
   * User info is fetched on each resume, not once at initialize, so it is reloaded every time
   * resume is called.
   */
  @Override public void resume() {
    super.resume();
    getUserInfo();
  }

  @Override public void refreshData() {
    super.refreshData();
    getUserInfo();
  }

  /**
   * Private, and reached only through resume and refreshData; each call shows the view's loading
   * state before requesting.
   */
  private void getUserInfo() {
    showViewLoading();
    coreDataRepository.getUserInfo().subscribe(new ApiCallbackSubscriber(new NetCallBack<UserInfoResultEntity>() {
      @Override protected void onSuccess(UserInfoResultEntity baseResultEntity) {
        UserInfoResultEntity.UserInfoResultEntityBody result = baseResultEntity.getBody();
        // A success with no body leaves the view untouched instead of passing null to setUserInfo.
        if (result == null) {
          return;
        }
        view.setUserInfo(result);
      }

      @Override protected void onFail(String s, String s1) {
      }
    }));
  }

  /**
   * 获取会员卡列表
   */
  public void getMemberMeal(String type) {
    memberCloudDs.getMemberMealList(type).subscribe(new ApiCallbackSubscriber(new NetCallBack<MemberMealResult>() {
      @Override protected void onSuccess(MemberMealResult memberMealResult) {
        List<MemberMealResult.MemberMealResultBody> result = memberMealResult.getBody();
        // The requested type goes back with the list, which lets the view tell results apart when
        // it loads several types.
        view.setMemberMeal(type,result);
      }

      @Override protected void onFail(String s, String s1) {

      }
    }));
  }

  public void exchangeMember(String scoreProductId) {
    showViewLoading();
    memberCloudDs.exchangeMember(scoreProductId).subscribe(new ApiCallbackSubscriber(new NetCallBack<EmptyResultEntity>() {
      @Override protected void onSuccess(EmptyResultEntity baseResultEntity) {
        view.exchangeMemberSuccess();
      }

      @Override protected void onFail(String s, String s1) {

      }
    }));
  }
}
