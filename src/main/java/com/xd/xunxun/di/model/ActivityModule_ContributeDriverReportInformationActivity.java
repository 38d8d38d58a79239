/*
 * Declares the subcomponent that injects DriverReportInformationActivity and binds that
 * subcomponent's builder into the injector map, keyed by the activity class, so the dispatching
 * injector can build an injector for each instance.
 */
package com.xd.xunxun.di.model;

import com.xd.xunxun.view.findlogistics.order.logisticsorder.DriverReportInformationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeDriverReportInformationActivity.DriverReportInformationActivitySubcomponent.class)
public abstract class ActivityModule_ContributeDriverReportInformationActivity {
   private ActivityModule_ContributeDriverReportInformationActivity(){}

   /**
    * No body is needed, because the builder extends AndroidInjector.Builder, which is itself a
    * factory. The class key must be unique across all modules in the component, or Dagger rejects
    * the build.
    */
   @Binds
   @IntoMap
   @ClassKey(DriverReportInformationActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DriverReportInformationActivitySubcomponent.Builder builder);

   @Subcomponent(modules = MainFragmentBuildersModule.class)
   public interface DriverReportInformationActivitySubcomponent extends AndroidInjector<DriverReportInformationActivity> {
      @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<DriverReportInformationActivity>{}

   }
}
