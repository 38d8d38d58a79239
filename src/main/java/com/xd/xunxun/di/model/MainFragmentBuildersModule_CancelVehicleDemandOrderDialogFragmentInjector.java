/*
 * Provides the injector for CancelVehicleDemandOrderDialogFragment. It declares a subcomponent
 * typed to that fragment and a binding that files the subcomponent's builder as an
 * AndroidInjector.Factory under the fragment's class, which is the key used when the fragment is
 * injected.
 */
package com.xd.xunxun.di.model;

import com.xd.xunxun.view.findlogistics.fragment.CancelVehicleDemandOrderDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentBuildersModule_CancelVehicleDemandOrderDialogFragmentInjector.CancelVehicleDemandOrderDialogFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_CancelVehicleDemandOrderDialogFragmentInjector {
    private MainFragmentBuildersModule_CancelVehicleDemandOrderDialogFragmentInjector() {}

    @Binds
    @IntoMap
    @ClassKey(CancelVehicleDemandOrderDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CancelVehicleDemandOrderDialogFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface CancelVehicleDemandOrderDialogFragmentSubcomponent extends AndroidInjector<CancelVehicleDemandOrderDialogFragment> {
        /**
         * The builder is the factory itself; create receives the fragment instance, seeds it and
         * builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CancelVehicleDemandOrderDialogFragment> {}
    }
}
