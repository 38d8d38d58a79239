/*
 * Fills the injected fields of PriceOtherIndustryIndexFragment from three Dagger providers. The
 * providers are stored at construction, and every injectMembers call asks each one for a value. It
 * then hands that value to the members injector of the class that declares the field.
 */
package com.xd.xunxun.view.findprice.fragment;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseFragment_MembersInjector;
import com.xd.xunxun.base.mvp.BaseMvpFragment_MembersInjector;
import com.xd.xunxun.navigation.NavigationController;
import com.xd.xunxun.view.findprice.presenter.PirceOtherIndustryIndexPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PriceOtherIndustryIndexFragment_MembersInjector implements MembersInjector<PriceOtherIndustryIndexFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<PirceOtherIndustryIndexPresenter> presenterProvider;

  public PriceOtherIndustryIndexFragment_MembersInjector(
          Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
          Provider<NavigationController> navigationControllerProvider,
          Provider<PirceOtherIndustryIndexPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory used to build the injector; it only forwards the three providers to the constructor.
   */
  public static MembersInjector<PriceOtherIndustryIndexFragment> create(
          Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
          Provider<NavigationController> navigationControllerProvider,
          Provider<PirceOtherIndustryIndexPresenter> presenterProvider) {
    return
            new PriceOtherIndustryIndexFragment_MembersInjector(
                    childFragmentInjectorProvider,
                    navigationControllerProvider,
                    presenterProvider);
  }

  @Override
  public void injectMembers(PriceOtherIndustryIndexFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
