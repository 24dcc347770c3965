/*
 * Holds one tracking entry of a shipment (a time string, a text and an int status) and parcels it
 * so that lists of entries can travel inside ExpressInfoBean. The three fields are written and
 * read in the same order: time, content, status.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/** One tracking step of a parcel. */
public class ExpressDetailBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Kept as the raw string; no parsing or time zone handling happens here.
     */
    private String time;
    private String content;
    /** 3 = signed */
    private int status;

    public ExpressDetailBean() {
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.time);
        dest.writeString(this.content);
        dest.writeInt(this.status);
    }

    protected ExpressDetailBean(Parcel in) {
        this.time = in.readString();
        this.content = in.readString();
        this.status = in.readInt();
    }

    /**
     * ExpressInfoBean passes this CREATOR to createTypedArrayList to rebuild its infos list.
     */
    public static final Parcelable.Creator<ExpressDetailBean> CREATOR = new Parcelable.Creator<ExpressDetailBean>() {
        @Override
        public ExpressDetailBean createFromParcel(Parcel source) {
            return new ExpressDetailBean(source);
        }

        @Override
        public ExpressDetailBean[] newArray(int size) {
            return new ExpressDetailBean[size];
        }
    };
}
