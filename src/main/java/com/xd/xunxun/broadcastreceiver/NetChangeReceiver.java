/*
 * On each connectivity broadcast, reads the active network and stores in Constants whether it is
 * connected and what type it is. It then tells the supplied NetWorkChange callback whether the
 * network is now connected or not.
 */
package com.xd.xunxun.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.xd.xunxun.common.Constants;

/**
 * 网络连接变化：更新全局网络状态并通知
 */
public class NetChangeReceiver extends BroadcastReceiver {
    private final NetWorkChange netWorkChange;

    public NetChangeReceiver(NetWorkChange netWorkChange) {
        this.netWorkChange = netWorkChange;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network counts as disconnected; when info is null, for example with all
        // networks off, the flag becomes false.
        Constants.isNetConnected = info != null && info.isConnected();
        if (Constants.isNetConnected) {
            // The type is updated only while connected, so after a disconnect it keeps the last
            // connected type.
            Constants.NetWorkState.NETWORK_TYPE = info.getType();
            netWorkChange.netWorkConnected();
        } else {
            netWorkChange.netWorkDisconnected();
        }
    }

    public interface NetWorkChange {
        void netWorkConnected();

        void netWorkDisconnected();
    }
}
