/*
 * Holds a chat group: its name, description, owner id, group picture, member count, creation text
 * and member list. ChatGroupBeanDao stores it and turns the member list into text through a
 * converter. The Parcelable and Serializable forms carry the group between components with the
 * list intact.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.List;

/** A chat group. GreenDao entity of table CHAT_GROUP_BEAN (ChatGroupBeanDao). */
public class ChatGroupBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so null means not yet stored; the DAO then lets the database assign the key and
     * writes it back.
     */
    private Long id;
    private String name;
    private String description;
    private Long owner;
    private String group_face;
    /**
     * Stored separately from affiliations; nothing here keeps it equal to the list size, and it is
     * never null in the table.
     */
    private int affiliations_count;
    /**
     * Kept as text exactly as received; it is not parsed here.
     */
    private String created_at;
    /**
     * Members as full user beans; the DAO persists them as one text column.
     */
    private List<UserInfoBean> affiliations;

    public ChatGroupBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getOwner() {
        return owner;
    }

    public void setOwner(Long owner) {
        this.owner = owner;
    }

    public String getGroup_face() {
        return group_face;
    }

    public void setGroup_face(String group_face) {
        this.group_face = group_face;
    }

    public int getAffiliations_count() {
        return affiliations_count;
    }

    public void setAffiliations_count(int affiliations_count) {
        this.affiliations_count = affiliations_count;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public List<UserInfoBean> getAffiliations() {
        return affiliations;
    }

    public void setAffiliations(List<UserInfoBean> affiliations) {
        this.affiliations = affiliations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must mirror the Parcel constructor; id and owner use writeValue so null survives.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeValue(this.owner);
        dest.writeString(this.group_face);
        dest.writeInt(this.affiliations_count);
        dest.writeString(this.created_at);
        // A null list is written as a marker and read back as null by createTypedArrayList; each
        // element is flattened with UserInfoBean's own writeToParcel.
        dest.writeTypedList(this.affiliations);
    }

    protected ChatGroupBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.description = in.readString();
        this.owner = (Long) in.readValue(Long.class.getClassLoader());
        this.group_face = in.readString();
        this.affiliations_count = in.readInt();
        this.created_at = in.readString();
        // Uses UserInfoBean.CREATOR, so the list holds fresh copies rather than the sender's
        // objects.
        this.affiliations = in.createTypedArrayList(UserInfoBean.CREATOR);
    }

    public static final Parcelable.Creator<ChatGroupBean> CREATOR = new Parcelable.Creator<ChatGroupBean>() {
        @Override
        public ChatGroupBean createFromParcel(Parcel source) {
            return new ChatGroupBean(source);
        }

        @Override
        public ChatGroupBean[] newArray(int size) {
            return new ChatGroupBean[size];
        }
    };
}
