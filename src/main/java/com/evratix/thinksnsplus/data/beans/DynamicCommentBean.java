/*
 * Holds one feed comment as received from the server through Gson and as kept locally while it is
 * being sent, with state tracking send progress. DaoSession registers it with
 * DynamicCommentBeanDao for storage. writeToParcel and the Parcel constructor carry it between
 * Android components, reading fields back in the order they were written. The boxed Long ids can
 * be null, while the primitive user ids, state, pinned and amount start at 0 or false until set.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** A comment of a feed (also the local draft of one while sending). comment_mark is the local key. */
public class DynamicCommentBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private Long comment_id;
    private Long comment_mark;
    private Long feed_mark;
    private Long feed_id;
    private long feed_user_id;
    private long user_id;
    private long reply_to_user_id;
    /**
     * Gson fills comment_content from a JSON key named either body or comment_content, and writes
     * it out under body.
     */
    @SerializedName(value="body",alternate={"comment_content"})
    private String comment_content;
    private String created_at;
    private String updated_at;
    /** 0 send failed, 1 sending, 2 sent */
    private int state;
    private boolean pinned;
    private long amount;
    private UserInfoBean commentUser;
    private UserInfoBean replyUser;
    private UserInfoBean feedUser;

    /**
     * With this constructor every primitive starts at 0 or false, so state is 0, the value of
     * SEND_ERROR, until it is set.
     */
    public DynamicCommentBean() {
    }

    public static final int SEND_ERROR = 0;
    public static final int SEND_ING = 1;
    public static final int SEND_SUCCESS = 2;

    /**
     * id, comment_id and feed_id stay null here, and state stays 0 (SEND_ERROR) until the caller
     * sets it.
     */
    public DynamicCommentBean(Long comment_mark, Long feed_mark, long user_id, long reply_to_user_id, String comment_content) {
        this.comment_mark = comment_mark;
        this.feed_mark = feed_mark;
        this.user_id = user_id;
        this.reply_to_user_id = reply_to_user_id;
        this.comment_content = comment_content;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getComment_id() {
        return comment_id;
    }

    public void setComment_id(Long comment_id) {
        this.comment_id = comment_id;
    }

    public Long getComment_mark() {
        return comment_mark;
    }

    public void setComment_mark(Long comment_mark) {
        this.comment_mark = comment_mark;
    }

    public Long getFeed_mark() {
        return feed_mark;
    }

    public void setFeed_mark(Long feed_mark) {
        this.feed_mark = feed_mark;
    }

    public Long getFeed_id() {
        return feed_id;
    }

    public void setFeed_id(Long feed_id) {
        this.feed_id = feed_id;
    }

    public long getFeed_user_id() {
        return feed_user_id;
    }

    public void setFeed_user_id(long feed_user_id) {
        this.feed_user_id = feed_user_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public long getReply_to_user_id() {
        return reply_to_user_id;
    }

    public void setReply_to_user_id(long reply_to_user_id) {
        this.reply_to_user_id = reply_to_user_id;
    }

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean getPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public UserInfoBean getCommentUser() {
        return commentUser;
    }

    public void setCommentUser(UserInfoBean commentUser) {
        this.commentUser = commentUser;
    }

    public UserInfoBean getReplyUser() {
        return replyUser;
    }

    public void setReplyUser(UserInfoBean replyUser) {
        this.replyUser = replyUser;
    }

    public UserInfoBean getFeedUser() {
        return feedUser;
    }

    public void setFeedUser(UserInfoBean feedUser) {
        this.feedUser = feedUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nullable Long fields go through writeValue, which keeps null; the primitive longs use
        // writeLong because they cannot be null.
        dest.writeValue(this.id);
        dest.writeValue(this.comment_id);
        dest.writeValue(this.comment_mark);
        dest.writeValue(this.feed_mark);
        dest.writeValue(this.feed_id);
        dest.writeLong(this.feed_user_id);
        dest.writeLong(this.user_id);
        dest.writeLong(this.reply_to_user_id);
        dest.writeString(this.comment_content);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeInt(this.state);
        // pinned is written as one byte, 1 or 0, and the constructor treats any non-zero byte as
        // true.
        dest.writeByte(this.pinned ? (byte) 1 : (byte) 0);
        dest.writeLong(this.amount);
        dest.writeParcelable(this.commentUser, flags);
        dest.writeParcelable(this.replyUser, flags);
        dest.writeParcelable(this.feedUser, flags);
    }

    protected DynamicCommentBean(Parcel in) {
        // Must mirror writeToParcel field by field; for example, reading state before updated_at
        // would take that string's bytes as an int.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.comment_id = (Long) in.readValue(Long.class.getClassLoader());
        this.comment_mark = (Long) in.readValue(Long.class.getClassLoader());
        this.feed_mark = (Long) in.readValue(Long.class.getClassLoader());
        this.feed_id = (Long) in.readValue(Long.class.getClassLoader());
        this.feed_user_id = in.readLong();
        this.user_id = in.readLong();
        this.reply_to_user_id = in.readLong();
        this.comment_content = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.state = in.readInt();
        this.pinned = in.readByte() != 0;
        this.amount = in.readLong();
        // A user that was null when written comes back null, because writeParcelable stored a null
        // marker for it.
        this.commentUser = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.replyUser = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.feedUser = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<DynamicCommentBean> CREATOR = new Parcelable.Creator<DynamicCommentBean>() {
        @Override
        public DynamicCommentBean createFromParcel(Parcel source) {
            return new DynamicCommentBean(source);
        }

        @Override
        public DynamicCommentBean[] newArray(int size) {
            // Array factory required by the Parcelable contract when arrays of comments are read
            // from a Parcel.
            return new DynamicCommentBean[size];
        }
    };
}
