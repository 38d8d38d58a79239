/*
 * Lists the fragments that can be injected through Dagger's Android support. Each abstract method
 * marked @ContributesAndroidInjector stands for one fragment type. Dagger turns it into a
 * companion module that declares a subcomponent for that type and binds the subcomponent's builder
 * into a map keyed by the fragment's class. The activity subcomponents name this module in their
 * modules list, so these entries are installed under each such activity. Injecting a fragment
 * there means looking up its runtime class in that map, building the subcomponent with the
 * instance and letting it inject the fields.
 */
package com.xd.xunxun.di.model;

import com.xd.xunxun.view.auth.fragment.AuthPasswordLoginFragment;
import com.xd.xunxun.view.auth.fragment.CaptchaAuthFragment;
import com.xd.xunxun.view.auth.fragment.PasswordVerifyPhoneFragment;
import com.xd.xunxun.view.auth.fragment.SetPasswordFragment;
import com.xd.xunxun.view.enter.HomeFragment;
import com.xd.xunxun.view.enter.SplashFragment;
import com.xd.xunxun.view.enter.TipUpgradeDialogFragment;
import com.xd.xunxun.view.enter.WelcomFragment;
import com.xd.xunxun.view.finddevice.DeviceFragment;
import com.xd.xunxun.view.findinformation.InformationFragment;
import com.xd.xunxun.view.findinformation.fragment.InformationListFragment;
import com.xd.xunxun.view.findinformation.fragment.InformationTypeDialogFragment;
import com.xd.xunxun.view.findinformation.fragment.TimeWheelPickerDialogFragment;
import com.xd.xunxun.view.findlogistics.LogisticsFragment;
import com.xd.xunxun.view.findlogistics.fragment.CancelVehicleDemandOrderDialogFragment;
import com.xd.xunxun.view.findlogistics.fragment.InputReportNumDialogFragment;
import com.xd.xunxun.view.findlogistics.fragment.SelectionIdentityDialogFragment;
import com.xd.xunxun.view.findlogistics.fragment.VehicleDemandListFragment;
import com.xd.xunxun.view.findlogistics.fragment.VehicleDemandOrdersFragment;
import com.xd.xunxun.view.findlogistics.order.driverorder.LogisticsDriverOrderListFragment;
import com.xd.xunxun.view.findlogistics.order.driverorder.LogisticsUnitListFragment;
import com.xd.xunxun.view.findlogistics.order.driverorder.UnitDriverRejectFragment;
import com.xd.xunxun.view.findlogistics.order.logisticsorder.LogisticsCompanyOrderListFragment;
import com.xd.xunxun.view.findprice.PriceFragment;
import com.xd.xunxun.view.findprice.fragment.ChooseIndexWheelDialogFragment;
import com.xd.xunxun.view.findprice.fragment.ChooseIndustryWheelDialogFragment;
import com.xd.xunxun.view.findprice.fragment.FactoryArrivedDetailFragment;
import com.xd.xunxun.view.findprice.fragment.FactoryArrivedFragment;
import com.xd.xunxun.view.findprice.fragment.FollowDialogFragment;
import com.xd.xunxun.view.findprice.fragment.GuidAreaFragment;
import com.xd.xunxun.view.findprice.fragment.GuidIndustryFragment;
import com.xd.xunxun.view.findprice.fragment.OtherLevelsFollowDialogFragment;
import com.xd.xunxun.view.findprice.fragment.PriceDetialHistoryFragment;
import com.xd.xunxun.view.findprice.fragment.PriceDetialQuoteFragment;
import com.xd.xunxun.view.findprice.fragment.PriceDetialTrendFragment;
import com.xd.xunxun.view.findprice.fragment.PriceDetialsAllFragment;
import com.xd.xunxun.view.findprice.fragment.PriceDetialsFollowFragment;
import com.xd.xunxun.view.findprice.fragment.PriceIndexFragment;
import com.xd.xunxun.view.findprice.fragment.PriceOtherIndustryIndexFragment;
import com.xd.xunxun.view.findprice.fragment.SelectCategoryDialogFragment;
import com.xd.xunxun.view.findprice.fragment.ServiceTelDialogFragment;
import com.xd.xunxun.view.findprice.fragment.SetOrderNameDialogFragment;
import com.xd.xunxun.view.findprice.fragment.SingleWheelDialogFragment;
import com.xd.xunxun.view.findprice.fragment.UpAndDownIndexFragment;
import com.xd.xunxun.view.findsoftware.SoftWareFragment;
import com.xd.xunxun.view.member.fragment.DateWheelPickerDialogFragment;
import com.xd.xunxun.view.member.fragment.SignRuleDialogFragment;
import com.xd.xunxun.view.member.fragment.SignSuccessDialogFragment;
import com.xd.xunxun.view.user.fragement.DeviceCustomFragment;
import com.xd.xunxun.view.user.fragement.DeviceFollowFragment;
import com.xd.xunxun.view.user.fragement.DeviceFollowMatrixFragment;
import com.xd.xunxun.view.user.fragement.InformationCustomFragment;
import com.xd.xunxun.view.user.fragement.IssuedDialogFragment;
import com.xd.xunxun.view.user.fragement.IssuedListFragment;
import com.xd.xunxun.view.user.fragement.LogisticsCustomFragment;
import com.xd.xunxun.view.user.fragement.PriceCustomFragment;
import com.xd.xunxun.view.user.fragement.PriceFollowMatrixFragment;
import com.xd.xunxun.view.user.fragement.PriceFollowStatusFragment;
import com.xd.xunxun.view.user.fragement.WheelDialogFragment;
import com.xd.xunxun.view.widget.CueInfoDialogFragment;
import com.xd.xunxun.view.widget.OneMessageFragment;
import com.xd.xunxun.view.widget.verificationcode.InputDialogFragment;
import com.xd.xunxun.view.widget.verificationcode.TwoMessageFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Nothing here is ever called or instantiated; Dagger reads only the method signatures, so the
 * methods need no bodies and their return values are never used.
 */
@Module
public abstract class MainFragmentBuildersModule {
    /**
     * Worked example of the naming: this method yields
     * MainFragmentBuildersModule_CaptchaLoginRegisterFragmentInjector. That module's subcomponent
     * is CaptchaAuthFragmentSubcomponent and its map key is CaptchaAuthFragment.class. The
     * companion name comes from the method name with its first letter raised, and the key comes
     * from the return type.
     */
    @ContributesAndroidInjector
    abstract CaptchaAuthFragment captchaLoginRegisterFragmentInjector();

    /**
     * Renaming a method renames only its companion module; the binding key stays the returned
     * fragment class, so injection of SetPasswordFragment is unaffected.
     */
    @ContributesAndroidInjector
    abstract SetPasswordFragment setPasswordFragmentInjector();

    /**
     * Pairs with MainFragmentBuildersModule_AuthPasswordLoginFragmentInjector, whose subcomponent
     * declares no modules of its own and so draws every dependency from the enclosing activity
     * subcomponent.
     */
    @ContributesAndroidInjector
    abstract AuthPasswordLoginFragment authPasswordLoginFragmentInjector();

    @ContributesAndroidInjector
    abstract PasswordVerifyPhoneFragment passwordVerifyPhoneFragmentInjector();

    @ContributesAndroidInjector
    abstract HomeFragment homeFragmentInjector();

    @ContributesAndroidInjector
    abstract LogisticsFragment logisticsFragmentInjector();

    /**
     * The price fragments below each get a separate subcomponent keyed by their own class; a
     * subclass is not matched by its parent's key, since lookup uses the exact runtime class.
     */
    @ContributesAndroidInjector
    abstract PriceIndexFragment priceIndexFragmentInjector();

    @ContributesAndroidInjector
    abstract PriceOtherIndustryIndexFragment priceOtherIndustryIndexFragmentInjector();

    @ContributesAndroidInjector
    abstract PriceDetialTrendFragment priceDetialTrendFragmentInjector();

    @ContributesAndroidInjector
    abstract PriceDetialHistoryFragment priceDetialHistoryFragmentInjector();

    @ContributesAndroidInjector
    abstract PriceDetialQuoteFragment priceDetialQuoteFragmentInjector();

    @ContributesAndroidInjector
    abstract PriceDetialsFollowFragment priceDetialsFollowFragmentInjector();

    @ContributesAndroidInjector
    abstract PriceDetialsAllFragment priceDetialsAllFragmentInjector();

    @ContributesAndroidInjector
    abstract SoftWareFragment softWareFragmentInjector();

    @ContributesAndroidInjector
    abstract DeviceFragment deviceFragmentInjector();

    /**
     * A method name that already starts with a capital passes unchanged into its companion
     * module's name, here MainFragmentBuildersModule_DeviceFollowFragmentInjector.
     */
    @ContributesAndroidInjector
    abstract DeviceFollowFragment DeviceFollowFragmentInjector();

    @ContributesAndroidInjector
    abstract DeviceFollowMatrixFragment DeviceFollowMatrixFragmentInjector();

    @ContributesAndroidInjector
    abstract DeviceCustomFragment deviceCustomFragmentInjector();

    @ContributesAndroidInjector
    abstract LogisticsCustomFragment logisticsCustomFragmentInjector();

    /**
     * The key is WelcomFragment.class as spelled in the return type; the method name
     * WelcomeInjector plays no part in lookup.
     */
    @ContributesAndroidInjector
    abstract WelcomFragment WelcomeInjector();

    @ContributesAndroidInjector
    abstract SplashFragment SplashFragmentInjector();

    @ContributesAndroidInjector
    abstract TipUpgradeDialogFragment TipUpgradeDialogFragmentInjector();

    @ContributesAndroidInjector
    abstract InformationFragment informationFragmentInjector();

    /**
     * The doubled word in this method name carries over into the companion module name, as it does
     * for the date wheel picker method below.
     */
    @ContributesAndroidInjector
    abstract InformationListFragment informationListFragmentFragmentInjector();

    @ContributesAndroidInjector
    abstract InformationTypeDialogFragment informationTypeDialogFragmentInjector();

    /**
     * Backed by MainFragmentBuildersModule_CueInfoDialogFragmentInjector, which binds
     * CueInfoDialogFragmentSubcomponent.Builder as the AndroidInjector.Factory under
     * CueInfoDialogFragment.class.
     */
    @ContributesAndroidInjector
    abstract CueInfoDialogFragment CueInfoDialogFragmentInjector();
    @ContributesAndroidInjector
    abstract InputDialogFragment InputDialogFragmentInjector();
    @ContributesAndroidInjector
    abstract OneMessageFragment OneMesseFragmentInjector();
    @ContributesAndroidInjector
    abstract TwoMessageFragment TwoMessageFragmentInjector();
    @ContributesAndroidInjector
    abstract TimeWheelPickerDialogFragment timeWheelPickerDialogFragmentInjector();
    /**
     * Produces MainFragmentBuildersModule_DateWheelPickerDialogFragmentFragmentInjector, keeping
     * the doubled word, with DateWheelPickerDialogFragment.class as the key.
     */
    @ContributesAndroidInjector
    abstract DateWheelPickerDialogFragment DateWheelPickerDialogFragmentFragmentInjector();
    /**
     * The empty parentheses mean the same as the bare annotation: no modules are listed, so this
     * fragment's subcomponent installs none of its own.
     */
    @ContributesAndroidInjector()
    abstract SignRuleDialogFragment SignRuleDialogFragmentInjector();
    @ContributesAndroidInjector
    abstract SignSuccessDialogFragment SignSuccessDialogFragmentInjector();
    @ContributesAndroidInjector
    abstract WheelDialogFragment wheelDialogFragmentInjector();
    @ContributesAndroidInjector
    abstract SingleWheelDialogFragment SingleWheelDialogFragmentInjector();

    /**
     * Each fragment class that is injected must appear here once; otherwise injecting it finds no
     * factory in the map and fails.
     */
    @ContributesAndroidInjector
    abstract GuidIndustryFragment guidIndustryFragmentInjector();

    @ContributesAndroidInjector
    abstract GuidAreaFragment guidAreaFragmentInjector();

    @ContributesAndroidInjector
    abstract FollowDialogFragment followDialogFragmentFragmentInjector();

    @ContributesAndroidInjector
    abstract PriceCustomFragment priceCustomFragmentInjector();

    @ContributesAndroidInjector
    abstract InformationCustomFragment informationCustomFragmentInjector();

    @ContributesAndroidInjector
    abstract PriceFragment priceFragmentInjector();

    @ContributesAndroidInjector
    abstract PriceFollowStatusFragment PriceFollowStatusFragmentInjector();

    @ContributesAndroidInjector
    abstract PriceFollowMatrixFragment priceFollowMatrixFragmentInjector();

    @ContributesAndroidInjector
    abstract ServiceTelDialogFragment serviceTelDialogFragmentInjector();

    @ContributesAndroidInjector
    abstract SelectCategoryDialogFragment selectCategoryDialogFragmentInjector();

    @ContributesAndroidInjector
    abstract IssuedListFragment issuedListFragmentInjector();

    @ContributesAndroidInjector
    abstract IssuedDialogFragment IssuedDialogFragmentInjector();

    /**
     * The vehicle demand fragments take their dependencies from whichever activity subcomponent
     * includes this module, because their own subcomponents list no modules.
     */
    @ContributesAndroidInjector
    abstract VehicleDemandListFragment VehicleDemandListFragmentInjector();

    @ContributesAndroidInjector
    abstract VehicleDemandOrdersFragment VehicleDemandOrdersFragmentInjector();

    /**
     * Its companion, MainFragmentBuildersModule_CancelVehicleDemandOrderDialogFragmentInjector, is
     * keyed by CancelVehicleDemandOrderDialogFragment.class.
     */
    @ContributesAndroidInjector
    abstract CancelVehicleDemandOrderDialogFragment CancelVehicleDemandOrderDialogFragmentInjector();

    @ContributesAndroidInjector
    abstract InputReportNumDialogFragment InputReportNumDialogFragmentInjector();

    @ContributesAndroidInjector
    abstract LogisticsDriverOrderListFragment LogisticsDriverOrderListFragmentInjector();

    @ContributesAndroidInjector
    abstract LogisticsUnitListFragment LogisticsUnitListFragmentInjector();

    @ContributesAndroidInjector
    abstract UnitDriverRejectFragment UnitDriverRejectFragmentInjector();

    @ContributesAndroidInjector
    abstract OtherLevelsFollowDialogFragment otherLevelsFollowDialogFragmentInjector();

    @ContributesAndroidInjector
    abstract SelectionIdentityDialogFragment SelectionIdentityDialogFragmentInjector();

    /**
     * The method name differs from the returned LogisticsCompanyOrderListFragment; only the return
     * type decides which fragment this injector serves.
     */
    @ContributesAndroidInjector
    abstract LogisticsCompanyOrderListFragment LogisticsCompanyOrUnitOrderListFragmentInjector();

    @ContributesAndroidInjector
    abstract SetOrderNameDialogFragment setOrderNameDialogFragmentInjector();

    @ContributesAndroidInjector
    abstract FactoryArrivedFragment factoryArrivedFragmentInjector();

    @ContributesAndroidInjector
    abstract FactoryArrivedDetailFragment FactoryArrivedDetailFragmentInjector();

    /**
     * Backed by MainFragmentBuildersModule_ChooseIndexWheelDialogFragmentInjector; the industry
     * variant below has its own module keyed by ChooseIndustryWheelDialogFragment.class.
     */
    @ContributesAndroidInjector
    abstract ChooseIndexWheelDialogFragment chooseIndexWheelDialogFragmentInjector();

    @ContributesAndroidInjector
    abstract ChooseIndustryWheelDialogFragment chooseIndustryWheelDialogFragmentInjector();

    /**
     * To make another fragment injectable, add a method like this one. Returning a class that
     * another method already returns would give the map two entries under one key, which Dagger
     * rejects at compile time.
     */
    @ContributesAndroidInjector
    abstract UpAndDownIndexFragment upAndDownIndexFragmentInjector();

}
