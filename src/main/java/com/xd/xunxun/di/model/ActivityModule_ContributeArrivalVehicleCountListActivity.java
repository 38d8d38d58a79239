/*
 * Gives ArrivalVehicleCountListActivity its own injector subcomponent and registers that
 * subcomponent's builder under the activity's class key, so the dispatching injector can find the
 * builder by the activity's class.
 */
package com.xd.xunxun.di.model;

import com.xd.xunxun.view.user.activity.ArrivalVehicleCountListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeArrivalVehicleCountListActivity.ArrivalVehicleCountListActivitySubcomponent.class)
public abstract class ActivityModule_ContributeArrivalVehicleCountListActivity {
   private ActivityModule_ContributeArrivalVehicleCountListActivity(){}

   @Binds
   @IntoMap
   @ClassKey(ArrivalVehicleCountListActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArrivalVehicleCountListActivitySubcomponent.Builder builder);

   @Subcomponent(modules = MainFragmentBuildersModule.class)
   public interface ArrivalVehicleCountListActivitySubcomponent extends AndroidInjector<ArrivalVehicleCountListActivity> {
      /**
       * Dagger implements this builder. Its create call takes the ArrivalVehicleCountListActivity
       * instance and then builds a new subcomponent, so no injector is reused between two
       * instances of the activity.
       */
      @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<ArrivalVehicleCountListActivity>{}

   }
}
