/*
 * Handles any uncaught exception in the app process. When the app is in the foreground, it reports
 * the error to the analytics library and schedules the launch activity to reopen two seconds
 * later, then kills the process. A null throwable, when a prior handler exists, is instead passed
 * on to that handler.
 */
package com.xd.xunxun.crash;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.xd.xunxun.XunXunClientApp;

/**
 * 全局异常捕获器
 */
public class CrashCatcher implements Thread.UncaughtExceptionHandler {

    public static final String TAG = "CrashCatcher";

    /**
     * Captured in the constructor from whatever default handler is installed at that moment.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    private XunXunClientApp application;

    public CrashCatcher(XunXunClientApp application) {
        this.application = application;
        // 获取系统默认的UncaughtException处理器
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, final Throwable ex) {
        Log.d(TAG, "uncaughtException");
        if ((ex == null) && defaultHandler != null) {
            // 没有捕获异常，给系统处理
            defaultHandler.uncaughtException(thread, new NullPointerException());
            Log.d(TAG, "uncaughtException1");
        } else {
            // A restart is only scheduled from the foreground; a crash while in the background
            // just ends the process.
            if (!application.isInBackground()) {
                MobclickAgent.reportError(application, ex);
                Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent restartIntent = PendingIntent.getActivity(application, 0,
                        intent, PendingIntent.FLAG_UPDATE_CURRENT);
                AlarmManager mgr = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
                mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 2000, restartIntent); // 2秒钟后重启应用
            }
            XunXunClientApp.killCurrentProcess();
        }
    }
}
