/*
 * Fragment base that connects a LoadDataPresenter. The view is attached in onCreate, resume and
 * pause are forwarded, and onDestroy ends the presenter. Loading shows a lazily created progress
 * dialog and errors become toasts. Retry states switch the optional StateLayout between its error
 * and content views, and that layout's refresh requests go to subclasses that implement its
 * listener.
 */
package com.xd.xunxun.base.mvp;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.data.http.subscriber.LoadDataView;
import com.xd.xunxun.view.widget.statelayout.StateLayout;

/**
 * 带数据加载的 Fragment：把生命周期交给 Presenter，显示加载框、错误和重试
 */
public abstract class LoadDataMvpFragment<P extends LoadDataPresenter> extends BaseMvpFragment<P> implements LoadDataView {
    /**
     * Bound from state_content when the layout has one, otherwise null; each use checks for null.
     */
    protected StateLayout stateContent;
    private ProgressDialog loadingDialog;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached once per fragment instance in onCreate, so the presenter keeps its view across
        // view recreation.
        presenter.setView(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onCreateView has already bound stateContent by this point, so the refresh listener can
        // be attached to it.
        if (stateContent != null && this instanceof StateLayout.OnViewRefreshListener) {
            stateContent.setRefreshListener((StateLayout.OnViewRefreshListener) this);
        }
    }

    /**
     * Redeclared abstract so every data fragment must provide its first load.
     */
    @Override
    protected abstract void initialize();

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void onDestroy() {
        presenter.destroy();
        // Dismissing the dialog before super.onDestroy keeps it from outliving the fragment.
        hideLoading();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // Without an attached activity there is no window for the dialog, so nothing is shown.
        if (getActivity() == null) return;
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getActivity());
            loadingDialog.setMessage("加载中...");
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError(String message) {
        // getContext is null once the fragment is detached; the message is then dropped.
        if (getContext() != null) showToastMessage(message);
    }

    @Override
    public void showRetry(String message) {
        // The message isn't shown; the layout's error view stands for it.
        if (stateContent != null) stateContent.showErrorView();
    }

    @Override
    public void hideRetry() {
        if (stateContent != null) stateContent.showContentView();
    }

    @Override
    public void reset() {
        hideLoading();
    }
}
