/*
 * Retrofit interface for member endpoints: points and check-in info, check-in and its history,
 * gifts, activities, member plans, and exchanges. Every method is a POST that sends its request
 * object as JSON in the body and returns an Observable, which sends the request on subscription
 * and again on each new subscription. The paths have no leading slash, so they resolve under the
 * base address's path. The Authorization header comes from the shared client's interceptor, not
 * from these declarations.
 */
package com.xd.xunxun.data.service;

import com.xd.xunxun.data.core.entity.request.CheckRuleInfoRequest;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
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
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 会员、积分、签到与活动
 */
public interface MemberService {

    @POST("xunxun/api/member/findUserIntegralAndCheckInInfo")
    Observable<UserIntegralAndCheckInfoResult> findUserIntegralAndCheckInInfo(@Body NormalRequest request);

    /**
     * Same NormalRequest type as the call above; the EmptyResultEntity result type is shared with
     * the exchange and update calls.
     */
    @POST("xunxun/api/member/checkIn")
    Observable<EmptyResultEntity> checkIn(@Body NormalRequest request);

    @POST("xunxun/api/member/checkInHistory")
    Observable<CheckInInfoHistoryResult> checkInHistory(@Body GetCheckInHistoryInfoRequest request);

    /**
     * Uses CheckRuleInfoRequest from the core request package, unlike the member-package requests
     * of the other methods.
     */
    @POST("xunxun/api/member/checkInInfo")
    Observable<CheckInInfoResult> checkInInfo(@Body CheckRuleInfoRequest request);

    @POST("xunxun/api/member/getGifts")
    Observable<GiftResultEntity> getGifts(@Body GetGiftsRequest request);

    /**
     * The path and method name keep the spelling getActivityes, and the path has to match the
     * server's.
     */
    @POST("xunxun/api/member/getActivityes")
    Observable<ActivitiesResult> getActivityes(@Body GetActivityRequest request);

    @POST("xunxun/api/member/getMemberMealList")
    Observable<MemberMealResult> getMemberMealList(@Body GetMemberMealRequest request);

    @POST("xunxun/api/member/exchangeGift")
    Observable<EmptyResultEntity> exchangeGift(@Body ExchangeGiftRequest request);

    @POST("xunxun/api/member/exchangeMember")
    Observable<EmptyResultEntity> exchangeMember(@Body ExchangeMemberRequest request);

    @POST("xunxun/api/member/updateUserPayMemberInfo")
    Observable<EmptyResultEntity> updateUserPayMemberInfo(@Body UpdatePayMemberInfoRequest request);
}
