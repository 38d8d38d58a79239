/*
 * Holds the signed-in account's state. The user id, name and password are kept in fields and
 * written through to shared preferences, so the getters fall back to the stored values whenever
 * the fields are empty, for example after a restart. The profile, factory, location,
 * authentication and membership objects and the three flags live only in memory. The auth token is
 * a static field shared by every instance. loginOut and cleanLoginInfo reset both memory and
 * storage.
 */
package com.xd.xunxun.data.base;

import android.text.TextUtils;

import com.xd.xunxun.common.utils.tool.LogUtil;
import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;
import com.xd.xunxun.data.http.NetConstants;

import javax.inject.Inject;

/**
 * 账户管理类
 */
public class AccountManager {
    /**
     * Static, so a token set through one instance is seen by all instances; it is never written to
     * preferences.
     */
    private static String authToken;
    private static final String KEY_UID = "key_uid";
    private static final String KEY_USERNAME = "key_username";
    private static final String KEY_USERPWD = "key_userpwd";
    private String userId;
    private String userName;
    private String userPwd;

    private SharedPreferencesUtils sharedPreferencesUtils;
    private boolean isCompleteUserInfo = false;//完善账户信息
    private boolean isNewUser = false;//是否新用户
    private boolean isSetPassword =false;//是否设置了密码
    private UserFactoryInfo factoryInfo;
    private UserInfo userInfo;
    private UserLocation userLocation;
    private LogisticsAuthenticationInfo logisticsAuthenticationInfo;
    private MemberInfo memberInfo;

    @Inject
    public AccountManager(SharedPreferencesUtils sharedPreferencesUtils) {
        this.sharedPreferencesUtils = sharedPreferencesUtils;
    }

    public boolean isCompleteUserInfo() {
        return isCompleteUserInfo;
    }

    public void setCompleteUserInfo(boolean completeUserInfo) {
        isCompleteUserInfo = completeUserInfo;
    }
    public boolean isNewUser() {
        return isNewUser;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    public boolean isSetPassword() {
        return isSetPassword;
    }

    public void setSetPassword(boolean setPassword) {
        isSetPassword = setPassword;
    }

    public UserFactoryInfo getFactoryInfo() {
        return factoryInfo;
    }

    public void setFactoryInfo(UserFactoryInfo factoryInfo) {
        this.factoryInfo = factoryInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserLocation getUserLocation() {
        return userLocation;
    }

    public void setUserLocation(UserLocation userLocation) {
        this.userLocation = userLocation;
    }

    public LogisticsAuthenticationInfo getLogisticsAuthenticationInfo() {
        return logisticsAuthenticationInfo;
    }

    public void setLogisticsAuthenticationInfo(LogisticsAuthenticationInfo logisticsAuthenticationInfo) {
        this.logisticsAuthenticationInfo = logisticsAuthenticationInfo;
    }
    public MemberInfo getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(MemberInfo memberInfo) {
        this.memberInfo = memberInfo;
    }
    /**
     * Writes through to preferences so the id survives restarts; an empty id makes isLogin return
     * false.
     */
    public void setUserId(String userId) {
        this.userId = userId;
        sharedPreferencesUtils.set(KEY_UID, userId);
    }

    /**
     * Returns the stored value when the field is null or empty, as after a restart before
     * setUserId runs again.
     */
    public String getUserId() {
        if(TextUtils.isEmpty(userId)){
            return sharedPreferencesUtils.get(KEY_UID);
        }
        return userId;
    }

    public String getUserName() {
        if (TextUtils.isEmpty(userName)) {
            return sharedPreferencesUtils.get(KEY_USERNAME);
        }
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        sharedPreferencesUtils.set(KEY_USERNAME, userName);
    }

    public String getUserPwd() {
        if (TextUtils.isEmpty(userPwd)) {
            return sharedPreferencesUtils.get(KEY_USERPWD);
        }
        return userPwd;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
        sharedPreferencesUtils.set(KEY_USERPWD, userPwd);
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        AccountManager.authToken = authToken;
    }

    /**
     * Login state depends only on a non-empty user id, checked in memory first and then in
     * preferences; the token is not consulted. The log prints the in-memory field, which can be
     * empty even when this returns true.
     */
    public boolean isLogin() {
        LogUtil.e("userid是否为空："+userId+"+++++++"+TextUtils.isEmpty(userId));
        return !TextUtils.isEmpty(getUserId());
    }

    /**
     * Clears the in-memory credentials, the static token and NetConstants.APP_TOKEN, then the
     * stored id, name and password.
     */
    public void loginOut() {
        userId = "";
        userName = "";
        userPwd = "";
        setAuthToken("");
        NetConstants.APP_TOKEN = "";
        sharedPreferencesUtils.set(KEY_UID, "");
        sharedPreferencesUtils.set(KEY_USERNAME, "");
        // userPwd was set to an empty string above, so this stores an empty password.
        sharedPreferencesUtils.set(KEY_USERPWD, userPwd);
    }

    /**
     * Unlike loginOut, this leaves the auth token and NetConstants.APP_TOKEN untouched; setUserId
     * also writes the empty id to preferences.
     */
    public void cleanLoginInfo() {
        userName = "";
        userPwd = "";
        setUserId("");
        sharedPreferencesUtils.set(KEY_USERNAME, "");
        sharedPreferencesUtils.set(KEY_USERPWD, userPwd);
    }
}
