/*
 * Drives the points and check-in screen. Initialize fires four independent requests: the check-in
 * rule, the current points and check-in state, the gift list and the membership plans. Each
 * success handler hands the unwrapped body to the IntegralImpl view. The requests are not chained,
 * so their results may reach the view in any order. Check-in and the two exchanges run on demand,
 * and a successful check-in re-requests the points state through refreshData before notifying the
 * view. Check-in history loads only when checkInHistory is called.
 */
package com.xd.xunxun.view.member.presenter;

import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.data.member.MemberCloudDs;
import com.xd.xunxun.data.member.entity.result.CheckInInfoHistoryResult;
import com.xd.xunxun.data.member.entity.result.CheckInInfoResult;
import com.xd.xunxun.data.member.entity.result.GiftResultEntity;
import com.xd.xunxun.data.member.entity.result.MemberMealResult;
import com.xd.xunxun.data.member.entity.result.UserIntegralAndCheckInfoResult;
import com.xd.xunxun.view.member.impl.IntegralImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * 积分中心
 */
public class IntegralPresenter extends LoadDataPresenter<IntegralImpl> {
  /**
   * The single data source for every request in this presenter, set once by the injecting
   * constructor.
   */
  private MemberCloudDs memberCloudDs;

  @Inject
  public IntegralPresenter(MemberCloudDs memberCloudDs) {
    this.memberCloudDs = memberCloudDs;
  }

  @Override public void initialize() {
    super.initialize();
    // Check-in history is not fetched here; the view must call checkInHistory itself with its
    // paging values.
    getCheckInRule();
    findUserIntegralAndCheckInInfo();
    getGifts();
    getMemberMeal();
  }

  /**
   * Overridden so that a refresh also re-requests the points and check-in state; the rule, gifts
   * and plans are not reloaded.
   */
  @Override public void refreshData() {
    super.refreshData();
    findUserIntegralAndCheckInInfo();
  }

  /**
   * Description: 获取签到规则
   */
  public void getCheckInRule() {
    memberCloudDs.checkInInfo().subscribe(new ApiCallbackSubscriber(new NetCallBack<CheckInInfoResult>() {
      @Override protected void onSuccess(CheckInInfoResult checkInInfoResult) {
        view.setCheckInRule(checkInInfoResult.getBody().getDescription());
      }

      @Override protected void onFail(String s, String s1) {
      }
    }));
  }

  /**
   * Description: 查找用户积分和签到信息
   */

  public void findUserIntegralAndCheckInInfo() {
    memberCloudDs.findUserIntegralAndCheckInInfo().subscribe(new ApiCallbackSubscriber(new NetCallBack<UserIntegralAndCheckInfoResult>() {
      @Override protected void onSuccess(UserIntegralAndCheckInfoResult userIntegralAndCheckInfoResult) {
        UserIntegralAndCheckInfoResult.UserIntegralAndCheckInfoResultBody result = userIntegralAndCheckInfoResult.getBody();
        view.setUserIntegralAndCheckInInfo(result);
      }

      @Override protected void onFail(String s, String s1) {
      }
    }));
  }

  /**
   * 查找签到历史
   */
  public void checkInHistory(int start,int length) {
    // start and length go to the data source unchanged, so their meaning is decided there.
    memberCloudDs.checkInHistory(start,length).subscribe(new ApiCallbackSubscriber(new NetCallBack<CheckInInfoHistoryResult>() {
      @Override protected void onSuccess(CheckInInfoHistoryResult checkInInfoHistoryResult) {
        // Here the body itself is the list, unlike the gift result, where the list sits under
        // getContent.
        List<CheckInInfoHistoryResult.CheckInInfoHistoryResultBody> result = checkInInfoHistoryResult.getBody();
        view.setCheckInHistoryInfo(result);
      }

      @Override protected void onFail(String s, String s1) {

      }
    }));
  }

  /**
   * 用户签到
   */
  public void sign() {
    memberCloudDs.checkIn().subscribe(new ApiCallbackSubscriber(new NetCallBack<EmptyResultEntity>() {
      @Override protected void onSuccess(EmptyResultEntity entity) {
        // refreshData is called before setSignSuccess, so the view is notified once the reload has
        // been requested, not necessarily after it has completed.
        refreshData();
        view.setSignSuccess();
      }

      @Override protected void onFail(String s, String s1) {
      }
    }));
  }

  /**
   * 积分兑换   礼品列表
   */
  public void getGifts() {
    memberCloudDs.getGifts().subscribe(new ApiCallbackSubscriber(new NetCallBack<GiftResultEntity>() {
      @Override protected void onSuccess(GiftResultEntity giftResultEntity) {
        List<GiftResultEntity.GiftResultBody.GiftContent> result = giftResultEntity.getBody().getContent();
        view.setGifts(result);
      }

      @Override protected void onFail(String s, String s1) {

      }
    }));
  }

  /**
   * 获取会员卡列表
   */
  public void getMemberMeal() {
    // Always requests the fixed type "02". Unlike MemberPresenter.getMemberMeal, it does not pass
    // the type on to the view.
    memberCloudDs.getMemberMealList("02").subscribe(new ApiCallbackSubscriber(new NetCallBack<MemberMealResult>() {
      @Override protected void onSuccess(MemberMealResult memberMealResult) {
        List<MemberMealResult.MemberMealResultBody> result = memberMealResult.getBody();
        view.setMemberMeal(result);
      }

      @Override protected void onFail(String s, String s1) {

      }
    }));
  }
  /**
   * 积分兑换礼品
   */
  public void exchangeGift(String scoreProductId, String payWay) {
    // Shows the view's loading state before the exchange request, which none of the initial loads
    // do.
    showViewLoading();
    memberCloudDs.exchangeGift(scoreProductId,payWay).subscribe(new ApiCallbackSubscriber(new NetCallBack<EmptyResultEntity>() {
      @Override protected void onSuccess(EmptyResultEntity baseResultEntity) {
        view.exchangeGiftSuccess();
      }

      @Override protected void onFail(String s, String s1) {

      }
    }));
  }

  /**
   * 积分兑换会员
   */
  public void exchangeMember(String scoreProductId) {
    // Same flow as exchangeGift but without a pay method; success calls exchangeMemberSuccess.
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
