/*
 * Gives InfomationWebViewActivity its own injector subcomponent and maps the activity's class to
 * that subcomponent's builder, so the dispatching injector can find it.
 */
package com.xd.xunxun.di.model;

import com.xd.xunxun.view.findprice.activity.InfomationWebViewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeInfomationWebViewActivity.InfomationWebViewActivitySubcomponent.class)
public abstract class ActivityModule_ContributeInfomationWebViewActivity {
   private ActivityModule_ContributeInfomationWebViewActivity(){}

   @Binds
   @IntoMap
   @ClassKey(InfomationWebViewActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InfomationWebViewActivitySubcomponent.Builder builder);

   /**
    * MainFragmentBuildersModule's bindings are added only within this subcomponent, on top of
    * everything the parent component provides.
    */
   @Subcomponent(modules = MainFragmentBuildersModule.class)
   public interface InfomationWebViewActivitySubcomponent extends AndroidInjector<InfomationWebViewActivity> {
      @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<InfomationWebViewActivity>{}

   }
}
