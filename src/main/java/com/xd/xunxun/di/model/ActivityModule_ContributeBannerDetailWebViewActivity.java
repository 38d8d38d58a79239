/*
 * Lets BannerDetailWebViewActivity be injected: it declares a subcomponent whose modules include
 * MainFragmentBuildersModule and files that subcomponent's builder in the injector map under the
 * activity's class.
 */
package com.xd.xunxun.di.model;

import com.xd.xunxun.view.findprice.activity.BannerDetailWebViewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeBannerDetailWebViewActivity.BannerDetailWebViewActivitySubcomponent.class)
public abstract class ActivityModule_ContributeBannerDetailWebViewActivity {
   /**
    * This constructor is private and never called. The module holds only an abstract binding, so
    * Dagger needs no instance, and this also stops anyone from creating one.
    */
   private ActivityModule_ContributeBannerDetailWebViewActivity(){}

   @Binds
   @IntoMap
   @ClassKey(BannerDetailWebViewActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BannerDetailWebViewActivitySubcomponent.Builder builder);

   @Subcomponent(modules = MainFragmentBuildersModule.class)
   public interface BannerDetailWebViewActivitySubcomponent extends AndroidInjector<BannerDetailWebViewActivity> {
      @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<BannerDetailWebViewActivity>{}

   }
}
