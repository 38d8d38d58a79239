/*
 * Sets up injection for GuidPreferenceActivity: a subcomponent that can inject the activity, and a
 * map binding from the activity's class to that subcomponent's builder.
 */
package com.xd.xunxun.di.model;

import com.xd.xunxun.view.findprice.activity.GuidPreferenceActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeGuidPreferenceActivity.GuidPreferenceActivitySubcomponent.class)
public abstract class ActivityModule_ContributeGuidPreferenceActivity {
   /**
    * Private so that nothing creates an instance. Dagger needs none, because the module declares
    * only an abstract binding method.
    */
   private ActivityModule_ContributeGuidPreferenceActivity(){}

   @Binds
   @IntoMap
   @ClassKey(GuidPreferenceActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GuidPreferenceActivitySubcomponent.Builder builder);

   @Subcomponent(modules = MainFragmentBuildersModule.class)
   public interface GuidPreferenceActivitySubcomponent extends AndroidInjector<GuidPreferenceActivity> {
      @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<GuidPreferenceActivity>{}

   }
}
