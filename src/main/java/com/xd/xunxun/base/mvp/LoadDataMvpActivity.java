/*
 * Activity base that wires a LoadDataPresenter to itself. The presenter receives the view in
 * beforeSetupView and follows onResume, onPause and onDestroy. It drives the loading dialog and
 * the error messages through the LoadDataView methods.
 */
package com.xd.xunxun.base.mvp;

import android.app.ProgressDialog;
import android.content.Context;

import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

/**
 * 带数据加载的 Activity：把生命周期交给 Presenter，显示加载框和错误提示
 */
public abstract class LoadDataMvpActivity<P extends LoadDataPresenter> extends BaseMvpActivity<P> implements LoadDataView {
    private ProgressDialog loadingDialog;

    @SuppressWarnings("unchecked")
    @Override
    protected void beforeSetupView() {
        // Runs after injection and binding but before setupView and initialize, so subclasses find
        // the presenter with its view already set.
        presenter.setView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    protected void onDestroy() {
        // The presenter is destroyed and the dialog dismissed before super.onDestroy, so no dialog
        // is left on a closing window.
        presenter.destroy();
        dismissTextLoading();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        showTextLoading("加载中...");
    }

    @Override
    public void hideLoading() {
        dismissTextLoading();
    }

    protected void showTextLoading(String text) {
        // Nothing is shown while the activity is finishing, since its window is going away.
        if (isFinishing()) return;
        // One dialog is created lazily and reused. It can't be cancelled by the user, so only
        // hideLoading, reset or onDestroy close it.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(text);
        loadingDialog.show();
    }

    protected void dismissTextLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    @Override
    public void showRetry(String message) {
        // A fixed no-network text is shown in place of the given message.
        showToastMessage("网络未连接,请稍后再试");
    }

    @Override
    public void hideRetry() {
    }

    @Override
    public void reset() {
        dismissTextLoading();
    }

    @Override
    public Context getContext() {
        // The activity serves as its own context for the presenter.
        return this;
    }
}
