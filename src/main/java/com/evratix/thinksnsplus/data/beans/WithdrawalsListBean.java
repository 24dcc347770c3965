/*
 * Holds one withdrawal request and lets it travel as a Parcel or as a serialized object. The
 * fields map one to one onto Parcel slots, and writeToParcel and the protected Parcel constructor
 * that CREATOR calls must keep the same order.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/** One withdrawal request. Amount in fen. */
public class WithdrawalsListBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so it can be null; it is parceled through writeValue and readValue, which carry null,
     * while the primitive user_id uses writeLong.
     */
    private Long id;
    private long user_id;
    /**
     * In fen: a value of 1050 is 10.50 yuan.
     */
    private long value;
    private String type;
    private String account;
    /** 0 waiting, 1 success, 2 refused */
    private int status;
    private String remark;
    private String created_at;
    private String updated_at;

    public WithdrawalsListBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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
        // The constructor below reads these nine values in the same order; a field inserted in
        // only one of the two places shifts every later read.
        dest.writeValue(this.id);
        dest.writeLong(this.user_id);
        dest.writeLong(this.value);
        dest.writeString(this.type);
        dest.writeString(this.account);
        // status is written as a plain int, so any code the server sends, including one outside
        // the three listed, passes through unchanged.
        dest.writeInt(this.status);
        dest.writeString(this.remark);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
    }

    protected WithdrawalsListBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.user_id = in.readLong();
        this.value = in.readLong();
        this.type = in.readString();
        this.account = in.readString();
        this.status = in.readInt();
        this.remark = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds the bean from a Parcel.
     */
    public static final Parcelable.Creator<WithdrawalsListBean> CREATOR = new Parcelable.Creator<WithdrawalsListBean>() {
        @Override
        public WithdrawalsListBean createFromParcel(Parcel source) {
            return new WithdrawalsListBean(source);
        }

        @Override
        public WithdrawalsListBean[] newArray(int size) {
            return new WithdrawalsListBean[size];
        }
    };
}
