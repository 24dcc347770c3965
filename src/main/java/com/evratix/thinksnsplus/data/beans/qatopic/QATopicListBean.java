/*
 * Holds one Q&A topic (a theme topic, a sea topic or a school) with its logo, creator, following
 * flags, recommendation, school verification, counters, latest and hot feeds, and the list tag the
 * app sets. The nullable flags have is/can readers that turn null into false. The raw getters
 * still return null so callers can tell that a value is unknown. The bean moves between screens as
 * a Parcel: writeToParcel and the Parcel constructor keep one field order, and the nested Counts
 * does the same for its three counters.
 */
package com.evratix.thinksnsplus.data.beans.qatopic;

import android.os.Parcel;
import android.os.Parcelable;
import com.evratix.thinksnsplus.data.beans.Avatar;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import java.io.Serializable;
import java.util.List;

/** A Q&A topic ("theme", or a "sea" topic, or a school). */
public class QATopicListBean implements Parcelable, Serializable {
    /**
     * Fixed serialization id. Changing it makes Java deserialization reject instances written with
     * the old value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primitive, so a topic built without an id has id 0.
     */
    private long id;
    private String title;
    private String description;
    private Avatar logo;
    private Long creator_user_id;
    private UserInfoBean creator;
    /**
     * Boxed, so null means the following state is unknown. isHasFollwTheme reads it as false.
     */
    private Boolean hasFollwTheme;
    private Boolean hasFollwSea;
    /**
     * Primitive, so an unset value is false. It is parcelled as a single byte.
     */
    private boolean recommend;
    /** the viewer is verified in this school */
    private Boolean school_verified;
    /**
     * May be null. Check it before calling getFeeds, getFollowers or getViews.
     */
    private Counts counts;
    private DynamicDetailBean last_feed;
    /**
     * Parcelled as a typed list. A null list is written with a count of -1 and comes back null
     * from createTypedArrayList.
     */
    private List<DynamicDetailBean> hotFeedByUser;
    private String created_at;
    private String updated_at;
    /**
     * Which list the topic was read from ("qa_topic_type_defaullt" or "qa_topic_type_sea"); set by
     * the app, not sent by the server. The local store keeps each list's first page by it.
     */
    private String topicType;

    /**
     * Leaves every object field null, id 0 and recommend false.
     */
    public QATopicListBean() {
    }

    /**
     * Builds a topic with only an id and a title. For example, new QATopicListBean(5, "t") has
     * null counts, null flags and recommend false.
     */
    public QATopicListBean(long id, String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * Raw value, which may be null. Use isHasFollwTheme when only true or false is wanted.
     */
    public Boolean getHasFollwTheme() {
        return hasFollwTheme;
    }

    /** Following flag of a theme topic; null counts as not following. */
    public boolean isHasFollwTheme() {
        // The null check comes first, so the && short-circuits before unboxing. Without it, a null
        // flag would throw NullPointerException. null gives false and TRUE gives true.
        return hasFollwTheme != null && hasFollwTheme;
    }

    public Boolean getHasFollwSea() {
        return hasFollwSea;
    }

    /** Following flag of a sea topic; null counts as not following. */
    public boolean isHasFollwSea() {
        // Same rule as the theme flag: null gives false, TRUE gives true, and null is never
        // unboxed.
        return hasFollwSea != null && hasFollwSea;
    }

    /** The year / class / student lists of a school show only to users verified in that school. */
    public boolean canLookSchoolBook() {
        // A null school_verified gives false, so the lists stay hidden until the value is
        // explicitly TRUE.
        return school_verified != null && school_verified;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Avatar getLogo() {
        return logo;
    }

    public void setLogo(Avatar logo) {
        this.logo = logo;
    }

    public Long getCreator_user_id() {
        return creator_user_id;
    }

    public void setCreator_user_id(Long creator_user_id) {
        this.creator_user_id = creator_user_id;
    }

    public UserInfoBean getCreator() {
        return creator;
    }

    public void setCreator(UserInfoBean creator) {
        this.creator = creator;
    }

    public void setHasFollwTheme(Boolean hasFollwTheme) {
        this.hasFollwTheme = hasFollwTheme;
    }

    public void setHasFollwSea(Boolean hasFollwSea) {
        this.hasFollwSea = hasFollwSea;
    }

    /**
     * Read as a plain boolean, false when never set.
     */
    public boolean getRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    /**
     * Raw value, which may be null. canLookSchoolBook is the null-safe reader.
     */
    public Boolean getSchool_verified() {
        return school_verified;
    }

    public void setSchool_verified(Boolean school_verified) {
        this.school_verified = school_verified;
    }

    public Counts getCounts() {
        return counts;
    }

    public void setCounts(Counts counts) {
        this.counts = counts;
    }

    public DynamicDetailBean getLast_feed() {
        return last_feed;
    }

    public void setLast_feed(DynamicDetailBean last_feed) {
        this.last_feed = last_feed;
    }

    public List<DynamicDetailBean> getHotFeedByUser() {
        return hotFeedByUser;
    }

    public void setHotFeedByUser(List<DynamicDetailBean> hotFeedByUser) {
        this.hotFeedByUser = hotFeedByUser;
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

    /**
     * Null for topics that were built here or unparcelled until the app sets it.
     */
    public String getTopicType() {
        return topicType;
    }

    public void setTopicType(String topicType) {
        this.topicType = topicType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These writes define the Parcel layout. The Parcel constructor must read the same fields
        // with matching methods in the same sequence, or every later field shifts.
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeParcelable(this.logo, flags);
        dest.writeValue(this.creator_user_id);
        dest.writeParcelable(this.creator, flags);
        // writeValue keeps a null Boolean null after the round trip, so an unknown flag does not
        // become false.
        dest.writeValue(this.hasFollwTheme);
        dest.writeValue(this.hasFollwSea);
        // A boolean has no nullable Parcel form here, so it is written as 1 or 0 and read back as
        // "not 0".
        dest.writeByte(this.recommend ? (byte) 1 : (byte) 0);
        dest.writeValue(this.school_verified);
        dest.writeParcelable(this.counts, flags);
        dest.writeParcelable(this.last_feed, flags);
        // Writes the element count and then each item through its own writeToParcel. For a null
        // list, only -1 is written.
        dest.writeTypedList(this.hotFeedByUser);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        // The list tag is parcelled so that it survives when the topic is passed to another
        // screen.
        dest.writeString(this.topicType);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them.
     */
    protected QATopicListBean(Parcel in) {
        this.id = in.readLong();
        this.title = in.readString();
        this.description = in.readString();
        this.logo = in.readParcelable(Avatar.class.getClassLoader());
        this.creator_user_id = (Long) in.readValue(Long.class.getClassLoader());
        this.creator = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.hasFollwTheme = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hasFollwSea = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Any non-zero byte reads as true, matching the 1/0 write.
        this.recommend = in.readByte() != 0;
        this.school_verified = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.counts = in.readParcelable(Counts.class.getClassLoader());
        this.last_feed = in.readParcelable(DynamicDetailBean.class.getClassLoader());
        // Uses DynamicDetailBean.CREATOR to rebuild each item, and returns null when the count
        // written was -1.
        this.hotFeedByUser = in.createTypedArrayList(DynamicDetailBean.CREATOR);
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.topicType = in.readString();
    }

    /**
     * Android finds this public static final CREATOR by reflection when it unparcels a topic.
     */
    public static final Parcelable.Creator<QATopicListBean> CREATOR = new Parcelable.Creator<QATopicListBean>() {
        @Override
        public QATopicListBean createFromParcel(Parcel source) {
            return new QATopicListBean(source);
        }

        @Override
        public QATopicListBean[] newArray(int size) {
            return new QATopicListBean[size];
        }
    };

    /**
     * Feed, follower and view counters of a topic. They are primitive longs, so unset counters
     * read 0.
     */
    public static class Counts implements Parcelable, Serializable {
        private static final long serialVersionUID = 1L;

        private long feeds;
        private long followers;
        private long views;

        public Counts() {
        }

        public long getFeeds() {
            return feeds;
        }

        public void setFeeds(long feeds) {
            this.feeds = feeds;
        }

        public long getFollowers() {
            return followers;
        }

        public void setFollowers(long followers) {
            this.followers = followers;
        }

        public long getViews() {
            return views;
        }

        public void setViews(long views) {
            this.views = views;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order feeds, followers, views is the layout that Counts(Parcel) reads back.
            dest.writeLong(this.feeds);
            dest.writeLong(this.followers);
            dest.writeLong(this.views);
        }

        /**
         * Reads the three counters in the same order they were written.
         */
        protected Counts(Parcel in) {
            this.feeds = in.readLong();
            this.followers = in.readLong();
            this.views = in.readLong();
        }

        /**
         * Found by readParcelable through the class loader passed in the outer bean's constructor.
         */
        public static final Parcelable.Creator<Counts> CREATOR = new Parcelable.Creator<Counts>() {
            @Override
            public Counts createFromParcel(Parcel source) {
                return new Counts(source);
            }

            @Override
            public Counts[] newArray(int size) {
                return new Counts[size];
            }
        };
    }
}
