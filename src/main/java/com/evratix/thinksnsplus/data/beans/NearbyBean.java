/*
 * Carries one nearby user: the user id, a distance as text, the user's latitude and longitude and
 * the user's profile, as a Parcelable and Serializable bean whose parcel form keeps declaration
 * order on both write and read.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/** A user near the current one. */
public class NearbyBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A boxed Long, so the id may be null; that is why the parcel code uses writeValue and
     * readValue rather than writeLong.
     */
    private Long user_id;
    private String distance;
    private double latitude;
    private double longitude;
    private UserInfoBean user;

    public NearbyBean() {
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.user_id);
        dest.writeString(this.distance);
        // Coordinates are primitive doubles, so a bean never given a position parcels 0.0, 0.0,
        // which reads back looking like a real point.
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeParcelable(this.user, flags);
    }

    protected NearbyBean(Parcel in) {
        // readValue returns an Object tagged with the type it was written as; the cast to Long
        // holds for a written Long and passes a null through.
        this.user_id = (Long) in.readValue(Long.class.getClassLoader());
        this.distance = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<NearbyBean> CREATOR = new Parcelable.Creator<NearbyBean>() {
        @Override
        public NearbyBean createFromParcel(Parcel source) {
            return new NearbyBean(source);
        }

        @Override
        public NearbyBean[] newArray(int size) {
            return new NearbyBean[size];
        }
    };
}
