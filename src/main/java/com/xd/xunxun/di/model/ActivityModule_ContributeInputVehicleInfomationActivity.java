/*
 * Declares the subcomponent that injects InputVehicleInfomationActivity and binds its builder into
 * the injector map under that activity class, so that each injected instance gets a subcomponent
 * built for it.
 */
package com.xd.xunxun.di.model;

import com.xd.xunxun.view.findlogistics.order.logisticsdemandorder.InputVehicleInfomationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeInputVehicleInfomationActivity.InputVehicleInfomationActivitySubcomponent.class)
public abstract class ActivityModule_ContributeInputVehicleInfomationActivity {
   private ActivityModule_ContributeInputVehicleInfomationActivity(){}

   @Binds
   @IntoMap
   @ClassKey(InputVehicleInfomationActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InputVehicleInfomationActivitySubcomponent.Builder builder);

   @Subcomponent(modules = MainFragmentBuildersModule.class)
   public interface InputVehicleInfomationActivitySubcomponent extends AndroidInjector<InputVehicleInfomationActivity> {
      /**
       * Dagger implements this builder. It takes the activity instance before building, and a new
       * subcomponent results for every instance, so scoped objects are not carried over between
       * instances.
       */
      @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<InputVehicleInfomationActivity>{}

   }
}
