/*
 * Carries one like record between the network layer, the DIGED_BEAN table and Android components.
 * DigedBeanDao fills and reads the fields through the setters and getters and stores the two
 * UserInfoBean fields as text. writeToParcel and the Parcel constructor move the object through a
 * Parcel and must handle fields in the same order.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/** A "liked me" message. GreenDao entity of table DIGED_BEAN (DigedBeanDao). */
public class DigedBean implements Parcelable, Serializable {
    /**
     * Fixed instead of computed, so adding a field does not change the serial version, and
     * instances serialized earlier still load.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private Long user_id;
    private Long target_user;
    private String likeable_type;
    private Long likeable_id;
    private String created_at;
    private UserInfoBean digUserInfo;
    private UserInfoBean digedUserInfo;

    /**
     * DigedBeanDao.readEntity starts from this constructor and then fills every field through the
     * setters.
     */
    public DigedBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public Long getTarget_user() {
        return target_user;
    }

    public void setTarget_user(Long target_user) {
        this.target_user = target_user;
    }

    public String getLikeable_type() {
        return likeable_type;
    }

    public void setLikeable_type(String likeable_type) {
        this.likeable_type = likeable_type;
    }

    public Long getLikeable_id() {
        return likeable_id;
    }

    public void setLikeable_id(Long likeable_id) {
        this.likeable_id = likeable_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public UserInfoBean getDigUserInfo() {
        return digUserInfo;
    }

    public void setDigUserInfo(UserInfoBean digUserInfo) {
        this.digUserInfo = digUserInfo;
    }

    public UserInfoBean getDigedUserInfo() {
        return digedUserInfo;
    }

    public void setDigedUserInfo(UserInfoBean digedUserInfo) {
        this.digedUserInfo = digedUserInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value, so a null Long survives the round trip,
        // which writeLong could not do.
        dest.writeValue(this.id);
        dest.writeValue(this.user_id);
        dest.writeValue(this.target_user);
        dest.writeString(this.likeable_type);
        dest.writeValue(this.likeable_id);
        dest.writeString(this.created_at);
        // writeParcelable writes a null marker for a null user, and readParcelable then gives back
        // null.
        dest.writeParcelable(this.digUserInfo, flags);
        dest.writeParcelable(this.digedUserInfo, flags);
    }

    protected DigedBean(Parcel in) {
        // Reads in exactly the order writeToParcel writes; swapping two lines would load one
        // field's bytes into another.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.user_id = (Long) in.readValue(Long.class.getClassLoader());
        this.target_user = (Long) in.readValue(Long.class.getClassLoader());
        this.likeable_type = in.readString();
        this.likeable_id = (Long) in.readValue(Long.class.getClassLoader());
        this.created_at = in.readString();
        // UserInfoBean's class loader is passed so the nested object's CREATOR can be found.
        this.digUserInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.digedUserInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<DigedBean> CREATOR = new Parcelable.Creator<DigedBean>() {
        @Override
        public DigedBean createFromParcel(Parcel source) {
            return new DigedBean(source);
        }

        @Override
        public DigedBean[] newArray(int size) {
            return new DigedBean[size];
        }
    };
}
