/*
 * Holds one notification as it arrives from the server and carries it between Android components,
 * either as a Parcel or through Java serialization. The outer bean keeps the record's id, read and
 * creation times and type. It embeds a TSPNotificationData with the channel, target, text, sending
 * user and its own type. Each class writes its fields in writeToParcel and reads them back in its
 * protected Parcel constructor, and both must use the same order. The outer bean hands its data
 * field to the nested class's own Parcelable code instead of writing those fields itself.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/** A system notification. */
public class TSPNotificationBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String read_at;
    private String created_at;
    private String type;
    private TSPNotificationData data;

    public TSPNotificationBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRead_at() {
        return read_at;
    }

    public void setRead_at(String read_at) {
        this.read_at = read_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public TSPNotificationData getData() {
        return data;
    }

    public void setData(TSPNotificationData data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.read_at);
        dest.writeString(this.created_at);
        dest.writeString(this.type);
        // Writes the nested data with its class name first, so a null data field is written as a
        // null marker and comes back as null.
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; all four leading fields are strings, so
     * swapping two reads would fail silently, for example putting the type into created_at.
     */
    protected TSPNotificationBean(Parcel in) {
        this.id = in.readString();
        this.read_at = in.readString();
        this.created_at = in.readString();
        this.type = in.readString();
        // The nested class's loader lets Parcel resolve the class name that was written before the
        // data.
        this.data = in.readParcelable(TSPNotificationData.class.getClassLoader());
    }

    public static final Parcelable.Creator<TSPNotificationBean> CREATOR = new Parcelable.Creator<TSPNotificationBean>() {
        @Override
        public TSPNotificationBean createFromParcel(Parcel source) {
            return new TSPNotificationBean(source);
        }

        @Override
        public TSPNotificationBean[] newArray(int size) {
            return new TSPNotificationBean[size];
        }
    };

    /**
     * Payload of a notification; it is parcelled on its own and also inside the outer bean through
     * writeParcelable.
     */
    public static class TSPNotificationData implements Parcelable, Serializable {
        private static final long serialVersionUID = 1L;

        private String channel;
        private String target;
        private String content;
        /**
         * Boxed Long, so an absent user id stays null instead of becoming 0.
         */
        private Long user_id;
        private String type;

        public TSPNotificationData() {
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Long getUser_id() {
            return user_id;
        }

        public void setUser_id(Long user_id) {
            this.user_id = user_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.channel);
            dest.writeString(this.target);
            dest.writeString(this.content);
            // writeValue tags the value with its type, so a null user_id is written as a null
            // marker and read back as null; writeLong could not carry null.
            dest.writeValue(this.user_id);
            dest.writeString(this.type);
        }

        protected TSPNotificationData(Parcel in) {
            this.channel = in.readString();
            this.target = in.readString();
            this.content = in.readString();
            // Stays in step with writeToParcel: the Long sits between content and type in both
            // places.
            this.user_id = (Long) in.readValue(Long.class.getClassLoader());
            this.type = in.readString();
        }

        public static final Parcelable.Creator<TSPNotificationData> CREATOR = new Parcelable.Creator<TSPNotificationData>() {
            @Override
            public TSPNotificationData createFromParcel(Parcel source) {
                return new TSPNotificationData(source);
            }

            @Override
            public TSPNotificationData[] newArray(int size) {
                return new TSPNotificationData[size];
            }
        };
    }
}
