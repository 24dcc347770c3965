/*
 * Stores a feed id with a millisecond time as a plain bean that can be passed as a Parcel or
 * serialized. The id is a boxed Long so it can be null, and the parcel code keeps that null by
 * writing it with writeValue.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/** A feed id already shown in the hot list, with when (ms). GreenDao entity of table HOT_EXCLUED_ID_BEAN (HotExcluedIdBeanDao). */
public class HotExcluedIdBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Also serves as the table's primary key, so it stays null until one is assigned.
     */
    private Long id;
    private long created_at;

    public HotExcluedIdBean() {
    }

    public HotExcluedIdBean(Long id, long created_at) {
        this.id = id;
        this.created_at = created_at;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag, so a null id round-trips as null; the reader must cast
        // readValue's result back to Long and keep this field order.
        dest.writeValue(this.id);
        dest.writeLong(this.created_at);
    }

    protected HotExcluedIdBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.created_at = in.readLong();
    }

    public static final Parcelable.Creator<HotExcluedIdBean> CREATOR = new Parcelable.Creator<HotExcluedIdBean>() {
        @Override
        public HotExcluedIdBean createFromParcel(Parcel source) {
            return new HotExcluedIdBean(source);
        }

        @Override
        public HotExcluedIdBean[] newArray(int size) {
            return new HotExcluedIdBean[size];
        }
    };
}
