/*
 * Fragment base for injected screens. EventBus registration happens in onCreate when the class
 * carries BindEventBus and is undone in onDestroy. The view is inflated and bound in onCreateView
 * and unbound in onDestroyView, so bindings follow the view's shorter lifetime. setupView and
 * initialize run on every view creation, including when a fragment comes back from the back stack.
 */
package com.xd.xunxun.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xd.xunxun.navigation.NavigationController;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerFragment;

/**
 * Fragment 基类：注入、布局、绑定视图，按需注册 EventBus
 */
public abstract class BaseFragment extends DaggerFragment {
    @Inject
    protected NavigationController navigationController;

    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate ties the subscription to the fragment instance, so it lasts
        // across view recreation.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Both run after binding, so bound fields are usable, and they run again each time the
        // view is recreated.
        setupView();
        initialize();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the fragment keeps no references to a destroyed view.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    protected void showToastMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    protected abstract int getLayoutRes();

    protected abstract void setupView();

    /**
     * Empty by default; subclasses override it when they need a first load.
     */
    protected void initialize() {
    }

    /** 标注的 Activity/Fragment 自动注册 EventBus */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface BindEventBus {
    }
}
