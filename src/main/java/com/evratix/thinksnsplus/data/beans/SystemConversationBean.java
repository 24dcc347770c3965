/*
 * Holds one system message (its id, a user id, a type string, the content and a creation time
 * string) and passes it between Android components as a Parcel, or through Java serialization.
 * writeToParcel and the Parcel constructor must use one field order, because Parcel data is read
 * back in sequence with no field names.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/** A system message. GreenDao entity of table SYSTEM_CONVERSATION_BEAN (SystemConversationBeanDao). */
public class SystemConversationBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private Long user_id;
    private String type;
    private String content;
    private String created_at;

    public SystemConversationBean() {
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

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two Long fields use writeValue, which tags the type so that a null id or user id is
        // restored as null.
        dest.writeValue(this.id);
        dest.writeValue(this.user_id);
        dest.writeString(this.type);
        dest.writeString(this.content);
        dest.writeString(this.created_at);
    }

    /**
     * Reads in the write order; for example, reading content before type would swap the two
     * strings.
     */
    protected SystemConversationBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.user_id = (Long) in.readValue(Long.class.getClassLoader());
        this.type = in.readString();
        this.content = in.readString();
        this.created_at = in.readString();
    }

    public static final Parcelable.Creator<SystemConversationBean> CREATOR = new Parcelable.Creator<SystemConversationBean>() {
        @Override
        public SystemConversationBean createFromParcel(Parcel source) {
            return new SystemConversationBean(source);
        }

        @Override
        public SystemConversationBean[] newArray(int size) {
            return new SystemConversationBean[size];
        }
    };
}
