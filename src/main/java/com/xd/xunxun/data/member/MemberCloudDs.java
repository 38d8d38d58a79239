/*
 * Member-side data source for points, check-in, gifts, activities and membership plans, all
 * answered by the member service. Each method follows the same path: build a request object, fill
 * its body, often with the current user id read from the account manager, send it through the
 * service manager's member service, and apply the common result transformer to the returned
 * Observable. The two injected managers are the only state, shared by every call. No method
 * depends on another having run first.
 */
package com.xd.xunxun.data.member;

import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.core.entity.request.CheckRuleInfoRequest;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.http.ApiTransformer;
import com.xd.xunxun.data.http.ServiceManager;
import com.xd.xunxun.data.member.entity.request.ExchangeGiftRequest;
import com.xd.xunxun.data.member.entity.request.ExchangeMemberRequest;
import com.xd.xunxun.data.member.entity.request.GetActivityRequest;
import com.xd.xunxun.data.member.entity.request.GetCheckInHistoryInfoRequest;
import com.xd.xunxun.data.member.entity.request.GetGiftsRequest;
import com.xd.xunxun.data.member.entity.request.GetMemberMealRequest;
import com.xd.xunxun.data.member.entity.request.NormalRequest;
import com.xd.xunxun.data.member.entity.request.UpdatePayMemberInfoRequest;
import com.xd.xunxun.data.member.entity.result.ActivitiesResult;
import com.xd.xunxun.data.member.entity.result.CheckInInfoHistoryResult;
import com.xd.xunxun.data.member.entity.result.CheckInInfoResult;
import com.xd.xunxun.data.member.entity.result.GiftResultEntity;
import com.xd.xunxun.data.member.entity.result.MemberMealResult;
import com.xd.xunxun.data.member.entity.result.UserIntegralAndCheckInfoResult;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 积分、签到
 */
public class MemberCloudDs {

    /**
     * Source of the member service that every request in this class is sent through.
     */
    private ServiceManager serviceManager;
    /**
     * Supplies the current user id and member info that are copied into request bodies.
     */
    private AccountManager accountManager;


    @Inject
    public MemberCloudDs(ServiceManager serviceManager, AccountManager accountManager) {
        this.serviceManager = serviceManager;
        this.accountManager = accountManager;

    }

    /**
     * 查询积分和签到记录
     */
    public Observable<UserIntegralAndCheckInfoResult> findUserIntegralAndCheckInInfo() {
        // The body identifies the user only by id, so the server reads points and check-in data
        // for whoever is logged in.
        NormalRequest request = new NormalRequest();
        request.getBody().setUserId(accountManager.getUserId());
        // Every call in this class passes its response through the same norTransformer, so result
        // handling is shared rather than done per method.
        return serviceManager.getMemberService()
                .findUserIntegralAndCheckInInfo(request)
                .compose(ApiTransformer.norTransformer());

    }


    /**
     * 签到
     */
    public Observable<EmptyResultEntity> checkIn() {
        NormalRequest request = new NormalRequest();
        request.getBody().setUserId(accountManager.getUserId());
        return serviceManager.getMemberService()
                .checkIn(request)
                .compose(ApiTransformer.norTransformer());
    }

    /**
     * 签到日历历史记录
     */
    public Observable<CheckInInfoHistoryResult> checkInHistory(int year, int month) {

        // Start and end are both set to the same year-month string, so the query covers a single
        // month.
        GetCheckInHistoryInfoRequest request = new GetCheckInHistoryInfoRequest();
        GetCheckInHistoryInfoRequest.GetCheckInHistoryInfoRequestBody body = request.getBody();

        body.setUserId(accountManager.getUserId());
        // The month is padded to two digits: year 2024 with month 3 gives "2024-03" and month 11
        // gives "2024-11"; the month is not range-checked, so any int is formatted as given.
        String time = year + (month < 10 ? "-0" + month : "-" + month);
        body.setQueryStartTime(time);
        body.setQueryEndTime(time);
        return serviceManager.getMemberService()
                .checkInHistory(request)
                .compose(ApiTransformer.norTransformer());
    }


    /**
     * 签到页面信息
     */
    public Observable<CheckInInfoResult> checkInInfo() {
        // Unlike the other calls, no user id is set here; the request is sent as newly
        // constructed.
        CheckRuleInfoRequest request = new CheckRuleInfoRequest();
        return serviceManager.getMemberService()
                .checkInInfo(request)
                .compose(ApiTransformer.norTransformer());
    }


    /**
     * 礼品
     */
    public Observable<GiftResultEntity> getGifts() {
        GetGiftsRequest request = new GetGiftsRequest();
        // Empty query string, so the request carries no filter text.
        request.getBody().setQueryString("");
        return serviceManager.getMemberService()
                .getGifts(request)
                .compose(ApiTransformer.norTransformer());
    }

    /**
     * 获取活动
     */
    public Observable<ActivitiesResult> getActivities() {
        GetActivityRequest request = new GetActivityRequest();
        request.getBody().setQueryString("");
        return serviceManager.getMemberService()
                .getActivityes(request)
                .compose(ApiTransformer.norTransformer());
    }

    /**
     * 获取会员套餐列表
     */
    public Observable<MemberMealResult> getMemberMealList(String ruleType) {
        GetMemberMealRequest request = new GetMemberMealRequest();
        GetMemberMealRequest.GetMemberMealRequestBody body = request.getBody();
        body.setRuleType(ruleType);
        // The member type comes from the cached member info: "02" when the user is already paid
        // and "01" otherwise, so the plans listed depend on the current paid status;
        // getMemberInfo() is dereferenced without a null check.
        body.setMemberType(accountManager.getMemberInfo().isPaidUser() ? "02" : "01");
        return serviceManager.getMemberService()
                .getMemberMealList(request)
                .compose(ApiTransformer.norTransformer());
    }

    /**
     * 兑换礼品
     */
    public Observable<EmptyResultEntity> exchangeGift(String giftId, String address) {
        ExchangeGiftRequest request = new ExchangeGiftRequest();
        ExchangeGiftRequest.ExchangeGiftlRequestBody body = request.getBody();
        body.setUserId(accountManager.getUserId());
        body.setGiftId(giftId);
        // The quantity field is fixed at 1, so each call exchanges a single gift with the given
        // address.
        body.setBusinessNumber(1);
        body.setBusinessAddress(address);
        return serviceManager.getMemberService()
                .exchangeGift(request)
                .compose(ApiTransformer.norTransformer());
    }


    /**
     * 兑换会员
     */
    public Observable<EmptyResultEntity> exchangeMember(String businessType) {
        ExchangeMemberRequest request = new ExchangeMemberRequest();
        ExchangeMemberRequest.ExchangeMemberRequestBody body = request.getBody();
        // Only the user id and business type are sent; which membership is exchanged is chosen by
        // the business type string passed in.
        body.setUserId(accountManager.getUserId());
        body.setBusinessType(businessType);
        return serviceManager.getMemberService()
                .exchangeMember(request)
                .compose(ApiTransformer.norTransformer());
    }

    /**
     * 更新为付费用户
     *
     * @param tradeNo 支付单号
     */
    public Observable<EmptyResultEntity> updateUserPayMemberInfo(String bizType, String tradeNo) {
        UpdatePayMemberInfoRequest request = new UpdatePayMemberInfoRequest();
        UpdatePayMemberInfoRequest.UpdatePayMemberInfoRequestBody body = request.getBody();
        // This body names the user field uid rather than userId, but it takes the same account
        // user id as the other requests.
        body.setUid(accountManager.getUserId());
        body.setBizType(bizType);
        body.setTradeNo(tradeNo);
        return serviceManager.getMemberService()
                .updateUserPayMemberInfo(request)
                .compose(ApiTransformer.norTransformer());
    }

}
