/*
 * Records that a feed is pinned: the feed id, an int type and a creation time. The record is
 * stored through TopDynamicBeanDao and copied as a Parcel or by Java serialization.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/** A pinned-feed marker. GreenDao entity of table TOP_DYNAMIC_BEAN (TopDynamicBeanDao). */
public class TopDynamicBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Also the table's primary key; while it is null, the DAO lets the database assign a row id
     * and then writes that id back here.
     */
    private Long feed_id;
    private int type;
    private String created_at;

    public TopDynamicBean() {
    }

    /**
     * Leaves created_at null, so the DAO binds nothing for CREATED_AT and the column is stored as
     * NULL.
     */
    public TopDynamicBean(Long feed_id, int type) {
        this.feed_id = feed_id;
        this.type = type;
    }

    public Long getFeed_id() {
        return feed_id;
    }

    public void setFeed_id(Long feed_id) {
        this.feed_id = feed_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null feed_id as null across the parcel; type is a plain int and stays
        // 0 if it was never set.
        dest.writeValue(this.feed_id);
        dest.writeInt(this.type);
        dest.writeString(this.created_at);
    }

    protected TopDynamicBean(Parcel in) {
        this.feed_id = (Long) in.readValue(Long.class.getClassLoader());
        this.type = in.readInt();
        this.created_at = in.readString();
    }

    public static final Parcelable.Creator<TopDynamicBean> CREATOR = new Parcelable.Creator<TopDynamicBean>() {
        @Override
        public TopDynamicBean createFromParcel(Parcel source) {
            return new TopDynamicBean(source);
        }

        @Override
        public TopDynamicBean[] newArray(int size) {
            return new TopDynamicBean[size];
        }
    };
}
