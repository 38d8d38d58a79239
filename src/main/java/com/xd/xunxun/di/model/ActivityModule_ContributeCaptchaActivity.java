/*
 * Registers an injector subcomponent for CaptchaActivity and maps the activity's class to the
 * subcomponent's builder, so the dispatching injector can inject CaptchaActivity.
 */
package com.xd.xunxun.di.model;

import com.xd.xunxun.view.auth.activity.CaptchaActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeCaptchaActivity.CaptchaActivitySubcomponent.class)
public abstract class ActivityModule_ContributeCaptchaActivity {
   private ActivityModule_ContributeCaptchaActivity(){}

   @Binds
   @IntoMap
   @ClassKey(CaptchaActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CaptchaActivitySubcomponent.Builder builder);

   /**
    * Only inside this subcomponent are MainFragmentBuildersModule's bindings added to what the
    * parent component offers.
    */
   @Subcomponent(modules = MainFragmentBuildersModule.class)
   public interface CaptchaActivitySubcomponent extends AndroidInjector<CaptchaActivity> {
      @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<CaptchaActivity>{}

   }
}
