/*
 * Holds one wallet record, serves as the entity that WalletBeanDao stores in the WALLET_BEAN
 * table, and can be passed as a Parcel or as a serialized object. user_id is the DAO's primary
 * key, so it is nullable: it is null before the first insert, and after that the DAO sets it from
 * the row id. The Parcel constructor reads fields in the order writeToParcel writes them.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/** The user's wallet: balance in fen. Stored by WalletBeanGreenDao, keyed by user_id. */
public class WalletBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed so that an unsaved wallet can have no key; WalletBeanDao.hasKey tests it for null.
     */
    private Long user_id;
    private Long id;
    /** balance in fen */
    private long balance;
    /**
     * The totals are primitive longs, so they default to 0 and match the NOT NULL columns in
     * WalletBeanDao.
     */
    private long total_income;
    private long total_expenses;
    private String created_at;
    private String updated_at;
    private String deleted_at;

    public WalletBean() {
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns fen, not a display amount: a balance of 12345 is 123.45 yuan.
     */
    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public long getTotal_income() {
        return total_income;
    }

    public void setTotal_income(long total_income) {
        this.total_income = total_income;
    }

    public long getTotal_expenses() {
        return total_expenses;
    }

    public void setTotal_expenses(long total_expenses) {
        this.total_expenses = total_expenses;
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

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two key fields may be null, so they go through writeValue; the three amounts can
        // never be null and use writeLong. The constructor reads them back in exactly this order.
        dest.writeValue(this.user_id);
        dest.writeValue(this.id);
        dest.writeLong(this.balance);
        dest.writeLong(this.total_income);
        dest.writeLong(this.total_expenses);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeString(this.deleted_at);
    }

    protected WalletBean(Parcel in) {
        this.user_id = (Long) in.readValue(Long.class.getClassLoader());
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.balance = in.readLong();
        this.total_income = in.readLong();
        this.total_expenses = in.readLong();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.deleted_at = in.readString();
    }

    public static final Parcelable.Creator<WalletBean> CREATOR = new Parcelable.Creator<WalletBean>() {
        @Override
        public WalletBean createFromParcel(Parcel source) {
            return new WalletBean(source);
        }

        @Override
        public WalletBean[] newArray(int size) {
            return new WalletBean[size];
        }
    };
}
