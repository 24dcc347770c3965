/*
 * Represents a department entry with an id, a feed theme id, a name and a count, and can be passed
 * between Android components as a Parcel or through Java serialization. writeToParcel first lets
 * BaseListBean write its own data and then appends the four fields. The Parcel constructor reads
 * them back in the same order, and CREATOR is the entry point Android calls to rebuild instances.
 */
package com.evratix.thinksnsplus.data.beans.school;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

public class CollegeBean extends BaseListBean implements Serializable, Parcelable{

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.id);
        dest.writeInt(this.feed_theme_id);
        dest.writeString(this.department);
        dest.writeInt(this.count);
    }

    protected CollegeBean(Parcel in) {
        super(in);
        this.id = in.readLong();
        this.feed_theme_id = in.readInt();
        this.department = in.readString();
        this.count = in.readInt();
    }

    public static final Parcelable.Creator<CollegeBean> CREATOR = new Parcelable.Creator<CollegeBean>() {
        @Override
        public CollegeBean createFromParcel(Parcel source) {
            return new CollegeBean(source);
        }

        @Override
        public CollegeBean[] newArray(int size) {
            return new CollegeBean[size];
        }
    };

    private long id;
    private int feed_theme_id;
    private String department;
    private int count;

    public CollegeBean() {
    }

    public int getCount() {
        return count;
    }

    public String getDepartment() {
        return department;
    }

    public int getFeed_theme_id() {
        return feed_theme_id;
    }

    public long getId() {
        return id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setFeed_theme_id(int feed_theme_id) {
        this.feed_theme_id = feed_theme_id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
