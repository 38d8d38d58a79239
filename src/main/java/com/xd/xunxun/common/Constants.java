/*
 * Process-wide mutable state in static fields: the network connection flag and type, kept current
 * by the network receiver, and the selected industry code.
 */
package com.xd.xunxun.common;

/**
 * 全局状态
 */
public class Constants {
    /** 网络是否连接，由网络状态广播更新 */
    public static boolean isNetConnected = true;

    public static class PriceConfig {
        /** 当前选中的行业 code */
        public static String currentIndustry = "";
    }

    public static class NetWorkState {
        public static int NETWORK_TYPE;
    }
}
