// Stand-in for the AMap location SDK's client: reports the fixes of Android's LocationManager (GPS and network).
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Unlike AMap's client, which has its own positioning service, this stub only relays Android's GPS
 * and network providers and finds addresses with Android's Geocoder.
 */
public class AMapLocationClient {

    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    /**
     * AMap itself reports a missing location permission as code 12; the codes 1 to 3 used here are
     * this stub's own.
     */
    private static final int ERROR_NO_PERMISSION = 1;
    private static final int ERROR_NO_FIX = 2;
    private static final int ERROR_NO_ADDRESS = 3;

    private final Context context;
    private final LocationManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    /** The last fix whose address was not found (answered as a failure, or by a place with no address line): not answered again, a start waits for a newer one. */
    private Location unresolved;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            report(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /**
     * Reports the newest last known fix, then each update; with no fix known at all, reports an
     * error after the option's time-out.
     */
    public void startLocation() {
        stopLocation();
        started = true;
        try {
            Location newest = null;
            List<String> known = manager.getAllProviders();
            for (String provider : PROVIDERS) {
                if (!known.contains(provider)) {
                    continue;
                }
                manager.requestLocationUpdates(provider, option.getInterval(), 0f, updates, Looper.getMainLooper());
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                    newest = last;
                }
            }
            if (newest == null) {
                // In AMap the option's HTTP time-out limits network requests; here it is only how
                // long a start waits for any fix before it reports code 2.
                handler.postDelayed(() -> fail(ERROR_NO_FIX, "no location fix"), option.getHttpTimeOut());
            } else if (!sameFix(newest, unresolved)) {
                final Location fix = newest;
                handler.post(() -> report(fix));
            }
        } catch (SecurityException e) {
            handler.post(() -> fail(ERROR_NO_PERMISSION, "no location permission"));
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
        try {
            manager.removeUpdates(updates);
        } catch (SecurityException ignored) {
            // nothing was registered
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report(Location fix) {
        if (!started || listener == null) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        Address place = option.isNeedAddress() ? lookUp(fix) : null;
        AMapLocation location = option.isNeedAddress() && place == null
                ? new AMapLocation(ERROR_NO_ADDRESS, "no address for the fix") : new AMapLocation(fix, place);
        unresolved = option.isNeedAddress() && location.getAddress() == null ? fix : null;
        listener.onLocationChanged(location);
    }

    private void fail(int code, String info) {
        if (started && listener != null) {
            listener.onLocationChanged(new AMapLocation(code, info));
        }
    }

    private Address lookUp(Location fix) {
        if (!Geocoder.isPresent()) {
            return null;
        }
        try {
            List<Address> places = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            return places == null || places.isEmpty() ? null : places.get(0);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    private static boolean sameFix(Location a, Location b) {
        return b != null && a.getTime() == b.getTime() && a.getLatitude() == b.getLatitude()
                && a.getLongitude() == b.getLongitude() && String.valueOf(a.getProvider()).equals(b.getProvider());
    }
}
