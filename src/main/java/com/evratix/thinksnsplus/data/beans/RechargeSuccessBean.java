/*
 * Holds one bill record as a mutable bean that can cross Android component boundaries as a
 * Parcelable or be stored through Java serialization. writeToParcel and the Parcel constructor,
 * reached through CREATOR, must handle the same sixteen fields in the same order, because a Parcel
 * carries no field names. The same class is the entity of the greenDAO table in
 * RechargeSuccessBeanDao, where id is the row key.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/** One wallet bill row (recharge, withdrawal, reward, ...). Amount in fen. */
public class RechargeSuccessBean implements Parcelable, Serializable {
    /**
     * Fixed so that instances serialized earlier still deserialize after compatible changes to the
     * fields.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Long so that an unsaved bill can have no id. The DAO lets SQLite assign one on insert
     * and writes it back through setId.
     */
    private Long id;
    private long owner_id;
    private String title;
    private String body;
    /** 1 income, -1 expense */
    private int type;
    private long amount;
    /** 0 waiting, 1 success, -1 failed */
    private int state;
    private String target_type;
    private String target_id;
    private String currency;
    private String created_at;
    private String updated_at;
    private String channel;
    private String account;
    private String charge_id;
    private String subject;

    /**
     * No-arg constructor used by the DAO's readEntity, which then fills the fields through
     * setters.
     */
    public RechargeSuccessBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(long owner_id) {
        this.owner_id = owner_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTarget_type() {
        return target_type;
    }

    public void setTarget_type(String target_type) {
        this.target_type = target_type;
    }

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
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

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCharge_id() {
        return charge_id;
    }

    public void setCharge_id(String charge_id) {
        this.charge_id = charge_id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Unlike writeLong, writeValue records a type tag and so can carry a null id. The
        // constructor reads it back with readValue, which returns null again for a bill not yet
        // saved.
        dest.writeValue(this.id);
        dest.writeLong(this.owner_id);
        dest.writeString(this.title);
        dest.writeString(this.body);
        dest.writeInt(this.type);
        dest.writeLong(this.amount);
        dest.writeInt(this.state);
        dest.writeString(this.target_type);
        dest.writeString(this.target_id);
        dest.writeString(this.currency);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeString(this.channel);
        dest.writeString(this.account);
        dest.writeString(this.charge_id);
        dest.writeString(this.subject);
    }

    /**
     * Reads in exactly the write order above. Swapping two reads of the same type, such as title
     * and body, would silently exchange their values.
     */
    protected RechargeSuccessBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.owner_id = in.readLong();
        this.title = in.readString();
        this.body = in.readString();
        this.type = in.readInt();
        this.amount = in.readLong();
        this.state = in.readInt();
        this.target_type = in.readString();
        this.target_id = in.readString();
        this.currency = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.channel = in.readString();
        this.account = in.readString();
        this.charge_id = in.readString();
        this.subject = in.readString();
    }

    /**
     * Android looks up this static field to rebuild instances from a Parcel; newArray serves typed
     * array creation.
     */
    public static final Parcelable.Creator<RechargeSuccessBean> CREATOR = new Parcelable.Creator<RechargeSuccessBean>() {
        @Override
        public RechargeSuccessBean createFromParcel(Parcel source) {
            return new RechargeSuccessBean(source);
        }

        @Override
        public RechargeSuccessBean[] newArray(int size) {
            return new RechargeSuccessBean[size];
        }
    };
}
