/*
 * Declares the app-wide singleton bindings as static provider methods, each building one object
 * from its parameters. Data flows from the bound Application: its application Context feeds
 * SharedPreferencesUtils, which feeds AccountManager; AccountManager and the Application feed
 * OKHttpManager, which feeds ServiceManager; ServiceManager and AccountManager then feed the cloud
 * data sources and PayManager, and the cloud and memory sources join in CoreDataRepository. Dagger
 * derives this order from the parameter lists, so a cycle added between these providers would stop
 * the graph from being built.
 */
package com.xd.xunxun.di;

import android.app.Application;
import android.content.Context;

import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;
import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.CoreDataRepository;
import com.xd.xunxun.data.core.CoreMemoryDs;
import com.xd.xunxun.data.http.OKHttpManager;
import com.xd.xunxun.data.http.ServiceManager;
import com.xd.xunxun.data.information.InformationCloudDs;
import com.xd.xunxun.data.member.MemberCloudDs;
import com.xd.xunxun.data.pay.PayManager;
import com.xd.xunxun.data.system.SystemCloudDs;
import com.xd.xunxun.navigation.NavigationController;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * 提供应用级单例依赖。
 */
@Module
public abstract class AppModule {
    @Singleton
    @Provides
    static Context provideApplicationContext(Application application) {
        // Exposes the application context rather than the Application, so every provider asking
        // for Context shares one process-wide context that outlives any activity.
        return application.getApplicationContext();
    }

    @Singleton
    @Provides
    static NavigationController provideNavigator(AccountManager accountManager, SharedPreferencesUtils sharedPreferencesUtils) {
        return new NavigationController(accountManager, sharedPreferencesUtils);
    }

    @Singleton
    @Provides
    static AccountManager provideAccountManager(SharedPreferencesUtils sharedPreferencesUtils) {
        return new AccountManager(sharedPreferencesUtils);
    }

    @Singleton
    @Provides
    static OKHttpManager provideOkHttpManager(Application application, AccountManager accountManager) {
        // Takes the Application and derives the context here rather than depending on the Context
        // binding, so this provider needs only the bound Application.
        Context context = application.getApplicationContext();
        return new OKHttpManager(context, accountManager);
    }

    @Singleton
    @Provides
    static ServiceManager provideServiceManager(Application application, OKHttpManager okHttpManager) {
        Context context = application.getApplicationContext();
        return new ServiceManager(context, okHttpManager);
    }

    @Singleton
    @Provides
    static CoreMemoryDs provideAuthMeoryDs() {
        return new CoreMemoryDs();
    }

    @Singleton
    @Provides
    static CoreCloudDs provideAuthCloudDs(ServiceManager serviceManager, AccountManager accountManager) {
        return new CoreCloudDs(serviceManager, accountManager);
    }

    @Singleton
    @Provides
    static MemberCloudDs provideMemberCloudDs(ServiceManager serviceManager, AccountManager accountManager) {
        return new MemberCloudDs(serviceManager, accountManager);
    }

    @Singleton
    @Provides
    static InformationCloudDs provideInformationCloudDs(ServiceManager serviceManager, AccountManager accountManager) {
        return new InformationCloudDs(serviceManager, accountManager);
    }

    @Singleton
    @Provides
    static CoreDataRepository provideAuthDataRepository(CoreCloudDs coreCloudDs, CoreMemoryDs coreMemoryDs, AccountManager accountManager) {
        return new CoreDataRepository(coreCloudDs, coreMemoryDs, accountManager);
    }

    @Singleton
    @Provides
    static SystemCloudDs provideSystemCloudDs(Context context, ServiceManager serviceManager, AccountManager accountManager) {
        return new SystemCloudDs(context, serviceManager, accountManager);
    }

    @Singleton
    @Provides
    static SharedPreferencesUtils provideSharedPreferencesUtils(Context context) {
        // Obtains the object through getInstance rather than a constructor.
        return SharedPreferencesUtils.getInstance(context);
    }

    @Singleton
    @Provides
    static PayManager providePayManager(Context context, ServiceManager serviceManager, AccountManager accountManager){
        return new PayManager(context, serviceManager, accountManager);
    }
}
