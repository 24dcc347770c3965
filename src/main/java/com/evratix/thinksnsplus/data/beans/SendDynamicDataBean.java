/*
 * Carries what a feed being composed is made of: where it will be posted, whether it is photos,
 * text or video, the chosen images or video, an optional linked goods, knowledge, circle or topic
 * item, the text, an amount and an optional mark. It travels between Android components as a
 * Parcel and is also stored as a row by SendDynamicDataBeanDao. writeToParcel and the Parcel
 * constructor must keep the same field order, because a Parcel is read back strictly in sequence.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.zycx.shortvideo.media.VideoInfo;
import java.io.Serializable;
import java.util.List;

/** What the send-feed screen starts with: where it belongs, its type, picked photos or video, and the goods / knowledge / circle / topic it is about. */
public class SendDynamicDataBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Nullable primary key for the stored row; it stays null until the DAO inserts the bean and
     * writes the row id back.
     */
    private Long id;
    /** 0 plain feed, 1 circle, 2 qa topic */
    private int dynamicBelong;
    /** 0 photos, 1 text, 2 video */
    private int dynamicType;
    private List<ImageBean> dynamicPrePhotos;
    private VideoInfo videoInfo;
    private GoodsBean goodsBean;
    private KownledgeBean mKownledgeBean;
    private CircleListBean circleListBean;
    private QATopicListBean qaTopicListBean;
    private String feedContent;
    /**
     * Primitive, so an unset amount is 0 and is always written, both to the Parcel and to the
     * database column.
     */
    private long amount;
    /**
     * Nullable Long, written with writeValue so that null survives the Parcel round trip.
     */
    private Long feedMark;

    public SendDynamicDataBean() {
    }

    /**
     * The first three constants are values of dynamicBelong and the last three are values of
     * dynamicType. NORMAL_DYNAMIC and PHOTO_TEXT_DYNAMIC are both 0, so a newly constructed bean
     * defaults to a plain photo feed.
     */
    public static final int NORMAL_DYNAMIC = 0;
    public static final int GROUP_DYNAMIC = 1;
    public static final int QA_TOPIC_DYNAMIC = 2;
    public static final int PHOTO_TEXT_DYNAMIC = 0;
    public static final int TEXT_ONLY_DYNAMIC = 1;
    public static final int VIDEO_TEXT_DYNAMIC = 2;

    public KownledgeBean getmKownledgeBean() {
        return mKownledgeBean;
    }

    public void setmKownledgeBean(KownledgeBean mKownledgeBean) {
        this.mKownledgeBean = mKownledgeBean;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getDynamicBelong() {
        return dynamicBelong;
    }

    public void setDynamicBelong(int dynamicBelong) {
        this.dynamicBelong = dynamicBelong;
    }

    public int getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public List<ImageBean> getDynamicPrePhotos() {
        return dynamicPrePhotos;
    }

    public void setDynamicPrePhotos(List<ImageBean> dynamicPrePhotos) {
        this.dynamicPrePhotos = dynamicPrePhotos;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public GoodsBean getGoodsBean() {
        return goodsBean;
    }

    public void setGoodsBean(GoodsBean goodsBean) {
        this.goodsBean = goodsBean;
    }

    public CircleListBean getCircleListBean() {
        return circleListBean;
    }

    public void setCircleListBean(CircleListBean circleListBean) {
        this.circleListBean = circleListBean;
    }

    public QATopicListBean getQaTopicListBean() {
        return qaTopicListBean;
    }

    public void setQaTopicListBean(QATopicListBean qaTopicListBean) {
        this.qaTopicListBean = qaTopicListBean;
    }

    public String getFeedContent() {
        return feedContent;
    }

    public void setFeedContent(String feedContent) {
        this.feedContent = feedContent;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public Long getFeedMark() {
        return feedMark;
    }

    public void setFeedMark(Long feedMark) {
        this.feedMark = feedMark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeInt(this.dynamicBelong);
        dest.writeInt(this.dynamicType);
        // A null list is written as a length of -1 and createTypedArrayList turns it back into
        // null; an empty list comes back as an empty list.
        dest.writeTypedList(this.dynamicPrePhotos);
        // The video info goes through Java serialization rather than Parcelable, so the reading
        // side gets it back with readSerializable and a cast.
        dest.writeSerializable((java.io.Serializable) this.videoInfo);
        // Each linked item is written with a null marker when absent and read back as null.
        dest.writeParcelable(this.goodsBean, flags);
        dest.writeParcelable(this.mKownledgeBean, flags);
        dest.writeParcelable(this.circleListBean, flags);
        dest.writeParcelable(this.qaTopicListBean, flags);
        dest.writeString(this.feedContent);
        dest.writeLong(this.amount);
        dest.writeValue(this.feedMark);
    }

    /**
     * Must read in the write order above; for example, moving feedContent after amount in only one
     * method would make readString consume the amount's bytes and shift every later field.
     */
    protected SendDynamicDataBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.dynamicBelong = in.readInt();
        this.dynamicType = in.readInt();
        this.dynamicPrePhotos = in.createTypedArrayList(ImageBean.CREATOR);
        this.videoInfo = (VideoInfo) in.readSerializable();
        this.goodsBean = in.readParcelable(GoodsBean.class.getClassLoader());
        this.mKownledgeBean = in.readParcelable(KownledgeBean.class.getClassLoader());
        this.circleListBean = in.readParcelable(CircleListBean.class.getClassLoader());
        this.qaTopicListBean = in.readParcelable(QATopicListBean.class.getClassLoader());
        this.feedContent = in.readString();
        this.amount = in.readLong();
        this.feedMark = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<SendDynamicDataBean> CREATOR = new Parcelable.Creator<SendDynamicDataBean>() {
        @Override
        public SendDynamicDataBean createFromParcel(Parcel source) {
            return new SendDynamicDataBean(source);
        }

        @Override
        public SendDynamicDataBean[] newArray(int size) {
            return new SendDynamicDataBean[size];
        }
    };
}
