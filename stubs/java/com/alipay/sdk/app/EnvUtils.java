// Stand-in for the Alipay SDK's environment switch (payment is not available here).
package com.alipay.sdk.app;

public class EnvUtils {

    public enum EnvEnum {
        SANDBOX
    }

    private static volatile EnvEnum env;

    public static void setEnv(EnvEnum newEnv) {
        env = newEnv;
    }
}
