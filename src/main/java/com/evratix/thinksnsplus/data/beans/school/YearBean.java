/*
 * Represents a year entry with an id, a feed theme id, a year value, a count and an associated
 * user, and can be sent as a Parcel or by Java serialization. writeToParcel writes BaseListBean's
 * data and then these five fields, and the protected constructor reads them back in the same
 * order. CREATOR lets Android rebuild instances and typed arrays.
 */
package com.evratix.thinksnsplus.data.beans.school;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.io.Serializable;

public class YearBean extends BaseListBean implements Serializable, Parcelable{

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // id is a long and uses writeLong and readLong. Changing its type means changing both
        // sides, or every later read would be misaligned.
        dest.writeLong(this.id);
        dest.writeInt(this.feed_theme_id);
        dest.writeInt(this.year);
        dest.writeInt(this.count);
        dest.writeParcelable(this.user, flags);
    }

    protected YearBean(Parcel in) {
        super(in);
        this.id = in.readLong();
        this.feed_theme_id = in.readInt();
        this.year = in.readInt();
        this.count = in.readInt();
        // The user is read with UserInfoBean's loader and is null if null was written.
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<YearBean> CREATOR = new Parcelable.Creator<YearBean>() {
        @Override
        public YearBean createFromParcel(Parcel source) {
            return new YearBean(source);
        }

        @Override
        public YearBean[] newArray(int size) {
            return new YearBean[size];
        }
    };

    private long id;
    private int feed_theme_id;
    private int year;
    private int  count;
    private UserInfoBean user;

    public YearBean() {
    }

    public int getCount() {
        return count;
    }

    public int getFeed_theme_id() {
        return feed_theme_id;
    }

    public long getId() {
        return id;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public int getYear() {
        return year;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFeed_theme_id(int feed_theme_id) {
        this.feed_theme_id = feed_theme_id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
