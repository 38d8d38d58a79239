/*
 * Root Dagger component, scoped @Singleton, that merges the Android injection modules with the
 * app, activity and service modules. Its builder takes the Application instance that AppModule's
 * providers start from, and the built component injects the XunXunClientApp object.
 */
package com.xd.xunxun.di;

import android.app.Application;

import com.xd.xunxun.XunXunClientApp;
import com.xd.xunxun.di.model.ActivityModule;
import com.xd.xunxun.di.model.ServiceModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * 这是我们应用程序的主要注入器。
 */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AndroidInjectionModule.class,
        AppModule.class,
        ActivityModule.class,
        ServiceModule.class
})
public interface AppComponent extends AndroidInjector<XunXunClientApp> {

    @Component.Builder
    interface Builder {
        /**
         * Puts the given Application into the graph so any provider taking Application receives
         * it; call it before build().
         */
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }

    void inject(XunXunClientApp app);
}
