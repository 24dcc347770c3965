/*
 * Holds one tag as Gson reads it from JSON, and lets it travel as a Parcel or as a serialized
 * object. The order of writes in writeToParcel is mirrored field for field by the protected Parcel
 * constructor that CREATOR calls.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** A user tag. */
public class UserTagBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * Gson fills tagName from the JSON key "name", so renaming the Java field does not change the
     * wire format.
     */
    @SerializedName("name")
    private String tagName;
    private Long tag_category_id;
    private String tagCategoryName;
    private boolean mine_has;

    public UserTagBean() {
    }

    /**
     * Sets only id and tagName; the category fields stay null and mine_has stays false.
     */
    public UserTagBean(Long id, String tagName) {
        this.id = id;
        this.tagName = tagName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public Long getTag_category_id() {
        return tag_category_id;
    }

    public void setTag_category_id(Long tag_category_id) {
        this.tag_category_id = tag_category_id;
    }

    public String getTagCategoryName() {
        return tagCategoryName;
    }

    public void setTagCategoryName(String tagCategoryName) {
        this.tagCategoryName = tagCategoryName;
    }

    public boolean getMine_has() {
        return mine_has;
    }

    public void setMine_has(boolean mine_has) {
        this.mine_has = mine_has;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boxed Long fields go through writeValue because it records a type tag and can carry
        // null, which writeLong cannot; the constructor must read them back with readValue.
        dest.writeValue(this.id);
        dest.writeString(this.tagName);
        dest.writeValue(this.tag_category_id);
        dest.writeString(this.tagCategoryName);
        // The boolean is sent as a single byte, 1 for true and 0 for false; on reading, any
        // nonzero byte counts as true.
        dest.writeByte(this.mine_has ? (byte) 1 : (byte) 0);
    }

    protected UserTagBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.tagName = in.readString();
        this.tag_category_id = (Long) in.readValue(Long.class.getClassLoader());
        this.tagCategoryName = in.readString();
        this.mine_has = in.readByte() != 0;
    }

    public static final Parcelable.Creator<UserTagBean> CREATOR = new Parcelable.Creator<UserTagBean>() {
        @Override
        public UserTagBean createFromParcel(Parcel source) {
            return new UserTagBean(source);
        }

        @Override
        public UserTagBean[] newArray(int size) {
            return new UserTagBean[size];
        }
    };
}
