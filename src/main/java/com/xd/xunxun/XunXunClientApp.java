/*
 * Application entry point. It builds the Dagger component that injects activities and fragments,
 * sets up the toast helper, and configures the HTTP library with a new OkHttpClient, a server and
 * a handler. It also counts started activities to tell foreground from background.
 */
package com.xd.xunxun;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Process;

import com.hjq.http.EasyConfig;
import com.xd.xunxun.common.utils.tool.ToastUtil;
import com.xd.xunxun.di.DaggerAppComponent;
import com.xd.xunxun.view.yinji.model.RequestHandler;
import com.xd.xunxun.view.yinji.model.RequestServer;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;
import okhttp3.OkHttpClient;

/**
 * 应用入口：建立依赖注入图，初始化全局工具
 */
public class XunXunClientApp extends DaggerApplication {
    /**
     * Number of activities between onStart and onStop. It is changed only by lifecycle callbacks,
     * which run on the main thread.
     */
    private int startedActivities;

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // The generated component, built with this application, supplies the injectors that
        // DaggerApplication uses.
        return DaggerAppComponent.builder().application(this).build();
    }

    @Override
    public void onCreate() {
        // super.onCreate performs the application's injection, so it must come before the setup
        // below.
        super.onCreate();
        ToastUtil.init(this);
        EasyConfig.with(new OkHttpClient()).setServer(new RequestServer()).setHandler(new RequestHandler()).into();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // Each start raises the count and each stop lowers it. With two activities
                // overlapping during a transition it goes 1, 2, 1, so it does not reach 0 while
                // one is visible.
                startedActivities++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** 没有可见的 Activity 时视为在后台 */
    public boolean isInBackground() {
        // Also true before any activity has started, since the count begins at 0.
        return startedActivities == 0;
    }

    public static void killCurrentProcess() {
        // killProcess ends this process; System.exit(1) follows in case execution continues.
        Process.killProcess(Process.myPid());
        System.exit(1);
    }
}
