/*
 * Declares the injector subcomponent for CalculateRecyclePriceActivity and registers its builder
 * in the injector map. The map key is that activity class, whatever this module itself is called,
 * so lookups go by the class being injected.
 */
package com.xd.xunxun.di.model;

import com.xd.xunxun.view.user.activity.CalculateRecyclePriceActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeCalculateRecyclePriceActivityActivity.CalculateRecyclePriceActivitySubcomponent.class)
public abstract class ActivityModule_ContributeCalculateRecyclePriceActivityActivity {
   private ActivityModule_ContributeCalculateRecyclePriceActivityActivity(){}

   @Binds
   @IntoMap
   @ClassKey(CalculateRecyclePriceActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CalculateRecyclePriceActivitySubcomponent.Builder builder);

   @Subcomponent(modules = MainFragmentBuildersModule.class)
   public interface CalculateRecyclePriceActivitySubcomponent extends AndroidInjector<CalculateRecyclePriceActivity> {
      @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<CalculateRecyclePriceActivity>{}

   }
}
