/*
 * Holds one reward gift: id, name, price, two images of type Avatar, and creation and update times
 * kept as strings. It can cross Android components as a Parcel or go through Java serialization.
 * writeToParcel and the parcel constructor handle the seven fields in the same order. A new field
 * must be added at the same position in both, or every later field reads the wrong bytes.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/** A gift that can be given as a reward. */
public class GiftBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A primitive, so a gift always has an id, 0 until set.
     */
    private long id;
    private String name;
    private int price;
    /**
     * Avatar must be Parcelable to go through writeParcelable, and when not null it must be
     * Serializable for this bean to serialize.
     */
    private Avatar icon;
    private Avatar effect_icon;
    private String created_at;
    private String updated_at;

    public GiftBean() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public Avatar getIcon() {
        return icon;
    }

    public void setIcon(Avatar icon) {
        this.icon = icon;
    }

    public Avatar getEffect_icon() {
        return effect_icon;
    }

    public void setEffect_icon(Avatar effect_icon) {
        this.effect_icon = effect_icon;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is a primitive long, so writeLong is enough and no null marker is needed.
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.price);
        // writeParcelable records the object's class along with its data and also accepts null;
        // the parcel constructor reads the two images back in this order.
        dest.writeParcelable(this.icon, flags);
        dest.writeParcelable(this.effect_icon, flags);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
    }

    protected GiftBean(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.price = in.readInt();
        // Avatar's class loader is passed so the parcel can resolve and rebuild the recorded
        // class.
        this.icon = in.readParcelable(Avatar.class.getClassLoader());
        this.effect_icon = in.readParcelable(Avatar.class.getClassLoader());
        this.created_at = in.readString();
        this.updated_at = in.readString();
    }

    public static final Parcelable.Creator<GiftBean> CREATOR = new Parcelable.Creator<GiftBean>() {
        @Override
        public GiftBean createFromParcel(Parcel source) {
            return new GiftBean(source);
        }

        @Override
        public GiftBean[] newArray(int size) {
            return new GiftBean[size];
        }
    };
}
