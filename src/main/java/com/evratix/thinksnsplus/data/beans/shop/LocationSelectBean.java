/*
 * Holds one selectable place in a region picker: its numeric id, display name and parent id, which
 * lets a list of rows be filtered down to the children of the row picked one level up. It is
 * Parcelable and Serializable, so a picked row can travel between screens.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/** One row of the province / city / area / street picker; id -1 means "no limit". */
public class LocationSelectBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private String name;
    /**
     * The id of the enclosing level's row; the picker's top level is not shown, so what pid holds
     * there is not known here.
     */
    private int pid;

    public LocationSelectBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three fields are written and read in the order id, name, pid. Both ints use
        // writeInt/readInt, so the id -1 round-trips unchanged.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.pid);
    }

    protected LocationSelectBean(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.pid = in.readInt();
    }

    public static final Parcelable.Creator<LocationSelectBean> CREATOR = new Parcelable.Creator<LocationSelectBean>() {
        @Override
        public LocationSelectBean createFromParcel(Parcel source) {
            return new LocationSelectBean(source);
        }

        @Override
        public LocationSelectBean[] newArray(int size) {
            return new LocationSelectBean[size];
        }
    };
}
