/*
 * A charge record that can be passed as a Parcelable or by Java serialization. The parcel
 * constructor reads the fields in exactly the order writeToParcel writes them: a byte for paid,
 * the amount as a long, the type string, then the node int. Adding a field means changing both
 * methods in step. The nullable Boolean paid keeps all three of its states in the parcel.
 */
package com.evratix.baseproject.impl.photoselector;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The charge on a picture: whether it is paid for, its price and kind, and the paid node it
 * belongs to.
 */
public class Toll implements Parcelable, Serializable {
    /**
     * Fixes the serialization version id instead of letting the runtime compute one from the class
     * shape.
     */
    private static final long serialVersionUID = 1L;

    private Boolean paid;
    private long toll_money;
    private String toll_type_string;
    private int paid_node;

    public Toll() {
    }

    protected Toll(Parcel in) {
        byte paidValue = in.readByte();
        // A byte of -1 restores null, 1 restores true and any other byte restores false, matching
        // the encoding in writeToParcel.
        this.paid = paidValue == -1 ? null : paidValue == 1;
        this.toll_money = in.readLong();
        this.toll_type_string = in.readString();
        this.paid_node = in.readInt();
    }

    public Boolean getPaid() {
        return paid;
    }

    public void setPaid(Boolean paid) {
        this.paid = paid;
    }

    public long getToll_money() {
        return toll_money;
    }

    public void setToll_money(long toll_money) {
        this.toll_money = toll_money;
    }

    public String getToll_type_string() {
        return toll_type_string;
    }

    public void setToll_type_string(String toll_type_string) {
        this.toll_type_string = toll_type_string;
    }

    public int getPaid_node() {
        return paid_node;
    }

    public void setPaid_node(int paid_node) {
        this.paid_node = paid_node;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes null as -1, true as 1 and false as 0, so an unset paid flag comes back as null
        // after the round trip rather than as false.
        dest.writeByte((byte) (paid == null ? -1 : paid ? 1 : 0));
        dest.writeLong(toll_money);
        dest.writeString(toll_type_string);
        dest.writeInt(paid_node);
    }

    public static final Creator<Toll> CREATOR = new Creator<Toll>() {
        @Override
        public Toll createFromParcel(Parcel source) {
            return new Toll(source);
        }

        @Override
        public Toll[] newArray(int size) {
            return new Toll[size];
        }
    };
}
