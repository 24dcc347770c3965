package com.evratix.thinksnsplus.modules.shop.goods.address.location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The place chosen in LocationSelectFragment (or located): province, city, district and street,
 * each null while not chosen. A level may hold the "no limit" entry ({@link #NO_LIMIT}), which
 * names no place. The picker gets a choice back as a space-separated string (see
 * {@link #getSelectedArea()} and LocationSelectResultKt.toLocationSelectResult).
 */
public class LocationSelectResult implements Parcelable {

    /** The name of the "no limit" entry of every column (DefaultLocation.addDefaultItem). */
    public static final String NO_LIMIT = "不限";

    private String province;
    private String city;
    private String district;
    private String street;

    public LocationSelectResult() {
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

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    /**
     * @return the chosen levels as they were picked ("no limit" entries included), separated by
     * spaces, for opening the picker on this choice again; null when nothing is chosen
     */
    public String getSelectedArea() {
        return join(false);
    }

    /**
     * @return the place: the named levels from province to street, separated by spaces; null when
     * no level names a place
     */
    public String getDetailAddress() {
        return join(true);
    }

    /**
     * @return the most precise level that names a place (street, else district, city, province),
     * null when none does
     */
    public String getDisplayAddress() {
        String[] parts = {street, district, city, province};
        for (String part : parts) {
            if (isPlace(part)) {
                return part;
            }
        }
        return null;
    }

    private String join(boolean placesOnly) {
        StringBuilder builder = new StringBuilder();
        String[] parts = {province, city, district, street};
        for (String part : parts) {
            if (placesOnly ? !isPlace(part) : part == null || part.trim().isEmpty()) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(part.trim());
        }
        return builder.length() == 0 ? null : builder.toString();
    }

    private static boolean isPlace(String part) {
        return part != null && !part.trim().isEmpty() && !NO_LIMIT.equals(part.trim());
    }

    @Override
    public String toString() {
        return "LocationSelectResult{province=" + province + ", city=" + city + ", district=" + district
                + ", street=" + street + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.street);
    }

    protected LocationSelectResult(Parcel in) {
        this.province = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        this.street = in.readString();
    }

    public static final Creator<LocationSelectResult> CREATOR = new Creator<LocationSelectResult>() {
        @Override
        public LocationSelectResult createFromParcel(Parcel source) {
            return new LocationSelectResult(source);
        }

        @Override
        public LocationSelectResult[] newArray(int size) {
            return new LocationSelectResult[size];
        }
    };
}
