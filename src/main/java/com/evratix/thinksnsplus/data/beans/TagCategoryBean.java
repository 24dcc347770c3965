/*
 * Describes one tag category by id, name, weight and its list of UserTagBean tags, and copies it
 * between components as a Parcel or by Java serialization. writeToParcel and the Parcel
 * constructor handle the four fields in one shared order.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.List;

/** A tag category with its tags. */
public class TagCategoryBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed so that a category without an id stays null; writeValue keeps that null through a
     * parcel.
     */
    private Long id;
    private String name;
    private int weight;
    private List<UserTagBean> tags;

    public TagCategoryBean() {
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

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public List<UserTagBean> getTags() {
        return tags;
    }

    public void setTags(List<UserTagBean> tags) {
        this.tags = tags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.weight);
        // Writes the list size and then each tag without its class name; a null list is written as
        // a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(this.tags);
    }

    protected TagCategoryBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.weight = in.readInt();
        // UserTagBean.CREATOR rebuilds each element, so the list must be written with
        // writeTypedList, as above, and not with writeList.
        this.tags = in.createTypedArrayList(UserTagBean.CREATOR);
    }

    public static final Parcelable.Creator<TagCategoryBean> CREATOR = new Parcelable.Creator<TagCategoryBean>() {
        @Override
        public TagCategoryBean createFromParcel(Parcel source) {
            return new TagCategoryBean(source);
        }

        @Override
        public TagCategoryBean[] newArray(int size) {
            return new TagCategoryBean[size];
        }
    };
}
