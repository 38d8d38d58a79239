/*
 * Fills in IssuedListFragment's injected members from Dagger providers: the child fragment
 * injector, the navigation controller used by item clicks, and the IssuedListPresenter. create
 * wraps the three providers. injectMembers reads each provider and passes the value to the helper
 * of the class that declares that field.
 */
package com.xd.xunxun.view.user.fragement;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseFragment_MembersInjector;
import com.xd.xunxun.base.mvp.BaseMvpFragment_MembersInjector;
import com.xd.xunxun.navigation.NavigationController;
import com.xd.xunxun.view.user.presenter.IssuedListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class IssuedListFragment_MembersInjector implements MembersInjector<IssuedListFragment> {
  /**
   * Providers are only asked when injectMembers runs, so nothing is built until a fragment is
   * injected.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  
  private final Provider<NavigationController> navigationControllerProvider;
  
  private final Provider<IssuedListPresenter> presenterProvider;
  
  public IssuedListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<NavigationController> navigationControllerProvider, Provider<IssuedListPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<IssuedListFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<NavigationController> navigationControllerProvider, Provider<IssuedListPresenter> presenterProvider) {
    return new IssuedListFragment_MembersInjector(childFragmentInjectorProvider, navigationControllerProvider, presenterProvider);
  }
  
  /**
   * The fragment's initialize and its item click listeners use presenter and navigationController,
   * which stay null until this has run.
   */
  public void injectMembers(IssuedListFragment fragment) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, this.childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(fragment, this.navigationControllerProvider.get());
    BaseMvpFragment_MembersInjector.injectPresenter(fragment, this.presenterProvider.get());
  }
}
