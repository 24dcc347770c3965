/*
 * Holds one feed category (id, name, description, sort position and checked flag) and moves it
 * between Android components as a Parcel or through Java serialization. FeedTypeBeanDao stores the
 * same five fields in the database. The parcel constructor reads values in exactly the order
 * writeToParcel writes them, so the two must change together.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/** A feed category (feed type). */
public class FeedTypeBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed so that a category can have no id yet; it is the table's primary key.
     */
    private Long id;
    private String name;
    private String description;
    private int sort;
    /**
     * The selection state is persisted too, in the IS_CHECKED column.
     */
    private boolean isChecked;

    public FeedTypeBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so a null id survives the round trip; readValue
        // in the parcel constructor reverses it.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeInt(this.sort);
        // The boolean is sent as one byte, 1 or 0, and the reader treats any non-zero byte as
        // true.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    protected FeedTypeBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.description = in.readString();
        this.sort = in.readInt();
        this.isChecked = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild beans from a parcel and to allocate typed arrays of the
     * requested size.
     */
    public static final Parcelable.Creator<FeedTypeBean> CREATOR = new Parcelable.Creator<FeedTypeBean>() {
        @Override
        public FeedTypeBean createFromParcel(Parcel source) {
            return new FeedTypeBean(source);
        }

        @Override
        public FeedTypeBean[] newArray(int size) {
            return new FeedTypeBean[size];
        }
    };
}
