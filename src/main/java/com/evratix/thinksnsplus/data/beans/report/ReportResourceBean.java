/*
 * Describes the item a user reports: the owner, a string id, a title, an image, a description and
 * a ReportType. It is carried between screens as a Parcel. The full constructor fills every field
 * at once. In the Parcel, the user goes in as a Parcelable, then the four strings in order, then
 * the type as a Serializable, and the Parcel constructor reads them back in that sequence.
 */
package com.evratix.thinksnsplus.data.beans.report;

import android.os.Parcel;
import android.os.Parcelable;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.report.ReportType;
import java.io.Serializable;

/** What is reported: the owner, its id, title, image, description and type. */
public class ReportResourceBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    private UserInfoBean user;
    /**
     * A String, so callers holding numeric ids convert them before building the bean.
     */
    private String id;
    private String title;
    private String img;
    private String desc;
    /**
     * Parcelled with writeSerializable, so the cast in writeToParcel needs ReportType values to be
     * Serializable at runtime.
     */
    private ReportType type;

    public ReportResourceBean() {
    }

    /**
     * Stores each argument as given, with no checks. Null strings and a null user pass through the
     * Parcel as null.
     */
    public ReportResourceBean(UserInfoBean user, String id, String title, String img, String desc, ReportType type) {
        this.user = user;
        this.id = id;
        this.title = title;
        this.img = img;
        this.desc = desc;
        this.type = type;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public ReportType getType() {
        return type;
    }

    public void setType(ReportType type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.user, flags);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.img);
        dest.writeString(this.desc);
        // The cast is needed because writeSerializable takes a Serializable. A null type is
        // written as a null marker and read back as null.
        dest.writeSerializable((java.io.Serializable) this.type);
    }

    /**
     * Reads the user first, then the four strings, then the type, mirroring writeToParcel. A
     * change to one order needs the same change to the other.
     */
    protected ReportResourceBean(Parcel in) {
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.id = in.readString();
        this.title = in.readString();
        this.img = in.readString();
        this.desc = in.readString();
        // readSerializable returns an Object, so the value is cast back to ReportType.
        this.type = (ReportType) in.readSerializable();
    }

    /**
     * Android finds this CREATOR by reflection when it rebuilds a ReportResourceBean from a
     * Parcel.
     */
    public static final Parcelable.Creator<ReportResourceBean> CREATOR = new Parcelable.Creator<ReportResourceBean>() {
        @Override
        public ReportResourceBean createFromParcel(Parcel source) {
            return new ReportResourceBean(source);
        }

        @Override
        public ReportResourceBean[] newArray(int size) {
            return new ReportResourceBean[size];
        }
    };
}
