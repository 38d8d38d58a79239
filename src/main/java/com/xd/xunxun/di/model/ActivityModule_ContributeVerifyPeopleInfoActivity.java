/*
 * Makes VerifyPeopleInfoActivity injectable through its own subcomponent.
 */
package com.xd.xunxun.di.model;

import com.xd.xunxun.view.auth.activity.VerifyPeopleInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeVerifyPeopleInfoActivity.VerifyPeopleInfoActivitySubcomponent.class)
public abstract class ActivityModule_ContributeVerifyPeopleInfoActivity {
    private ActivityModule_ContributeVerifyPeopleInfoActivity() {}

    /**
     * Binds the subcomponent builder as an AndroidInjector.Factory under
     * VerifyPeopleInfoActivity.class, the key a dispatching injector uses to find it for that
     * activity.
     */
    @Binds
    @IntoMap
    @ClassKey(VerifyPeopleInfoActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerifyPeopleInfoActivitySubcomponent.Builder builder);

    /**
     * Naming MainFragmentBuildersModule here puts the fragment injector entries beneath this
     * activity's subcomponent.
     */
    @Subcomponent(modules = MainFragmentBuildersModule.class)
    public interface VerifyPeopleInfoActivitySubcomponent extends AndroidInjector<VerifyPeopleInfoActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VerifyPeopleInfoActivity> {
        }
    }
}
