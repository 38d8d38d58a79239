/*
 * Dagger module that has dagger-android create a member injector for LocationService.
 */
package com.xd.xunxun.di.model;

import com.xd.xunxun.service.LocationService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * 需要注入的 Service
 */
@Module
public abstract class ServiceModule {

    @ContributesAndroidInjector
    abstract LocationService contributeLocationService();
}
