/*
 * Common activity base. After Dagger injection it sets the layout from getLayoutRes, binds
 * ButterKnife views, and registers with EventBus when the concrete class carries BindEventBus. It
 * then calls beforeSetupView, setupView and initialize, in that order. onDestroy undoes the
 * registration and the binding.
 */
package com.xd.xunxun.base;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.xd.xunxun.navigation.NavigationController;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * Activity 基类：注入、布局、绑定视图，按需注册 EventBus
 */
public abstract class BaseActivity extends DaggerAppCompatActivity {
    /**
     * Simple name of the runtime subclass, e.g. "MainActivity" rather than "BaseActivity".
     */
    protected final String TAG = getClass().getSimpleName();

    @Inject
    protected NavigationController navigation;

    protected TextView toolBarTitle;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before bind, or ButterKnife would find no views to bind.
        setContentView(getLayoutRes());
        unbinder = ButterKnife.bind(this);
        // The annotation is checked on the concrete subclass; RUNTIME retention on BindEventBus
        // makes it visible here.
        if (getClass().isAnnotationPresent(BaseFragment.BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        // Gives intermediate bases, such as the presenter-based one, a step before subclasses
        // build their views.
        beforeSetupView();
        setupView();
        initialize();
    }

    /** 视图建立前的准备，供子类基类使用 */
    protected void beforeSetupView() {
    }

    @Override
    protected void onDestroy() {
        // Checking first avoids unregistering an activity that never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        unbinder.unbind();
        super.onDestroy();
    }

    protected void showToastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    protected abstract int getLayoutRes();

    protected abstract void setupView();

    protected abstract void initialize();
}
