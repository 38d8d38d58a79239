/*
 * Backs the captchaLoginRegisterFragmentInjector method; the module name follows that method,
 * while the binding key and subcomponent follow the returned CaptchaAuthFragment.
 */
package com.xd.xunxun.di.model;

import com.xd.xunxun.view.auth.fragment.CaptchaAuthFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentBuildersModule_CaptchaLoginRegisterFragmentInjector.CaptchaAuthFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_CaptchaLoginRegisterFragmentInjector {
    private MainFragmentBuildersModule_CaptchaLoginRegisterFragmentInjector() {}

    /**
     * Lookup uses CaptchaAuthFragment.class, so this entry serves that exact fragment class and
     * nothing else.
     */
    @Binds
    @IntoMap
    @ClassKey(CaptchaAuthFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CaptchaAuthFragmentSubcomponent.Builder builder);

    /**
     * Lists no modules, so its dependencies come from the parent.
     */
    @Subcomponent
    public interface CaptchaAuthFragmentSubcomponent extends AndroidInjector<CaptchaAuthFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CaptchaAuthFragment> {}
    }
}
