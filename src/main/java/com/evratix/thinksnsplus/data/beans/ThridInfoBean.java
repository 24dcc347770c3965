/*
 * Carries a third-party account's provider key, access token and display name between components,
 * either as a Parcel or by Java serialization. An instance is built empty and filled through the
 * setters, or built in one step by the three-argument constructor.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/** A third-party login: provider (qq, weibo, wechat), its access token and the name it gives. */
public class ThridInfoBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    private String provider;
    private String access_token;
    private String name;

    public ThridInfoBean() {
    }

    /**
     * Takes the values in the same order in which the fields are parcelled: provider, token, name.
     */
    public ThridInfoBean(String provider, String access_token, String name) {
        this.provider = provider;
        this.access_token = access_token;
        this.name = name;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three strings go out in a fixed order that the Parcel constructor reads back, and a
        // null string survives the round trip as null.
        dest.writeString(this.provider);
        dest.writeString(this.access_token);
        dest.writeString(this.name);
    }

    /**
     * Reverses writeToParcel field by field; because all three fields are strings, a changed order
     * would not fail but would swap the values.
     */
    protected ThridInfoBean(Parcel in) {
        this.provider = in.readString();
        this.access_token = in.readString();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<ThridInfoBean> CREATOR = new Parcelable.Creator<ThridInfoBean>() {
        @Override
        public ThridInfoBean createFromParcel(Parcel source) {
            return new ThridInfoBean(source);
        }

        @Override
        public ThridInfoBean[] newArray(int size) {
            return new ThridInfoBean[size];
        }
    };
}
