// Stand-in for AMap's location options (com.amap.api.location, the AMap location SDK; see
// AMapLocationClient). The options are kept; the stand-in answers each start once whatever they
// say.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    private AMapLocationMode mLocationMode = AMapLocationMode.Hight_Accuracy;
    private boolean mOnceLocation;
    private boolean mOnceLocationLatest;
    private boolean mNeedAddress = true;

    public AMapLocationMode getLocationMode() {
        return mLocationMode;
    }

    public void setLocationMode(AMapLocationMode locationMode) {
        mLocationMode = locationMode;
    }

    public boolean isOnceLocation() {
        return mOnceLocation;
    }

    public void setOnceLocation(boolean onceLocation) {
        mOnceLocation = onceLocation;
    }

    public boolean isOnceLocationLatest() {
        return mOnceLocationLatest;
    }

    public void setOnceLocationLatest(boolean onceLocationLatest) {
        mOnceLocationLatest = onceLocationLatest;
    }

    public boolean isNeedAddress() {
        return mNeedAddress;
    }

    public void setNeedAddress(boolean needAddress) {
        mNeedAddress = needAddress;
    }
}
