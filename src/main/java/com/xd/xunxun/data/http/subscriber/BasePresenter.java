/*
 * Holds a view and a CompositeDisposable that tracks request subscriptions.
 */
package com.xd.xunxun.data.http.subscriber;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter 基类：持有 View，统一管理请求的订阅
 */
public class BasePresenter<T extends ViewImpl> implements Presenter {
    protected T view;
    private CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter() {
    }

    public void setView(T view) {
        this.view = view;
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * 取消所有进行中的请求
     */
    public void cancel() {
        // clear disposes the current subscriptions but keeps the container usable for new ones.
        disposables.clear();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
        // After dispose, anything added later is disposed at once, and the view is released.
        disposables.dispose();
        view = null;
    }

    @Override
    public void retry() {
    }
}
