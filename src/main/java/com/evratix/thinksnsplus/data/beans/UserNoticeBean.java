/*
 * Carries one user notice together with its nested payload, and lets both travel between Android
 * components as a Parcel or as a Java-serialized object. The outer object holds the notice's
 * identity, kind and timestamps. The nested UserNoticeData holds the text, the feed it concerns
 * and the sending user. Parceling runs outer to inner: writeToParcel writes the four strings and
 * then hands the nested data to its own writeToParcel, and the Parcel constructor reads them back
 * in the same order through each CREATOR.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/** A notice to the user about a feed (liked, commented, ...). */
public class UserNoticeBean implements Parcelable, Serializable {
    /**
     * Pinned so that serialized copies stay readable while the fields stay compatible; changing it
     * makes copies serialized earlier fail to read back with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String type;
    private String created_at;
    /**
     * Stays null until it is set; writeString and readString carry a null through a Parcel
     * unchanged, so an unset value survives the round trip.
     */
    private String read_at;
    private UserNoticeData data;

    public UserNoticeBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getRead_at() {
        return read_at;
    }

    public void setRead_at(String read_at) {
        this.read_at = read_at;
    }

    public UserNoticeData getData() {
        return data;
    }

    public void setData(UserNoticeData data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.type);
        dest.writeString(this.created_at);
        dest.writeString(this.read_at);
        // flags are passed on so the nested data is written under the same rules as this object; a
        // null data is written as a null marker and comes back as null.
        dest.writeParcelable(this.data, flags);
    }

    protected UserNoticeBean(Parcel in) {
        this.id = in.readString();
        this.type = in.readString();
        this.created_at = in.readString();
        this.read_at = in.readString();
        // The class loader of UserNoticeData lets the Parcel find that class from the name it
        // recorded while writing.
        this.data = in.readParcelable(UserNoticeData.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild the object, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<UserNoticeBean> CREATOR = new Parcelable.Creator<UserNoticeBean>() {
        @Override
        public UserNoticeBean createFromParcel(Parcel source) {
            return new UserNoticeBean(source);
        }

        @Override
        public UserNoticeBean[] newArray(int size) {
            return new UserNoticeBean[size];
        }
    };

    public static class UserNoticeData implements Parcelable, Serializable {
        private static final long serialVersionUID = 1L;

        private String type;
        private String content;
        private DynamicDetailBean feed;
        private UserInfoBean sender;

        public UserNoticeData() {
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public DynamicDetailBean getFeed() {
            return feed;
        }

        public void setFeed(DynamicDetailBean feed) {
            this.feed = feed;
        }

        public UserInfoBean getSender() {
            return sender;
        }

        public void setSender(UserInfoBean sender) {
            this.sender = sender;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.type);
            dest.writeString(this.content);
            // feed and sender are nested Parcelables written after the two strings; the
            // constructor below reads them in the same order, each with its own class loader.
            dest.writeParcelable(this.feed, flags);
            dest.writeParcelable(this.sender, flags);
        }

        protected UserNoticeData(Parcel in) {
            this.type = in.readString();
            this.content = in.readString();
            this.feed = in.readParcelable(DynamicDetailBean.class.getClassLoader());
            this.sender = in.readParcelable(UserInfoBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<UserNoticeData> CREATOR = new Parcelable.Creator<UserNoticeData>() {
            @Override
            public UserNoticeData createFromParcel(Parcel source) {
                return new UserNoticeData(source);
            }

            @Override
            public UserNoticeData[] newArray(int size) {
                return new UserNoticeData[size];
            }
        };
    }
}
