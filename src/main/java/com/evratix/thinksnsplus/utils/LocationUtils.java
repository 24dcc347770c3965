package com.evratix.thinksnsplus.utils;

import com.amap.api.maps2d.model.LatLng;

/**
 * Coordinate conversions between the map vendors: AMap and Tencent use GCJ-02, Baidu uses BD-09.
 */
public final class LocationUtils {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private LocationUtils() {
    }

    /**
     * A GCJ-02 point (AMap, Tencent) as Baidu's BD-09.
     */
    public static LatLng GCJ2BD(LatLng gcj) {
        double x = gcj.longitude;
        double y = gcj.latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        return new LatLng(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }
}
