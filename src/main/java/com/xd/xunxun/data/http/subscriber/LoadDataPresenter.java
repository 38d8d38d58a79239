/*
 * Base presenter that reports load state to a LoadDataView and turns RxJava results into success
 * and failure callbacks. A caller wraps an ACallback, usually a NetCallBack, in one of the two
 * subscriber classes; onNext feeds onSuccessA, where NetCallBack checks the header's rtnCode, and
 * onError feeds onFailA. Subscriptions go to addDisposable of the enclosing presenter, and offline
 * checks read the shared Constants.isNetConnected flag.
 */
package com.xd.xunxun.data.http.subscriber;

import android.util.Log;

import com.xd.xunxun.common.Constants;
import com.xd.xunxun.data.exception.ApiException;
import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import io.reactivex.disposables.Disposable;

public class LoadDataPresenter<T extends LoadDataView> extends BasePresenter<T> {

    private static final String TAG = "LoadDataPresenter";

    public LoadDataPresenter() {
        super();
    }



    /*
     * 判断网络是否链接
     */
    protected boolean isNetCollection(){
        // Shows the retry state with an empty code when offline, then returns the same flag so
        // callers can skip the request.
        if (!Constants.isNetConnected){
            showViewRetry("");
        }
        return Constants.isNetConnected;
    }

    public void initialize() {
    }

    public void refreshData(){}

    protected void showViewLoading() {
        if (view != null)
            view.showLoading();
    }

    protected void hideViewLoading() {
        if (view != null)
            view.hideLoading();
    }

    protected void showErrorMessage(String errorMessage) {
        if (view != null){
            // Null or empty messages are dropped, so a reply without rtnMsg shows nothing.
            if (errorMessage!=null&&!errorMessage.isEmpty())
                view.showError(errorMessage);
        }

    }

    @Override
    public void cancel() {
        super.cancel();
        view.reset();
    }

    protected void showViewRetry(String errorCode) {
        if (view != null)
            view.showRetry(errorCode);
    }

    @Override
    public void retry() {
        // Offline retries only show a message and stop; otherwise refreshData reloads, which in
        // the paged subclass restarts from page 0.
        if (Constants.isNetConnected == false) {
            showErrorMessage("网络未连接,请稍后再试");
            return;
        }
        refreshData();
    }


    /**
     * Subscriber for requests that own the loading indicator: it hides loading on success and on
     * error, and on error also shows the exception message.
     */
    public class ApiCallbackSubscriber<T> extends ApiSubscriber<T> {
        ACallback<T> callBack;
        T data;

        /**
         * @param callBack 回调，不能为 null
         */
        public ApiCallbackSubscriber(ACallback<T> callBack) {
            if (callBack == null) {
                throw new NullPointerException("this callback is null!");
            }
            this.callBack = callBack;
            // Checked at construction, so the retry state appears as soon as the subscriber is
            // built while offline.
            if (!Constants.isNetConnected) {
                showViewRetry("");
            }

        }

        @Override
        public void onError(ApiException e) {
            view.hideLoading();

            if (e == null) {

                // A null exception is reported with code "-1" and a fixed message.
                callBack.onFailA("-1", "This ApiException is Null.");
            } else {
                Log.e("dev ", "onError: ApiException : " + e.getMessage());
                callBack.onFailA("" + e.getCode(), e.getMessage());
                showErrorMessage(e.getMessage());
            }
        }

        @Override
        public void onNext(T t) {
            data = t;
            // Retry is hidden before the callback runs, so a callback that shows retry again keeps
            // it visible.
            view.hideRetry();
            callBack.onSuccessA(t);
            view.hideLoading();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            addDisposable(disposable);
        }

        public T getData() {
            return data;
        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * Variant that leaves the loading indicator alone on success and shows no error message on
     * failure; it only hides loading when an error arrives.
     */
    public class ApiCallbackNOLoadSubscriber<T> extends ApiSubscriber<T> {
        ACallback<T> callBack;
        T data;



        /**
         * @param callBack 回调，不能为 null
         */
        public ApiCallbackNOLoadSubscriber(ACallback<T> callBack) {
            if (callBack == null) {
                throw new NullPointerException("this callback is null!");
            }
            this.callBack = callBack;
            if (!Constants.isNetConnected) {
                showViewRetry("");
            }

        }

        @Override
        public void onError(ApiException e) {
            hideViewLoading();
            if (e == null) {

                callBack.onFailA("-1", "This ApiException is Null.");
            } else {
                Log.e("dev ", "onError: ApiException : " + e.getMessage());
                callBack.onFailA("" + e.getCode(), e.getMessage());
            }
        }

        @Override
        public void onNext(T t) {
            data=t;
            view.hideRetry();
            callBack.onSuccessA(t);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            addDisposable(disposable);
        }

        public T getData(){
            return data;
        }

        @Override
        public void onComplete() {

        }
    }

    public abstract class NetCallBack<T> extends ACallback<T> {

        @Override
        public void onSuccessA(T t) {
            // Expects each value to be a ResultWrappedEntity or subclass, or the cast throws
            // ClassCastException; rtnCode "000000" goes to onSuccess, any other code shows rtnMsg
            // and goes to onFail.
            ResultWrappedEntity data=(ResultWrappedEntity)t;
            if(data.getHead().getRtnCode().equals(ResultWrappedEntity.CODE_SUCCESS)){
                onSuccess(t);
            }else{
                showErrorMessage(data.getHead().getRtnMsg());
                onFail(data.getHead().getRtnCode(),data.getHead().getRtnMsg());
            }
        }

        @Override
        public void onFailA(String errorCode, String errorMsg) {
            // Transport failures reach onFail without a message shown here; ApiCallbackSubscriber
            // already shows it in onError.
            onFail(errorCode,errorMsg);
        }
        protected abstract void onSuccess(T data);
        protected abstract void onFail(String errorCode,String errorMsg);
    }

    public abstract class ACallback<T> {

        public abstract void onSuccessA(T t);

        public abstract void onFailA(String errorCode,String errorMsg);
    }


}
