/*
 * Sets up injection for ChooseIndustryWheelDialogFragment: it declares a dedicated subcomponent
 * and places that subcomponent's builder in the injector factory map under the fragment's class.
 */
package com.xd.xunxun.di.model;

import com.xd.xunxun.view.findprice.fragment.ChooseIndustryWheelDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentBuildersModule_ChooseIndustryWheelDialogFragmentInjector.ChooseIndustryWheelDialogFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_ChooseIndustryWheelDialogFragmentInjector {
    private MainFragmentBuildersModule_ChooseIndustryWheelDialogFragmentInjector() {}

    /**
     * Dagger rejects a second entry with the same class key in one map, so the fragment class must
     * be registered only once per map.
     */
    @Binds
    @IntoMap
    @ClassKey(ChooseIndustryWheelDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChooseIndustryWheelDialogFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface ChooseIndustryWheelDialogFragmentSubcomponent extends AndroidInjector<ChooseIndustryWheelDialogFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChooseIndustryWheelDialogFragment> {}
    }
}
