/*
 * Holds one delivery address of a user: name, phone, province, city, county, detail line and
 * postcode, plus a default flag and timestamps. It can be parceled between screens or serialized.
 * writeToParcel and the Parcel constructor cover all twelve fields in one matching order, so a new
 * field must be added at the same position in both.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/** A delivery address of the user. */
public class GoodsAddressBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A primitive int, unlike the Long user_id, so an address without an id reads as 0 rather than
     * null.
     */
    private int id;
    private Long user_id;
    private String name;
    private String phone;
    private String province;
    private String city;
    private String county;
    private String detail;
    private String postcode;
    private boolean is_default;
    private String created_at;
    private String updated_at;

    public GoodsAddressBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public boolean getIs_default() {
        return is_default;
    }

    /**
     * A second accessor for is_default, identical to getIs_default above; changing one without the
     * other would let callers see different values.
     */
    public boolean isIs_default() {
        return is_default;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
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
        // id uses writeInt and user_id uses writeValue. The reader must use readInt and readValue
        // at the same positions, or every later field is read from the wrong bytes.
        dest.writeInt(this.id);
        dest.writeValue(this.user_id);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.county);
        dest.writeString(this.detail);
        dest.writeString(this.postcode);
        // is_default is packed into one byte, and the constructor turns any nonzero byte back into
        // true.
        dest.writeByte(this.is_default ? (byte) 1 : (byte) 0);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
    }

    protected GoodsAddressBean(Parcel in) {
        this.id = in.readInt();
        // readValue returns null when a null user_id was written, and the Long cast keeps that
        // null.
        this.user_id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.phone = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.county = in.readString();
        this.detail = in.readString();
        this.postcode = in.readString();
        this.is_default = in.readByte() != 0;
        this.created_at = in.readString();
        this.updated_at = in.readString();
    }

    /**
     * Android looks up this static field by name when unparceling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<GoodsAddressBean> CREATOR = new Parcelable.Creator<GoodsAddressBean>() {
        @Override
        public GoodsAddressBean createFromParcel(Parcel source) {
            return new GoodsAddressBean(source);
        }

        @Override
        public GoodsAddressBean[] newArray(int size) {
            return new GoodsAddressBean[size];
        }
    };
}
