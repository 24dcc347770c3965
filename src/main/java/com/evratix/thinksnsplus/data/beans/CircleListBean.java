/*
 * Holds one circle as listed by the server: its name, description, logo and background images,
 * creator, review status, follow state and counts, plus participant ids and user beans. Identity
 * is the server id alone, so equals and hashCode let a bean built from just an id stand in for a
 * full one in lists and sets. getLogoFormatUrl picks which logo to display. The Parcelable form
 * carries every field, nested Avatar and UserInfoBean values included, between components.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A circle (topic) as the server returns it, with its creator and counts. */
public class CircleListBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String name;
    private String desc;
    private Avatar logo;
    /** local logo path or url picked before upload */
    private String logoUrl;
    /**
     * Background image, mirroring logo and logoUrl: bg is the server file, bgUrl a separate
     * string.
     */
    private Avatar bg;
    private String bgUrl;
    private Long creator_user_id;
    private UserInfoBean creator_user;
    private int sex;
    /** "passed", "reviewing", ... */
    private String status;
    private boolean has_followed;
    private int feeds_count;
    private int followers_count;
    private int all_feeds_likes_count;
    /**
     * A long, unlike the int counts beside it.
     */
    private long reward_amount_count;
    private boolean hot;
    private boolean isHotTopic;
    /**
     * Participant user ids only; userList holds user beans, and nothing here ties the two
     * together.
     */
    private List<Long> participants;
    private List<UserInfoBean> userList;
    private String created_at;
    private String updated_at;

    public CircleListBean() {
    }

    public CircleListBean(Long id) {
        // An id-only bean equals any full bean with the same id, so it can be used to find or
        // remove that circle in a list.
        this.id = id;
    }

    public CircleListBean(Long id, String name, Avatar logo) {
        this.id = id;
        this.name = name;
        this.logo = logo;
    }

    /** The logo to show: the picked local logo if any, else the uploaded logo's url, else "". */
    public String getLogoFormatUrl() {
        // Example: a logoUrl of "logo.png" wins over any uploaded logo; with logoUrl empty and an
        // uploaded logo url "l.png", that url is returned; with neither, "" comes back, so callers
        // never receive null.
        if (logoUrl != null && !logoUrl.isEmpty()) {
            return logoUrl;
        }
        return logo != null && logo.getUrl() != null ? logo.getUrl() : "";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CircleListBean)) {
            return false;
        }
        CircleListBean that = (CircleListBean) o;
        // Only ids decide equality; a bean with a null id equals nothing but itself, not even
        // another bean with a null id.
        return id != null && id.equals(that.id);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal ids give equal hashes, and null ids all hash to 0.
        // Changing id while the bean is held in a HashSet or as a HashMap key would lose it there.
        return id != null ? id.hashCode() : 0;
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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Avatar getLogo() {
        return logo;
    }

    public void setLogo(Avatar logo) {
        this.logo = logo;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public Avatar getBg() {
        return bg;
    }

    public void setBg(Avatar bg) {
        this.bg = bg;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public Long getCreator_user_id() {
        return creator_user_id;
    }

    public void setCreator_user_id(Long creator_user_id) {
        this.creator_user_id = creator_user_id;
    }

    public UserInfoBean getCreator_user() {
        return creator_user;
    }

    public void setCreator_user(UserInfoBean creator_user) {
        this.creator_user = creator_user;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean getHas_followed() {
        return has_followed;
    }

    /**
     * Same field as getHas_followed, under the is-prefixed name.
     */
    public boolean isHas_followed() {
        return has_followed;
    }

    public void setHas_followed(boolean has_followed) {
        this.has_followed = has_followed;
    }

    public int getFeeds_count() {
        return feeds_count;
    }

    public void setFeeds_count(int feeds_count) {
        this.feeds_count = feeds_count;
    }

    public int getFollowers_count() {
        return followers_count;
    }

    public void setFollowers_count(int followers_count) {
        this.followers_count = followers_count;
    }

    public int getAll_feeds_likes_count() {
        return all_feeds_likes_count;
    }

    public void setAll_feeds_likes_count(int all_feeds_likes_count) {
        this.all_feeds_likes_count = all_feeds_likes_count;
    }

    public long getReward_amount_count() {
        return reward_amount_count;
    }

    public void setReward_amount_count(long reward_amount_count) {
        this.reward_amount_count = reward_amount_count;
    }

    public boolean getHot() {
        return hot;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public boolean getIsHotTopic() {
        return isHotTopic;
    }

    public void setIsHotTopic(boolean isHotTopic) {
        this.isHotTopic = isHotTopic;
    }

    public List<Long> getParticipants() {
        return participants;
    }

    public void setParticipants(List<Long> participants) {
        this.participants = participants;
    }

    public List<UserInfoBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UserInfoBean> userList) {
        this.userList = userList;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the read order of the Parcel constructor; ids go through writeValue so
        // null survives, and booleans go as a byte, 1 or 0.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.desc);
        // Nested Avatar and UserInfoBean values are written with their own writeToParcel; null
        // ones come back null.
        dest.writeParcelable(this.logo, flags);
        dest.writeString(this.logoUrl);
        dest.writeParcelable(this.bg, flags);
        dest.writeString(this.bgUrl);
        dest.writeValue(this.creator_user_id);
        dest.writeParcelable(this.creator_user, flags);
        dest.writeInt(this.sex);
        dest.writeString(this.status);
        dest.writeByte(this.has_followed ? (byte) 1 : (byte) 0);
        dest.writeInt(this.feeds_count);
        dest.writeInt(this.followers_count);
        dest.writeInt(this.all_feeds_likes_count);
        dest.writeLong(this.reward_amount_count);
        dest.writeByte(this.hot ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isHotTopic ? (byte) 1 : (byte) 0);
        // Written with writeList, each Long as a boxed value; read back with readList below.
        dest.writeList(this.participants);
        // Typed list of user beans; a null list stays null through createTypedArrayList on the
        // read side.
        dest.writeTypedList(this.userList);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
    }

    protected CircleListBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.desc = in.readString();
        this.logo = in.readParcelable(Avatar.class.getClassLoader());
        this.logoUrl = in.readString();
        this.bg = in.readParcelable(Avatar.class.getClassLoader());
        this.bgUrl = in.readString();
        this.creator_user_id = (Long) in.readValue(Long.class.getClassLoader());
        this.creator_user = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.sex = in.readInt();
        this.status = in.readString();
        this.has_followed = in.readByte() != 0;
        this.feeds_count = in.readInt();
        this.followers_count = in.readInt();
        this.all_feeds_likes_count = in.readInt();
        this.reward_amount_count = in.readLong();
        this.hot = in.readByte() != 0;
        this.isHotTopic = in.readByte() != 0;
        // A fresh list is created first because readList fills an existing list. The result is
        // therefore never null, and a null list written by the sender comes back empty.
        this.participants = new ArrayList<Long>();
        in.readList(this.participants, Long.class.getClassLoader());
        // Rebuilt with UserInfoBean.CREATOR, giving new objects rather than the sender's.
        this.userList = in.createTypedArrayList(UserInfoBean.CREATOR);
        this.created_at = in.readString();
        this.updated_at = in.readString();
    }

    public static final Parcelable.Creator<CircleListBean> CREATOR = new Parcelable.Creator<CircleListBean>() {
        @Override
        public CircleListBean createFromParcel(Parcel source) {
            return new CircleListBean(source);
        }

        @Override
        public CircleListBean[] newArray(int size) {
            return new CircleListBean[size];
        }
    };
}
