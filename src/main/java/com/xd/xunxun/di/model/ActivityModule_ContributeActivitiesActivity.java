/*
 * Defines the subcomponent that injects ActivitiesActivity and puts its builder into the injector
 * map under that class, which is how the dispatching injector finds it.
 */
package com.xd.xunxun.di.model;

import com.xd.xunxun.view.member.activity.ActivitiesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeActivitiesActivity.ActivitiesActivitySubcomponent.class)
public abstract class ActivityModule_ContributeActivitiesActivity {
   private ActivityModule_ContributeActivitiesActivity(){}

   @Binds
   @IntoMap
   @ClassKey(ActivitiesActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivitiesActivitySubcomponent.Builder builder);

   @Subcomponent(modules = MainFragmentBuildersModule.class)
   public interface ActivitiesActivitySubcomponent extends AndroidInjector<ActivitiesActivity> {
      @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<ActivitiesActivity>{}

   }
}
