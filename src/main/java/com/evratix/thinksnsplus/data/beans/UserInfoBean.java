/*
 * Represents one user in three roles at once: the object Gson fills from server JSON, a greenDAO
 * entity cached in the local database, and a Parcelable or Serializable value passed between
 * components. Identity rests on user_id alone, which equals, hashCode and the one-argument
 * constructor all use. On the storage side, the full constructor builds an instance column by
 * column, and four nested PropertyConverter classes turn nested beans and the tag list into JSON
 * text and back. writeToParcel and the Parcel constructor handle all 32 fields, wallet included,
 * in one shared order. UserInfoExtraBean groups the user's numeric counters and is parcelled
 * inside the user.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import java.io.Serializable;
import java.util.List;
import org.greenrobot.greendao.converter.PropertyConverter;

/** A user. GreenDao entity of table USER_INFO_BEAN (UserInfoBeanDao): the 31 columns below in the DAO's order; wallet is not stored. */
public class UserInfoBean implements Parcelable, Serializable {
    /**
     * Fixed at 1, so Java deserialization does not reject earlier copies over a recomputed class
     * hash; changing it makes those copies unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Gson reads the id from either an "id" or a "user_id" key and writes it back as "id"; it is
     * the only field equals and hashCode compare.
     */
    @SerializedName(value="id",alternate={"user_id"})
    private Long user_id;
    private String name;
    private String phone;
    private String email;
    /**
     * Accepted from JSON as either "bio" or "intro", and written by Gson as "bio".
     */
    @SerializedName(value="bio",alternate={"intro"})
    private String intro;
    /** 0 unknown, 1 man, 2 woman */
    private int sex;
    private String location;
    /**
     * Two independent flags; followMutual is true only when both are true.
     */
    private boolean following;
    private boolean follower;
    private String created_at;
    private String updated_at;
    /** local time (ms) of the last cache write */
    private long local_update;
    private String deleted_at;
    private Avatar avatar;
    /**
     * A plain string kept separate from the Avatar object above; the two are set and parcelled
     * independently, so changing one never changes the other.
     */
    private String localAvatar;
    private Avatar cover;
    /**
     * IntegrationBeanConverter, below, turns this type into JSON text and back.
     */
    private IntegrationBean currency;
    private UserInfoExtraBean extra;
    private VerifiedBean verified;
    /**
     * Parcelled with writeTypedList; UserTagsBeanConverter turns the whole list into JSON text and
     * back.
     */
    private List<UserTagBean> tags;
    private String im_pwd_hash;
    private int friends_count;
    private int feed_topics_count;
    private boolean initial_password;
    private boolean has_deleted;
    private boolean blacked;
    private String invite_code;
    private int inviter;
    /**
     * An int, unlike the boolean switches after it; isMallSwitch treats only the value 1 as on.
     */
    private int mall_switch;
    /**
     * A boolean that is separate from mall_switch; neither field is derived from the other.
     */
    private boolean m_switch;
    private boolean course_switch;
    /**
     * Parcelled last but absent from the full constructor's parameters, so an instance built by
     * that constructor has a null wallet until setWallet is called.
     */
    private WalletBean wallet;

    public UserInfoBean() {
    }

    /** The constructor UserInfoBeanDao.readEntity calls, in column order. */
    public UserInfoBean(Long user_id, String name, String phone, String email, String intro, int sex,
            String location, boolean following, boolean follower, String created_at, String updated_at,
            long local_update, String deleted_at, Avatar avatar, String localAvatar, Avatar cover,
            IntegrationBean currency, UserInfoExtraBean extra, VerifiedBean verified, List<UserTagBean> tags,
            String im_pwd_hash, int friends_count, int feed_topics_count, boolean initial_password,
            boolean has_deleted, boolean blacked, String invite_code, int inviter, int mall_switch,
            boolean m_switch, boolean course_switch) {
        // Copies each argument straight into its field without checks; null nested beans and lists
        // stay null.
        this.user_id = user_id;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.intro = intro;
        this.sex = sex;
        this.location = location;
        this.following = following;
        this.follower = follower;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.local_update = local_update;
        this.deleted_at = deleted_at;
        this.avatar = avatar;
        this.localAvatar = localAvatar;
        this.cover = cover;
        this.currency = currency;
        this.extra = extra;
        this.verified = verified;
        this.tags = tags;
        this.im_pwd_hash = im_pwd_hash;
        this.friends_count = friends_count;
        this.feed_topics_count = feed_topics_count;
        this.initial_password = initial_password;
        this.has_deleted = has_deleted;
        this.blacked = blacked;
        this.invite_code = invite_code;
        this.inviter = inviter;
        this.mall_switch = mall_switch;
        this.m_switch = m_switch;
        this.course_switch = course_switch;
    }

    /**
     * Sets only user_id, leaving everything else null, 0 or false; because equals compares only
     * ids, new UserInfoBean(5L) equals a fully loaded user 5.
     */
    public UserInfoBean(Long user_id) {
        this.user_id = user_id;
    }

    /** True when this user and the viewer follow each other. */
    public boolean followMutual() {
        // For example, following true and follower false gives false.
        return following && follower;
    }

    /** The user's shop switch (mall_switch 1 = open). */
    public boolean isMallSwitch() {
        // Any other value, such as 0 or 2, counts as closed.
        return mall_switch == 1;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal to itself even when user_id is null, which keeps equals
        // reflexive.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof UserInfoBean)) {
            return false;
        }
        UserInfoBean that = (UserInfoBean) o;
        // Two distinct beans with null ids are never equal; otherwise only the ids count, so beans
        // with the same id but different names are equal.
        return user_id != null && user_id.equals(that.user_id);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, and beans that equals treats as equal get the same hash.
        return user_id != null ? user_id.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Shows only user_id and name; phone, email and every other field are left out of the
        // text.
        return "UserInfoBean{user_id=" + user_id + ", name='" + name + "'}";
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public boolean getFollowing() {
        return following;
    }

    /**
     * Returns the same field as getFollowing; the two accessors differ only in name.
     */
    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public boolean getFollower() {
        return follower;
    }

    /**
     * Returns the same field as getFollower.
     */
    public boolean isFollower() {
        return follower;
    }

    public void setFollower(boolean follower) {
        this.follower = follower;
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

    public long getLocal_update() {
        return local_update;
    }

    public void setLocal_update(long local_update) {
        this.local_update = local_update;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public String getLocalAvatar() {
        return localAvatar;
    }

    public void setLocalAvatar(String localAvatar) {
        this.localAvatar = localAvatar;
    }

    public Avatar getCover() {
        return cover;
    }

    public void setCover(Avatar cover) {
        this.cover = cover;
    }

    public IntegrationBean getCurrency() {
        return currency;
    }

    public void setCurrency(IntegrationBean currency) {
        this.currency = currency;
    }

    public UserInfoExtraBean getExtra() {
        return extra;
    }

    public void setExtra(UserInfoExtraBean extra) {
        this.extra = extra;
    }

    public VerifiedBean getVerified() {
        return verified;
    }

    public void setVerified(VerifiedBean verified) {
        this.verified = verified;
    }

    public List<UserTagBean> getTags() {
        return tags;
    }

    public void setTags(List<UserTagBean> tags) {
        this.tags = tags;
    }

    public String getIm_pwd_hash() {
        return im_pwd_hash;
    }

    public void setIm_pwd_hash(String im_pwd_hash) {
        this.im_pwd_hash = im_pwd_hash;
    }

    public int getFriends_count() {
        return friends_count;
    }

    public void setFriends_count(int friends_count) {
        this.friends_count = friends_count;
    }

    public int getFeed_topics_count() {
        return feed_topics_count;
    }

    public void setFeed_topics_count(int feed_topics_count) {
        this.feed_topics_count = feed_topics_count;
    }

    public boolean getInitial_password() {
        return initial_password;
    }

    public void setInitial_password(boolean initial_password) {
        this.initial_password = initial_password;
    }

    public boolean getHas_deleted() {
        return has_deleted;
    }

    public void setHas_deleted(boolean has_deleted) {
        this.has_deleted = has_deleted;
    }

    public boolean getBlacked() {
        return blacked;
    }

    public void setBlacked(boolean blacked) {
        this.blacked = blacked;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public int getInviter() {
        return inviter;
    }

    public void setInviter(int inviter) {
        this.inviter = inviter;
    }

    public int getMall_switch() {
        return mall_switch;
    }

    public void setMall_switch(int mall_switch) {
        this.mall_switch = mall_switch;
    }

    public boolean getM_switch() {
        return m_switch;
    }

    public void setM_switch(boolean m_switch) {
        this.m_switch = m_switch;
    }

    public boolean getCourse_switch() {
        return course_switch;
    }

    public void setCourse_switch(boolean course_switch) {
        this.course_switch = course_switch;
    }

    public WalletBean getWallet() {
        return wallet;
    }

    public void setWallet(WalletBean wallet) {
        this.wallet = wallet;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value's position is the contract with the Parcel constructor; a field added here
        // needs its read at the same point there, and writeValue keeps a null user_id as null.
        dest.writeValue(this.user_id);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.email);
        dest.writeString(this.intro);
        dest.writeInt(this.sex);
        dest.writeString(this.location);
        // Each boolean is written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.following ? (byte) 1 : (byte) 0);
        dest.writeByte(this.follower ? (byte) 1 : (byte) 0);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeLong(this.local_update);
        dest.writeString(this.deleted_at);
        // Nested parcelables are written with their class name, and a null value comes back as
        // null.
        dest.writeParcelable(this.avatar, flags);
        dest.writeString(this.localAvatar);
        dest.writeParcelable(this.cover, flags);
        dest.writeParcelable(this.currency, flags);
        dest.writeParcelable(this.extra, flags);
        dest.writeParcelable(this.verified, flags);
        // A null tag list is written as a marker that createTypedArrayList reads back as null.
        dest.writeTypedList(this.tags);
        dest.writeString(this.im_pwd_hash);
        dest.writeInt(this.friends_count);
        dest.writeInt(this.feed_topics_count);
        dest.writeByte(this.initial_password ? (byte) 1 : (byte) 0);
        dest.writeByte(this.has_deleted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.blacked ? (byte) 1 : (byte) 0);
        dest.writeString(this.invite_code);
        dest.writeInt(this.inviter);
        dest.writeInt(this.mall_switch);
        dest.writeByte(this.m_switch ? (byte) 1 : (byte) 0);
        dest.writeByte(this.course_switch ? (byte) 1 : (byte) 0);
        // Written last and read last; a new field must be added at the same position on both
        // sides.
        dest.writeParcelable(this.wallet, flags);
    }

    protected UserInfoBean(Parcel in) {
        // Reads the 32 values in exactly the order writeToParcel wrote them.
        this.user_id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.phone = in.readString();
        this.email = in.readString();
        this.intro = in.readString();
        this.sex = in.readInt();
        this.location = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        this.following = in.readByte() != 0;
        this.follower = in.readByte() != 0;
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.local_update = in.readLong();
        this.deleted_at = in.readString();
        this.avatar = in.readParcelable(Avatar.class.getClassLoader());
        this.localAvatar = in.readString();
        // cover is also an Avatar, so the same class loader is used.
        this.cover = in.readParcelable(Avatar.class.getClassLoader());
        this.currency = in.readParcelable(IntegrationBean.class.getClassLoader());
        this.extra = in.readParcelable(UserInfoExtraBean.class.getClassLoader());
        this.verified = in.readParcelable(VerifiedBean.class.getClassLoader());
        // UserTagBean.CREATOR rebuilds each tag that writeTypedList wrote.
        this.tags = in.createTypedArrayList(UserTagBean.CREATOR);
        this.im_pwd_hash = in.readString();
        this.friends_count = in.readInt();
        this.feed_topics_count = in.readInt();
        this.initial_password = in.readByte() != 0;
        this.has_deleted = in.readByte() != 0;
        this.blacked = in.readByte() != 0;
        this.invite_code = in.readString();
        this.inviter = in.readInt();
        this.mall_switch = in.readInt();
        this.m_switch = in.readByte() != 0;
        this.course_switch = in.readByte() != 0;
        // WalletBean's loader resolves the class name written before the wallet.
        this.wallet = in.readParcelable(WalletBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserInfoBean> CREATOR = new Parcelable.Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            return new UserInfoBean(source);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };

    /** Stores a IntegrationBean as a JSON string (Gson). */
    public static class IntegrationBeanConverter implements PropertyConverter<IntegrationBean, String> {
        @Override
        public IntegrationBean convertToEntityProperty(String databaseValue) {
            // A NULL column value gives a null property without calling Gson.
            if (databaseValue == null) {
                return null;
            }
            // Builds a new Gson on each call; the anonymous TypeToken subclass supplies the target
            // type.
            return new Gson().fromJson(databaseValue, new TypeToken<IntegrationBean>() {
            }.getType());
        }

        @Override
        public String convertToDatabaseValue(IntegrationBean entityProperty) {
            // Keeps null as null, so the column is stored as NULL rather than the text "null" that
            // Gson would produce.
            if (entityProperty == null) {
                return null;
            }
            // By default Gson leaves out null fields, so they are absent from the stored text and
            // come back null when read.
            return new Gson().toJson(entityProperty);
        }
    }

    /** Stores a UserInfoExtraBean as a JSON string (Gson). */
    public static class ExtraParamsConverter implements PropertyConverter<UserInfoExtraBean, String> {
        @Override
        public UserInfoExtraBean convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            // The same JSON round trip as IntegrationBeanConverter, applied to the counters
            // object.
            return new Gson().fromJson(databaseValue, new TypeToken<UserInfoExtraBean>() {
            }.getType());
        }

        @Override
        public String convertToDatabaseValue(UserInfoExtraBean entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            // A null counters object stays NULL in the database because of the check above.
            return new Gson().toJson(entityProperty);
        }
    }

    /** Stores a VerifiedBean as a JSON string (Gson). */
    public static class VerifiedBeanConverter implements PropertyConverter<VerifiedBean, String> {
        @Override
        public VerifiedBean convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            // The same JSON round trip, applied to the verification bean.
            return new Gson().fromJson(databaseValue, new TypeToken<VerifiedBean>() {
            }.getType());
        }

        @Override
        public String convertToDatabaseValue(VerifiedBean entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            return new Gson().toJson(entityProperty);
        }
    }

    /** Stores a List<UserTagBean> as a JSON string (Gson). */
    public static class UserTagsBeanConverter implements PropertyConverter<List<UserTagBean>, String> {
        @Override
        public List<UserTagBean> convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            // The TypeToken carries List<UserTagBean> together with its element type; without it,
            // Gson would build the elements as generic maps instead of UserTagBean objects.
            return new Gson().fromJson(databaseValue, new TypeToken<List<UserTagBean>>() {
            }.getType());
        }

        @Override
        public String convertToDatabaseValue(List<UserTagBean> entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            // An empty list is stored as "[]", which is distinct from a null list; the check above
            // stores a null list as NULL.
            return new Gson().toJson(entityProperty);
        }
    }

    /** The user's counters. */
    public static class UserInfoExtraBean implements Parcelable, Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Only user_id is boxed and may be null; the counters are plain ints that stay 0 until set
         * or read from a parcel.
         */
        private Long user_id;
        private int likes_count;
        private int comments_count;
        private int followers_count;
        private int followings_count;
        private int feeds_count;
        private int questions_count;
        private int answers_count;
        private int checkin_count;
        private int last_checkin_count;
        private int count;
        private int rank;
        private String created_at;
        private String updated_at;

        public UserInfoExtraBean() {
        }

        public Long getUser_id() {
            return user_id;
        }

        public void setUser_id(Long user_id) {
            this.user_id = user_id;
        }

        public int getLikes_count() {
            return likes_count;
        }

        public void setLikes_count(int likes_count) {
            this.likes_count = likes_count;
        }

        public int getComments_count() {
            return comments_count;
        }

        public void setComments_count(int comments_count) {
            this.comments_count = comments_count;
        }

        public int getFollowers_count() {
            return followers_count;
        }

        public void setFollowers_count(int followers_count) {
            this.followers_count = followers_count;
        }

        public int getFollowings_count() {
            return followings_count;
        }

        public void setFollowings_count(int followings_count) {
            this.followings_count = followings_count;
        }

        public int getFeeds_count() {
            return feeds_count;
        }

        public void setFeeds_count(int feeds_count) {
            this.feeds_count = feeds_count;
        }

        public int getQuestions_count() {
            return questions_count;
        }

        public void setQuestions_count(int questions_count) {
            this.questions_count = questions_count;
        }

        public int getAnswers_count() {
            return answers_count;
        }

        public void setAnswers_count(int answers_count) {
            this.answers_count = answers_count;
        }

        public int getCheckin_count() {
            return checkin_count;
        }

        public void setCheckin_count(int checkin_count) {
            this.checkin_count = checkin_count;
        }

        public int getLast_checkin_count() {
            return last_checkin_count;
        }

        public void setLast_checkin_count(int last_checkin_count) {
            this.last_checkin_count = last_checkin_count;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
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
            // Write order: the Long, then eleven ints, then the two time strings; the Parcel
            // constructor must read them in the same order.
            dest.writeValue(this.user_id);
            dest.writeInt(this.likes_count);
            dest.writeInt(this.comments_count);
            dest.writeInt(this.followers_count);
            dest.writeInt(this.followings_count);
            dest.writeInt(this.feeds_count);
            dest.writeInt(this.questions_count);
            dest.writeInt(this.answers_count);
            dest.writeInt(this.checkin_count);
            dest.writeInt(this.last_checkin_count);
            dest.writeInt(this.count);
            dest.writeInt(this.rank);
            dest.writeString(this.created_at);
            dest.writeString(this.updated_at);
        }

        protected UserInfoExtraBean(Parcel in) {
            // Mirrors writeToParcel; all eleven counters are ints, so a swapped pair would go
            // unnoticed and show one counter's value under the other's name.
            this.user_id = (Long) in.readValue(Long.class.getClassLoader());
            this.likes_count = in.readInt();
            this.comments_count = in.readInt();
            this.followers_count = in.readInt();
            this.followings_count = in.readInt();
            this.feeds_count = in.readInt();
            this.questions_count = in.readInt();
            this.answers_count = in.readInt();
            this.checkin_count = in.readInt();
            this.last_checkin_count = in.readInt();
            this.count = in.readInt();
            this.rank = in.readInt();
            this.created_at = in.readString();
            this.updated_at = in.readString();
        }

        public static final Parcelable.Creator<UserInfoExtraBean> CREATOR = new Parcelable.Creator<UserInfoExtraBean>() {
            @Override
            public UserInfoExtraBean createFromParcel(Parcel source) {
                // Reads from the parcel's current position, which lets UserInfoBean read this
                // object in the middle of its own fields.
                return new UserInfoExtraBean(source);
            }

            @Override
            public UserInfoExtraBean[] newArray(int size) {
                return new UserInfoExtraBean[size];
            }
        };
    }
}
