/*
 * Declares the subcomponent that injects DateWheelPickerDialogFragment and binds its builder into
 * the injector factory map keyed by that class; the doubled word in the module name comes from the
 * method name in MainFragmentBuildersModule.
 */
package com.xd.xunxun.di.model;

import com.xd.xunxun.view.member.fragment.DateWheelPickerDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentBuildersModule_DateWheelPickerDialogFragmentFragmentInjector.DateWheelPickerDialogFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_DateWheelPickerDialogFragmentFragmentInjector {
    private MainFragmentBuildersModule_DateWheelPickerDialogFragmentFragmentInjector() {}

    @Binds
    @IntoMap
    @ClassKey(DateWheelPickerDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DateWheelPickerDialogFragmentSubcomponent.Builder builder);

    /**
     * No modules are listed, so everything injected into the dialog comes from the enclosing
     * component.
     */
    @Subcomponent
    public interface DateWheelPickerDialogFragmentSubcomponent extends AndroidInjector<DateWheelPickerDialogFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DateWheelPickerDialogFragment> {}
    }
}
