/*
 * Wires AliPayResultActivity into dagger.android: one subcomponent that can inject it, and a map
 * entry that points the activity's class at that subcomponent's builder.
 */
package com.xd.xunxun.di.model;

import com.xd.xunxun.view.findlogistics.activity.AliPayResultActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeAliPayResultActivity.AliPayResultActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAliPayResultActivity {
   private ActivityModule_ContributeAliPayResultActivity(){}

   @Binds
   @IntoMap
   @ClassKey(AliPayResultActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AliPayResultActivitySubcomponent.Builder builder);

   /**
    * MainFragmentBuildersModule is installed only in this subcomponent. Its bindings are visible
    * while this activity is injected, alongside the parent component's own bindings.
    */
   @Subcomponent(modules = MainFragmentBuildersModule.class)
   public interface AliPayResultActivitySubcomponent extends AndroidInjector<AliPayResultActivity> {
      @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<AliPayResultActivity>{}

   }
}
