/*
 * Provides dagger.android with a way to inject DeviceDetailActivity: a subcomponent for the
 * activity, and a map entry under its class that points to the subcomponent's builder.
 */
package com.xd.xunxun.di.model;

import com.xd.xunxun.view.finddevice.activity.DeviceDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeDeviceDetailActivity.DeviceDetailActivitySubcomponent.class)
public abstract class ActivityModule_ContributeDeviceDetailActivity {
   private ActivityModule_ContributeDeviceDetailActivity(){}

   @Binds
   @IntoMap
   @ClassKey(DeviceDetailActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeviceDetailActivitySubcomponent.Builder builder);

   @Subcomponent(modules = MainFragmentBuildersModule.class)
   public interface DeviceDetailActivitySubcomponent extends AndroidInjector<DeviceDetailActivity> {
      /**
       * Dagger implements this builder. It receives the activity instance first and then builds
       * the subcomponent that injects it.
       */
      @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<DeviceDetailActivity>{}

   }
}
