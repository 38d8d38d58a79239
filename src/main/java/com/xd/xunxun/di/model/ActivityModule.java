/*
 * Registers activity classes with dagger.android so that the app's dispatching injector can build
 * a separate subcomponent for each activity and inject that activity's fields. No code calls the
 * abstract methods; Dagger reads only each method's return type and annotation. Entries that name
 * MainFragmentBuildersModule give that activity's subcomponent the bindings of that module.
 * Entries with an empty or bare annotation get only what the enclosing component provides. The
 * bindings exist only when a component lists this module, and the order of the entries does not
 * matter.
 */
package com.xd.xunxun.di.model;

import com.xd.xunxun.MainActivity;
import com.xd.xunxun.view.auth.activity.CaptchaActivity;
import com.xd.xunxun.view.auth.activity.LoginActivity;
import com.xd.xunxun.view.auth.activity.LoginOwnedActivity;
import com.xd.xunxun.view.auth.activity.PasswordActivity;
import com.xd.xunxun.view.auth.activity.PasswordInterfixActivity;
import com.xd.xunxun.view.auth.activity.PriceIssuedDetailActivity;
import com.xd.xunxun.view.auth.activity.ProfileActivity;
import com.xd.xunxun.view.auth.activity.PublishDeviceActivity;
import com.xd.xunxun.view.auth.activity.PublishInfosActivity;
import com.xd.xunxun.view.auth.activity.PublishPriceInfoActivity;
import com.xd.xunxun.view.auth.activity.RegisterActivity;
import com.xd.xunxun.view.auth.activity.VerifyPeopleInfoActivity;
import com.xd.xunxun.view.enter.GuideActivity;
import com.xd.xunxun.view.finddevice.activity.DeviceDetailActivity;
import com.xd.xunxun.view.findlogistics.activity.AliPayResultActivity;
import com.xd.xunxun.view.findlogistics.activity.PublishLogisticsDemandActivity;
import com.xd.xunxun.view.findlogistics.activity.VehicleDemandListActivity;
import com.xd.xunxun.view.findlogistics.activity.VehicleDemandOrderDetailActivity;
import com.xd.xunxun.view.findlogistics.activity.VerifyLogisticCompanyIdentityActivity;
import com.xd.xunxun.view.findlogistics.activity.VerifyLogisticUnitIdentityActivity;
import com.xd.xunxun.view.findlogistics.activity.VerifyVehicleDemandIdentityActivity;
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
import com.xd.xunxun.view.findprice.activity.MorePricesActivity;
import com.xd.xunxun.view.findprice.activity.PriceDetailActivity;
import com.xd.xunxun.view.findprice.activity.PriceDetailsActivity;
import com.xd.xunxun.view.findprice.activity.UpAndDownDetatlActivity;
import com.xd.xunxun.view.member.activity.ActivitiesActivity;
import com.xd.xunxun.view.member.activity.IntegralActivity;
import com.xd.xunxun.view.member.activity.MemberActivity;
import com.xd.xunxun.view.member.activity.RecommendActivity;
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
import com.xd.xunxun.view.yinji.JiYiBiActivity;
import com.xd.xunxun.view.yinji.ShenFenXuanzeActivity;
import com.xd.xunxun.view.yinji.ShouZhiActivity;
import com.xd.xunxun.view.yinji.ShouZhixiugaiActivity;
import com.xd.xunxun.view.yinji.TanzhangbenActivity;
import com.xd.xunxun.view.yinji.zixunActivity;
import com.xd.xunxun.wxapi.WXPayEntryActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Abstract and holding only abstract declarations, so Dagger never needs an instance of it. Each
 * new activity that is to be injected through the dispatching injector needs its own entry here,
 * or the injector has no factory for it.
 */
@Module
public abstract class ActivityModule {

    /**
     * The injector is keyed by the returned type, MainActivity, not by the method name. A new
     * subcomponent is created for each MainActivity instance that is injected, so unscoped objects
     * are never shared between two launches. Inside it, the parent component's bindings and
     * MainFragmentBuildersModule's bindings are both visible.
     */
    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract MainActivity contributeMainActivity();

    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract SettingActivity contributeSettingActivity();

    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract PublishInfosActivity contributePublishInfosActivity();

    /**
     * The method name does not match the returned type, and only the type counts. Renaming either
     * one is harmless as long as no other method returns LogisticsCompanyOrderActivity: two
     * entries for one activity would bind the same class key twice, and Dagger rejects duplicate
     * map keys at build time.
     */
    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract LogisticsCompanyOrderActivity contributeLogisticsCompanyOrUnitOrderActivity();

    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract ActivitiesActivity contributeActivitiesActivity();

    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract IssuedActivity contributeIssuedActivity();

    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract FollowsActivity contributeFollowsActivity();

    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract BannerDetailWebViewActivity contributeBannerDetailWebViewActivity();

    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract UserCustomActivity contributeUserCustomActivity();

    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract LoginOwnedActivity contributeLoginOwnedActivity();

    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract CaptchaActivity contributeCaptchaActivity();

    /**
     * The modules list is empty, so LoginActivity's subcomponent adds no bindings of its own.
     * Everything it injects must come from the enclosing component. Asking it for something that
     * only MainFragmentBuildersModule supplies would fail with a missing-binding error at build
     * time.
     */
    @ContributesAndroidInjector()
    abstract LoginActivity contributeLoginActivity();

    @ContributesAndroidInjector()
    abstract PasswordActivity contributePasswordActivity();

    @ContributesAndroidInjector()
    abstract RegisterActivity contributeRegisterActivity();

    /**
     * Every activity that lists MainFragmentBuildersModule gets that module in a subcomponent of
     * its own. Objects created there are not shared between two activities unless they come from
     * the parent component.
     */
    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract InfomationWebViewActivity contributeInfomationWebViewActivity();

    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract DeviceDetailActivity contributeDeviceDetailActivity();

    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract PriceDetailActivity contributePriceDetailActivity();

    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract PriceDetailsActivity contributePriceDetailsActivity();

    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract UpAndDownDetatlActivity contributeUpAndDownDetatlActivity();

    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract GuidPreferenceActivity contributeGuidPreferenceActivity();


    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract GuideActivity contributeGuideActivity();

    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract MorePricesActivity contributeMorePricesActivity();

    /**
     * This uses the same empty form as the login entries, so LogisticsDemandOrderInfoActivity
     * relies only on the parent component's bindings.
     */
    @ContributesAndroidInjector()
    abstract LogisticsDemandOrderInfoActivity contributeLogisticsDemandOrderInfoActivity();

    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract ProfileActivity contributeProfileActivity();

    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract PublishDeviceActivity contributePublishDeviceActivity();

    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract PublishLogisticsDemandActivity contributePublishLogisticsDemandActivity();

    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract PublishPriceInfoActivity contributePublishPriceInfoActivity();

    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract PriceIssuedDetailActivity contributePriceIssuedDetailActivity();

    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract PublishIdentityIssuedPriceActivity contributePublishIdentityIssuedPriceActivity();

    /**
     * The returned type is VerifyVehicleDemandIdentityActivity, although the method name reads
     * differently. Because the key is the type, this entry is the one that lets that activity be
     * injected.
     */
    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract VerifyVehicleDemandIdentityActivity contributeVerifyLogisticsIdentityActivity();

    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract VerifyPeopleInfoActivity contributeVerifyPeopleInfoActivity();

    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract PasswordInterfixActivity contributePasswordInterfixActivity();

    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract AliPayResultActivity contributeAliPayResultActivity();

    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract CalculateRecyclePriceActivity contributeCalculateRecyclePriceActivityActivity();

    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract LogisticsDriverOrderActivity contributeLogisticsDriverOrderActivity();

    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract LogisticsUnitDriverOrderActivity contributeLogisticsUnitDriverOrderActivity();

    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract LogisticsDriverOrderDisposeActivity contributeLogisticsDriverOrderDisposeActivity();

    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract ArrivalVehicleCountListActivity contributeArrivalVehicleCountListActivity();

    /**
     * This is another entry without MainFragmentBuildersModule. Adding that module here would
     * change only which bindings LogisticsOrderInfoActivity's subcomponent can see, not how the
     * activity is looked up.
     */
    @ContributesAndroidInjector()
    abstract LogisticsOrderInfoActivity contributeLogisticsOrderInfoActivity();
    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract UserInfoActivity contributeUserInfoActivity();
    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract VerifyLogisticCompanyIdentityActivity contributeVerifyLogisticCompanyIdentityActivity();

    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
     abstract VerifyLogisticUnitIdentityActivity contributeVerifyLogisticUnitIdentityActivity();
    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
     abstract DriverReportInformationActivity contributeDriverReportInformationActivity();
    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract InputVehicleInfomationActivity contributeInputVehicleInfomationActivity();
    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract VehicleDemandOrderActivity contributeVehicleDemandOrderActivity();
    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract VehicleDemandListActivity contributeVehicleDemandListActivity();
    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract VehicleDemandOrderDetailActivity contributeVehicleDemandOrderDetailActivity();
    /**
     * Both deposit activities use the empty form, so their subcomponents see only the parent
     * component's bindings.
     */
    @ContributesAndroidInjector()
    abstract MemberDepositActivity contributeMemberDepositActivity();

    @ContributesAndroidInjector()
    abstract OrderDepositActivity contributeOrderDepositActivity();
    /**
     * A bare annotation with no parentheses means the same as an empty modules list, like the two
     * entries above it.
     */
    @ContributesAndroidInjector
    abstract WXPayEntryActivity contributeWXPayEntryActivity();

    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract zixunActivity contributezixunActivity();

    /**
     * JiYiBiActivity and the four activities after it all use an empty or bare annotation. None of
     * them can receive bindings that only MainFragmentBuildersModule supplies.
     */
    @ContributesAndroidInjector()
    abstract JiYiBiActivity contributeJiYiBiActivity();
    @ContributesAndroidInjector
    abstract ShouZhiActivity contributeShouZhiActivity();
    @ContributesAndroidInjector
    abstract ShouZhixiugaiActivity contributeShouZhixiugaiActivity();
    @ContributesAndroidInjector
    abstract ShenFenXuanzeActivity contributeShenFenXuanzeActivity();
    @ContributesAndroidInjector
    abstract TanzhangbenActivity contributeTanzhangbenActivity();

    @ContributesAndroidInjector
    abstract MemberActivity contributeMemberActivity();
    /**
     * Of the three member screens at the end, only IntegralActivity gets
     * MainFragmentBuildersModule. MemberActivity and RecommendActivity, on either side of it, see
     * only the parent component's bindings.
     */
    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract IntegralActivity contributeIntegralActivity();
    /**
     * This is the last entry. If an activity with no entry in this module is passed to the
     * dispatching injector, the failure is an exception at runtime, not a build error, because
     * nothing at compile time links that activity to this map.
     */
    @ContributesAndroidInjector
    abstract RecommendActivity contributeRecommendActivity();
}
