/*
 * Holds one advert space as the server's JSON describes it, with its adverts nested under
 * "adverts", and lets it travel as a Parcel or be serialized. writeToParcel and the Parcel
 * constructor must list the fields in the same order, because a Parcel is read back strictly in
 * sequence.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/** An advert space (boot, feed list, ...) with its adverts. */
public class AllAdverListBean implements Parcelable, Serializable {
    /**
     * Fixed so that serialized copies stay readable as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private String channel;
    private String space;
    private String alias;
    private String allow_type;
    private String format;
    private String created_at;
    private String updated_at;
    /**
     * Gson fills this from the JSON key adverts; AllAdverListBeanDao has no column for it, so a
     * bean read from the table comes back with this list null.
     */
    @SerializedName("adverts")
    private List<RealAdvertListBean> mRealAdvertListBeen;

    public AllAdverListBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getSpace() {
        return space;
    }

    public void setSpace(String space) {
        this.space = space;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getAllow_type() {
        return allow_type;
    }

    public void setAllow_type(String allow_type) {
        this.allow_type = allow_type;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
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

    public List<RealAdvertListBean> getMRealAdvertListBeen() {
        return mRealAdvertListBeen;
    }

    public void setMRealAdvertListBeen(List<RealAdvertListBean> mRealAdvertListBeen) {
        this.mRealAdvertListBeen = mRealAdvertListBeen;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue rather than writeLong, so a null id survives the round trip; the Parcel
        // constructor reads it back with readValue.
        dest.writeValue(this.id);
        dest.writeString(this.channel);
        dest.writeString(this.space);
        dest.writeString(this.alias);
        dest.writeString(this.allow_type);
        dest.writeString(this.format);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        // For a null list, writeTypedList writes a marker, and createTypedArrayList then returns
        // null, so null and empty lists stay apart; it needs RealAdvertListBean to be Parcelable.
        dest.writeTypedList(this.mRealAdvertListBeen);
    }

    protected AllAdverListBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.channel = in.readString();
        this.space = in.readString();
        this.alias = in.readString();
        this.allow_type = in.readString();
        this.format = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.mRealAdvertListBeen = in.createTypedArrayList(RealAdvertListBean.CREATOR);
    }

    /**
     * Android finds this field by name when it unparcels the bean, so it must stay public, static
     * and called CREATOR.
     */
    public static final Parcelable.Creator<AllAdverListBean> CREATOR = new Parcelable.Creator<AllAdverListBean>() {
        @Override
        public AllAdverListBean createFromParcel(Parcel source) {
            return new AllAdverListBean(source);
        }

        @Override
        public AllAdverListBean[] newArray(int size) {
            return new AllAdverListBean[size];
        }
    };
}
