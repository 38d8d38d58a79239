/*
 * Callbacks a presenter uses to drive loading, error and retry display, plus the view's Android
 * Context.
 */
package com.xd.xunxun.data.http.subscriber;

import android.content.Context;

public interface LoadDataView extends ViewImpl {

    void showLoading();

    void hideLoading();

    void showError(String message);

    void showRetry(String message);

    void hideRetry();

    void reset();

    Context getContext();

}
