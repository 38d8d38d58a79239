/*
 * Callback base that splits server responses by the head's rtnCode and sends transport failures to
 * the same onFail.
 */
package com.xd.xunxun.data.http;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import io.reactivex.disposables.Disposable;

/**
 * 请求回调：rtnCode 为成功码时 onSuccess，否则 onFail
 */
public abstract class NetCallBack<T> {

    public void result(T t) {
        // T must be a ResultWrappedEntity with a non-null head, or the cast or the call throws.
        ResultWrappedEntity.HeadBean head = ((ResultWrappedEntity) t).getHead();
        // The comparison starts from the constant, so a null rtnCode counts as failure.
        if (ResultWrappedEntity.CODE_SUCCESS.equals(head.getRtnCode())) {
            onSuccess(t);
        } else {
            onFail(head.getRtnCode(), head.getRtnMsg());
        }
    }

    /**
     * Network and parse errors reach the same onFail, with their code as a string.
     */
    public void failed(String errorCode, String errorMsg) {
        onFail(errorCode, errorMsg);
    }

    public void subscribed(Disposable disposable) {
        setDisposable(disposable);
    }

    protected abstract void onSuccess(T t);

    protected abstract void onFail(String errorCode, String errorMsg);

    protected abstract void setDisposable(Disposable disposable);
}
