/*
 * Contract for presenters: lifecycle hooks and a retry action.
 */
package com.xd.xunxun.data.http.subscriber;

public interface Presenter {

    public void pause();

    public void resume();

    public void destroy();

    public void retry();

}
