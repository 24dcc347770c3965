/*
 * Describes one live item: its id, owner id, title, cover image, live time, URL, creation and
 * update stamps, and the owning user. Instances travel between Android components as Parcels or by
 * Java serialization. writeToParcel writes BaseListBean's data first and then ten fields, and the
 * protected constructor reads them back in the same sequence, so the two lists must be changed
 * together. CREATOR is what Android calls to rebuild an instance or an array.
 */
package com.evratix.thinksnsplus.data.beans.school;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.Avatar;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.io.Serializable;

public class LiveBean extends BaseListBean implements Serializable, Parcelable{

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The sequence id, user_id, title, cover, live_time, url, created_at, updated_at,
        // created_time, user is mirrored line by line in the Parcel constructor. A new field must
        // be added at the same position on both sides.
        dest.writeInt(this.id);
        dest.writeString(this.user_id);
        dest.writeString(this.title);
        // cover and user are nested Parcelables. A null value is stored as a null marker and comes
        // back as null, so getCover and getUser may return null after unparceling.
        dest.writeParcelable(this.cover, flags);
        dest.writeString(this.live_time);
        dest.writeString(this.url);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeString(this.created_time);
        dest.writeParcelable(this.user, flags);
    }

    protected LiveBean(Parcel in) {
        super(in);
        this.id = in.readInt();
        this.user_id = in.readString();
        this.title = in.readString();
        // Each nested read passes the class loader of its expected type, so the class name stored
        // with the object can be resolved.
        this.cover = in.readParcelable(Avatar.class.getClassLoader());
        this.live_time = in.readString();
        this.url = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.created_time = in.readString();
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<LiveBean> CREATOR = new Parcelable.Creator<LiveBean>() {
        @Override
        public LiveBean createFromParcel(Parcel source) {
            return new LiveBean(source);
        }

        @Override
        public LiveBean[] newArray(int size) {
            return new LiveBean[size];
        }
    };

    private int id;
    /**
     * user_id is a String while id is an int, so the two use different Parcel calls.
     */
    private String user_id;
    private String title;
    private Avatar cover;
    private String live_time;
    private String url;
    private String created_at;
    private String updated_at;
    private String created_time;
    private UserInfoBean user;

    public LiveBean() {
    }

    public Avatar getCover() {
        return cover;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCreated_time() {
        return created_time;
    }

    public int getId() {
        return id;
    }

    public String getLive_time() {
        return live_time;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUrl() {
        return url;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setCover(Avatar cover) {
        this.cover = cover;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLive_time(String live_time) {
        this.live_time = live_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
