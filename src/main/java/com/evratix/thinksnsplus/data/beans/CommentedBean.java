/*
 * Holds several Long ids, a body text, a commentable type and id, a creation-time string, and
 * three UserInfoBean objects. It can be sent between Android components as a Parcelable or written
 * with Java serialization. writeToParcel and the Parcel constructor must handle the fields in
 * exactly the same order, and CREATOR is what Android uses to rebuild instances.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/** A "commented on me" message. GreenDao entity of table COMMENTED_BEAN (CommentedBeanDao). */
public class CommentedBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null until the row is inserted; CommentedBeanDao uses it as the key and writes the generated
     * row id back into it.
     */
    private Long id;
    private Long user_id;
    private Long target_user;
    private Long reply_user;
    private String body;
    private String commentable_type;
    private Long commentable_id;
    private String created_at;
    /**
     * These three objects are written with writeParcelable, and CommentedBeanDao stores each one
     * as text through its own converter.
     */
    private UserInfoBean commentUserInfo;
    private UserInfoBean sourceUserInfo;
    private UserInfoBean replyUserInfo;

    public CommentedBean() {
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

    public Long getTarget_user() {
        return target_user;
    }

    public void setTarget_user(Long target_user) {
        this.target_user = target_user;
    }

    public Long getReply_user() {
        return reply_user;
    }

    public void setReply_user(Long reply_user) {
        this.reply_user = reply_user;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCommentable_type() {
        return commentable_type;
    }

    public void setCommentable_type(String commentable_type) {
        this.commentable_type = commentable_type;
    }

    public Long getCommentable_id() {
        return commentable_id;
    }

    public void setCommentable_id(Long commentable_id) {
        this.commentable_id = commentable_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public UserInfoBean getCommentUserInfo() {
        return commentUserInfo;
    }

    public void setCommentUserInfo(UserInfoBean commentUserInfo) {
        this.commentUserInfo = commentUserInfo;
    }

    public UserInfoBean getSourceUserInfo() {
        return sourceUserInfo;
    }

    public void setSourceUserInfo(UserInfoBean sourceUserInfo) {
        this.sourceUserInfo = sourceUserInfo;
    }

    public UserInfoBean getReplyUserInfo() {
        return replyUserInfo;
    }

    public void setReplyUserInfo(UserInfoBean replyUserInfo) {
        this.replyUserInfo = replyUserInfo;
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Long fields use writeValue, which writes a type tag and accepts null; for example, a
        // null id comes back as null instead of failing on unboxing.
        dest.writeValue(this.id);
        dest.writeValue(this.user_id);
        dest.writeValue(this.target_user);
        dest.writeValue(this.reply_user);
        dest.writeString(this.body);
        dest.writeString(this.commentable_type);
        dest.writeValue(this.commentable_id);
        dest.writeString(this.created_at);
        // writeParcelable records the object's class name before its contents, or a null marker
        // when the field is null.
        dest.writeParcelable(this.commentUserInfo, flags);
        dest.writeParcelable(this.sourceUserInfo, flags);
        dest.writeParcelable(this.replyUserInfo, flags);
    }

    /**
     * Reads values back in the order writeToParcel wrote them. Swapping two reads, such as
     * target_user and reply_user, would silently swap those ids.
     */
    protected CommentedBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.user_id = (Long) in.readValue(Long.class.getClassLoader());
        this.target_user = (Long) in.readValue(Long.class.getClassLoader());
        this.reply_user = (Long) in.readValue(Long.class.getClassLoader());
        this.body = in.readString();
        this.commentable_type = in.readString();
        this.commentable_id = (Long) in.readValue(Long.class.getClassLoader());
        this.created_at = in.readString();
        // The class loader lets readParcelable find UserInfoBean by the class name stored in the
        // parcel.
        this.commentUserInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.sourceUserInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.replyUserInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field to rebuild CommentedBean objects and arrays from
     * a Parcel.
     */
    public static final Parcelable.Creator<CommentedBean> CREATOR = new Parcelable.Creator<CommentedBean>() {
        @Override
        public CommentedBean createFromParcel(Parcel source) {
            return new CommentedBean(source);
        }

        @Override
        public CommentedBean[] newArray(int size) {
            return new CommentedBean[size];
        }
    };
}
