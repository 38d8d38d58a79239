/*
 * Declares the subcomponent that injects zixunActivity and binds its builder into the injector
 * factory map under zixunActivity.class.
 */
package com.xd.xunxun.di.model;

import com.xd.xunxun.view.yinji.zixunActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributezixunActivity.zixunActivitySubcomponent.class)
public abstract class ActivityModule_ContributezixunActivity {
    private ActivityModule_ContributezixunActivity() {}

    @Binds
    @IntoMap
    @ClassKey(zixunActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(zixunActivitySubcomponent.Builder builder);

    @Subcomponent(modules = MainFragmentBuildersModule.class)
    public interface zixunActivitySubcomponent extends AndroidInjector<zixunActivity> {

        /**
         * AndroidInjector.Builder takes the activity through create, seeding the instance before
         * building the subcomponent that then injects it, with the fragment bindings from
         * MainFragmentBuildersModule included.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<zixunActivity> {
        }
    }
}
