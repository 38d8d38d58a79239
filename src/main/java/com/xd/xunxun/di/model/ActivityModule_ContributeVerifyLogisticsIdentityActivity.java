/*
 * Registers how VerifyVehicleDemandIdentityActivity gets injected. The module declares a
 * subcomponent for that activity and puts the subcomponent's builder into the class-keyed injector
 * factory map. A dispatching injector can then find the factory by the activity's class, create
 * the subcomponent with the instance and inject it. The subcomponent carries
 * MainFragmentBuildersModule, which gives it fragment injectors too.
 */
package com.xd.xunxun.di.model;

import com.xd.xunxun.view.findlogistics.activity.VerifyVehicleDemandIdentityActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeVerifyLogisticsIdentityActivity.VerifyVehicleDemandIdentityActivitySubcomponent.class)
public abstract class ActivityModule_ContributeVerifyLogisticsIdentityActivity {
    private ActivityModule_ContributeVerifyLogisticsIdentityActivity() {}

    @Binds
    @IntoMap
    @ClassKey(VerifyVehicleDemandIdentityActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerifyVehicleDemandIdentityActivitySubcomponent.Builder builder);

    @Subcomponent(modules = MainFragmentBuildersModule.class)
    public interface VerifyVehicleDemandIdentityActivitySubcomponent extends AndroidInjector<VerifyVehicleDemandIdentityActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VerifyVehicleDemandIdentityActivity> {
        }
    }
}
