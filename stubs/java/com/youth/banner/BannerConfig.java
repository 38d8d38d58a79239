// Stand-in for youth Banner 1.4 (com.youth.banner): indicator styles and gravities (callers also pass them as the numbers 0, 1 and 6).
package com.youth.banner;

public final class BannerConfig {
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    public static final int NUM_INDICATOR = 2;
    public static final int CENTER = 6;

    private BannerConfig() {
    }
}
