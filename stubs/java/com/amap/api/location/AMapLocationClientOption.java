// Stand-in for the AMap location SDK: the settings of an AMapLocationClient.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        /** GPS and network together, the only way the stand-in client locates */
        Hight_Accuracy
    }

    private long httpTimeOut = 30000;
    private long interval = 2000;
    private boolean needAddress = true;

    public void setLocationMode(AMapLocationMode mode) {
        // one mode only: the client always asks both the GPS and the network provider
    }

    /** How long the client waits for a fix before it reports an error, in ms. */
    public void setHttpTimeOut(long httpTimeOut) {
        this.httpTimeOut = httpTimeOut;
    }

    public long getHttpTimeOut() {
        return httpTimeOut;
    }

    /** The least time between two updates, in ms. */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    public long getInterval() {
        return interval;
    }

    /** Whether the client looks up the address of each fix with Android's Geocoder. */
    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }
}
