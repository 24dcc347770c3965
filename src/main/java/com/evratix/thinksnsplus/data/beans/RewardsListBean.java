/*
 * Holds one reward record (its id, two user ids, an amount, a type string, creation and update
 * time strings and the attached user info) and passes it between Android components as a Parcel,
 * or through Java serialization. A Parcel stores no field names and is read back strictly in
 * sequence. writeToParcel and the Parcel constructor must therefore list the fields in the same
 * order, and CREATOR is the hook Android calls to rebuild the object from that sequence.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/** One reward of a feed/user. */
public class RewardsListBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private Long user_id;
    private Long target_user;
    /**
     * Primitive, so an unset amount reads as 0 and is written with writeLong, unlike the nullable
     * Long ids around it.
     */
    private long amount;
    private String type;
    private String created_at;
    private String updated_at;
    private UserInfoBean user;

    public RewardsListBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the three Long fields because it records a type tag with each
        // value, so a null id survives the round trip and comes back as null instead of failing on
        // unboxing.
        dest.writeValue(this.id);
        dest.writeValue(this.user_id);
        dest.writeValue(this.target_user);
        dest.writeLong(this.amount);
        dest.writeString(this.type);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        // A null user is written as a null marker and read back as null; the user type has to be
        // Parcelable for this call to compile.
        dest.writeParcelable(this.user, flags);
    }

    /**
     * Reads in the exact write order; a field added to only one of the two methods, or at a
     * different position, makes every later field read the wrong bytes.
     */
    protected RewardsListBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.user_id = (Long) in.readValue(Long.class.getClassLoader());
        this.target_user = (Long) in.readValue(Long.class.getClassLoader());
        this.amount = in.readLong();
        this.type = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<RewardsListBean> CREATOR = new Parcelable.Creator<RewardsListBean>() {
        @Override
        public RewardsListBean createFromParcel(Parcel source) {
            return new RewardsListBean(source);
        }

        @Override
        public RewardsListBean[] newArray(int size) {
            return new RewardsListBean[size];
        }
    };
}
