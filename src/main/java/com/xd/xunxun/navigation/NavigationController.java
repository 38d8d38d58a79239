/*
 * Routes the app between screens and dialogs. Each navigation method builds an Intent through the
 * target screen's static factory and starts it from the given Activity or Context. Each dialog
 * method builds a DialogFragment through its getFragmentInstance factory and shows it on the given
 * FragmentManager. Many entry points first consult AccountManager: a guest is sent to captcha
 * login, a user with incomplete info goes to the user-info screen in completion mode, and a user
 * without a password goes to the password screen. Authentication status and identity codes decide
 * whether a publishing screen opens or a confirm-only dialog from ShowDialogManager explains the
 * refusal. The class holds only its two injected collaborators, so calls are independent and need
 * no particular order.
 */
package com.xd.xunxun.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.xd.xunxun.MainActivity;
import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;
import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.base.UserInfo;
import com.xd.xunxun.data.core.entity.result.AuthenticationStatueResultEntity;
import com.xd.xunxun.data.core.entity.result.LogisticsCompanyOrUnitOrderListResultEntity;
import com.xd.xunxun.data.core.entity.result.LogisticsDriverOrderInfoEntity;
import com.xd.xunxun.data.core.entity.result.LogisticsVehicleDemandOrderListResultEntity;
import com.xd.xunxun.data.core.entity.result.UserInfoResultEntity;
import com.xd.xunxun.view.auth.activity.CaptchaActivity;
import com.xd.xunxun.view.auth.activity.LoginOwnedActivity;
import com.xd.xunxun.view.auth.activity.PasswordInterfixActivity;
import com.xd.xunxun.view.auth.activity.PriceIssuedDetailActivity;
import com.xd.xunxun.view.auth.activity.ProfileActivity;
import com.xd.xunxun.view.auth.activity.PublishDeviceActivity;
import com.xd.xunxun.view.auth.activity.PublishInfosActivity;
import com.xd.xunxun.view.auth.activity.PublishPriceInfoActivity;
import com.xd.xunxun.view.auth.activity.VerifyPeopleInfoActivity;
import com.xd.xunxun.view.enter.TipUpgradeDialogFragment;
import com.xd.xunxun.view.finddevice.activity.DeviceDetailActivity;
import com.xd.xunxun.view.findinformation.fragment.InformationTypeDialogFragment;
import com.xd.xunxun.view.findinformation.fragment.TimeWheelPickerDialogFragment;
import com.xd.xunxun.view.findlogistics.activity.AliPayResultActivity;
import com.xd.xunxun.view.findlogistics.activity.PublishLogisticsDemandActivity;
import com.xd.xunxun.view.findlogistics.activity.VehicleDemandListActivity;
import com.xd.xunxun.view.findlogistics.activity.VehicleDemandOrderDetailActivity;
import com.xd.xunxun.view.findlogistics.activity.VerifyLogisticCompanyIdentityActivity;
import com.xd.xunxun.view.findlogistics.activity.VerifyLogisticUnitIdentityActivity;
import com.xd.xunxun.view.findlogistics.activity.VerifyVehicleDemandIdentityActivity;
import com.xd.xunxun.view.findlogistics.fragment.CancelVehicleDemandOrderDialogFragment;
import com.xd.xunxun.view.findlogistics.fragment.InputReportNumDialogFragment;
import com.xd.xunxun.view.findlogistics.fragment.SelectionIdentityDialogFragment;
import com.xd.xunxun.view.findlogistics.mapper.DriverInfo;
import com.xd.xunxun.view.findlogistics.mapper.PayOrderInfo;
import com.xd.xunxun.view.findlogistics.order.driverorder.LogisticsDriverOrderActivity;
import com.xd.xunxun.view.findlogistics.order.driverorder.LogisticsDriverOrderDisposeActivity;
import com.xd.xunxun.view.findlogistics.order.driverorder.LogisticsUnitDriverOrderActivity;
import com.xd.xunxun.view.findlogistics.order.logisticsdemandorder.InputVehicleInfomationActivity;
import com.xd.xunxun.view.findlogistics.order.logisticsdemandorder.LogisticsDemandOrderInfoActivity;
import com.xd.xunxun.view.findlogistics.order.logisticsdemandorder.VehicleDemandOrderActivity;
import com.xd.xunxun.view.findlogistics.order.logisticsorder.DriverReportInformationActivity;
import com.xd.xunxun.view.findlogistics.order.logisticsorder.LogisticsCompanyOrderActivity;
import com.xd.xunxun.view.findlogistics.order.logisticsorder.LogisticsOrderInfoActivity;
import com.xd.xunxun.view.findprice.activity.BannerDetailWebViewActivity;
import com.xd.xunxun.view.findprice.activity.GuidPreferenceActivity;
import com.xd.xunxun.view.findprice.activity.InfomationWebViewActivity;
import com.xd.xunxun.view.findprice.activity.PriceDetailActivity;
import com.xd.xunxun.view.findprice.activity.PriceDetailsActivity;
import com.xd.xunxun.view.findprice.activity.UpAndDownDetatlActivity;
import com.xd.xunxun.view.findprice.fragment.ChooseIndexWheelDialogFragment;
import com.xd.xunxun.view.findprice.fragment.ChooseIndustryWheelDialogFragment;
import com.xd.xunxun.view.findprice.fragment.FollowDialogFragment;
import com.xd.xunxun.view.findprice.fragment.OtherLevelsFollowDialogFragment;
import com.xd.xunxun.view.findprice.fragment.SelectCategoryDialogFragment;
import com.xd.xunxun.view.findprice.fragment.ServiceTelDialogFragment;
import com.xd.xunxun.view.findprice.fragment.SetOrderNameDialogFragment;
import com.xd.xunxun.view.findprice.fragment.SingleWheelDialogFragment;
import com.xd.xunxun.view.member.activity.ActivitiesActivity;
import com.xd.xunxun.view.member.activity.IntegralActivity;
import com.xd.xunxun.view.member.activity.MemberActivity;
import com.xd.xunxun.view.member.activity.RecommendActivity;
import com.xd.xunxun.view.member.fragment.DateWheelPickerDialogFragment;
import com.xd.xunxun.view.member.fragment.SignRuleDialogFragment;
import com.xd.xunxun.view.member.fragment.SignSuccessDialogFragment;
import com.xd.xunxun.view.pay.MemberDepositActivity;
import com.xd.xunxun.view.pay.OrderDepositActivity;
import com.xd.xunxun.view.user.activity.ArrivalVehicleCountListActivity;
import com.xd.xunxun.view.user.activity.CalculateRecyclePriceActivity;
import com.xd.xunxun.view.user.activity.FollowsActivity;
import com.xd.xunxun.view.user.activity.IssuedActivity;
import com.xd.xunxun.view.user.activity.PublishIdentityIssuedPriceActivity;
import com.xd.xunxun.view.user.activity.SettingActivity;
import com.xd.xunxun.view.user.activity.UserCustomActivity;
import com.xd.xunxun.view.user.activity.UserInfoActivity;
import com.xd.xunxun.view.user.fragement.IssuedDialogFragment;
import com.xd.xunxun.view.user.fragement.WheelDialogFragment;
import com.xd.xunxun.view.yinji.ShenFenXuanzeActivity;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class NavigationController {
    /**
     * Source of every login, profile-completeness, password, new-user and cached UserInfo check
     * used to pick a destination. It is queried on each call, and this class keeps no copy of the
     * results.
     */
    private AccountManager accountManager;
    private SharedPreferencesUtils sharedPreferencesUtils;

    /**
     * Both collaborators are stored exactly as given, with no null check. accountManager must be
     * non-null before any gated method runs.
     */
    public NavigationController(AccountManager accountManager, SharedPreferencesUtils sharedPreferencesUtils) {
        this.accountManager = accountManager;
        this.sharedPreferencesUtils = sharedPreferencesUtils;
    }

    /**
     * The checks run in a fixed order and the first unmet one decides the outcome. A guest goes to
     * captcha login with an empty phone, and a logged-in user with incomplete info goes to
     * toPerfectUserInfo. Only a logged-in user with complete info reaches ProfileActivity.
     */
    public void toProfile(Activity activity) {
        if (!this.accountManager.isLogin()) {
            this.toCaptchaLogin(activity, "");
        } else if (!this.accountManager.isCompleteUserInfo()) {
            this.toPerfectUserInfo(activity);
        } else {
            activity.startActivity(ProfileActivity.getCallIntent(activity));
        }
    }

    /**
     * Opens the same screen as toCaptchaLogin. The only difference is the mode value 1 instead of
     * 2 passed to LoginOwnedActivity.getCallIntent, and the phone is forwarded unchanged.
     */
    public void toPwdLogin(Activity activity, String phone) {
        activity.startActivity(LoginOwnedActivity.getCallIntent(activity, phone, 1));
    }

    /**
     * Every login gate in this class calls this with an empty phone string when it turns a guest
     * away.
     */
    public void toCaptchaLogin(Activity activity, String phone) {
        activity.startActivity(LoginOwnedActivity.getCallIntent(activity, phone, 2));
    }

    public void exitLoginToCaptchaLogin(Activity activity, String phone) {
        Intent intent = LoginOwnedActivity.getCallIntent(activity, phone, 2);
        // NEW_TASK together with CLEAR_TASK clears the existing task before the login screen
        // starts, so after logging out the back button cannot return to screens from the old
        // session. setFlags replaces any flags the intent already carried rather than adding to
        // them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public void toCaptchaForAuth(Activity activity, Fragment fragment, String phone, int requestCode) {
        // The activity is started from the fragment, so the result arrives in the fragment's
        // onActivityResult under requestCode. The activity serves only as the Context for building
        // the intent. The value "01" is what separates this call from toCaptchaForPwd, which
        // passes "02".
        fragment.startActivityForResult(CaptchaActivity.getCallIntent(activity, phone, "01"), requestCode);
    }

    public void toCaptchaForPwd(Activity activity, String phone, int requestCode) {
        // The result returns to the activity's own onActivityResult under the caller's
        // requestCode.
        activity.startActivityForResult(CaptchaActivity.getCallIntent(activity, phone, "02"), requestCode);
    }

    //密码检验和设置
    public void toPassword(Activity activity, String from, String to) {
        // The from and to strings are passed through untouched. Within this class the callers are
        // toMain and splashToMain, which both pass "exit_index_to_main" as the destination and
        // differ only in the from value.
        activity.startActivity(PasswordInterfixActivity.getCallIntent(activity, from, to));
    }

    /**
     * Guests are not blocked: they reach MainActivity with the same argument 1 as a fully set-up
     * user. For a logged-in user, completeness is checked before the password, so a user lacking
     * both goes to the info completion screen first.
     */
    public void toMain(Activity activity) {
        if (this.accountManager.isLogin()) {//已登陆
            if (!this.accountManager.isCompleteUserInfo()) {//用户信息不完善
                this.toPerfectUserInfo(activity);
            } else if (!this.accountManager.isSetPassword()) {//未设置密码
                // Passes the from value "enter_index_set_pwd_certified", whereas splashToMain
                // passes "enter_index_set_pwd" for the same case.
                this.toPassword(activity, "enter_index_set_pwd_certified", "exit_index_to_main");
            } else {
                activity.startActivity(MainActivity.getCallingIntent(activity, 1));
            }
        } else {//未登陆
            activity.startActivity(MainActivity.getCallingIntent(activity, 1));
        }
    }

    /**
     * splashActivity跳转
     *
     * @param activity
     */
    public void splashToMain(Activity activity) {
        // Follows the same ladder as toMain with one extra first step: a logged-in new user goes
        // to GuidPreferenceActivity before completeness or password are looked at. MainActivity
        // receives 2 here instead of 1. Example: logged in, not new, info complete, no password
        // leads to the password screen with from "enter_index_set_pwd".
        if (this.accountManager.isLogin()) {//已登陆
            if (this.accountManager.isNewUser()) {//新用户
                this.toGuidPreference(activity);
            } else if (!this.accountManager.isCompleteUserInfo()) {//用户信息不完善
                this.toPerfectUserInfo(activity);
            } else if (!this.accountManager.isSetPassword()) {//未设置密码
                this.toPassword(activity, "enter_index_set_pwd", "exit_index_to_main");
            } else {
                activity.startActivity(MainActivity.getCallingIntent(activity, 2));
            }
        } else {//未登陆
            activity.startActivity(MainActivity.getCallingIntent(activity, 2));
        }

    }

    public void toUserCustom(Activity activity) {
        // Only the login state is checked here; profile completeness is not, unlike in toProfile.
        if (this.accountManager.isLogin()) {
            activity.startActivity(UserCustomActivity.getCallIntent(activity));
        } else {
            this.toCaptchaLogin(activity, "");
        }
    }

    public void toUserInfo(Context context) {
        // Opens the same activity as toPerfectUserInfo; the int argument 0 here versus 1 there is
        // the only difference.
        context.startActivity(UserInfoActivity.getCallIntent(context, 0));
    }

    public void toSetting(Context context) {
        context.startActivity(SettingActivity.getCallIntent(context));
    }

    public void toShenFen(Context context) {
        context.startActivity(ShenFenXuanzeActivity.getCallIntent(context));
    }

    public void toPerfectUserInfo(Context context) {
        // Target of the incomplete-info branch in toProfile, toMain and splashToMain. It accepts a
        // Context, so those methods pass their Activity straight in.
        context.startActivity(UserInfoActivity.getCallIntent(context, 1));
    }

    public void toPriceDetail(Activity activity, String type, String categoryId) {
        // A guest is redirected to captcha login; a logged-in user gets the detail screen with
        // type and categoryId forwarded unchanged.
        if (!accountManager.isLogin()) {
            toCaptchaLogin(activity, "");
        } else {
            activity.startActivity(PriceDetailActivity.getCallIntent(activity, type, categoryId));
        }
    }

    /**
     * This variant takes no type or category. After the login gate it passes null for both to
     * PriceDetailsActivity.
     */
    public void toPriceDetails(Activity activity) {
        if (!accountManager.isLogin()) {
            toCaptchaLogin(activity, "");
        } else {
            activity.startActivity(PriceDetailsActivity.getCallIntent(activity, null, null));
        }
    }


    /**
     * This overload starts the screen directly with no login check, so it opens for guests as
     * well.
     */
    public void toPriceDetails(Context context, String type, String categoryId) {
        context.startActivity(PriceDetailsActivity.getCallIntent(context, type, categoryId));
    }

    public void toUpDownDetail(Context context) {
        context.startActivity(UpAndDownDetatlActivity.getCallIntent(context));
    }

    public void toGuidPreference(Context context) {
        context.startActivity(GuidPreferenceActivity.getCallIntent(context));
    }

    /**
     * Parameter order is (url, title), the reverse of toInformationWeb's (title, url). Both are
     * Strings, so swapped arguments at a call site still compile.
     */
    public void toWeb(Context context, String url, String title) {
        context.startActivity(BannerDetailWebViewActivity.getCallIntent(context, url, title));
    }

    public void toInformationWeb(Context context, String title, String url, String categoryId, boolean isCollect) {
        context.startActivity(InfomationWebViewActivity.getCallIntent(context, title, url, categoryId, isCollect));
    }

    public void toPublishInfo(Context context, UserInfoResultEntity.UserInfoResultEntityBody result) {
        context.startActivity(PublishInfosActivity.getCallIntent(context));
    }

    public void toVerifyPeopleInfo(Context context) {
        context.startActivity(VerifyPeopleInfoActivity.getCallIntent(context));
    }

    public void toPublishPricePre(final FragmentActivity activity) {
        // Takes a FragmentActivity because the refusal dialogs need its support FragmentManager. A
        // guest goes to login; otherwise the factory authentication status of the cached UserInfo
        // picks the branch. A status outside 0–3 matches no case, and nothing happens.
        if (!accountManager.isLogin()) {
            toCaptchaLogin(activity, "");
        } else {
            UserInfo userInfo = accountManager.getUserInfo();
            switch (userInfo.getFactoryAuthenticationStatus()) {
                case 0://未认证
                    toVerifyPeopleInfo(activity);
                    break;
                case 1://审核中
                    // Confirm-only dialog whose button only dismisses it, so the user stays on the
                    // current screen.
                    ShowDialogManager.showOnlyConfirmCueInfoDialog(activity.getSupportFragmentManager(), "提示", "正在审核,请稍后再试!",
                            dialog -> dialog.dismiss());
                    break;
                case 2://审核通过
                    // The identity code must be non-null here, since a switch on a null String
                    // throws NullPointerException. Example: status 2 with code "03" opens
                    // PublishPriceInfoActivity with a null categoryId, and "07" opens
                    // PublishIdentityIssuedPriceActivity. Any other code gets the no-permission
                    // dialog.
                    switch (userInfo.getIdentityCode()) {
                        case "03":
                            toPublishPrice(activity, null);
                            break;
                        case "07":
                            activity.startActivity(PublishIdentityIssuedPriceActivity.getCallIntent(activity));
                            break;
                        default://其他
                            ShowDialogManager.showOnlyConfirmCueInfoDialog(activity.getSupportFragmentManager(), "提示", "对不起,您无权限发布价格!",
                                    dialog -> dialog.dismiss());
                            break;
                    }
                    break;
                case 3://审核未通过
                    // The reject reason is appended to the message. Confirming reopens the
                    // verification form and then dismisses the dialog.
                    ShowDialogManager.showOnlyConfirmCueInfoDialog(activity.getSupportFragmentManager(), "您的身份认证审核不通过!", "原因:" + userInfo.getFactoryRejectReason(),
                            dialog -> {
                                toVerifyPeopleInfo(activity);
                                dialog.dismiss();
                            });
                    break;
            }
        }
    }

    public void toPublishPrice(Activity activity, String categoryId) {
        activity.startActivity(PublishPriceInfoActivity.getCallIntent(activity, categoryId));
    }

    /**
     * One screen serves both publishing and editing behind the login gate, with deviceId passed
     * through unchanged.
     */
    public void toPublishOrEditDevice(Activity activity, String deviceId) {
        if (!accountManager.isLogin()) {
            toCaptchaLogin(activity, "");
        } else {
            activity.startActivity(PublishDeviceActivity.getCallIntent(activity, deviceId));
        }
    }

    public void toDeviceDetail(Activity activity, String deviceId) {
        if (!accountManager.isLogin()) {
            toCaptchaLogin(activity, "");
        } else {
            activity.startActivity(DeviceDetailActivity.getCallIntent(activity, deviceId));
        }
    }

    public void toIssued(Context context) {
        context.startActivity(IssuedActivity.getCallIntent(context));
    }

    public void toFollows(Context context) {
        context.startActivity(FollowsActivity.getCallIntent(context));
    }

    public void toPriceIssuedDetail(Context context, String id) {
        context.startActivity(PriceIssuedDetailActivity.getCallIntent(context, id));
    }

    public void toVehhicleDemandList(Context context) {
        context.startActivity(VehicleDemandListActivity.getCallIntent(context));
    }

    public void toArrivalVehicleCount(final FragmentActivity activity) {
        // Uses the same status ladder as toPublishPricePre, but with no login check first, so
        // getUserInfo() is called unconditionally. Only identity code "07" opens the arrival list;
        // "03" lands in the no-permission branch here.
        UserInfo userInfo = accountManager.getUserInfo();
        switch (userInfo.getFactoryAuthenticationStatus()) {
            case 0://未认证
                toVerifyPeopleInfo(activity);
                break;
            case 1://审核中
                ShowDialogManager.showOnlyConfirmCueInfoDialog(activity.getSupportFragmentManager(), "提示", "正在审核,请稍后再试!",
                        dialog -> dialog.dismiss());
                break;
            case 2://审核通过
                switch (userInfo.getIdentityCode()) {
                    case "07":
                        activity.startActivity(ArrivalVehicleCountListActivity.getCallIntent(activity));
                        break;
                    default://其他
                        ShowDialogManager.showOnlyConfirmCueInfoDialog(activity.getSupportFragmentManager(), "提示", "对不起,您无权限发布到厂车次!",
                                dialog -> dialog.dismiss());
                        break;
                }
                break;
            case 3://审核未通过
                ShowDialogManager.showOnlyConfirmCueInfoDialog(activity.getSupportFragmentManager(), "您的身份认证审核不通过!", "原因:" + userInfo.getFactoryRejectReason(),
                        dialog -> {
                            toVerifyPeopleInfo(activity);
                            dialog.dismiss();
                        });
                break;
        }
    }

    public void toCalc(Context context) {
        context.startActivity(CalculateRecyclePriceActivity.getCallIntent(context));
    }

    /**
     * 发布物流
     *
     * @param fragmentActivity
     * @param verifyInfoBody
     */
    public void toPublishLogistic(final FragmentActivity fragmentActivity, AuthenticationStatueResultEntity.AuthenticationStatueResultEntityBody verifyInfoBody) {
        // Branches on the status in the passed authentication body rather than the cached
        // UserInfo. Both the unverified and the rejected cases lead to the vehicle-demand
        // verification screen. A status outside 0–3 does nothing.
        switch (verifyInfoBody.getStatus()) {
            case 0://未认证
                fragmentActivity.startActivity(VerifyVehicleDemandIdentityActivity.getCallIntent(fragmentActivity));
                break;
            case 1://审核中
                ShowDialogManager.showOnlyConfirmCueInfoDialog(fragmentActivity.getSupportFragmentManager(), "提示", "正在审核,请稍后再试!",
                        dialog -> dialog.dismiss());
                break;
            case 2://审核通过
                // StringUtils.equals is null-safe, so type "01" opens the publish screen with a
                // null argument before the switch is reached. In the switch, "02" and "03" each
                // get a dialog stating that a different identity is already certified. Any other
                // non-null type matches no case, and nothing happens.
                if (StringUtils.equals("01", verifyInfoBody.getUserType())) {
                    fragmentActivity.startActivity(PublishLogisticsDemandActivity.getCallIntent(fragmentActivity, null));
                } else {
                    switch (verifyInfoBody.getUserType()) {
                        case "01":
                            fragmentActivity.startActivity(PublishLogisticsDemandActivity.getCallIntent(fragmentActivity, null));
                            break;
                        case "02":
                            ShowDialogManager.showOnlyConfirmCueInfoDialog(fragmentActivity.getSupportFragmentManager(), "提示", "您已认证过物流商身份，无法再进行其他身份认证。", dialog -> dialog.dismiss());
                            break;
                        case "03":
                            ShowDialogManager.showOnlyConfirmCueInfoDialog(fragmentActivity.getSupportFragmentManager(), "提示", "您已认证过个体货运司机身份，无法再进行其他身份认证。", dialog -> dialog.dismiss());
                            break;
                    }
                }
                break;
            case 3://审核未通过
                // Here the dialog is dismissed before the verification screen starts, the reverse
                // of the order used in toPublishPricePre.
                ShowDialogManager.showOnlyConfirmCueInfoDialog(fragmentActivity.getSupportFragmentManager(), "您的身份认证审核不通过!", "原因:" + verifyInfoBody.getRejectReason(), dialog -> {
                            dialog.dismiss();
                            fragmentActivity.startActivity(VerifyVehicleDemandIdentityActivity.getCallIntent(fragmentActivity));
                        }
                );
                break;
        }
    }

    public void toVehicledemandOrderDetail(Context context, String id, int type) {
        context.startActivity(VehicleDemandOrderDetailActivity.getCallIntent(context, id, type));
    }

    public void toVerifyLogisticCompanyIdentity(Context context) {
        context.startActivity(VerifyLogisticCompanyIdentityActivity.getCallIntent(context));
    }

    public void toVerifyLogisticUnitIdentity(Context context) {
        context.startActivity(VerifyLogisticUnitIdentityActivity.getCallIntent(context));
    }

    /**
     * 跳转到订单页
     */
    public void toOrder(Context context, String authenticationStatue) {
        // isBlank covers null, empty and whitespace-only values. Returning early matters because
        // the String switch below would throw NullPointerException on null. Example: null or "  "
        // opens LogisticsDriverOrderActivity, "02" opens LogisticsCompanyOrderActivity, and an
        // unlisted "09" also falls to the driver order screen.
        if (StringUtils.isBlank(authenticationStatue)) {
            context.startActivity(LogisticsDriverOrderActivity.getCallIntent(context));
            return;
        }
        switch (authenticationStatue) {
            case "01"://车主
                // An empty order type is passed here, whereas toVehicleDemandOrderFormIssued
                // forwards a caller-supplied type to the same activity.
                context.startActivity(VehicleDemandOrderActivity.getCallIntent(context, ""));
                break;
            case "02"://物流公司
                context.startActivity(LogisticsCompanyOrderActivity.getCallIntent(context));
                break;
            case "03"://物流商
                context.startActivity(LogisticsUnitDriverOrderActivity.getCallIntent(context));
                break;
            default:
                context.startActivity(LogisticsDriverOrderActivity.getCallIntent(context));
                break;
        }
    }

    public void toVehicleDemandOrderFormIssued(Context context, String orderType) {
        context.startActivity(VehicleDemandOrderActivity.getCallIntent(context, orderType));
    }

    /**
     * The order id and the DriverInfo mapper object are forwarded together into the intent
     * unchanged.
     */
    public void toInputVehicleInfomation(Context context, String id, DriverInfo driverInfo) {
        context.startActivity(InputVehicleInfomationActivity.getCallIntent(context, id, driverInfo));
    }

    public void toLogisticsDemandOrderInfo(Context context, LogisticsVehicleDemandOrderListResultEntity.LogisticsVehicleDemandOrderListResultEntityBody.Content content, String type) {
        // Hands one Content row from a vehicle-demand order list result, plus the type string, to
        // the info screen.
        context.startActivity(LogisticsDemandOrderInfoActivity.getCallIntent(context, content, type));
    }

    public void toLogisticsOrderInfo(Context context, LogisticsCompanyOrUnitOrderListResultEntity.LogisticsCompanyOrUnitOrderListResultEntityBody.Content content, String type) {
        // Same pattern as toLogisticsDemandOrderInfo, but the Content row comes from the
        // company-or-unit order list result.
        context.startActivity(LogisticsOrderInfoActivity.getCallIntent(context, content, type));
    }

    public void toLogisticsDriverOrderDispose(Context context, String type) {
        context.startActivity(LogisticsDriverOrderDisposeActivity.getCallIntent(context, type));
    }

    public void toReportInfomation(Context context, String type, String num, LogisticsDriverOrderInfoEntity.LogisticsDriverOrderInfoEntityBody body) {
        // The type, the num string and the driver order body are forwarded unchanged into the
        // report screen's intent.
        context.startActivity(DriverReportInformationActivity.getCallIntent(context, type, num, body));
    }

    public void toOrderDeposit(Context context, PayOrderInfo payOrderInfo) {
        context.startActivity(OrderDepositActivity.getCallIntent(context, payOrderInfo));
    }

    public void toAliPayResult(Context context, String orderId, String payItemName, double total) {
        // The order id, item name and double total are handed straight to the result screen;
        // nothing is formatted or checked here.
        context.startActivity(AliPayResultActivity.getCallIntent(context, orderId, payItemName, total));
    }

    public void toMember(Context context, int role, int level) {
        context.startActivity(MemberActivity.getCallIntent(context, role, level));
    }

    public void toIntegral(Context context) {
        context.startActivity(IntegralActivity.getCallIntent(context));
    }

    public void toRecommend(Context context) {
        context.startActivity(RecommendActivity.getCallIntent(context));
    }

    public void toActivity(Context context) {
        context.startActivity(ActivitiesActivity.getCallIntent(context));
    }

    public void toMemberDepositDeposit(Context context, PayOrderInfo payOrderInfo) {
        // Takes the same PayOrderInfo type as toOrderDeposit; the two differ only in the target
        // activity.
        context.startActivity(MemberDepositActivity.getCallIntent(context, payOrderInfo));
    }

    public void toVerifyLogistic(Context context, AuthenticationStatueResultEntity.AuthenticationStatueResultEntityBody body) {
        // Opens the verification form matching a known user type. A type outside "01"–"03" matches
        // no case, and nothing opens. A null type throws NullPointerException from the String
        // switch.
        switch (body.getUserType()) {
            case "01"://车主
                context.startActivity(VerifyVehicleDemandIdentityActivity.getCallIntent(context));
                break;
            case "02"://物流公司
                this.toVerifyLogisticCompanyIdentity(context);
                break;
            case "03"://物流商
                this.toVerifyLogisticUnitIdentity(context);
                break;
        }
    }

    //================================dialog===========================================

    public void showCategoryDialog(int type, String categoryId, FragmentManager fragmentManager, SelectCategoryDialogFragment.CategorySelectListener listener) {
        // getTag() on a fragment not yet added returns null, so this dialog and every other dialog
        // here is shown without a tag. The listener is set after show(), which commits the
        // transaction instead of running it at once. As a result, the listener is in place when
        // the transaction later runs on the main thread.
        SelectCategoryDialogFragment categoryDialogFragment = SelectCategoryDialogFragment.getFragmentInstance(type, categoryId);
        categoryDialogFragment.show(fragmentManager, categoryDialogFragment.getTag());
        categoryDialogFragment.setCategorySelectListener(listener);
    }

    /**
     * 展示关注dialog
     *
     * @param activity
     * @param fragmentManager
     * @param isCollect
     * @param followConfirmListener
     */
    public void showFollowDialog(Activity activity, FragmentManager fragmentManager, boolean isCollect, FollowDialogFragment.FollowConfirmListener followConfirmListener, String orderName, String num) {
        // A guest is sent to login instead of seeing any dialog. The value "00001" selects
        // FollowDialogFragment built from orderName alone, so isCollect is ignored in that branch.
        // Any other num, including null because equals is called on the literal, selects
        // OtherLevelsFollowDialogFragment with orderName, num and isCollect.
        if (!accountManager.isLogin()) {
            toCaptchaLogin(activity, "");
        } else {
            // Declared as DialogFragment so both branches share one show call. The casts are
            // needed only because setFollowConfirmListener exists on the concrete types.
            DialogFragment followDialogFragment = null;
            if ("00001".equals(num)) {
                followDialogFragment = FollowDialogFragment.getFragmentInstance(orderName);
                ((FollowDialogFragment) followDialogFragment).setFollowConfirmListener(followConfirmListener);
            } else {
                followDialogFragment = OtherLevelsFollowDialogFragment.getFragmentInstance(orderName, num, isCollect);
                ((OtherLevelsFollowDialogFragment) followDialogFragment).setFollowConfirmListener(followConfirmListener);
            }
            followDialogFragment.show(fragmentManager, followDialogFragment.getTag());
        }
    }

    public void showOrderNameDialog(String id, String orderName, FragmentManager fragmentManager, SetOrderNameDialogFragment.OrderNameChangeListener orderNameChangeListener) {
        SetOrderNameDialogFragment setOrderNameDialogFragment = SetOrderNameDialogFragment.getFragmentInstance(id, orderName);
        // Here the listener is set before show(), the opposite order from showCategoryDialog;
        // either order leaves it attached before the transaction runs.
        setOrderNameDialogFragment.setOrderNameChangeListener(orderNameChangeListener);
        setOrderNameDialogFragment.show(fragmentManager, setOrderNameDialogFragment.getTag());
    }

    public void showAreaWheelDialog(FragmentManager fragmentManager, String id, boolean isResetCity, boolean isResetDistrict, WheelDialogFragment.OnItemSelectedData selectedData) {
        // Thin alias for showWheelDialog that forwards both reset flags unchanged.
        this.showWheelDialog(fragmentManager, id, isResetCity, isResetDistrict, selectedData);
    }

    public void showUserInfoWheelDialog(FragmentManager fragmentManager, String id, WheelDialogFragment.OnItemSelectedData selectedData) {
        // Delegates with both reset flags false, so only the id and the listener vary.
        this.showWheelDialog(fragmentManager, id, false, false, selectedData);
    }

    public void showWheelDialog(FragmentManager fragmentManager, String id, boolean isResetCity, boolean isResetDistrict, WheelDialogFragment.OnItemSelectedData selectedData) {
        // Unlike the category and order-name dialogs, the listener goes into the factory, so the
        // fragment holds it from construction.
        WheelDialogFragment dialogFragment = WheelDialogFragment.getFragmentInstance(id, isResetCity, isResetDistrict, selectedData);
        dialogFragment.show(fragmentManager, dialogFragment.getTag());
    }

    public void showTimeWheelPickerDialog(FragmentManager fragmentManager, TimeWheelPickerDialogFragment.ChooseTimeListener timeListener, String startTime, String endTime) {
        // The listener and both time strings go into the factory as given; the time strings are
        // not parsed or checked here.
        TimeWheelPickerDialogFragment dialogFragment = TimeWheelPickerDialogFragment.getFragmentInstance(timeListener, startTime, endTime);
        dialogFragment.show(fragmentManager, dialogFragment.getTag());
    }

    public void showServiceTelDialog(FragmentManager fragmentManager) {
        ServiceTelDialogFragment serviceTelDialogFragment = ServiceTelDialogFragment.getFragmentInstance();
        serviceTelDialogFragment.show(fragmentManager, serviceTelDialogFragment.getTag());
    }

    public void showInformationTypeDialog(FragmentManager fragmentManager, InformationTypeDialogFragment.TypeSelectListener typeSelectListener, String selectIds) {
        // selectIds is a single String passed through as given; any splitting into ids happens
        // outside this method.
        InformationTypeDialogFragment typeDialogFragment = InformationTypeDialogFragment.getFragmentInstance(typeSelectListener, selectIds);
        typeDialogFragment.show(fragmentManager, typeDialogFragment.getTag());
    }

    public void showChooseIndustryWheelDialog(FragmentManager fragmentManager, String industryId, String categoryId, boolean showIndustry, ChooseIndustryWheelDialogFragment.OnItemSelectedData dataListener) {
        // showIndustry is forwarded to the factory along with both ids and the listener.
        ChooseIndustryWheelDialogFragment industryDialogFragment = ChooseIndustryWheelDialogFragment.getFragmentInstance(industryId, categoryId, showIndustry, dataListener);
        industryDialogFragment.show(fragmentManager, industryDialogFragment.getTag());
    }

    public void showChooseIndexDialog(FragmentManager fragmentManager, String indexId, String categoryId, ChooseIndexWheelDialogFragment.OnItemSelectedData dataListener) {
        ChooseIndexWheelDialogFragment indexDialogFragment = ChooseIndexWheelDialogFragment.getFragmentInstance(indexId, categoryId, dataListener);
        indexDialogFragment.show(fragmentManager, indexDialogFragment.getTag());
    }

    public void showIssuedDialog(FragmentManager fragmentManager, IssuedDialogFragment.IssuedClickListener clickListener) {
        IssuedDialogFragment issuedDialogFragment = IssuedDialogFragment.getFragmentInstance(clickListener);
        issuedDialogFragment.show(fragmentManager, issuedDialogFragment.getTag());
    }

    public void showSingleWheelDialog(FragmentManager fragmentManager, ArrayList<String> mWheelData, String selectedText, SingleWheelDialogFragment.OnItemSelectedData dataListener) {
        // The caller's ArrayList and selectedText are handed to the factory as passed.
        SingleWheelDialogFragment wheelDialogFragment = SingleWheelDialogFragment.getFragmentInstance(mWheelData, selectedText, dataListener);
        wheelDialogFragment.show(fragmentManager, wheelDialogFragment.getTag());
    }

    public void showCancelVehicleDemandOrderDialog(FragmentManager fragmentManager, String orderId, CancelVehicleDemandOrderDialogFragment.CancelOrderListener confirmListener) {
        // The order id and the cancel listener are both fixed at construction through the factory.
        CancelVehicleDemandOrderDialogFragment cancelVehicleDemandOrderDialogFragment = CancelVehicleDemandOrderDialogFragment.getFragmentInstance(orderId, confirmListener);
        cancelVehicleDemandOrderDialogFragment.show(fragmentManager, cancelVehicleDemandOrderDialogFragment.getTag());
    }

    public void showDateWheelPickerDialog(FragmentManager fragmentManager, DateWheelPickerDialogFragment.ChooseTimeListener listener, int year, int month) {
        // year and month are forwarded to the picker with no range check in this method.
        DateWheelPickerDialogFragment dateWheelPickerDialogFragment = DateWheelPickerDialogFragment.getFragmentInstance(listener, year, month);
        dateWheelPickerDialogFragment.show(fragmentManager, dateWheelPickerDialogFragment.getTag());
    }

    public void showSignRuleDialogFragment(FragmentManager fragmentManager, String rule) {
        // The rule text is handed to the dialog factory unchanged.
        SignRuleDialogFragment signRuleDialogFragment = SignRuleDialogFragment.getFragmentInstance(rule);
        signRuleDialogFragment.show(fragmentManager, signRuleDialogFragment.getTag());
    }

    public void showSignSuccessDialogFragment(FragmentManager activity) {
        SignSuccessDialogFragment successDialogFragment = SignSuccessDialogFragment.getFragmentInstance();
        successDialogFragment.show(activity, successDialogFragment.getTag());
    }

    public void showInputReportNumDialogFragment(FragmentManager activity, String type, InputReportNumDialogFragment.ScrambleOrderListener listener) {
        // The type string and the listener are both fixed at construction through the factory.
        InputReportNumDialogFragment fragment = InputReportNumDialogFragment.getFragmentInstance(type, listener);
        fragment.show(activity, fragment.getTag());
    }

    public void showSelectionIdentityDialogFragment(FragmentManager activity) {
        SelectionIdentityDialogFragment identityDialogFragment = SelectionIdentityDialogFragment.getFragmentInstance();
        identityDialogFragment.show(activity, identityDialogFragment.getTag());
    }

    public void showTipUpgradeDialogFragment(FragmentManager activity) {
        TipUpgradeDialogFragment fragment = TipUpgradeDialogFragment.getFragmentInstance();
        // The fragment is created on every call but shown only when its own isShowUpgradeInfo()
        // returns true. Otherwise it is dropped without ever being added to the FragmentManager.
        if (fragment.isShowUpgradeInfo()) {
            fragment.show(activity, fragment.getTag());
        }
    }


}
