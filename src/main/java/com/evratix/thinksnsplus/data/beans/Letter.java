/*
 * Carries six text fields (type, id, name, content, image and dynamic_type) and passes them across
 * Android components as a Parcel or through Java serialization. All fields are Strings, so any may
 * be null, and writeString and readString carry nulls as they are. The parcel constructor reads in
 * the same order writeToParcel writes, so the two must change together.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/** Shared content carried in a feed or a message: what is shared (type, id) and how it shows. */
public class Letter implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    private String type;
    /**
     * Stored as text, unlike the numeric ids of the other beans.
     */
    private String id;
    private String name;
    private String content;
    private String image;
    private String dynamic_type;

    public Letter() {
    }

    /**
     * Sets five fields; dynamic_type stays null until setDynamic_type is called, and is then
     * written to and read from a parcel as null.
     */
    public Letter(String type, String id, String name, String content, String image) {
        this.type = type;
        this.id = id;
        this.name = name;
        this.content = content;
        this.image = image;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDynamic_type() {
        return dynamic_type;
    }

    public void setDynamic_type(String dynamic_type) {
        this.dynamic_type = dynamic_type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.content);
        dest.writeString(this.image);
        dest.writeString(this.dynamic_type);
    }

    protected Letter(Parcel in) {
        this.type = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.content = in.readString();
        this.image = in.readString();
        this.dynamic_type = in.readString();
    }

    public static final Parcelable.Creator<Letter> CREATOR = new Parcelable.Creator<Letter>() {
        @Override
        public Letter createFromParcel(Parcel source) {
            return new Letter(source);
        }

        @Override
        public Letter[] newArray(int size) {
            return new Letter[size];
        }
    };
}
