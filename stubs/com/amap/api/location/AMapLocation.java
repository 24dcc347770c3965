// Stand-in for AMap's location answer (com.amap.api.location, the AMap location SDK; see
// AMapLocationClient): a place with its province, city and district, or an error code.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final int mErrorCode;
    private final String mProvince;
    private final String mCity;
    private final String mDistrict;

    AMapLocation(int errorCode, double latitude, double longitude, String province, String city, String district) {
        super("lbs");
        mErrorCode = errorCode;
        setLatitude(latitude);
        setLongitude(longitude);
        mProvince = province;
        mCity = city;
        mDistrict = district;
    }

    /** 0 when the place was found. */
    public int getErrorCode() {
        return mErrorCode;
    }

    public String getProvince() {
        return mProvince;
    }

    public String getCity() {
        return mCity;
    }

    public String getDistrict() {
        return mDistrict;
    }
}
