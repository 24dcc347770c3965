/*
 * Holds one knowledge (course) item: author and category ids, texts, cover image, price and score,
 * status, chapter settings, like and purchase flags with their counts, timestamps, the author's
 * UserInfoBean, its KownCategorysBean and an order id. It moves between Android components as a
 * Parcelable or by Java serialization. writeToParcel lists every field in one order and the Parcel
 * constructor reads them back in that same order, while cover, user and category are parceled by
 * their own classes. A new field must go in at matching spots in both methods, or every later
 * field is read from the wrong bytes. For chapters_enabled, liked and purchased, both a getX and
 * an isX accessor return the same field.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import android.os.Parcel;
import android.os.Parcelable;
import com.evratix.thinksnsplus.data.beans.Avatar;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import java.io.Serializable;

/** A paid knowledge (course) item. Price in fen, score in points. */
public class KownledgeBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so an item made with the no-argument constructor has a null id.
     */
    private Long id;
    /**
     * A primitive, unlike id and category_id, so a missing author reads as 0 rather than null.
     */
    private long author_id;
    private Long category_id;
    private String title;
    private String subtitle;
    private String intro;
    private Avatar cover;
    /**
     * Both price and score are longs, so large values fit; each reads 0 when unset and neither is
     * derived from the other here.
     */
    private long price;
    private long score;
    /** 0 draft, 1 published */
    private int status;
    private boolean chapters_enabled;
    /**
     * Set on its own; no code here derives it from any list of chapters.
     */
    private long chapters_count;
    private boolean liked;
    private boolean purchased;
    private int likes_count;
    private int comments_count;
    private int sales;
    /**
     * Timestamp strings are kept as sent, are null when absent, and are never parsed in this
     * class.
     */
    private String topped_at;
    private String category_topped_at;
    private String deleted_at;
    private String created_at;
    private String updated_at;
    /**
     * The nested author and category objects are both Parcelable, so they are written inside this
     * item's parcel.
     */
    private UserInfoBean user;
    private KownCategorysBean category;
    /**
     * Boxed, so null means no order id was given; it is the last value in the parcel.
     */
    private Long kown_order_id;

    public KownledgeBean() {
    }

    /**
     * Sets only the id and leaves every other field at its default: new KownledgeBean(7L) has
     * title null, price 0 and liked false.
     */
    public KownledgeBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(long author_id) {
        this.author_id = author_id;
    }

    public Long getCategory_id() {
        return category_id;
    }

    public void setCategory_id(Long category_id) {
        this.category_id = category_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public Avatar getCover() {
        return cover;
    }

    public void setCover(Avatar cover) {
        this.cover = cover;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean getChapters_enabled() {
        return chapters_enabled;
    }

    /**
     * Reads the same field as getChapters_enabled, so either accessor name sees one value.
     */
    public boolean isChapters_enabled() {
        return chapters_enabled;
    }

    public void setChapters_enabled(boolean chapters_enabled) {
        this.chapters_enabled = chapters_enabled;
    }

    public long getChapters_count() {
        return chapters_count;
    }

    public void setChapters_count(long chapters_count) {
        this.chapters_count = chapters_count;
    }

    public boolean getLiked() {
        return liked;
    }

    /**
     * Same field as getLiked.
     */
    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean getPurchased() {
        return purchased;
    }

    /**
     * Same field as getPurchased.
     */
    public boolean isPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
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

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public String getTopped_at() {
        return topped_at;
    }

    public void setTopped_at(String topped_at) {
        this.topped_at = topped_at;
    }

    public String getCategory_topped_at() {
        return category_topped_at;
    }

    public void setCategory_topped_at(String category_topped_at) {
        this.category_topped_at = category_topped_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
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

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public KownCategorysBean getCategory() {
        return category;
    }

    public void setCategory(KownCategorysBean category) {
        this.category = category;
    }

    public Long getKown_order_id() {
        return kown_order_id;
    }

    public void setKown_order_id(Long kown_order_id) {
        this.kown_order_id = kown_order_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id, category_id and kown_order_id go through writeValue so their nulls survive;
        // author_id uses writeLong as a primitive.
        dest.writeValue(this.id);
        dest.writeLong(this.author_id);
        dest.writeValue(this.category_id);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.intro);
        // A null cover is written as a null marker and read back as null.
        dest.writeParcelable(this.cover, flags);
        dest.writeLong(this.price);
        dest.writeLong(this.score);
        dest.writeInt(this.status);
        // Each boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.chapters_enabled ? (byte) 1 : (byte) 0);
        dest.writeLong(this.chapters_count);
        dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.purchased ? (byte) 1 : (byte) 0);
        dest.writeInt(this.likes_count);
        dest.writeInt(this.comments_count);
        dest.writeInt(this.sales);
        dest.writeString(this.topped_at);
        dest.writeString(this.category_topped_at);
        dest.writeString(this.deleted_at);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        // user and category write themselves through their own writeToParcel, with the same flags
        // passed on.
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.category, flags);
        dest.writeValue(this.kown_order_id);
    }

    protected KownledgeBean(Parcel in) {
        // Reads mirror the writes one for one: for example, the byte after status is
        // chapters_enabled, and chapters_count follows it as a long.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.author_id = in.readLong();
        this.category_id = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.subtitle = in.readString();
        this.intro = in.readString();
        this.cover = in.readParcelable(Avatar.class.getClassLoader());
        this.price = in.readLong();
        this.score = in.readLong();
        this.status = in.readInt();
        // Any non-zero byte reads as true.
        this.chapters_enabled = in.readByte() != 0;
        this.chapters_count = in.readLong();
        this.liked = in.readByte() != 0;
        this.purchased = in.readByte() != 0;
        this.likes_count = in.readInt();
        this.comments_count = in.readInt();
        this.sales = in.readInt();
        this.topped_at = in.readString();
        this.category_topped_at = in.readString();
        this.deleted_at = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        // Each nested read uses that class's own loader so the Parcel can find UserInfoBean and
        // KownCategorysBean.
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.category = in.readParcelable(KownCategorysBean.class.getClassLoader());
        this.kown_order_id = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<KownledgeBean> CREATOR = new Parcelable.Creator<KownledgeBean>() {
        @Override
        public KownledgeBean createFromParcel(Parcel source) {
            // CREATOR is the hook Android uses to rebuild the item; it hands the parcel to the
            // protected constructor.
            return new KownledgeBean(source);
        }

        @Override
        public KownledgeBean[] newArray(int size) {
            return new KownledgeBean[size];
        }
    };
}
