/*
 * Makes FollowsActivity injectable by declaring its subcomponent and storing that subcomponent's
 * builder in the injector map under FollowsActivity's class.
 */
package com.xd.xunxun.di.model;

import com.xd.xunxun.view.user.activity.FollowsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeFollowsActivity.FollowsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeFollowsActivity {
   private ActivityModule_ContributeFollowsActivity(){}

   @Binds
   @IntoMap
   @ClassKey(FollowsActivity.class)
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FollowsActivitySubcomponent.Builder builder);

   /**
    * MainFragmentBuildersModule is installed only here. Its bindings join the parent component's
    * bindings for this one activity.
    */
   @Subcomponent(modules = MainFragmentBuildersModule.class)
   public interface FollowsActivitySubcomponent extends AndroidInjector<FollowsActivity> {
      @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<FollowsActivity>{}

   }
}
