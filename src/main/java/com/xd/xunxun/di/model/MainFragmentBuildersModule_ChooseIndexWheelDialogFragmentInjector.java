/*
 * Injects ChooseIndexWheelDialogFragment through a subcomponent of its own, whose builder is bound
 * into the class-keyed factory map.
 */
package com.xd.xunxun.di.model;

import com.xd.xunxun.view.findprice.fragment.ChooseIndexWheelDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentBuildersModule_ChooseIndexWheelDialogFragmentInjector.ChooseIndexWheelDialogFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_ChooseIndexWheelDialogFragmentInjector {
    private MainFragmentBuildersModule_ChooseIndexWheelDialogFragmentInjector() {}

    @Binds
    @IntoMap
    @ClassKey(ChooseIndexWheelDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChooseIndexWheelDialogFragmentSubcomponent.Builder builder);

    /**
     * Declares no modules and relies on parent bindings.
     */
    @Subcomponent
    public interface ChooseIndexWheelDialogFragmentSubcomponent extends AndroidInjector<ChooseIndexWheelDialogFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChooseIndexWheelDialogFragment> {}
    }
}
