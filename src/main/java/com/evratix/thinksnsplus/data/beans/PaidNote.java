/*
 * Describes one paid node: its number, an amount as a long and whether it is paid, passed between
 * components as a Parcelable or through Java serialization.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/** The pay node of a paid feed or image: node id, amount and whether the viewer paid. */
public class PaidNote implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    private int node;
    private long amount;
    private boolean paid;

    public PaidNote() {
    }

    public int getNode() {
        return node;
    }

    public void setNode(int node) {
        this.node = node;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    /**
     * getPaid and isPaid return the same field, so setPaid changes what both report.
     */
    public boolean getPaid() {
        return paid;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.node);
        dest.writeLong(this.amount);
        // The boolean travels as one byte, 1 for true and 0 for false, and the constructor reads
        // any non-zero byte as true; the order node, amount, paid must match the constructor.
        dest.writeByte(this.paid ? (byte) 1 : (byte) 0);
    }

    protected PaidNote(Parcel in) {
        this.node = in.readInt();
        this.amount = in.readLong();
        this.paid = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PaidNote> CREATOR = new Parcelable.Creator<PaidNote>() {
        @Override
        public PaidNote createFromParcel(Parcel source) {
            return new PaidNote(source);
        }

        @Override
        public PaidNote[] newArray(int size) {
            return new PaidNote[size];
        }
    };
}
