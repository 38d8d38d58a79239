/*
 * A JobIntentService whose work registers a connectivity receiver that turns network changes into
 * NetWorkEvent posts on the default EventBus. enqueueWork is the entry point and always uses
 * JOB_ID with this class. Each handled intent rebuilds the NetWorkChange callbacks, but only one
 * receiver is registered per service instance, and onDestroy unregisters it.
 */
package com.xd.xunxun.service;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.xd.xunxun.broadcastreceiver.NetChangeReceiver;
import com.xd.xunxun.common.Constants;
import com.xd.xunxun.event.NetWorkEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 服务 管理手机状态
 */

public class PhoneStateService extends JobIntentService{

    private static final String TAG = "PhoneStateService";

    //network広播接收器
    private NetChangeReceiver receiver;
    private NetChangeReceiver.NetWorkChange netWorkChange;

    private EventBus rxBus;

    public static final int JOB_ID = 0x01;

    public PhoneStateService() {
    }

    public static void enqueueWork(Context context, Intent intent) {
        // Every enqueue uses the same job ID, as JobIntentService requires for a single service
        // class.
        enqueueWork(context, PhoneStateService.class, JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        rxBus=EventBus.getDefault();

        //network広播接收器
        netWorkChange =new NetChangeReceiver.NetWorkChange() {
            @Override
            public void netWorkConnected() {
                Log.d(TAG, "netWorkConnected: network is connect!");
                // Connected events carry Constants.NetWorkState.NETWORK_TYPE; disconnected events
                // carry 0.
                rxBus.post(new NetWorkEvent(true, Constants.NetWorkState.NETWORK_TYPE));
            }

            @Override
            public void netWorkDisconnected() {
                Log.d(TAG, "netWorkConnected: network is disconnect!!!");
                rxBus.post(new NetWorkEvent(false, 0));
            }
        };

        // This check runs after netWorkChange is rebuilt, so on later work items the new callbacks
        // are not attached to the receiver that is already registered.
        if(null!=receiver)return;
        receiver=new NetChangeReceiver(netWorkChange);

        // Registered on the service context under the framework's connectivity-change action, so
        // it lives only as long as this service.
        registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters only when a receiver exists, since unregistering a receiver that was never
        // registered throws.
        if(null!=receiver)unregisterReceiver(receiver);
    }


}
