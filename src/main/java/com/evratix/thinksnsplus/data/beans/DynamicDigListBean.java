/*
 * Holds one like record of a feed, together with the user who gave the like and the user it
 * targets; Gson fills it from JSON, and Android passes it on as a Parcelable or stores it through
 * Java serialization. Gson fills the fields by their own names, except diggUserInfo, which takes
 * the JSON key "user" (or "diggUserInfo"). A Parcel round trip goes through writeToParcel and then
 * CREATOR, which calls the Parcel constructor. Both walk the same ten fields in the same order, so
 * any field added or moved must change in both places.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One user who liked ("digged") a feed. */
public class DynamicDigListBean implements Parcelable, Serializable {
    /**
     * Fixed at 1, so Java serialization keeps reading stored instances while the field layout
     * stays compatible; changing the number makes those stored forms fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The ids are boxed Long, so they can be null when the JSON leaves them out, and the Parcel
     * code below carries that null through.
     */
    private Long id;
    private Long feed_id;
    private Long user_id;
    private Long target_user;
    private Long likeable_id;
    private String likeable_type;
    private String created_at;
    private String updated_at;
    /** The user who liked the feed (the server's "user"). */
    @SerializedName(value = "user", alternate = {"diggUserInfo"})
    private UserInfoBean diggUserInfo;
    /**
     * Has no SerializedName, so with Gson's default naming it is read only from the JSON key
     * "targetUserInfo".
     */
    private UserInfoBean targetUserInfo;

    public DynamicDigListBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getFeed_id() {
        return feed_id;
    }

    public void setFeed_id(Long feed_id) {
        this.feed_id = feed_id;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public Long getTarget_user() {
        return target_user;
    }

    public void setTarget_user(Long target_user) {
        this.target_user = target_user;
    }

    public Long getLikeable_id() {
        return likeable_id;
    }

    public void setLikeable_id(Long likeable_id) {
        this.likeable_id = likeable_id;
    }

    public String getLikeable_type() {
        return likeable_type;
    }

    public void setLikeable_type(String likeable_type) {
        this.likeable_type = likeable_type;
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

    public UserInfoBean getDiggUserInfo() {
        return diggUserInfo;
    }

    public void setDiggUserInfo(UserInfoBean diggUserInfo) {
        this.diggUserInfo = diggUserInfo;
    }

    public UserInfoBean getTargetUserInfo() {
        return targetUserInfo;
    }

    public void setTargetUserInfo(UserInfoBean targetUserInfo) {
        this.targetUserInfo = targetUserInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null Long survives and readValue gives
        // null back; the writes here must stay in the order the Parcel constructor reads them.
        dest.writeValue(this.id);
        dest.writeValue(this.feed_id);
        dest.writeValue(this.user_id);
        dest.writeValue(this.target_user);
        dest.writeValue(this.likeable_id);
        dest.writeString(this.likeable_type);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        // writeParcelable writes the class name and then the contents, or a null marker, so a
        // missing user comes back as null.
        dest.writeParcelable(this.diggUserInfo, flags);
        dest.writeParcelable(this.targetUserInfo, flags);
    }

    /**
     * A Parcel has no field names, so the reads must follow writeToParcel's order exactly; a
     * mismatch shifts values into the wrong fields or throws ClassCastException on the Long casts.
     */
    protected DynamicDigListBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.feed_id = (Long) in.readValue(Long.class.getClassLoader());
        this.user_id = (Long) in.readValue(Long.class.getClassLoader());
        this.target_user = (Long) in.readValue(Long.class.getClassLoader());
        this.likeable_id = (Long) in.readValue(Long.class.getClassLoader());
        this.likeable_type = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        // The UserInfoBean class loader is what lets Parcel find that class's CREATOR while
        // unparceling.
        this.diggUserInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.targetUserInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    /**
     * Parcel finds this by reflection, so it must stay public, static, final and named CREATOR.
     */
    public static final Parcelable.Creator<DynamicDigListBean> CREATOR = new Parcelable.Creator<DynamicDigListBean>() {
        @Override
        public DynamicDigListBean createFromParcel(Parcel source) {
            return new DynamicDigListBean(source);
        }

        @Override
        public DynamicDigListBean[] newArray(int size) {
            // The array comes back filled with nulls; Parcel fills in the elements.
            return new DynamicDigListBean[size];
        }
    };
}
