/*
 * Holds one express company and can pass between Android components as a Parcel or through Java
 * serialization. writeToParcel and the Parcel constructor must treat the four fields in the same
 * order.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/** An express company. */
public class ExpressCompany implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so an unset id stays null rather than 0.
     */
    private Long id;
    private String name;
    private String code;
    private boolean hot;

    public ExpressCompany() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean getHot() {
        return hot;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id goes through writeValue, so a null id survives. The boolean hot is packed into one
        // byte: 1 for true and 0 for false.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeByte(this.hot ? (byte) 1 : (byte) 0);
    }

    protected ExpressCompany(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.code = in.readString();
        // Any nonzero byte reads back as true, which matches the 1 or 0 written above.
        this.hot = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ExpressCompany> CREATOR = new Parcelable.Creator<ExpressCompany>() {
        @Override
        public ExpressCompany createFromParcel(Parcel source) {
            return new ExpressCompany(source);
        }

        @Override
        public ExpressCompany[] newArray(int size) {
            return new ExpressCompany[size];
        }
    };
}
