/*
 * Coordinates login and profile loading. Network calls from CoreCloudDs are chained with RxJava,
 * and each response is copied into AccountManager, so session, user, factory, membership and
 * authentication state stay in memory after the stream emits. login stores the token and identity
 * and registers a JPush alias. It then runs the user-info fetch and the authentication-status
 * fetch in sequence and returns the original login result. getUserInfo and updateUser refresh the
 * same stored profile later, and the save and verify methods shared by these paths write to
 * AccountManager as a side effect.
 */
package com.xd.xunxun.data.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.base.LogisticsAuthenticationInfo;
import com.xd.xunxun.data.base.MemberInfo;
import com.xd.xunxun.data.base.UserFactoryInfo;
import com.xd.xunxun.data.base.UserInfo;
import com.xd.xunxun.data.core.entity.LoginResultEntity;
import com.xd.xunxun.data.core.entity.request.UpdateUserRequest;
import com.xd.xunxun.data.core.entity.result.AuthenticationStatueResultEntity;
import com.xd.xunxun.data.core.entity.result.UserInfoResultEntity;
import com.xd.xunxun.data.http.NetConstants;

import io.reactivex.Observable;

import java.util.Set;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class CoreDataRepository {

    public static final String LOGINTYPE_CAPTCHA = "01";//短信登录
    public static final String LOGINTYPE_PWD = "02";//密码登录

    /**
     * Source of every network Observable this repository chains.
     */
    private CoreCloudDs coreCloudDs;
    private CoreMemoryDs coreMemoryDs;
    /**
     * Receives all session and profile state this class extracts; each save method overwrites the
     * values stored before.
     */
    private AccountManager accountManager;

    @Inject
    public CoreDataRepository(CoreCloudDs coreCloudDs, CoreMemoryDs coreMemoryDs, AccountManager accountManager) {
        this.coreCloudDs = coreCloudDs;
        this.coreMemoryDs = coreMemoryDs;
        this.accountManager = accountManager;
    }

    /**
     * Emits the login result after up to three requests have run in order: login, user info,
     * authentication status. Account data is stored only when the body carries a non-blank access
     * token and auth user id; isAnyBlank treats null, empty and whitespace-only values as blank.
     */
    public Observable<LoginResultEntity> login(Context context, String username, String credential, String loginType) {
        return coreCloudDs.login(context, username, credential, loginType).map(loginResultEntity -> {
            if (loginResultEntity == null) return loginResultEntity;
            LoginResultEntity.LoginBodyBean loginResultEntityBody = loginResultEntity.getBody();
            if (loginResultEntityBody != null && !StringUtils.isAnyBlank(loginResultEntityBody.getAccess_token(), loginResultEntityBody.getAuth_user_id())) {
                //更新账户信息
                NetConstants.APP_TOKEN = loginResultEntityBody.getAccess_token();
                // The token goes into both the global NetConstants field and AccountManager before
                // the follow-up requests in flatMap are subscribed.
                accountManager.setAuthToken(loginResultEntityBody.getAccess_token());
                accountManager.setUserId(loginResultEntityBody.getAuth_user_id());
                accountManager.setUserName(username);
                // The stored password comes from the login response body, not from the credential
                // argument, so an SMS-code login still records whatever password the server
                // returns.
                accountManager.setUserPwd(loginResultEntityBody.getPassword());
                accountManager.setNewUser(loginResultEntityBody.isNewUser());
                accountManager.setSetPassword(loginResultEntityBody.isHasSetPassword());
                //jpush设置别名
                JPushInterface.setAlias(context, accountManager.getUserId(), new TagAliasCallback() {
                    @Override
                    public void gotResult(int i, String alias, Set<String> set) {
                        // The alias result is only logged, so a failed alias registration does not
                        // affect the login stream.
                        Log.i("JPushAlias", "gotResult: responseCode : " + i + " alias : " + alias);
                    }
                });
            }
            // A result with a null body skips the follow-up requests below. A non-null body runs
            // them even when the token or user id was blank, because that check only guards the
            // account update.
            return loginResultEntity;
        }).flatMap(result -> result.getBody() == null ? Observable.just(result)
                : getUserInfoReturnLoginResult(result).flatMap(this::getAuthenticationStatus));
    }

    /**
     * Fetches the profile and stores it. It writes the completeness flag into the given login body
     * through setSetUserInfo and then re-emits that same object. The login body must be non-null,
     * which login ensures through its null-body branch.
     */
    public Observable<LoginResultEntity> getUserInfoReturnLoginResult(final LoginResultEntity loginResultEntity) {
        return coreCloudDs.getUserInfo().flatMap(userInfoResultEntity -> {
            UserInfoResultEntity.UserInfoResultEntityBody userInfoResultEntityBody = userInfoResultEntity.getBody();
            saveUserFactoryInfo(userInfoResultEntityBody);
            saveUserInfo(userInfoResultEntityBody);
            loginResultEntity.getBody().setSetUserInfo(verifyUserInfoComplete(userInfoResultEntityBody));
            return Observable.just(loginResultEntity);
        });
    }

    /**
     * Stores the status and user type from the response as LogisticsAuthenticationInfo and passes
     * the login result through unchanged, so it only adds a side effect to the chain.
     */
    public Observable<LoginResultEntity> getAuthenticationStatus(final LoginResultEntity loginResultEntity) {
        return coreCloudDs.getAuthenticationStatus("").flatMap(authenticationStatueResultEntity -> {
            AuthenticationStatueResultEntity.AuthenticationStatueResultEntityBody authenticationStatueResultEntityBody = authenticationStatueResultEntity.getBody();
            LogisticsAuthenticationInfo logisticsAuthenticationInfo = new LogisticsAuthenticationInfo(authenticationStatueResultEntityBody.getStatus(),authenticationStatueResultEntityBody.getUserType());
            accountManager.setLogisticsAuthenticationInfo(logisticsAuthenticationInfo);
            return Observable.just(loginResultEntity);
        });
    }

    /**
     * Standalone profile refresh. It runs the same three storing steps as the login path, but the
     * completeness result only lands in AccountManager and the raw response is emitted.
     */
    public Observable<UserInfoResultEntity> getUserInfo() {
        return coreCloudDs.getUserInfo().flatMap(userInfoResultEntity -> {
            UserInfoResultEntity.UserInfoResultEntityBody userInfoResultEntityBody = userInfoResultEntity.getBody();
            //1.更新企业信息到内存
            saveUserFactoryInfo(userInfoResultEntityBody);
            //2.更新用户信息到内存
            saveUserInfo(userInfoResultEntityBody);
            //3.校验个人信息是否完整
            verifyUserInfoComplete(userInfoResultEntityBody);
            return Observable.just(userInfoResultEntity);
        });
    }

    /**
     * Copies the five factory fields into a new UserFactoryInfo exactly as they arrive, nulls
     * included, and replaces the stored one.
     */
    public void saveUserFactoryInfo(UserInfoResultEntity.UserInfoResultEntityBody userInfoResultEntityBody) {
        UserFactoryInfo factoryInfo = UserFactoryInfo.builder()
                .factoryAuthenticationStatus(userInfoResultEntityBody.getFactoryAuthenticationStatus())
                .factoryId(userInfoResultEntityBody.getFactoryId())
                .factoryName(userInfoResultEntityBody.getFactoryName())
                .factoryShortName(userInfoResultEntityBody.getFactoryShortName())
                .factoryRejectReason(userInfoResultEntityBody.getFactoryRejectReason())
                .build();
        accountManager.setFactoryInfo(factoryInfo);
    }

    /**
     * Splits one response body into two stored objects: UserInfo, which also repeats the factory
     * fields, and MemberInfo, with payment and remaining-days data.
     */
    public void saveUserInfo(UserInfoResultEntity.UserInfoResultEntityBody userInfoResultEntityBody) {
        UserInfo userInfo = UserInfo.builder()
                .address(userInfoResultEntityBody.getAddress())
                .avatarUrl(userInfoResultEntityBody.getAvatarUrl())
                .cityCode(userInfoResultEntityBody.getCityCode())
                .cityName(userInfoResultEntityBody.getCityName())
                .companyName(userInfoResultEntityBody.getCompanyName())
                .id(userInfoResultEntityBody.getId())
                .identityCode(userInfoResultEntityBody.getIdentityCode())
                .identityName(userInfoResultEntityBody.getIdentityName())
                .industryCode(userInfoResultEntityBody.getIndustryCode())
                .industryName(userInfoResultEntityBody.getIndustryName())
                .level(userInfoResultEntityBody.getLevel())
                .mobileNumber(userInfoResultEntityBody.getMobileNumber())
                .nickname(userInfoResultEntityBody.getNickname())
                .password(userInfoResultEntityBody.getPassword())
                .provinceCode(userInfoResultEntityBody.getProvinceCode())
                .provinceName(userInfoResultEntityBody.getProvinceName())
                .status(userInfoResultEntityBody.getStatus())
                .statusName(userInfoResultEntityBody.getStatusName())
                .updateTime(userInfoResultEntityBody.getUpdateTime())
                .username(userInfoResultEntityBody.getUsername())
                .factoryAuthenticationStatus(userInfoResultEntityBody.getFactoryAuthenticationStatus())
                .factoryRejectReason(userInfoResultEntityBody.getFactoryRejectReason())
                .factoryId(userInfoResultEntityBody.getFactoryId())
                .factoryName(userInfoResultEntityBody.getFactoryName())
                .factoryShortName(userInfoResultEntityBody.getFactoryShortName())
                .loginCount(userInfoResultEntityBody.getLoginCount())
                .usedDaysNumber(userInfoResultEntityBody.getUsedDaysNumber())
                .personalCode(userInfoResultEntityBody.getPersonalCode())
                .fullAddress(userInfoResultEntityBody.getFullAddress())
                .specificAddress(userInfoResultEntityBody.getSpecificAddress())
                .signedFlag(userInfoResultEntityBody.getSignedFlag())
                .build();
        MemberInfo memberInfo = MemberInfo.builder()
                .hasPaidUser(userInfoResultEntityBody.getHasPaidUser())
                .validStartDate(userInfoResultEntityBody.getValidStartDate())
                .validEndDate(userInfoResultEntityBody.getValidEndDate())
                .memberDaysRemaining(userInfoResultEntityBody.getMemberDaysRemaining())
                .integralNumRemaining(userInfoResultEntityBody.getIntegralNumRemaining())
                .build();

        // Both setters run only after both builders finish, so the stored user info and member
        // info always come from the same response.
        accountManager.setUserInfo(userInfo);
        accountManager.setMemberInfo(memberInfo);
    }

    /**
     * A profile counts as complete only when nickname, address, identity name, mobile number and
     * industry name are all non-empty. TextUtils.isEmpty treats null and "" as empty but accepts
     * whitespace. Example: nickname "Li", address "" and the other three filled gives false. The
     * false is stored as well, so an earlier true is overwritten.
     */
    public boolean verifyUserInfoComplete(UserInfoResultEntity.UserInfoResultEntityBody userInfoResultEntityBody) {
        if (TextUtils.isEmpty(userInfoResultEntityBody.getNickname())
                || TextUtils.isEmpty(userInfoResultEntityBody.getAddress())
                || TextUtils.isEmpty(userInfoResultEntityBody.getIdentityName())
                || TextUtils.isEmpty(userInfoResultEntityBody.getMobileNumber())
                || TextUtils.isEmpty(userInfoResultEntityBody.getIndustryName())) {
            accountManager.setCompleteUserInfo(false);
            return false;
        } else {
            accountManager.setCompleteUserInfo(true);
            return true;
        }
    }

    /**
     * Sends the update, ignores its response and re-fetches the profile so the stored state
     * matches the server copy. Unlike getUserInfo, it does not refresh factory info. An error from
     * the update ends the stream before the re-fetch.
     */
    public Observable<UserInfoResultEntity> updateUser(UpdateUserRequest.UpdateUserRequestBody updateUserRequestBody) {
        return coreCloudDs.updateUser(updateUserRequestBody).flatMap(updateUserResultEntity -> coreCloudDs.getUserInfo().flatMap(userInfoResultEntity -> {
            UserInfoResultEntity.UserInfoResultEntityBody userInfoResultEntityBody = userInfoResultEntity.getBody();
            saveUserInfo(userInfoResultEntityBody);
            verifyUserInfoComplete(userInfoResultEntityBody);
            return Observable.just(userInfoResultEntity);
        }));
    }

}
