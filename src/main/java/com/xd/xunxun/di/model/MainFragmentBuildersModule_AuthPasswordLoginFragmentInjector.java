/*
 * Declares the subcomponent that injects AuthPasswordLoginFragment and registers its builder under
 * AuthPasswordLoginFragment.class in the injector factory map.
 */
package com.xd.xunxun.di.model;

import com.xd.xunxun.view.auth.fragment.AuthPasswordLoginFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentBuildersModule_AuthPasswordLoginFragmentInjector.AuthPasswordLoginFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_AuthPasswordLoginFragmentInjector {
    /**
     * The private constructor keeps this abstract module from being instantiated or subclassed
     * elsewhere.
     */
    private MainFragmentBuildersModule_AuthPasswordLoginFragmentInjector() {}

    @Binds
    @IntoMap
    @ClassKey(AuthPasswordLoginFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthPasswordLoginFragmentSubcomponent.Builder builder);

    /**
     * With no modules listed, the subcomponent draws what it injects from its parent component.
     */
    @Subcomponent
    public interface AuthPasswordLoginFragmentSubcomponent extends AndroidInjector<AuthPasswordLoginFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AuthPasswordLoginFragment> {}
    }
}
