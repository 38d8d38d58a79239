/*
 * Supplies server base addresses from BuildConfig, which the xunxun.server system property can
 * override at run time, plus a shared token field.
 */
package com.xd.xunxun.data.http;

import com.xd.xunxun.data.BuildConfig;

public class NetConstants {
    /** 登录后的访问令牌 */
    public static String APP_TOKEN = "";

    /** 系统属性 xunxun.server 指定服务器地址时，所有请求都发往该地址 */
    public static String server(String defaultUrl) {
        // The property is read on every call, so a later change only affects callers that ask
        // again.
        return System.getProperty("xunxun.server", defaultUrl);
    }

    public static String baseUrl() {
        return server(BuildConfig.BASE_URL);
    }

    public static String tokenUrl() {
        return server(BuildConfig.TOKEN_URL);
    }

    public static String ossUrl() {
        return ossUrl(BuildConfig.OSS_URL_BASE);
    }

    public static String ossUrl(String committedHost) {
        String server = System.getProperty("xunxun.server");
        // "oss/" is appended directly to the override, so the override should end with a slash;
        // without an override, the build's OSS host is returned.
        return server != null ? server + "oss/" : committedHost;
    }
}
