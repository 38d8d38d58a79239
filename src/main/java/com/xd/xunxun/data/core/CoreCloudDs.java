/*
 * Serves as the remote data source for the app's core features: captcha and login, the user
 * profile, price and factory queries, follows, device listings, vehicle arrival data,
 * authentication submissions and logistics orders. Most public methods follow the same path. Each
 * one builds a fresh request entity and fills the body returned by its getBody(). Where the
 * endpoint needs it, the method stamps in the current user's id from AccountManager, then calls
 * the matching method on a service from ServiceManager and passes the reply through
 * ApiTransformer.norTransformer(). The two injected managers are the only shared state, and no
 * method caches results or keeps request objects between calls. Account data is read when the
 * request is built, so the values sent reflect the account state at that moment.
 */
package com.xd.xunxun.data.core;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.xd.xunxun.common.utils.encryption.EncryptUtils;
import com.xd.xunxun.common.utils.tool.SystemUtil;
import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.core.entity.LoginResultEntity;
import com.xd.xunxun.data.core.entity.request.AllCategoryRequest;
import com.xd.xunxun.data.core.entity.request.AuditDriverOrderInfoRequest;
import com.xd.xunxun.data.core.entity.request.AuthenticationStatueRequest;
import com.xd.xunxun.data.core.entity.request.ByUidRequest;
import com.xd.xunxun.data.core.entity.request.ByUserIdRequest;
import com.xd.xunxun.data.core.entity.request.CancleVehicleDemandOrderRequest;
import com.xd.xunxun.data.core.entity.request.CustomFollowRequest;
import com.xd.xunxun.data.core.entity.request.DevicePublicRequest;
import com.xd.xunxun.data.core.entity.request.DriverReportInfoRequest;
import com.xd.xunxun.data.core.entity.request.EmptyRequest;
import com.xd.xunxun.data.core.entity.request.FactoryArrivalRequest;
import com.xd.xunxun.data.core.entity.request.FactoryAuthenticationRequest;
import com.xd.xunxun.data.core.entity.request.FactoryPriceInsideInfoRequest;
import com.xd.xunxun.data.core.entity.request.FollowSingleDeviceRequest;
import com.xd.xunxun.data.core.entity.request.FollowsRequest;
import com.xd.xunxun.data.core.entity.request.GetAreaRequest;
import com.xd.xunxun.data.core.entity.request.GetAuthedDriverInfoRequest;
import com.xd.xunxun.data.core.entity.request.GetBannersRequest;
import com.xd.xunxun.data.core.entity.request.GetCitysRequest;
import com.xd.xunxun.data.core.entity.request.GetFactorysRequest;
import com.xd.xunxun.data.core.entity.request.GetLogisticsVehicleDemandOrderListRequest;
import com.xd.xunxun.data.core.entity.request.GetOtherIndustryLevelsFollowsRequest;
import com.xd.xunxun.data.core.entity.request.GetOtherIndustryLevelsRequest;
import com.xd.xunxun.data.core.entity.request.GetUpDownPriceRequest;
import com.xd.xunxun.data.core.entity.request.IndustryIndexsRequest;
import com.xd.xunxun.data.core.entity.request.InformationCustomFollowRequest;
import com.xd.xunxun.data.core.entity.request.LogisticsCompanyOrUnitOrderRequest;
import com.xd.xunxun.data.core.entity.request.LogisticsDervierOrderInfoRequest;
import com.xd.xunxun.data.core.entity.request.LogisticsDervierOrdersRequest;
import com.xd.xunxun.data.core.entity.request.LogisticsSearchRequest;
import com.xd.xunxun.data.core.entity.request.LogisticsVehicleDemandOrderInfoRequest;
import com.xd.xunxun.data.core.entity.request.PasswordRequest;
import com.xd.xunxun.data.core.entity.request.PhoneCodeRequest;
import com.xd.xunxun.data.core.entity.request.PriceCommonRequest;
import com.xd.xunxun.data.core.entity.request.PriceCustomRequest;
import com.xd.xunxun.data.core.entity.request.PriceIssuedListRequest;
import com.xd.xunxun.data.core.entity.request.PriceIssuedRequest;
import com.xd.xunxun.data.core.entity.request.PublishArrivedVehicleInfoRequest;
import com.xd.xunxun.data.core.entity.request.PublishFactoryPriceRequest;
import com.xd.xunxun.data.core.entity.request.PublishLogisticsVehicleDemandRequest;
import com.xd.xunxun.data.core.entity.request.PushAuthenticationRequest;
import com.xd.xunxun.data.core.entity.request.PushDriverAuthenticationRequest;
import com.xd.xunxun.data.core.entity.request.PushLogisticsAuthenticationRequest;
import com.xd.xunxun.data.core.entity.request.ReportLogisticsVehicleInfoRequest;
import com.xd.xunxun.data.core.entity.request.ScrambleLogisticsVehicleDemandOrderForDriverRequest;
import com.xd.xunxun.data.core.entity.request.ScrambleLogisticsVehicleDemandOrderRequest;
import com.xd.xunxun.data.core.entity.request.UpdateLogisticsVehicleDemandOrderInfoRequest;
import com.xd.xunxun.data.core.entity.request.UpdateUserRequest;
import com.xd.xunxun.data.core.entity.request.ValidUserInfoRequest;
import com.xd.xunxun.data.core.entity.request.ViewLogisticsDemandOrderInfoRequest;
import com.xd.xunxun.data.core.entity.request.ViewLogisticsOrderInfoRequest;
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.core.entity.result.AreasResultEntity;
import com.xd.xunxun.data.core.entity.result.ArrivedVehicleFactoryResultEntity;
import com.xd.xunxun.data.core.entity.result.AuthedDriverInfoResultEntity;
import com.xd.xunxun.data.core.entity.result.AuthenticationStatueResultEntity;
import com.xd.xunxun.data.core.entity.result.BannersResultEntity;
import com.xd.xunxun.data.core.entity.result.BusinessCountResult;
import com.xd.xunxun.data.core.entity.result.CheckCaptchaResultEntity;
import com.xd.xunxun.data.core.entity.result.CitysResultEntity;
import com.xd.xunxun.data.core.entity.result.ConcreteAreaResultEntity;
import com.xd.xunxun.data.core.entity.result.DeviceDetailResultEntity;
import com.xd.xunxun.data.core.entity.result.DeviceIssuedListResultEntity;
import com.xd.xunxun.data.core.entity.result.DevicesResultEntity;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.core.entity.result.FactoryArrivedResultEntity;
import com.xd.xunxun.data.core.entity.result.FactoryGoodsInfoEntity;
import com.xd.xunxun.data.core.entity.result.FactoryHistoryGoodsPriceforChartResultEntity;
import com.xd.xunxun.data.core.entity.result.FactoryInfosResultEntity;
import com.xd.xunxun.data.core.entity.result.FactoryInsideInfosResultEntity;
import com.xd.xunxun.data.core.entity.result.FactoryUpAndDownCountResultEntity;
import com.xd.xunxun.data.core.entity.result.FactorysResultEntity;
import com.xd.xunxun.data.core.entity.result.GetLogisticsVehicleDemandOrderInfoEntity;
import com.xd.xunxun.data.core.entity.result.GetPricesResultEntity;
import com.xd.xunxun.data.core.entity.result.GoodsUpDownResultEntity;
import com.xd.xunxun.data.core.entity.result.GoodsUpDownSubResultEntity;
import com.xd.xunxun.data.core.entity.result.HistoryPriceResultEntity;
import com.xd.xunxun.data.core.entity.result.IndustryUpAndDownCountResultEntity;
import com.xd.xunxun.data.core.entity.result.IndustrysResultEntity;
import com.xd.xunxun.data.core.entity.result.InformationCustomResultEntity;
import com.xd.xunxun.data.core.entity.result.LogisticsCompanyOrUnitOrderListResultEntity;
import com.xd.xunxun.data.core.entity.result.LogisticsDriverOrderInfoEntity;
import com.xd.xunxun.data.core.entity.result.LogisticsDriverOrderListEntity;
import com.xd.xunxun.data.core.entity.result.LogisticsVehicleDemandOrderListResultEntity;
import com.xd.xunxun.data.core.entity.result.NoBodyResultEntity;
import com.xd.xunxun.data.core.entity.result.OtherIndustryLevelFollowsResultEntity;
import com.xd.xunxun.data.core.entity.result.OtherLevelsResultEntity;
import com.xd.xunxun.data.core.entity.result.PriceCustomResultEntity;
import com.xd.xunxun.data.core.entity.result.PriceIndexResultEntity;
import com.xd.xunxun.data.core.entity.result.PriceIssuedInfoResultEntity;
import com.xd.xunxun.data.core.entity.result.PriceIssuedListResultEntity;
import com.xd.xunxun.data.core.entity.result.PriceOtherIndustryIndexResultEntity;
import com.xd.xunxun.data.core.entity.result.PriceRecordResultEntity;
import com.xd.xunxun.data.core.entity.result.ProvinceArrivedResultEntity;
import com.xd.xunxun.data.core.entity.result.ProvincesResultEntity;
import com.xd.xunxun.data.core.entity.result.UpdateUserResultEntity;
import com.xd.xunxun.data.core.entity.result.UserFollowFactoryInfosResultEntity;
import com.xd.xunxun.data.core.entity.result.UserInfoResultEntity;
import com.xd.xunxun.data.core.entity.result.ValidUserInfoResult;
import com.xd.xunxun.data.core.entity.result.ViewLogisticsDemandOrderInfoEntity;
import com.xd.xunxun.data.core.entity.result.ViewLogisticsOrderInfoEntity;
import com.xd.xunxun.data.http.ApiTransformer;
import com.xd.xunxun.data.http.ServiceManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Stateless apart from its two managers, so one instance can serve any number of callers. Each
 * request method is independent, and callers choose the order, for example checking a captcha only
 * after one has been sent.
 */
public class CoreCloudDs {
    private static final String TAG = "CoreCloudDs";

    /**
     * Supplies the current user's id, the login state and the stored password. It is queried on
     * every call, never cached here, so logging in or out takes effect on the next request built
     * without recreating this object.
     */
    private AccountManager accountManager;

    /**
     * Provides the two remote interfaces used below. The token service handles login and login
     * counting, and the core service handles every other endpoint in this class.
     */
    private ServiceManager serviceManager;

    /**
     * Built by the dependency injector with both managers. Neither is checked for null. Every
     * public method dereferences serviceManager, and most also read accountManager, so both must
     * be supplied before any request is made.
     */
    @Inject
    public CoreCloudDs(ServiceManager serviceManager, AccountManager accountManager) {
        this.serviceManager = serviceManager;
        this.accountManager = accountManager;
    }

    /**
     * Thin wrapper over sendCaptcha that fixes the business type to "01". The sibling below uses
     * "02", and the two differ in nothing else, so callers pick a wrapper instead of passing the
     * code themselves.
     */
    public Observable<EmptyResultEntity> sendCaptchaBusinessForAuth(String username) {
        return sendCaptcha(username, "01");
    }

    /**
     * Same request as sendCaptchaBusinessForAuth, built through sendCaptcha, except that the
     * business type is "02".
     */
    public Observable<EmptyResultEntity> sendCaptchaBusinessForPwd(String username) {
        return sendCaptcha(username, "02");
    }

    /**
     * Sends the mobile number and business type in a PhoneCodeRequest. Here the type is written to
     * the body's status field, whereas checkCaptcha writes its type to businessType. Keep that
     * difference in mind when changing either method or the request class they share.
     */
    public Observable<EmptyResultEntity> sendCaptcha(String username, String businessType) {
        PhoneCodeRequest request =new PhoneCodeRequest();
        PhoneCodeRequest.PhoneCodeRequestBody body=request.getBody();
        body.setMobile(username);
        body.setStatus(businessType);
        return serviceManager.getCoreService().getPhoneCode(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Submits the mobile number, the captcha the user typed and a business type for checking. It
     * reuses the PhoneCodeRequest type that sendCaptcha builds, and the outcome arrives as a
     * CheckCaptchaResultEntity. No account state is read, so it behaves the same before and after
     * login.
     */
    public Observable<CheckCaptchaResultEntity> checkCaptcha(String username, String captcha, String businessType) {
        PhoneCodeRequest request =new PhoneCodeRequest();
        PhoneCodeRequest.PhoneCodeRequestBody body=request.getBody();
        body.setMobile(username);
        body.setBusinessType(businessType);
        body.setCaptcha(captcha);
        return serviceManager.getCoreService().checkCaptcha(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Logs in through the token service using a flat string map instead of a request entity like
     * the other methods. The context is used only to read a device identifier. The username,
     * password and loginType from the caller are passed through unchanged, and every other entry
     * is a fixed value describing this client.
     */
    public Observable<LoginResultEntity> login(Context context,String username, String password, String loginType) {
        // HashMap keys are unique, so each put defines exactly one parameter. Putting the same key
        // twice would keep only the last value without any error.
        Map<String, String> map = new HashMap<>();
        map.put("grant_type", "password");
        map.put("username", username);
        map.put("password", password);
        map.put("client_id", "YOUR_CLIENT_ID");
        map.put("client_secret", "YOUR_CLIENT_SECRET");
        map.put("user_type", "1");
        map.put("login_type",loginType);
        map.put("app_type","2");
        map.put("productType", "02");
        map.put("productVersion", "1.2.5");
        // Builds the device description from three SystemUtil reads joined by '-' and a literal
        // label. For example, brand "B", model "M" and system version "10" give
        // "B-M-Android_Version:10".
        map.put("phoneModel", SystemUtil.getDeviceBrand() + '-' + SystemUtil.getSystemModel() +"-Android_Version:"+ SystemUtil.getSystemVersion());
        // The value sent under the mac_address key depends on the API level. On Q (API 29) and
        // above, the code reads Settings.Secure.ANDROID_ID through the context's content resolver;
        // below that, it asks SystemUtil for the IMEI. The key name is the same in both branches,
        // so the server always receives one field whose source differs by platform version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //Android 10
            map.put("mac_address", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        } else {
            //Android 9及以下
            map.put("mac_address", SystemUtil.getIMEI(context));
        }

        // Unlike every other method except addLoginCount, this goes to the token service. The
        // reply is still mapped through the same norTransformer and emitted as a
        // LoginResultEntity.
        return serviceManager.getTokenService().login(map).compose(ApiTransformer.norTransformer());
    }

    /**
     * Reports a login to the token service, sending only the user id in the uid field. The id is
     * read without an isLogin check. If the account manager holds no user yet, the body carries
     * whatever getUserId returns at that moment.
     */
    public Observable<EmptyResultEntity> addLoginCount() {
        PriceCommonRequest request =new PriceCommonRequest();
        PriceCommonRequest.PriceCommonRequestBody body=request.getBody();
        body.setUid(accountManager.getUserId());
        return serviceManager.getTokenService().addLoginCount(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Looks up a user by mobile number alone. No account state is read, so the request is
     * identical whether or not anyone is signed in.
     */
    public Observable<ValidUserInfoResult> validUserInfo(String username) {
        ValidUserInfoRequest request =new ValidUserInfoRequest();
        request.getBody().setMobileNumber(username);
        return serviceManager.getCoreService().validUserInfo(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Builds a password change from three sources. The captcha and new password come from the
     * caller, the mobile number is the username argument, and the old password is whatever
     * AccountManager has stored. The final modifiers have no effect beyond preventing reassignment
     * inside the method.
     */
    public Observable<NoBodyResultEntity> setPassword(final String username, final String captcha, final String newPassword) {
        PasswordRequest request =new PasswordRequest();
        PasswordRequest.PasswordRequestBody body=request.getBody();
        body.setCode(captcha);
        body.setOldPassword(accountManager.getUserPwd());
        body.setNewPassword(newPassword);
        body.setMobileNumber(username);
        return serviceManager.getCoreService().setPassword(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Fetches the profile for the current user.
     */
    public Observable<UserInfoResultEntity> getUserInfo() {
        PriceCommonRequest request =new PriceCommonRequest();
        PriceCommonRequest.PriceCommonRequestBody body=request.getBody();
        // The user id is attached only while logged in; otherwise the body's userId keeps whatever
        // PriceCommonRequest gives it. This guard recurs in many query methods below. It differs
        // from methods such as addLoginCount that read getUserId unconditionally, so check which
        // pattern an endpoint uses before copying one.
        if (accountManager.isLogin()) {
            body.setUserId(accountManager.getUserId());
        }
        return serviceManager.getCoreService().getUserInfo(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Takes a body built by the caller and writes the current user id into it before wrapping it
     * in a new request. The caller's object is therefore modified, and any id it already held is
     * overwritten. A null body fails at the setId call.
     */
    public Observable<UpdateUserResultEntity> updateUser(UpdateUserRequest.UpdateUserRequestBody body) {
        UpdateUserRequest request = new UpdateUserRequest();
        body.setId(accountManager.getUserId());
        request.setBody(body);
        return serviceManager.getCoreService().updateUser(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Sends a GetBannersRequest with no fields set, so the request does not depend on the user or
     * on login state.
     */
    public Observable<BannersResultEntity> getBanners() {
        GetBannersRequest request =new GetBannersRequest();
        return serviceManager.getCoreService().getBanners(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Home-page variant of the up/down price list. It sends isHomePage "1" with no paging, while
     * findSubGoodsUpDownList sends "0" plus page, size and a priceFlag. In both, the industry code
     * travels in queryString, not in an industry field.
     */
    public Observable<GoodsUpDownResultEntity> findGoodsUpDownList(String industryCode) {
        GetUpDownPriceRequest request = new GetUpDownPriceRequest();
        GetUpDownPriceRequest.GetUpDownPriceRequestBody body = request.getBody();
        body.setQueryString(industryCode);
        body.setIsHomePage("1");
        if (accountManager.isLogin()) {
            body.setUserId(accountManager.getUserId());
        }
        return serviceManager.getCoreService().findGoodsUpDownList(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Paged list of goods price changes. Page and size are copied as given with no range check
     * here, so zero or negative values reach the server unchanged. priceFlag is set even when
     * null, and the user id is added only when logged in.
     */
    public Observable<GoodsUpDownSubResultEntity> findSubGoodsUpDownList(final int page, final int size, String industryCode, String priceFlag) {
        GetUpDownPriceRequest request = new GetUpDownPriceRequest();
        GetUpDownPriceRequest.GetUpDownPriceRequestBody body = request.getBody();
        body.setPage(page);
        body.setSize(size);
        body.setQueryString(industryCode);
        body.setPriceFlag(priceFlag);
        body.setIsHomePage("0");
        if (accountManager.isLogin()) {
            body.setUserId(accountManager.getUserId());
        }
        return serviceManager.getCoreService().findSubGoodsUpDownList(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Watch the field mapping: type is written to industry and deviceId to queryString. size is
     * copied into the body's size field with no paging counterpart, and the user id is attached
     * only when logged in.
     */
    public Observable<GetPricesResultEntity> findGoodsPriceList(final int size, final String type, String deviceId) {
        PriceCommonRequest request = new PriceCommonRequest();
        PriceCommonRequest.PriceCommonRequestBody body = request.getBody();
        body.setIndustry(type);
        body.setSize(size);
        if (accountManager.isLogin()) {
            body.setUserId(accountManager.getUserId());
        }
        body.setQueryString(deviceId);
        return serviceManager.getCoreService().findGoodsPriceList(request).compose(ApiTransformer.norTransformer());
    }


    /**
     * Fetches one goods entry of one factory, identified by fid plus category, goods name and
     * level. It shares the getFactoryGoodsInfo endpoint with getPublishFactoryGoodsInfo. This
     * version leaves viewType unset, so the body's default for that field is sent.
     */
    public Observable<FactoryGoodsInfoEntity> getFactoryGoodsInfo(String fid, String categoryName, String goodsName, String goodsLevel) {
        PriceCommonRequest request = new PriceCommonRequest();
        PriceCommonRequest.PriceCommonRequestBody body = request.getBody();
        if (accountManager.isLogin()) {
            body.setUserId(accountManager.getUserId());
        }
        body.setFid(fid);
        body.setCategoryName(categoryName);
        body.setGoodsName(goodsName);
        body.setGoodsLevel(goodsLevel);
        return serviceManager.getCoreService().getFactoryGoodsInfo(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Same endpoint and same fields as getFactoryGoodsInfo, plus viewType "all". That extra field
     * is the only thing that distinguishes the two requests, so a change to the shared fields
     * should be made in both methods.
     */
    public Observable<FactoryGoodsInfoEntity> getPublishFactoryGoodsInfo(String fid, String categoryName, String goodsName, String goodsLevel) {
        PriceCommonRequest request = new PriceCommonRequest();
        PriceCommonRequest.PriceCommonRequestBody body = request.getBody();
        if (accountManager.isLogin()) {
            body.setUserId(accountManager.getUserId());
        }
        body.setFid(fid);
        body.setCategoryName(categoryName);
        body.setGoodsName(goodsName);
        body.setGoodsLevel(goodsLevel);
        body.setViewType("all");
        return serviceManager.getCoreService().getFactoryGoodsInfo(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Unpaged form of the factory price query. Apart from page and size, it fills the body exactly
     * like the paged overload below, so a change to the filters in one usually needs mirroring in
     * the other.
     */
    public Observable<FactoryInsideInfosResultEntity> getFactoryGoodsInfoForInside(String queryString, boolean fromHomepage, String industry, String region, String provinceCode, String factoryName, String priceDifFlag) {
        FactoryPriceInsideInfoRequest request = new FactoryPriceInsideInfoRequest();
        FactoryPriceInsideInfoRequest.FactoryPriceInsideInfoRequestBody body = request.getBody();
        if (accountManager.isLogin()) {
            body.setUserId(accountManager.getUserId());
        }
        // fromHomepage selects the scope string: true sends "All" and false sends "Focus".
        body.setIsAllOrFocus(fromHomepage ? "All" : "Focus");
        body.setIndustry(industry);
        body.setRegion(region);
        body.setProvinceCode(provinceCode);
        body.setQueryString(queryString);
        body.setPriceDifFlag(priceDifFlag);
        // TextUtils.isEmpty treats null and "" alike. A blank name therefore leaves factoryName
        // unset instead of sending an empty filter. The other filters here are written even when
        // empty.
        if (!TextUtils.isEmpty(factoryName)) {
            body.setFactoryName(factoryName);
        }
        return serviceManager.getCoreService().getFactoryGoodsInfoForInside(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Paged form of the same query. Page and size are copied first, then the same filters as the
     * unpaged overload. For example, page 2, size 20 and fromHomepage false send those paging
     * values with isAllOrFocus "Focus", and a null factoryName leaves that field unset.
     */
    public Observable<FactoryInsideInfosResultEntity> getFactoryGoodsInfoForInside(final int page, final int size, String queryString, boolean fromHomepage, String industry, String region, String provinceCode, String factoryName, String priceDifFlag) {
        FactoryPriceInsideInfoRequest request = new FactoryPriceInsideInfoRequest();
        FactoryPriceInsideInfoRequest.FactoryPriceInsideInfoRequestBody body = request.getBody();
        body.setPage(page);
        body.setSize(size);
        if (accountManager.isLogin()) {
            body.setUserId(accountManager.getUserId());
        }
        body.setIsAllOrFocus(fromHomepage ? "All" : "Focus");
        body.setIndustry(industry);
        body.setRegion(region);
        body.setProvinceCode(provinceCode);
        body.setQueryString(queryString);
        body.setPriceDifFlag(priceDifFlag);
        if (!TextUtils.isEmpty(factoryName)) {
            body.setFactoryName(factoryName);
        }
        return serviceManager.getCoreService().getFactoryGoodsInfoForInside(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Price history for one factory goods entry. goodsType is sent as categoryName. The parameter
     * order differs from the order of the setter calls, but each value lands in its matching
     * field.
     */
    public Observable<HistoryPriceResultEntity> historyPrices(String fid, String goodsType, String goodsName, String goodsLevel) {
        PriceCommonRequest request = new PriceCommonRequest();
        PriceCommonRequest.PriceCommonRequestBody body = request.getBody();
        if (accountManager.isLogin()) {
            body.setUserId(accountManager.getUserId());
        }
        body.setCategoryName(goodsType);
        body.setGoodsName(goodsName);
        body.setGoodsLevel(goodsLevel);
        body.setFid(fid);
        return serviceManager.getCoreService().historyPrices(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Each optional filter is set only when non-empty, so null and "" both mean no filter and the
     * body keeps its default for that field. selfFlag is always sent because a boolean has no
     * empty state. uid is attached only while logged in.
     */
    public Observable<PriceCustomResultEntity> getFactoryCustom(boolean flag, String industry, String regionCode, String provinceCode) {
        PriceCustomRequest request = new PriceCustomRequest();
        PriceCustomRequest.PriceCustomRequestBody body = request.getBody();
        if (accountManager.isLogin()) {
            body.setUid(accountManager.getUserId());
        }
        if (!TextUtils.isEmpty(industry)) {
            body.setIndustry(industry);
        }
        if (!TextUtils.isEmpty(regionCode)) {
            body.setRegionCode(regionCode);
        }
        if (!TextUtils.isEmpty(provinceCode)) {
            body.setProvinceCode(provinceCode);
        }
        body.setSelfFlag(flag);
        return serviceManager.getCoreService().getFactoryCustom(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Only the user id is sent, and only when logged in. A signed-out call sends an otherwise
     * untouched PriceCommonRequest.
     */
    public Observable<PriceRecordResultEntity> findGoodsPriceRecordList() {
        PriceCommonRequest request = new PriceCommonRequest();
        if (accountManager.isLogin()) {
            request.getBody().setUserId(accountManager.getUserId());
        }
        return serviceManager.getCoreService().findGoodsPriceRecordList(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * code is always written, even when null, while the user id is added only when logged in.
     */
    public Observable<IndustrysResultEntity> getIndustryList(String code) {
        PriceCommonRequest request = new PriceCommonRequest();
        PriceCommonRequest.PriceCommonRequestBody body = request.getBody();
        body.setCode(code);
        if (accountManager.isLogin()) {
            body.setUserId(accountManager.getUserId());
        }
        return serviceManager.getCoreService().getIndustryList(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * The type filter is applied only when carType is non-empty. With null or "", the request goes
     * out with the body's default type, and no user data is attached.
     */
    public Observable<AllCategoryResultEntity> queryDictionaryForType(String carType) {
        AllCategoryRequest request = new AllCategoryRequest();
        AllCategoryRequest.AllCategoryRequestBody body = request.getBody();
        if (!TextUtils.isEmpty(carType)) {
            body.setType(carType);
        }
        return serviceManager.getCoreService().queryDictionaryForType(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * The single argument is written to industryCodes, and no other field is set.
     */
    public Observable<AreasResultEntity> queryArea(String region) {
        GetAreaRequest request = new GetAreaRequest();
        request.getBody().setIndustryCodes(region);
        return serviceManager.getCoreService().queryArea(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * categoryCode is written to regionCode, and industryCode to industryCode. The request type is
     * the same GetAreaRequest that queryArea uses, but it calls a different endpoint.
     */
    public Observable<ProvincesResultEntity> queryProvince(String categoryCode, String industryCode) {
        GetAreaRequest request = new GetAreaRequest();
        GetAreaRequest.GetAreaRequestRequestBody body=request.getBody();
        body.setRegionCode(categoryCode);
        body.setIndustryCode(industryCode);
        return serviceManager.getCoreService().queryProvince(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * The argument is written to the body's provinceCode field, and the reply is mapped to
     * CitysResultEntity.
     */
    public Observable<CitysResultEntity> queryCity(String categoryCode) {
        GetCitysRequest request = new GetCitysRequest();
        request.getBody().setProvinceCode(categoryCode);
        return serviceManager.getCoreService().getCity(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Reuses GetCitysRequest, now with both province and city codes, but calls getArea instead of
     * getCity and returns a ConcreteAreaResultEntity.
     */
    public Observable<ConcreteAreaResultEntity> queryConcreteArea(String provinceCode, String cityCode) {
        GetCitysRequest request = new GetCitysRequest();
        GetCitysRequest.GetCitysRequestBody body=request.getBody();
        body.setProvinceCode(provinceCode);
        body.setCityCode(cityCode);
        return serviceManager.getCoreService().getArea(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Searches factories by name. The argument named region is written to the industry field, not
     * to a region field.
     */
    public Observable<FactorysResultEntity> getFactorys(String factoryName, String region) {
        GetFactorysRequest request = new GetFactorysRequest();
        GetFactorysRequest.GetFactorysRequestBody body=request.getBody();
        body.setName(factoryName);
        body.setIndustry(region);
        return serviceManager.getCoreService().getFactorys(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Sends only the factory id, with no user id attached.
     */
    public Observable<FactoryInfosResultEntity> getFactoryInfos(String fctoryCode) {
        PriceCommonRequest request = new PriceCommonRequest();
        request.getBody().setFid(fctoryCode);
        return serviceManager.getCoreService().getFactoryInfos(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Unlike getFactoryInfos, this pairs the factory id with the current user's uid. The uid is
     * read without an isLogin check.
     */
    public Observable<UserFollowFactoryInfosResultEntity> getUserFollowFactoryInfos(String fctoryCode) {
        PriceCommonRequest request = new PriceCommonRequest();
        PriceCommonRequest.PriceCommonRequestBody body=request.getBody();
        body.setFid(fctoryCode);
        body.setUid(accountManager.getUserId());
        return serviceManager.getCoreService().getUserFollowFactoryInfos(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Follows one factory, sending its id, the chosen alias and the goods list together with the
     * current uid. The list is passed to the body without inspection, so null or empty lists are
     * left to the caller and the server.
     */
    public Observable<EmptyResultEntity> addUserCustom(final String factoryId, String fnameAlias, List<CustomFollowRequest.FactoryGoods> goodsList) {
        CustomFollowRequest request = new CustomFollowRequest();
        CustomFollowRequest.CustomFollowRequestBody body=request.getBody();
        body.setFid(factoryId);
        body.setUid(accountManager.getUserId());
        body.setFnameAlias(fnameAlias);
        body.setFactoryGoods(goodsList);
        return serviceManager.getCoreService().addUserCustom(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Follows by criteria instead of by factory id. Province codes and industries are each passed
     * as one string, with no splitting or validation here.
     */
    public Observable<EmptyResultEntity> addUserCustoms(String provinceCodes, String industries) {
        FollowsRequest request = new FollowsRequest();
        FollowsRequest.FollowsRequestBody body=request.getBody();
        body.setUid(accountManager.getUserId());
        body.setProvinceCodes(provinceCodes);
        body.setIndustries(industries);
        return serviceManager.getCoreService().addUserCustoms(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Unfollows one factory through a PriceCommonRequest carrying fid and uid.
     */
    public Observable<EmptyResultEntity> removeUserCustom(String factoryId) {
        PriceCommonRequest request = new PriceCommonRequest();
        PriceCommonRequest.PriceCommonRequestBody body=request.getBody();
        body.setFid(factoryId);
        body.setUid(accountManager.getUserId());
        return serviceManager.getCoreService().removeUserCustom(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Writes the string to the fids field of a CustomFollowRequest, not to fid, and calls a
     * different endpoint from removeUserCustom. Choose the method that matches the field the
     * server reads.
     */
    public Observable<EmptyResultEntity> removeUserCustomList(String factoryId) {
        CustomFollowRequest request = new CustomFollowRequest();
        CustomFollowRequest.CustomFollowRequestBody body=request.getBody();
        body.setFids(factoryId);
        body.setUid(accountManager.getUserId());
        return serviceManager.getCoreService().removeUserCustomList(request).compose(ApiTransformer.norTransformer());
    }
    /**
     * Sends only the uid, with no factory ids, to the removeAllUser endpoint.
     */
    public Observable<EmptyResultEntity> removeAllUserCustomList() {
        CustomFollowRequest request = new CustomFollowRequest();
        request.getBody().setUid(accountManager.getUserId());
        return serviceManager.getCoreService().removeAllUser(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Counterpart of removeUserCustomList. It builds the same body shape with fids and uid but
     * sends it to addUserCustomList.
     */
    public Observable<EmptyResultEntity> addUserCustomList(String factoryId) {
        CustomFollowRequest request = new CustomFollowRequest();
        CustomFollowRequest.CustomFollowRequestBody body=request.getBody();
        body.setFids(factoryId);
        body.setUid(accountManager.getUserId());
        return serviceManager.getCoreService().addUserCustomList(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Reads the information preferences keyed by the current uid alone.
     */
    public Observable<InformationCustomResultEntity> getInformationCustom() {
        ByUidRequest request = new ByUidRequest();
        request.getBody().setUid(accountManager.getUserId());
        return serviceManager.getCoreService().getInformationCustom(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Sends the given dictionary entries with the current uid. The service method it calls is
     * named etInformationCustom.
     */
    public Observable<EmptyResultEntity> setInformationCustom(List<InformationCustomFollowRequest.Dictionary> customs) {
        InformationCustomFollowRequest request = new InformationCustomFollowRequest();
        InformationCustomFollowRequest.InformationCustomFollowRequestBody body=request.getBody();
        body.setUid(accountManager.getUserId());
        body.setDictionary(customs);
        return serviceManager.getCoreService().etInformationCustom(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * uid is always attached here, with no isLogin check, unlike getIndustryList, which guards the
     * user id.
     */
    public Observable<IndustryUpAndDownCountResultEntity> getIndustryUpAndDownCount(String industryCode) {
        PriceCommonRequest request = new PriceCommonRequest();
        PriceCommonRequest.PriceCommonRequestBody body=request.getBody();
        body.setIndustry(industryCode);
        body.setUid(accountManager.getUserId());
        return serviceManager.getCoreService().getIndustryUpAndDownCount(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * The date range string goes into dateSelect, while fid, goodsLevel and uid complete the body.
     */
    public Observable<FactoryUpAndDownCountResultEntity> getFactoryHistoryGoodsUpAndDownCount(String fid, String dateRange, String goodsLevel) {
        PriceCommonRequest request = new PriceCommonRequest();
        PriceCommonRequest.PriceCommonRequestBody body=request.getBody();
        body.setFid(fid);
        body.setGoodsLevel(goodsLevel);
        body.setUid(accountManager.getUserId());
        body.setDateSelect(dateRange);
        return serviceManager.getCoreService().getFactoryHistoryGoodsUpAndDownCount(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Chart data without any user field. Only industry, timeFlag (sent as dateSelect) and
     * goodsLevel are written.
     */
    public Observable<PriceIndexResultEntity> getPriceforChart(String industry, String timeFlag, String goodsLevel) {
        PriceCommonRequest request = new PriceCommonRequest();
        PriceCommonRequest.PriceCommonRequestBody body=request.getBody();
        body.setIndustry(industry);
        body.setDateSelect(timeFlag);
        body.setGoodsLevel(goodsLevel);
        return serviceManager.getCoreService().getPriceforChart(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Factory-level counterpart of getPriceforChart. factoryCode is sent as fid, and timeFlag
     * again goes into dateSelect.
     */
    public Observable<FactoryHistoryGoodsPriceforChartResultEntity> getFactoryHistoryGoodsPriceforChart(String factoryCode, String timeFlag, String goodsLevel) {
        PriceCommonRequest request = new PriceCommonRequest();
        PriceCommonRequest.PriceCommonRequestBody body=request.getBody();
        body.setFid(factoryCode);
        body.setDateSelect(timeFlag);
        body.setGoodsLevel(goodsLevel);
        return serviceManager.getCoreService().getFactoryHistoryGoodsPriceforChart(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * All three filters are written unconditionally, with no empty check, unlike the guarded
     * filters in getFactoryCustom.
     */
    public Observable<PriceOtherIndustryIndexResultEntity> getIndustryIndexs(String industryCode, String provinceName, String categoryName) {
        IndustryIndexsRequest request = new IndustryIndexsRequest();
        IndustryIndexsRequest.IndustryIndexsRequestBody body=request.getBody();
        body.setIndustryCode(industryCode);
        body.setProvinceName(provinceName);
        body.setCategoryName(categoryName);
        return serviceManager.getCoreService().getIndustryIndexs(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Sends industry and fid with no user id.
     */
    public Observable<OtherLevelsResultEntity> getOtherIndustryLevels(String industry, String fid) {
        GetOtherIndustryLevelsRequest request =new GetOtherIndustryLevelsRequest();
        GetOtherIndustryLevelsRequest.GetOtherIndustryLevelsRequestBody body=request.getBody();
        body.setIndustry(industry);
        body.setFid(fid);
        return serviceManager.getCoreService().getOtherIndustryLevels(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Adds the current uid to the fid. The body type used is the nested
     * GetOtherIndustryLevelsRequestBody inside GetOtherIndustryLevelsFollowsRequest.
     */
    public Observable<OtherIndustryLevelFollowsResultEntity> getOtherIndustryLevelFollows(String fid) {
        GetOtherIndustryLevelsFollowsRequest request =new GetOtherIndustryLevelsFollowsRequest();
        GetOtherIndustryLevelsFollowsRequest.GetOtherIndustryLevelsRequestBody body=request.getBody();
        body.setUid(accountManager.getUserId());
        body.setFid(fid);
        return serviceManager.getCoreService().getOtherIndustryLevelFollows(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Submits a factory authentication for the current user, whose id goes into the body's id
     * field, while factoryCode becomes factoryId. The attachments list is handed over without
     * inspection, so an empty or null list is the caller's decision.
     */
    public Observable<EmptyResultEntity> factoryAuthentication(final String factoryName, final String factoryCode, final String factoryShortName, String user, String mobile, List<FactoryAuthenticationRequest.Attachment> attachments) {
        FactoryAuthenticationRequest request =new FactoryAuthenticationRequest();
        FactoryAuthenticationRequest.FactoryAuthenticationRequestBody body = request.getBody();
        body.setId(accountManager.getUserId());
        body.setFactoryId(factoryCode);
        body.setFactoryShortName(factoryShortName);
        body.setContactName(user);
        body.setContactMobileNumber(mobile);
        body.setFactoryName(factoryName);
        body.setAttachments(attachments);
        return serviceManager.getCoreService().factoryAuthentication(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Here factoryCode fills the body's id, and the current user is recorded as publishUid.
     * effectDate and adjustDetail are plain strings, and no date format is checked here.
     */
    public Observable<EmptyResultEntity> publishFactoryPrice(String factoryCode, String factoryName, String effectDate, String adjustDetail, List<PublishFactoryPriceRequest.FactoryGood> goods) {
        PublishFactoryPriceRequest request =new PublishFactoryPriceRequest();
        PublishFactoryPriceRequest.PublishFactoryPriceRequestBody body=request.getBody();
        body.setId(factoryCode);
        body.setFname(factoryName);
        body.setEffectDate(effectDate);
        body.setAdjustDetail(adjustDetail);
        body.setFactoryGoods(goods);
        body.setPublishUid(accountManager.getUserId());
        return serviceManager.getCoreService().publishFactoryPrice(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Copies seventeen caller values one to one into a DevicePublicRequest body and adds the
     * current user as supplierId. sellDevicesInfoId goes to id, equpimentName to name and
     * deviceType to type. price is a double and status an int, both chosen by the caller.
     */
    public Observable<EmptyResultEntity> publishDevice(String sellDevicesInfoId, String deviceType, String equpimentName, String title, String info, String manufacturer, String buyYear, String equipmentStatus, double price, String province, String city, String areaCode, String addressDetail, String supplierName, String supplierMobile, int status, List<DevicePublicRequest.Attachment> attachments) {
        DevicePublicRequest request = new DevicePublicRequest();
        DevicePublicRequest.DevicePublicRequestBody body=request.getBody();
        body.setId(sellDevicesInfoId);
        body.setSupplierId(accountManager.getUserId());
        body.setName(equpimentName);
        body.setType(deviceType);
        body.setTitle(title);
        body.setInfo(info);
        body.setManufacturer(manufacturer);
        body.setBuyYear(buyYear);
        body.setEquipmentStatus(equipmentStatus);
        body.setPrice(price);
        body.setProvinceCode(province);
        body.setCityCode(city);
        body.setAreaCode(areaCode);
        body.setAddressDetail(addressDetail);
        body.setSupplierName(supplierName);
        body.setSupplierMobile(supplierMobile);
        body.setStatus(status);
        body.setAttachments(attachments);
        return serviceManager.getCoreService().publishDevice(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Device search with paging and location filters, given both as codes and as names. status is
     * fixed to 1 here, unlike publishDevice where the caller chooses it, so this query always asks
     * for status-1 listings.
     */
    public Observable<DevicesResultEntity> getDevices(final int page, final int size, String deviceType, String province, String city, String areaCode, String provinceName, String cityName, String areaName, String queryString) {
        DevicePublicRequest request = new DevicePublicRequest();
        DevicePublicRequest.DevicePublicRequestBody body=request.getBody();
        body.setPage(page);
        body.setSize(size);
        body.setUserId(accountManager.getUserId());
        body.setType(deviceType);
        body.setProvinceCode(province);
        body.setCityCode(city);
        body.setAreaCode(areaCode);
        body.setProvinceName(provinceName);
        body.setCityName(cityName);
        body.setAreaName(areaName);
        body.setQueryString(queryString);
        body.setStatus(1);
        return serviceManager.getCoreService().getDevices(request).compose(ApiTransformer.norTransformer());
    }

    public Observable<DeviceDetailResultEntity> getDeviceDetail(String articleId, boolean selfOwner) {
        DevicePublicRequest request = new DevicePublicRequest();
        DevicePublicRequest.DevicePublicRequestBody body = request.getBody();
        body.setUserId(accountManager.getUserId());
        // userId is always the current user, but publishUid carries the same id only when
        // selfOwner is true and is an empty string otherwise. For example, with user "u1",
        // selfOwner true sends publishUid "u1" and false sends "".
        body.setPublishUid(selfOwner ? accountManager.getUserId() : "");
        body.setId(articleId);
        return serviceManager.getCoreService().getDeviceDetail(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Pairs the device id with the current user's uid in a DevicePublicRequest. No other device
     * fields are set.
     */
    public Observable<EmptyResultEntity> sendGetSellerMobile(String deviceId) {
        DevicePublicRequest request = new DevicePublicRequest();
        DevicePublicRequest.DevicePublicRequestBody body=request.getBody();
        body.setId(deviceId);
        body.setUid(accountManager.getUserId());
        return serviceManager.getCoreService().sendGetSellerMobile(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Like getBanners, this sends a request with no fields, here a fresh EmptyRequest built
     * inline.
     */
    public Observable<ProvinceArrivedResultEntity> getProvinceListForArrivedVehicle() {
        return serviceManager.getCoreService().getProvinceListForArrivedVehicle(new EmptyRequest()).compose(ApiTransformer.norTransformer());
    }

    /**
     * Sends only the province code and receives per-factory arrival data as a
     * FactoryArrivedResultEntity.
     */
    public Observable<FactoryArrivedResultEntity> getFactoryArrivalVehicleCountforChart(String provinceCode) {
        FactoryArrivalRequest request = new FactoryArrivalRequest();
        request.getBody().setProvinceCode(provinceCode);
        return serviceManager.getCoreService().getFactoryArrivalVehicleCountforChart(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Follows one device listing. The listing's name and type travel with its id and the current
     * userId.
     */
    public Observable<EmptyResultEntity> focusSingleEquipment(String articleId, String name, String type) {
        FollowSingleDeviceRequest request =new FollowSingleDeviceRequest();
        FollowSingleDeviceRequest.FollowSingleDeviceRequestBody body=request.getBody();
        body.setUserId(accountManager.getUserId());
        body.setId(articleId);
        body.setName(name);
        body.setType(type);
        return serviceManager.getCoreService().focusSingleEquipment(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Unfollowing sends only userId and id. The name and type that focusSingleEquipment sets are
     * left unset.
     */
    public Observable<EmptyResultEntity> cancleFocusSingleEquipment(String articleId) {
        FollowSingleDeviceRequest request =new FollowSingleDeviceRequest();
        FollowSingleDeviceRequest.FollowSingleDeviceRequestBody body=request.getBody();
        body.setUserId(accountManager.getUserId());
        body.setId(articleId);
        return serviceManager.getCoreService().cancleFocusSingleEquipment(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Paged list of price records; the current user's id goes into publishUid.
     */
    public Observable<PriceIssuedListResultEntity> findPublishedFactoryPriceRecordList(int page, int size) {
        PriceIssuedListRequest request = new PriceIssuedListRequest();
        PriceIssuedListRequest.PriceIssuedListRequestBody body=request.getBody();
        body.setPublishUid(accountManager.getUserId());
        body.setPage(page);
        body.setSize(size);
        return serviceManager.getCoreService().findPublishedFactoryPriceRecordList(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Same request type and fields as findPublishedFactoryPriceRecordList, sent to the
     * equipment-record endpoint and mapped to DeviceIssuedListResultEntity.
     */
    public Observable<DeviceIssuedListResultEntity> findPublishedEquipmentRecordList(int page, int size) {
        PriceIssuedListRequest request = new PriceIssuedListRequest();
        PriceIssuedListRequest.PriceIssuedListRequestBody body=request.getBody();
        body.setPublishUid(accountManager.getUserId());
        body.setPage(page);
        body.setSize(size);
        return serviceManager.getCoreService().findPublishedEquipmentRecordList(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * The argument named factoryCode is sent as the record id of a PriceIssuedRequest.
     */
    public Observable<PriceIssuedInfoResultEntity> getPublishedFactoryPriceInfo(String factoryCode) {
        PriceIssuedRequest request = new PriceIssuedRequest();
        request.getBody().setId(factoryCode);
        return serviceManager.getCoreService().getPublishedFactoryPriceInfo(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Shares its body type with getFactoryGoodsInfoForInside but sets neither isAllOrFocus nor
     * priceDifFlag. factoryName is guarded the same way, and the user id only when logged in.
     */
    public Observable<FactoryInsideInfosResultEntity> findUserPublishFactoryList(int page, int size, String queryString, String industry, String region, String provinceCode, String factoryName) {

        FactoryPriceInsideInfoRequest request = new FactoryPriceInsideInfoRequest();
        FactoryPriceInsideInfoRequest.FactoryPriceInsideInfoRequestBody body = request.getBody();
        body.setPage(page);
        body.setSize(size);
        if (accountManager.isLogin()) {
            body.setUserId(accountManager.getUserId());
        }
        body.setIndustry(industry);
        body.setRegion(region);
        body.setProvinceCode(provinceCode);
        body.setQueryString(queryString);
        if (!TextUtils.isEmpty(factoryName)) {
            body.setFactoryName(factoryName);
        }

        return serviceManager.getCoreService().findUserPublishFactoryList(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Builds a body identical to findUserPublishFactoryList; only the endpoint and the result type
     * differ.
     */
    public Observable<ArrivedVehicleFactoryResultEntity> findUserPublishArrivedVehicleFactoryList(int page, int size, String queryString, String industry, String region, String provinceCode, String factoryName) {

        FactoryPriceInsideInfoRequest request = new FactoryPriceInsideInfoRequest();
        FactoryPriceInsideInfoRequest.FactoryPriceInsideInfoRequestBody body = request.getBody();
        body.setPage(page);
        body.setSize(size);
        if (accountManager.isLogin()) {
            body.setUserId(accountManager.getUserId());
        }
        body.setIndustry(industry);
        body.setRegion(region);
        body.setProvinceCode(provinceCode);
        body.setQueryString(queryString);
        if (!TextUtils.isEmpty(factoryName)) {
            body.setFactoryName(factoryName);
        }

        return serviceManager.getCoreService().findUserPublishArrivedVehicleFactoryList(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Sends the factory id, the arrival date string and the vehicle count with the current userId.
     * The count is an int copied unchanged, with no check here against zero or negative values.
     */
    public Observable<EmptyResultEntity> publishArrivedVehicleInfo(String fid, int arrivedVehicleNum, String arrivalDate) {
        PublishArrivedVehicleInfoRequest request = new PublishArrivedVehicleInfoRequest();
        PublishArrivedVehicleInfoRequest.PublishArrivedVehicleInfoRequestBody body = request.getBody();
        body.setUserId(accountManager.getUserId());
        body.setFid(fid);
        body.setArrivedNum(arrivedVehicleNum);
        body.setArrivedTime(arrivalDate);
        return serviceManager.getCoreService().publishArrivedVehicleInfo(request).compose(ApiTransformer.norTransformer());

    }

    /**
     * Despite the general name, this calls getVehicleDemandAuthenticationStatus. selectType
     * accompanies the uid in the body.
     */
    public Observable<AuthenticationStatueResultEntity> getAuthenticationStatus(String selectType) {
        AuthenticationStatueRequest request = new AuthenticationStatueRequest();
        AuthenticationStatueRequest.AuthenticationStatueRequestBody body = request.getBody();
        body.setUid(accountManager.getUserId());
        body.setSelectType(selectType);
        return serviceManager.getCoreService().getVehicleDemandAuthenticationStatus(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Vehicle-demand authentication: contact name and number, province, city, area, street address
     * and attachments, plus the current uid.
     */
    public Observable<EmptyResultEntity> pushVehicleDemandAuthentication(String contactUser, String contactMobilenum, String province, String city, String area, String address, List<PushAuthenticationRequest.Attachment> attachments) {
        PushAuthenticationRequest request = new PushAuthenticationRequest();
        PushAuthenticationRequest.PushAuthenticationRequestBody body = request.getBody();
        body.setUid(accountManager.getUserId());
        body.setContactUser(contactUser);
        body.setContactMobilenum(contactMobilenum);
        body.setProvince(province);
        body.setCity(city);
        body.setArea(area);
        body.setAddress(address);
        body.setAttachments(attachments);
        return serviceManager.getCoreService().pushVehicleDemandAuthentication(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Same fields as pushVehicleDemandAuthentication plus company and companyNumber, sent in the
     * logistics request type to its own endpoint.
     */
    public Observable<EmptyResultEntity> pushLogisticsAuthentication(String contactUser, String contactMobilenum, String province, String city, String area, String address, String company, String companyNumber, List<PushLogisticsAuthenticationRequest.Attachment> attachments) {
        PushLogisticsAuthenticationRequest request = new PushLogisticsAuthenticationRequest();
        PushLogisticsAuthenticationRequest.PushAuthenticationRequestBody body = request.getBody();
        body.setUid(accountManager.getUserId());
        body.setContactUser(contactUser);
        body.setContactMobilenum(contactMobilenum);
        body.setProvince(province);
        body.setCity(city);
        body.setArea(area);
        body.setAddress(address);
        body.setCompany(company);
        body.setCompanyNumber(companyNumber);
        body.setAttachments(attachments);
        return serviceManager.getCoreService().pushLogisticsAuthentication(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Driver authentication sends the licence number and vehicle type instead of address fields,
     * with contact details and attachments.
     */
    public Observable<EmptyResultEntity> pushDriverAuthentication(String contactUser, String contactMobilenum, String licenseno, String vehicleType, List<PushDriverAuthenticationRequest.Attachment> attachments) {
        PushDriverAuthenticationRequest request = new PushDriverAuthenticationRequest();
        PushDriverAuthenticationRequest.PushAuthenticationRequestBody body = request.getBody();
        body.setUid(accountManager.getUserId());
        body.setContactUser(contactUser);
        body.setContactMobilenum(contactMobilenum);
        body.setLicenseno(licenseno);
        body.setVehicleType(vehicleType);
        body.setAttachments(attachments);
        return serviceManager.getCoreService().pushDriverAuthentication(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Fetches one demand order by id with no user id attached.
     */
    public Observable<GetLogisticsVehicleDemandOrderInfoEntity> getLogisticsVehicleDemandOrderInfo(String vdoid) {
        LogisticsVehicleDemandOrderInfoRequest request = new LogisticsVehicleDemandOrderInfoRequest();
        request.getBody().setId(vdoid);
        return serviceManager.getCoreService().getLogisticsVehicleDemandOrderInfo(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * selectType is written to the body's viewType field next to the order id.
     */
    public Observable<ViewLogisticsDemandOrderInfoEntity> viewLogisticsDemandOrderInfo(String vdoid, String selectType) {
        ViewLogisticsDemandOrderInfoRequest request = new ViewLogisticsDemandOrderInfoRequest();
        ViewLogisticsDemandOrderInfoRequest.ViewLogisticsDemandOrderInfoRequestBody body = request.getBody();
        body.setId(vdoid);
        body.setViewType(selectType);
        return serviceManager.getCoreService().viewLogisticsDemandOrderInfo(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * The caller builds the full request, and this only stamps the current user as publishUid,
     * modifying the caller's object. A null request, or a null body inside it, fails here before
     * any call is made.
     */
    public Observable<EmptyResultEntity> publishLogisticsVehicleDemand(PublishLogisticsVehicleDemandRequest resuest) {
        resuest.getBody().setPublishUid(accountManager.getUserId());
        return serviceManager.getCoreService().publishLogisticsVehicleDemand(resuest).compose(ApiTransformer.norTransformer());
    }

    /**
     * Fills a request supplied by the caller in place: the publisher filter, then status and
     * paging, then ten search fields.
     */
    public Observable<LogisticsVehicleDemandOrderListResultEntity> getLogisticsVehicleDemandOrderList(int page, int size, boolean isOwner, String status, GetLogisticsVehicleDemandOrderListRequest request, LogisticsSearchRequest searchRequest) {
        GetLogisticsVehicleDemandOrderListRequest.GetLogisticsVehicleDemandOrderListRequestBody body = request.getBody();
        // When isOwner is false, publishUid is not touched, so it keeps whatever the request
        // object already held.
        if (isOwner) {
            body.setPublishUid(accountManager.getUserId());
        }
        body.setStatus(status);
        body.setPage(page);
        body.setSize(size);
        // With no search request, every filter is reset to "", so a request object reused after a
        // filtered search drops the old filters. With one, each field is copied as-is, including
        // nulls.
        if(searchRequest ==null) {
            body.setBirthlandArea("");
            body.setBirthlandCity("");
            body.setDestinationArea("");
            body.setDestinationCity("");
            body.setUseDateBegin("");
            body.setUseDateEnd("");
            body.setVehicleType("");
            body.setFreightType("");
            body.setFreightLittle("");
            body.setFreightBig("");
        }else{
            body.setBirthlandArea(searchRequest.getBirthlandArea());
            body.setBirthlandCity(searchRequest.getBirthlandCity());
            body.setDestinationArea(searchRequest.getDestinationArea());
            body.setDestinationCity(searchRequest.getDestinationCity());
            body.setUseDateBegin(searchRequest.getUseDateBegin());
            body.setUseDateEnd(searchRequest.getUseDateEnd());
            body.setVehicleType(searchRequest.getVehicleType());
            body.setFreightType(searchRequest.getFreightType());
            body.setFreightLittle(searchRequest.getFreightLittle());
            body.setFreightBig(searchRequest.getFreightBig());
        }
        return serviceManager.getCoreService().getLogisticsVehicleDemandOrderList(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Claims a demand order for the current user as partner. The order id goes to id, and
     * vehicleNum is passed as a string without parsing.
     */
    public Observable<EmptyResultEntity> scrambleLogisticsVehicleDemandOrder(String orderId, String vehicleNum) {
        ScrambleLogisticsVehicleDemandOrderRequest request = new ScrambleLogisticsVehicleDemandOrderRequest();
        ScrambleLogisticsVehicleDemandOrderRequest.ScrambleLogisticsVehicleDemandOrderRequestBody body = request.getBody();
        body.setId(orderId);
        body.setPartnerId(accountManager.getUserId());
        body.setVehicleNum(vehicleNum);
        return serviceManager.getCoreService().scrambleLogisticsVehicleDemandOrder(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Driver variant of the claim. The order id goes to vdoid instead of id and the user becomes
     * driverId. The contact details map to driverName and driverMobile, and appointmentDate
     * becomes dispatchDate.
     */
    public Observable<EmptyResultEntity> scrambleLogisticsVehicleDemandOrderForDriver(String orderId, String licenseno, String contactUser, String contactMobilenum, String appointmentDate) {
        ScrambleLogisticsVehicleDemandOrderForDriverRequest request = new ScrambleLogisticsVehicleDemandOrderForDriverRequest();
        ScrambleLogisticsVehicleDemandOrderForDriverRequest.ScrambleLogisticsVehicleDemandOrderForDriverRequestBody body = request.getBody();
        body.setVdoid(orderId);
        body.setDriverId(accountManager.getUserId());
        body.setLicenseno(licenseno);
        body.setDriverName(contactUser);
        body.setDriverMobile(contactMobilenum);
        body.setDispatchDate(appointmentDate);
        return serviceManager.getCoreService().scrambleLogisticsVehicleDemandOrderForDriver(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Reads driver info for the id given, which is taken from the argument, not from
     * AccountManager.
     */
    public Observable<AuthedDriverInfoResultEntity> getAuthedDriverInfo(String driverId) {

        GetAuthedDriverInfoRequest request = new GetAuthedDriverInfoRequest();
        request.getBody().setDriverId(driverId);
        return serviceManager.getCoreService().getAuthedDriverInfo(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Paged list of the current driver's orders filtered by selectType. The body is built exactly
     * as in getLogisticsDriverOrderList; only the endpoint differs.
     */
    public Observable<LogisticsDriverOrderListEntity> getLogisticsIndividualDriverOrderList(int currentPage, final int pageSize, String selectType) {
        LogisticsDervierOrdersRequest request = new LogisticsDervierOrdersRequest();
        LogisticsDervierOrdersRequest.LogisticsDervierOrdersRequestBody body = request.getBody();
        body.setDriverId(accountManager.getUserId());
        body.setSelectType(selectType);
        body.setPage(currentPage);
        body.setSize(pageSize);
        return serviceManager.getCoreService().getLogisticsIndividualDriverOrderList(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * The current user fills reportId.
     */
    public Observable<LogisticsCompanyOrUnitOrderListResultEntity> getLogisticsPartnerOrderList(int page, int size, String selectType, String status, LogisticsSearchRequest condition) {
        LogisticsCompanyOrUnitOrderRequest request = new LogisticsCompanyOrUnitOrderRequest();
        LogisticsCompanyOrUnitOrderRequest.LogisticsCompanyOrUnitOrderRequestBody body = request.getBody();
        body.setPage(page);
        body.setSize(size);
        body.setReportId(accountManager.getUserId());
        body.setSelectType(selectType);
        body.setStatus(status);
        // Unlike getLogisticsVehicleDemandOrderList, a null condition leaves the search fields
        // unset on this fresh request instead of writing empty strings.
        if (null != condition) {
            body.setBirthlandArea(condition.getBirthlandArea());
            body.setBirthlandCity(condition.getBirthlandCity());
            body.setDestinationArea(condition.getDestinationArea());
            body.setDestinationCity(condition.getDestinationCity());
            body.setUseDateBegin(condition.getUseDateBegin());
            body.setUseDateEnd(condition.getUseDateEnd());
            body.setVehicleType(condition.getVehicleType());
            body.setFreightType(condition.getFreightType());
            body.setFreightLittle(condition.getFreightLittle());
            body.setFreightBig(condition.getFreightBig());
        }
        return serviceManager.getCoreService().getLogisticsPartnerOrderList(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Assigns a driver to an order identified by vdoid and poid. The contact details map to
     * driverName and driverMobile, appointmentDate becomes dispatchDate, and the current user is
     * partnerId.
     */
    public Observable<EmptyResultEntity> reportLogisticsVehicleInfo(String vdoid, String poid, String appointmentDate, String contactUser, String contactMobilenum, String licenseno) {
        ReportLogisticsVehicleInfoRequest request = new ReportLogisticsVehicleInfoRequest();
        ReportLogisticsVehicleInfoRequest.ReportLogisticsVehicleInfoRequestBody body = request.getBody();
        body.setPartnerId(accountManager.getUserId());
        body.setVdoid(vdoid);
        body.setPoid(poid);
        body.setDispatchDate(appointmentDate);
        body.setDriverName(contactUser);
        body.setDriverMobile(contactMobilenum);
        body.setLicenseno(licenseno);
        return serviceManager.getCoreService().reportLogisticsVehicleInfo(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Same fields as reportLogisticsVehicleInfo plus the existing doid, sent to
     * againReportLogisticsVehicleInfo.
     */
    public Observable<EmptyResultEntity> againReportLogisticsVehicleInfo(String vdoid, String poid, String doid, String appointmentDate, String contactUser, String contactMobilenum, String licenseno) {
        ReportLogisticsVehicleInfoRequest request = new ReportLogisticsVehicleInfoRequest();
        ReportLogisticsVehicleInfoRequest.ReportLogisticsVehicleInfoRequestBody body = request.getBody();
        body.setPartnerId(accountManager.getUserId());
        body.setVdoid(vdoid);
        body.setPoid(poid);
        body.setDoid(doid);
        body.setDispatchDate(appointmentDate);
        body.setDriverName(contactUser);
        body.setDriverMobile(contactMobilenum);
        body.setLicenseno(licenseno);
        return serviceManager.getCoreService().againReportLogisticsVehicleInfo(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * The current user is recorded as operator. passed is sent as the audit status flag and reason
     * as the audit reason, and the contact details fill the arrival contact fields.
     */
    public Observable<EmptyResultEntity> auditDriverOrderInfo(String doid, boolean passed, String reason, String contactMobilenum, String contactUser) {
        AuditDriverOrderInfoRequest request = new AuditDriverOrderInfoRequest();
        AuditDriverOrderInfoRequest.AuditDriverOrderInfoRequestBody body = request.getBody();
        body.setDoid(doid);
        body.setOperator(accountManager.getUserId());
        body.setAuditReason(reason);
        body.setAuditstatus(passed);
        body.setArrivalContactMobilenum(contactMobilenum);
        body.setArrivalContactUser(contactUser);
        return serviceManager.getCoreService().auditDriverOrderInfo(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * selectType travels alongside poid, with no user id.
     */
    public Observable<ViewLogisticsOrderInfoEntity> viewLogisticsPartnerOrderInfo(String poid, String selectType) {
        ViewLogisticsOrderInfoRequest request = new ViewLogisticsOrderInfoRequest();
        ViewLogisticsOrderInfoRequest.ViewLogisticsOrderInfoRequestBody body = request.getBody();
        body.setPoid(poid);
        body.setSelectType(selectType);
        return serviceManager.getCoreService().viewLogisticsPartnerOrderInfo(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * status is fixed to "03" and paired with the trade number, so this method cannot set any
     * other status. The current user is sent as publishUid.
     */
    public Observable<EmptyResultEntity> updateLogisticsVehicleDemandOrderInfo(String vdoid, String tradeNo) {
        UpdateLogisticsVehicleDemandOrderInfoRequest request = new UpdateLogisticsVehicleDemandOrderInfoRequest();
        UpdateLogisticsVehicleDemandOrderInfoRequest.UpdateLogisticsVehicleDemandOrderInfoRequestBody body = request.getBody();
        body.setId(vdoid);
        body.setPublishUid(accountManager.getUserId());
        body.setStatus("03");
        body.setTradeNo(tradeNo);
        return serviceManager.getCoreService().updateLogisticsVehicleDemandOrderInfo(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Paged list of the current driver's orders. The body matches
     * getLogisticsIndividualDriverOrderList, but the request goes to the
     * getLogisticsDriverOrderList endpoint.
     */
    public Observable<LogisticsDriverOrderListEntity> getLogisticsDriverOrderList(int currentPage, final int pageSize, String selectType) {
        LogisticsDervierOrdersRequest request = new LogisticsDervierOrdersRequest();
        LogisticsDervierOrdersRequest.LogisticsDervierOrdersRequestBody body = request.getBody();
        body.setDriverId(accountManager.getUserId());
        body.setSelectType(selectType);
        body.setPage(currentPage);
        body.setSize(pageSize);
        return serviceManager.getCoreService().getLogisticsDriverOrderList(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Fetches a single driver order by doid, with no user id.
     */
    public Observable<LogisticsDriverOrderInfoEntity> viewLogisticsDriverOrderInfo(String doid) {
        LogisticsDervierOrderInfoRequest request = new LogisticsDervierOrderInfoRequest();
        request.getBody().setDoid(doid);
        return serviceManager.getCoreService().viewLogisticsDriverOrderInfo(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * node is a string chosen by the caller. The attachments are sent with the doid and the
     * current driver id.
     */
    public Observable<EmptyResultEntity> reportDriverNodeInfo(String doid, String node, List<DriverReportInfoRequest.Attachment> attachments) {
        DriverReportInfoRequest request = new DriverReportInfoRequest();
        DriverReportInfoRequest.DriverReportInfoRequestBody body = request.getBody();
        body.setDoid(doid);
        body.setDriverId(accountManager.getUserId());
        body.setNode(node);
        body.setAttachments(attachments);
        return serviceManager.getCoreService().reportDriverNodeInfo(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * Sends the order id, the current user as publishUid and the reason through setCancelReason.
     */
    public Observable<EmptyResultEntity> cancleLogisticsVehicleDemandOrder(String vdoid, String cancleReason) {
        CancleVehicleDemandOrderRequest request = new CancleVehicleDemandOrderRequest();
        CancleVehicleDemandOrderRequest.CancleVehicleDemandOrderRequestBody body = request.getBody();
        body.setId(vdoid);
        body.setPublishUid(accountManager.getUserId());
        body.setCancelReason(cancleReason);
        return serviceManager.getCoreService().cancleLogisticsVehicleDemandOrder(request).compose(ApiTransformer.norTransformer());
    }

    /**
     * The ByUserIdRequest carries the current user id, read without an isLogin check.
     */
    public Observable<BusinessCountResult> getBusinessCount() {
        ByUserIdRequest request = new ByUserIdRequest();
        request.getBody().setUserId(accountManager.getUserId());
        return serviceManager.getCoreService().getBusinessCount(request).compose(ApiTransformer.norTransformer());
    }

    private <T> RequestBody transformToEncryptData(T data) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), EncryptUtils.getBase64EncodeBody(new Gson().toJson(data)));
    }

}
