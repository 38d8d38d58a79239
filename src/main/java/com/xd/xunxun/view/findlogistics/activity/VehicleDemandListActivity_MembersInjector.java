/*
 * Fills the injected fields of a VehicleDemandListActivity from four providers held since
 * construction. injectMembers fetches one value from each provider per call and hands it to the
 * injector of the class that declares the field. It goes up the hierarchy from the Dagger support
 * activity through BaseActivity to BaseMvpActivity, so navigation is set before presenter. create
 * is a static factory with the same effect as the constructor.
 */
package com.xd.xunxun.view.findlogistics.activity;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseActivity_MembersInjector;
import com.xd.xunxun.base.mvp.BaseMvpActivity_MembersInjector;
import com.xd.xunxun.navigation.NavigationController;
import com.xd.xunxun.view.findlogistics.presenter.VehicleDemandListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class VehicleDemandListActivity_MembersInjector implements MembersInjector<VehicleDemandListActivity> {
    /**
     * The providers are stored rather than their values, so every injectMembers call asks them
     * again.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    private final Provider<NavigationController> navigationProvider;
    private final Provider<VehicleDemandListPresenter> presenterProvider;

    public VehicleDemandListActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<NavigationController> navigationProvider, Provider<VehicleDemandListPresenter> presenterProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.navigationProvider = navigationProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VehicleDemandListActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<NavigationController> navigationProvider, Provider<VehicleDemandListPresenter> presenterProvider) {
        return new VehicleDemandListActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, navigationProvider, presenterProvider);
    }

    @Override
    public void injectMembers(VehicleDemandListActivity instance) {
        // Each line writes one field through the injector of its declaring class, so this class
        // never touches those fields itself.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectNavigation(instance, navigationProvider.get());
        BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
