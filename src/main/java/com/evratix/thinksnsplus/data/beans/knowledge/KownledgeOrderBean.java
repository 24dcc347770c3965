/*
 * Holds one knowledge order as the app receives it: the buyer and author, the bought item with its
 * price and score, the last chapter read, the delivery address and the payment data. It can be
 * passed between Android components as a Parcel or through Java serialization. writeToParcel and
 * the Parcel constructor share one field order, and CREATOR rebuilds instances through that
 * constructor. Nullable ids travel with writeValue/readValue so that a null id comes back as null.
 * Primitive fields that are never set stay 0.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import android.os.Parcel;
import android.os.Parcelable;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import java.io.Serializable;

/** An order of a knowledge item. Amounts in fen, score in points. */
public class KownledgeOrderBean implements Parcelable, Serializable {
    /**
     * Fixed serialization id. Changing it makes Java deserialization reject bytes written with the
     * old value (InvalidClassException).
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed so that "no id" is null rather than 0. The Parcel code keeps this distinction by using
     * writeValue and readValue.
     */
    private Long id;
    private Long user_id;
    /**
     * Primitive, unlike user_id, so an author that was never set reads as 0 and never as null.
     */
    private long author_id;
    private Long knowledge_id;
    /**
     * Nested object written with writeParcelable. Java-serializing the order also serializes this
     * object when it is non-null.
     */
    private KownledgeBean knowledge;
    private String commodity_option;
    private long total_amount;
    private long total_score;
    private long comment_id;
    private String user_remark;
    private int status;
    private Long last_read_chapter_id;
    /**
     * Kept beside last_read_chapter_id. Each has its own setter, and nothing in this class keeps
     * the two in agreement.
     */
    private ChapterBean last_read_chapter;
    private String created_at;
    private String updated_at;
    private GoodsAddressBean address;
    private UserInfoBean user;
    private UserInfoBean author;
    /**
     * Payment data type shared with shop goods orders. It travels through the Parcel like the
     * other nested objects.
     */
    private GoodsOrderBean.PayDataBean pay_data;

    /**
     * Leaves object and boxed fields null and primitive fields 0 until the setters fill them.
     */
    public KownledgeOrderBean() {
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

    public long getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(long author_id) {
        this.author_id = author_id;
    }

    public Long getKnowledge_id() {
        return knowledge_id;
    }

    public void setKnowledge_id(Long knowledge_id) {
        this.knowledge_id = knowledge_id;
    }

    public KownledgeBean getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(KownledgeBean knowledge) {
        this.knowledge = knowledge;
    }

    public String getCommodity_option() {
        return commodity_option;
    }

    public void setCommodity_option(String commodity_option) {
        this.commodity_option = commodity_option;
    }

    public long getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(long total_amount) {
        this.total_amount = total_amount;
    }

    public long getTotal_score() {
        return total_score;
    }

    public void setTotal_score(long total_score) {
        this.total_score = total_score;
    }

    public long getComment_id() {
        return comment_id;
    }

    public void setComment_id(long comment_id) {
        this.comment_id = comment_id;
    }

    public String getUser_remark() {
        return user_remark;
    }

    public void setUser_remark(String user_remark) {
        this.user_remark = user_remark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Long getLast_read_chapter_id() {
        return last_read_chapter_id;
    }

    public void setLast_read_chapter_id(Long last_read_chapter_id) {
        this.last_read_chapter_id = last_read_chapter_id;
    }

    public ChapterBean getLast_read_chapter() {
        return last_read_chapter;
    }

    public void setLast_read_chapter(ChapterBean last_read_chapter) {
        this.last_read_chapter = last_read_chapter;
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

    public GoodsAddressBean getAddress() {
        return address;
    }

    public void setAddress(GoodsAddressBean address) {
        this.address = address;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public UserInfoBean getAuthor() {
        return author;
    }

    public void setAuthor(UserInfoBean author) {
        this.author = author;
    }

    public GoodsOrderBean.PayDataBean getPay_data() {
        return pay_data;
    }

    public void setPay_data(GoodsOrderBean.PayDataBean pay_data) {
        this.pay_data = pay_data;
    }

    @Override
    public int describeContents() {
        // 0 tells Android that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value, so a null id is written as a null tag and
        // the constructor's readValue returns null.
        dest.writeValue(this.id);
        dest.writeValue(this.user_id);
        // These writes define the Parcel layout. If a field is added here without a matching read
        // at the same position in the constructor, every later field is misread.
        dest.writeLong(this.author_id);
        dest.writeValue(this.knowledge_id);
        // writeParcelable writes the class name and then the contents, or only a null marker, so a
        // null knowledge is allowed.
        dest.writeParcelable(this.knowledge, flags);
        dest.writeString(this.commodity_option);
        dest.writeLong(this.total_amount);
        dest.writeLong(this.total_score);
        dest.writeLong(this.comment_id);
        dest.writeString(this.user_remark);
        dest.writeInt(this.status);
        dest.writeValue(this.last_read_chapter_id);
        dest.writeParcelable(this.last_read_chapter, flags);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeParcelable(this.address, flags);
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.author, flags);
        // pay_data is written last, so the constructor must also read it last.
        dest.writeParcelable(this.pay_data, flags);
    }

    /**
     * Rebuilds an order by reading the fields in exactly the sequence writeToParcel wrote them.
     * Primitive longs and ints are read raw, with no null check.
     */
    protected KownledgeOrderBean(Parcel in) {
        // The cast is needed because readValue returns Object. The tag written by writeValue
        // decides whether a Long or null comes back.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.user_id = (Long) in.readValue(Long.class.getClassLoader());
        this.author_id = in.readLong();
        this.knowledge_id = (Long) in.readValue(Long.class.getClassLoader());
        // The nested class's own class loader is passed so that readParcelable can load the class
        // named in the Parcel and find its CREATOR.
        this.knowledge = in.readParcelable(KownledgeBean.class.getClassLoader());
        this.commodity_option = in.readString();
        this.total_amount = in.readLong();
        this.total_score = in.readLong();
        this.comment_id = in.readLong();
        this.user_remark = in.readString();
        this.status = in.readInt();
        this.last_read_chapter_id = (Long) in.readValue(Long.class.getClassLoader());
        this.last_read_chapter = in.readParcelable(ChapterBean.class.getClassLoader());
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.address = in.readParcelable(GoodsAddressBean.class.getClassLoader());
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.author = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.pay_data = in.readParcelable(GoodsOrderBean.PayDataBean.class.getClassLoader());
    }

    /**
     * Android finds this public static final field named CREATOR by reflection when it unparcels a
     * KownledgeOrderBean.
     */
    public static final Parcelable.Creator<KownledgeOrderBean> CREATOR = new Parcelable.Creator<KownledgeOrderBean>() {
        @Override
        public KownledgeOrderBean createFromParcel(Parcel source) {
            return new KownledgeOrderBean(source);
        }

        @Override
        public KownledgeOrderBean[] newArray(int size) {
            // Returns an array of the requested size filled with nulls.
            return new KownledgeOrderBean[size];
        }
    };
}
