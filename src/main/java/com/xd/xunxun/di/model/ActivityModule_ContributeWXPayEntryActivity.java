/*
 * Registers injection for WXPayEntryActivity: it declares a subcomponent dedicated to the activity
 * and binds that subcomponent's builder into the class-keyed factory map, so injection can find it
 * by the activity's class.
 */
package com.xd.xunxun.di.model;

import com.xd.xunxun.wxapi.WXPayEntryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeWXPayEntryActivity.WXPayEntryActivitySubcomponent.class)
public abstract class ActivityModule_ContributeWXPayEntryActivity {
    private ActivityModule_ContributeWXPayEntryActivity() {}

    @Binds
    @IntoMap
    @ClassKey(WXPayEntryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WXPayEntryActivitySubcomponent.Builder builder);

    /**
     * Including MainFragmentBuildersModule gives this activity's subcomponent the fragment
     * factories as well.
     */
    @Subcomponent(modules = MainFragmentBuildersModule.class)
    public interface WXPayEntryActivitySubcomponent extends AndroidInjector<WXPayEntryActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WXPayEntryActivity> {
        }
    }
}
