/*
 * Makes CueInfoDialogFragment injectable by declaring a subcomponent for it and binding that
 * subcomponent's builder under CueInfoDialogFragment.class.
 */
package com.xd.xunxun.di.model;

import com.xd.xunxun.view.widget.CueInfoDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentBuildersModule_CueInfoDialogFragmentInjector.CueInfoDialogFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_CueInfoDialogFragmentInjector {
    private MainFragmentBuildersModule_CueInfoDialogFragmentInjector() {}

    @Binds
    @IntoMap
    @ClassKey(CueInfoDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CueInfoDialogFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface CueInfoDialogFragmentSubcomponent extends AndroidInjector<CueInfoDialogFragment> {
        /**
         * AndroidInjector.Builder's create takes the dialog instance, seeds it and builds the
         * subcomponent, which then injects the dialog's fields from parent bindings.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CueInfoDialogFragment> {}
    }
}
