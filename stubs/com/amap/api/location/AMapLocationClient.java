// Stand-in for AMap's location client (com.amap.api.location.AMapLocationClient, the AMap location
// SDK). There is no positioning device here: this device's place is the system property
// device.location, "latitude,longitude,province,city,district" (default: Beijing's Tian'anmen,
// 39.9087,116.3975,北京市,北京市,东城区); set empty, the device has no place and each start is
// answered with an error. Each start is answered once, on the main thread, as the SDK does.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    /** The system property holding this device's place. */
    public static final String PROPERTY = "device.location";
    public static final String DEFAULT_LOCATION = "39.9087,116.3975,北京市,北京市,东城区";
    /** The SDK's error code for a place that could not be found. */
    private static final int ERROR_NO_LOCATION = 12;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption mOption;
    private AMapLocationListener mListener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (mListener == listener) {
            mListener = null;
        }
    }

    public void startLocation() {
        AMapLocation location = locate();
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onLocationChanged(location);
            }
        });
    }

    public void stopLocation() {
        mHandler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        mListener = null;
    }

    private static AMapLocation locate() {
        String[] place = System.getProperty(PROPERTY, DEFAULT_LOCATION).split(",", -1);
        if (place.length < 5) {
            return new AMapLocation(ERROR_NO_LOCATION, 0, 0, null, null, null);
        }
        return new AMapLocation(0, Double.parseDouble(place[0].trim()), Double.parseDouble(place[1].trim()),
                place[2].trim(), place[3].trim(), place[4].trim());
    }
}
