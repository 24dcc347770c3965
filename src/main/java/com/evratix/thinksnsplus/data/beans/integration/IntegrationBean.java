/*
 * Holds the user's points account as sent by the server and passes it between Android components
 * as a Parcelable or by Java serialization. writeToParcel and the Parcel constructor handle
 * user_id, type, sum, created_at and updated_at in that order, and CREATOR rebuilds an instance
 * through that constructor. The one-argument constructor gives an account that has only a balance.
 */
package com.evratix.thinksnsplus.data.beans.integration;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/** The user's points (currency) account: sum is the balance. */
public class IntegrationBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so null means no owner id was given; writeValue and readValue keep that null across a
     * parcel.
     */
    private Long user_id;
    private int type;
    /**
     * A long, so balances beyond the int range still fit.
     */
    private long sum;
    private String created_at;
    private String updated_at;

    public IntegrationBean() {
    }

    /**
     * Sets only the balance: new IntegrationBean(500) gives getSum() 500, getUser_id() null, type
     * 0 and both dates null.
     */
    public IntegrationBean(long sum) {
        this.sum = sum;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getSum() {
        return sum;
    }

    public void setSum(long sum) {
        this.sum = sum;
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
        dest.writeValue(this.user_id);
        dest.writeInt(this.type);
        dest.writeLong(this.sum);
        // Either string may be null; writeString and readString keep that null.
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
    }

    protected IntegrationBean(Parcel in) {
        // Reads must follow the write order exactly; a new field has to be added at the same place
        // in both methods.
        this.user_id = (Long) in.readValue(Long.class.getClassLoader());
        this.type = in.readInt();
        this.sum = in.readLong();
        this.created_at = in.readString();
        this.updated_at = in.readString();
    }

    public static final Parcelable.Creator<IntegrationBean> CREATOR = new Parcelable.Creator<IntegrationBean>() {
        @Override
        public IntegrationBean createFromParcel(Parcel source) {
            return new IntegrationBean(source);
        }

        @Override
        public IntegrationBean[] newArray(int size) {
            return new IntegrationBean[size];
        }
    };
}
