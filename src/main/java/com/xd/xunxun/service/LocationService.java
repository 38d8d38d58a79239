/*
 * Runs AMap location updates inside a started service and spreads each result to the rest of the
 * app. onStartCommand calls activate, which sets up the client once and starts locating. Each
 * result arrives in onLocationChanged, is queued to mHandler, and the client is stopped. The
 * handler posts a LocationEvent through getLocationStr, saves city and address in
 * SharedPreferencesUtils, stores a UserLocation on AccountManager and broadcasts the address. A
 * fix without an address restarts locating, a fix without positive coordinates may stop the
 * service, and onDestroy releases the client.
 */
package com.xd.xunxun.service;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.LocationSource;
import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;
import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.base.UserLocation;
import com.xd.xunxun.event.LocationEvent;

import dagger.android.DaggerService;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LocationService extends DaggerService  implements LocationSource, AMapLocationListener {

    /**
     * Message codes for mHandler. activate sends START and onLocationChanged sends FINISH.
     */
    public static final int MSG_LOCATION_START = 0;
    public static final int MSG_LOCATION_FINISH = 1;
    public static final int MSG_LOCATION_STOP = 2;
    /**
     * Package-private so LocationService_MembersInjector can assign it directly. DaggerService
     * injects these fields during onCreate, before any start command is handled.
     */
    @Inject
    SharedPreferencesUtils sharedPreferencesUtils;

    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;

    @Inject
    AccountManager accountManager;

    Context context;

    /**
     * Failed fixes still tolerated before the service stops itself. It starts at 0 and this class
     * only decrements it, so the first fix without positive coordinates calls stopSelf.
     */
    private int counts;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        context=this;
        // Every start command re-runs activate, so repeated startService calls restart locating on
        // the existing client instead of creating a second one.
        activate();
        return super.onStartCommand(intent, flags,startId);
    }

    @Override
    public void onStart(Intent intent, int startid) {
       super.onStart(intent,startid);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    private void activate() {

        Log.d("master-recycler", "定位开始+++++++");

        // The client is reused across activations and recreated only after deactivate has set it
        // to null.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this);
        }

        //初始化定位参数
        if (locationOption == null) {
            // The option object and the listener are set up only on the first activation; later
            // activations, including one after deactivate, reuse this option and skip
            // setLocationListener. The interval works out to 15 × 60 × 1000 = 900000 ms.
            locationOption = new AMapLocationClientOption();
            //设置定位监听
            locationClient.setLocationListener(this);
            //设置定位模式为高精度模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置线程超时时间  20s
            locationOption.setHttpTimeOut(20000);
            //设置定位间隔 15min
            locationOption.setInterval(15 * 60 * 1000);

            //获取逆地理信息
            locationOption.setNeedAddress(true);
        }

        //设置定位参数
        locationClient.setLocationOption(locationOption);

        // Although an interval is set, onLocationChanged stops the client after each result, so
        // one activation yields one fix.
        locationClient.startLocation();

        // For START the handler only writes a log line.
        mHandler.sendEmptyMessage(MSG_LOCATION_START);
    }

    /**
     * Built on the thread that constructs the service, the main thread, so results are handled
     * there. It overrides dispatchMessage rather than handleMessage, so any Runnable callback
     * attached to a Message is bypassed.
     */
    Handler mHandler = new Handler() {
        public void dispatchMessage(android.os.Message msg) {
            switch (msg.what) {
                //开始定位
                case MSG_LOCATION_START:
                    Log.d("master-recycler", "开始定位：");
                    break;
                // 定位完成
                case MSG_LOCATION_FINISH:
                    AMapLocation loc = (AMapLocation) msg.obj;

                    // getLocationStr also posts a LocationEvent to EventBus; the text it returns
                    // is only logged.
                    String result = getLocationStr(loc);

                    double latitude= loc.getLatitude();
                    double longitude=loc.getLongitude();

                    // Error code 0 gates both the saved city and the stored UserLocation. The
                    // coordinate check below is separate from it.
                    if (loc.getErrorCode() == 0) {
                        sharedPreferencesUtils.set("city",loc.getCity());
                    }

                    Log.d("master-recycler", "定位成功："+latitude +"+++++"+longitude+"======"+loc.getAddress()+"-- "+result);

                    // Built for every result with isLocationSuccess(true), but handed to
                    // AccountManager only when the error code is 0.
                    UserLocation userLocation= UserLocation.builder()
                            .isLocationSuccess(true)
                            .province(loc.getProvince())
                            .city(loc.getCity())
                            .area(loc.getDistrict())
                            .address(loc.getAddress())
                            .build();

                    if (loc.getErrorCode() == 0) {
                        accountManager.setUserLocation(userLocation);
                    }



                    // Retry or stop is decided by coordinates alone. A fix with either value at or
                    // below zero takes the failure branch, even if its error code was 0.
                    if(latitude>0&&longitude>0){
                        //说明定位成功
                        if(loc.getAddress()==null||"".equals(loc.getAddress())||"null".equals(loc.getAddress())){
                            // A fix with coordinates but a null, empty or literal "null" address
                            // starts locating again, since onLocationChanged has already stopped
                            // the client. No retry limit applies on this path.
                            activate();
                        }else{
                            // The broadcast action "coordinate.update" carries the address in the
                            // "Address" extra; receivers must match both strings exactly.
                            Intent mIntent = new Intent("coordinate.update");
                            mIntent.putExtra("Address", loc.getAddress());
                            sendBroadcast(mIntent);

                            sharedPreferencesUtils.set("address",loc.getAddress());
                        }

                    }else{
                        //定位失败
                        if(counts>0){
                            counts=counts-1;
                        }else{
                            // stopSelf leads to onDestroy, which releases the client through
                            // deactivate.
                            stopSelf();
                        }


                    }
                    break;

                case MSG_LOCATION_STOP:
                    Log.d("master-recycler", "停止定位");
                default:
                    break;
            }
        }

    };

    /**
     * LocationSource entry point. The listener argument is ignored, and locating starts only when
     * no client exists yet, so a client that already exists is left as it is.
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        if (locationClient == null) {
            activate();
        }
    }


    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // onDestroy frees the AMap client; setting the field to null makes the next activate build
        // a new one.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    /**
     * 定位完成回调
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Null results are dropped, but the client is stopped either way.
        if (amapLocation != null) {
            Message msg = mHandler.obtainMessage();

            msg.obj = amapLocation;
            msg.what = MSG_LOCATION_FINISH;

            // The message is only queued, so stopLocation below runs before the handler processes
            // the fix. A retry from the handler therefore restarts a stopped client.
            mHandler.sendMessage(msg);
        }
        locationClient.stopLocation();
    }

    /**
     * 获取定位信息
     */
    public synchronized String getLocationStr(AMapLocation loc) {
        // Builds a readable report and posts a LocationEvent as a side effect. Null input returns
        // null and posts nothing.
        if (null == loc) {
            return null;
        }

        LocationEvent locationEvent = new LocationEvent();

        StringBuffer sb = new StringBuffer();

        //errCode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
        if (loc.getErrorCode() == 0) {
            sb.append("定位成功" + "\n");
            sb.append("定位类型: " + loc.getLocationType() + "\n");
            sb.append("经    度    : " + loc.getLongitude() + "\n");
            sb.append("纬    度    : " + loc.getLatitude() + "\n");
            sb.append("精    度    : " + loc.getAccuracy() + "米" + "\n");
            sb.append("提供者    : " + loc.getProvider() + "\n");

            // GPS fixes report speed, bearing and satellite count; other providers report the
            // administrative address fields instead.
            if (loc.getProvider().equalsIgnoreCase(
                    android.location.LocationManager.GPS_PROVIDER)) {
                // 以下信息只有提供者是GPS时才会有
                sb.append("速    度    : " + loc.getSpeed() + "米/秒" + "\n");
                sb.append("角    度    : " + loc.getBearing() + "\n");
                // 获取当前提供定位服务的卫星个数
                sb.append("星    数    : "
                        + loc.getSatellites() + "\n");
            } else {
                sb.append("国    家    : " + loc.getCountry() + "\n");
                sb.append("省            : " + loc.getProvince() + "\n");
                sb.append("市            : " + loc.getCity() + "\n");
                sb.append("城市编码 : " + loc.getCityCode() + "\n");
                sb.append("区            : " + loc.getDistrict() + "\n");
                sb.append("区域 码   : " + loc.getAdCode() + "\n");
                sb.append("地    址    : " + loc.getAddress() + "\n");
                sb.append("兴趣点    : " + loc.getPoiName() + "\n");
            }

            // Region fields are set on the event only on success; a failed fix leaves them unset
            // and the success flag false.
            locationEvent.setProvince(loc.getProvince());
            locationEvent.setCity(loc.getCity());
            locationEvent.setArea(loc.getDistrict());
            locationEvent.setLocationSuccess(true);
        } else {
            //定位失败
            sb.append("定位失败" + "\n");
            sb.append("错误码:" + loc.getErrorCode() + "\n");
            sb.append("错误信息:" + loc.getErrorInfo() + "\n");
            sb.append("错误描述:" + loc.getLocationDetail() + "\n");
            locationEvent.setLocationSuccess(false);
        }
        // The event is posted on success and on failure, so subscribers must check its success
        // flag.
        EventBus.getDefault().post(locationEvent);

        return sb.toString();
    }


    @Override
    public void onDestroy() {
        // Releases the AMap client before the framework tears the service down.
        deactivate();
        super.onDestroy();
    }
    @Override
    public IBinder onBind(Intent intent) {
        // The service is started, not bound, so binding returns null.
        return null;
    }
}
