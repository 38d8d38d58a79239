/*
 * Callbacks the IntegralPresenter uses to hand results to its screen. Each loaded data set has one
 * setter: the check-in rule text, the points and check-in state, the check-in history, the gifts
 * and the membership plans. There are also success notices for check-in and for the two exchanges.
 */
package com.xd.xunxun.view.member.impl;

import com.xd.xunxun.data.http.subscriber.LoadDataView;
import com.xd.xunxun.data.member.entity.result.CheckInInfoHistoryResult;
import com.xd.xunxun.data.member.entity.result.GiftResultEntity;
import com.xd.xunxun.data.member.entity.result.MemberMealResult;
import com.xd.xunxun.data.member.entity.result.UserIntegralAndCheckInfoResult;

import java.util.List;

public interface IntegralImpl extends LoadDataView {

  void setCheckInRule(String des);

  void setUserIntegralAndCheckInInfo(UserIntegralAndCheckInfoResult.UserIntegralAndCheckInfoResultBody userIntegralAndCheckInfoResultBody);

  void setCheckInHistoryInfo(List<CheckInInfoHistoryResult.CheckInInfoHistoryResultBody> checkInInfoHistoryResultBodies);

  /**
   * Called after a check-in succeeds, once a reload of the points and check-in state has been
   * requested.
   */
  void setSignSuccess();

  void setGifts(List<GiftResultEntity.GiftResultBody.GiftContent> giftResults);

  void setMemberMeal(List<MemberMealResult.MemberMealResultBody> memberMealResultBodies);

  void exchangeGiftSuccess();

  void exchangeMemberSuccess();
}
