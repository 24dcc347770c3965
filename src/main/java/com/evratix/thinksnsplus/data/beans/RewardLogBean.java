/*
 * Holds one reward record and carries it between Android components as a Parcelable or through
 * Java serialization. writeToParcel and the Parcel constructor, reached through CREATOR, must
 * treat the same nine fields in the same order. The nested user info travels as its own
 * Parcelable, and toString gives a short text form.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/** One reward given to a circle: who, which gift, how many. */
public class RewardLogBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The four ids are boxed Longs so that each can be null; they go through writeValue and
     * readValue, which carry null intact.
     */
    private Long id;
    private Long user_id;
    private Long circle_id;
    private Long gift_id;
    /** gift name */
    private String name;
    private int numbers;
    private long amount;
    private String created_at;
    private UserInfoBean userInfoBean;

    public RewardLogBean() {
    }

    @Override
    public String toString() {
        // Lists id, user_id, name, numbers, amount and created_at; the other fields do not appear.
        return "RewardLogBean{id=" + id + ", user_id=" + user_id + ", name='" + name + "', numbers=" + numbers
                + ", amount=" + amount + ", created_at='" + created_at + "'}";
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

    public Long getCircle_id() {
        return circle_id;
    }

    public void setCircle_id(Long circle_id) {
        this.circle_id = circle_id;
    }

    public Long getGift_id() {
        return gift_id;
    }

    public void setGift_id(Long gift_id) {
        this.gift_id = gift_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumbers() {
        return numbers;
    }

    public void setNumbers(int numbers) {
        this.numbers = numbers;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.user_id);
        dest.writeValue(this.circle_id);
        dest.writeValue(this.gift_id);
        dest.writeString(this.name);
        dest.writeInt(this.numbers);
        dest.writeLong(this.amount);
        dest.writeString(this.created_at);
        // writeParcelable records the class name, so readParcelable below can recreate the right
        // type. A null user info comes back as null.
        dest.writeParcelable(this.userInfoBean, flags);
    }

    protected RewardLogBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.user_id = (Long) in.readValue(Long.class.getClassLoader());
        this.circle_id = (Long) in.readValue(Long.class.getClassLoader());
        this.gift_id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.numbers = in.readInt();
        this.amount = in.readLong();
        this.created_at = in.readString();
        // Passes UserInfoBean's class loader so that its CREATOR can be found when reading.
        this.userInfoBean = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<RewardLogBean> CREATOR = new Parcelable.Creator<RewardLogBean>() {
        @Override
        public RewardLogBean createFromParcel(Parcel source) {
            return new RewardLogBean(source);
        }

        @Override
        public RewardLogBean[] newArray(int size) {
            return new RewardLogBean[size];
        }
    };
}
