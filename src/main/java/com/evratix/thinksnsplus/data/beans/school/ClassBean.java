/*
 * Holds one class record and moves it between Android components as a Parcel or through Java
 * serialization. writeToParcel and the Parcel constructor handle the five fields in one fixed
 * order, and CREATOR is what Android uses to rebuild instances from a Parcel or to size arrays of
 * them.
 */
package com.evratix.thinksnsplus.data.beans.school;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/** A class of a school year, with its student count. */
public class ClassBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    private long id;
    private String class_name;
    private int count;
    /**
     * Boxed, so it can be null; the primitive id and count fall back to 0 instead.
     */
    private Long year_id;
    private Long college_id;

    public ClassBean() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Long getYear_id() {
        return year_id;
    }

    public void setYear_id(Long year_id) {
        this.year_id = year_id;
    }

    public Long getCollege_id() {
        return college_id;
    }

    public void setCollege_id(Long college_id) {
        this.college_id = college_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly.
        // writeValue on the two Long fields records a type tag, so a null value survives the round
        // trip.
        dest.writeLong(this.id);
        dest.writeString(this.class_name);
        dest.writeInt(this.count);
        dest.writeValue(this.year_id);
        dest.writeValue(this.college_id);
    }

    protected ClassBean(Parcel in) {
        this.id = in.readLong();
        this.class_name = in.readString();
        this.count = in.readInt();
        // readValue returns the tagged value, null included, and the cast passes null through
        // unchanged.
        this.year_id = (Long) in.readValue(Long.class.getClassLoader());
        this.college_id = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<ClassBean> CREATOR = new Parcelable.Creator<ClassBean>() {
        @Override
        public ClassBean createFromParcel(Parcel source) {
            return new ClassBean(source);
        }

        @Override
        public ClassBean[] newArray(int size) {
            return new ClassBean[size];
        }
    };
}
