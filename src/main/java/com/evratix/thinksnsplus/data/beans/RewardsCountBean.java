/*
 * Holds a reward count and amount and passes them between Android components as a Parcelable or
 * through Java serialization. writeToParcel and the Parcel constructor handle count first and
 * amount second, in that order.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/** Reward totals of a feed. */
public class RewardsCountBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    private int count;
    /**
     * Kept as a String, unlike the int count, so it holds whatever text it was given and can be
     * null.
     */
    private String amount;

    public RewardsCountBean() {
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        dest.writeString(this.amount);
    }

    /**
     * Reads in write order; reading the String first would misread the int slot.
     */
    protected RewardsCountBean(Parcel in) {
        this.count = in.readInt();
        this.amount = in.readString();
    }

    public static final Parcelable.Creator<RewardsCountBean> CREATOR = new Parcelable.Creator<RewardsCountBean>() {
        @Override
        public RewardsCountBean createFromParcel(Parcel source) {
            return new RewardsCountBean(source);
        }

        @Override
        public RewardsCountBean[] newArray(int size) {
            return new RewardsCountBean[size];
        }
    };
}
