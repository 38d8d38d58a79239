/*
 * Declares an injector subcomponent for GuideActivity and files its builder in the injector map
 * under GuideActivity's class.
 */
package com.xd.xunxun.di.model;

import com.xd.xunxun.view.enter.GuideActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeGuideActivity.GuideActivitySubcomponent.class)
public abstract class ActivityModule_ContributeGuideActivity {
   private ActivityModule_ContributeGuideActivity(){}

   @Binds
   @IntoMap
   @ClassKey(GuideActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GuideActivitySubcomponent.Builder builder);

   @Subcomponent(modules = MainFragmentBuildersModule.class)
   public interface GuideActivitySubcomponent extends AndroidInjector<GuideActivity> {
      @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<GuideActivity>{}

   }
}
