/*
 * Injects a PriceCustomFragment with its child-fragment injector, navigation controller and
 * presenter, each taken from a provider stored when this injector is built. Nothing is fetched
 * until injectMembers runs. That method calls get() once per provider and passes each result to
 * the injector of the class that owns the field. The presenter field is therefore set during
 * injection, before the fragment's own code can use it.
 */
package com.xd.xunxun.view.user.fragement;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.base.BaseFragment_MembersInjector;
import com.xd.xunxun.base.mvp.BaseMvpFragment_MembersInjector;
import com.xd.xunxun.navigation.NavigationController;
import com.xd.xunxun.view.user.presenter.PirceCustomPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PriceCustomFragment_MembersInjector implements MembersInjector<PriceCustomFragment> {

    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<NavigationController> navigationControllerProvider;
    private final Provider<PirceCustomPresenter> presenterProvider;

    public PriceCustomFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<NavigationController> navigationControllerProvider, Provider<PirceCustomPresenter> presenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.navigationControllerProvider = navigationControllerProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that does the same as the constructor, so callers can obtain a
     * MembersInjector without naming this class's constructor.
     */
    public static MembersInjector<PriceCustomFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<NavigationController> navigationControllerProvider, Provider<PirceCustomPresenter> presenterProvider) {
        return new PriceCustomFragment_MembersInjector(childFragmentInjectorProvider, navigationControllerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(PriceCustomFragment instance) {
        // Because get() runs on every call, injecting two fragments with one injector gives each
        // whatever instance its provider returns at that moment.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
        BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
