/*
 * Fills in the three injected members of InformationCustomFragment from Dagger providers: the
 * child fragment injector, the navigation controller and the presenter. create wraps the three
 * providers in a new injector. injectMembers takes a value from each provider and passes it to the
 * helper of the class that declares that field.
 */
package com.xd.xunxun.view.user.fragement;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseFragment_MembersInjector;
import com.xd.xunxun.base.mvp.BaseMvpFragment_MembersInjector;
import com.xd.xunxun.navigation.NavigationController;
import com.xd.xunxun.view.findinformation.presenter.InformationCoustomPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class InformationCustomFragment_MembersInjector implements MembersInjector<InformationCustomFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  
  private final Provider<NavigationController> navigationControllerProvider;
  
  private final Provider<InformationCoustomPresenter> presenterProvider;
  
  public InformationCustomFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<NavigationController> navigationControllerProvider, Provider<InformationCoustomPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<InformationCustomFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<NavigationController> navigationControllerProvider, Provider<InformationCoustomPresenter> presenterProvider) {
    return new InformationCustomFragment_MembersInjector(childFragmentInjectorProvider, navigationControllerProvider, presenterProvider);
  }
  
  /**
   * Each provider is asked anew on every call, so whether the fragment gets a shared or a fresh
   * presenter depends on that provider's scope. The child injector is set first, then the base
   * fragment's navigation controller, then the MVP presenter.
   */
  public void injectMembers(InformationCustomFragment fragment) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, this.childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(fragment, this.navigationControllerProvider.get());
    BaseMvpFragment_MembersInjector.injectPresenter(fragment, this.presenterProvider.get());
  }
}
