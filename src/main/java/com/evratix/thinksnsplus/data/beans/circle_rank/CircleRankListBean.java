/*
 * Carries one rank row (a rank position, a long score value and the circle it belongs to) and
 * passes it between Android components as a Parcelable or by Java serialization. writeToParcel and
 * the Parcel constructor handle id, rank, value and topic in that same order. CREATOR calls the
 * constructor to rebuild a row.
 */
package com.evratix.thinksnsplus.data.beans.circle_rank;

import android.os.Parcel;
import android.os.Parcelable;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import java.io.Serializable;

/** One row of the circle weekly rank. */
public class CircleRankListBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so an absent id stays null; writeValue and readValue carry that null through a
     * parcel.
     */
    private Long id;
    private int rank;
    private long value;
    private CircleListBean topic;

    public CircleRankListBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public CircleListBean getTopic() {
        return topic;
    }

    public void setTopic(CircleListBean topic) {
        this.topic = topic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeInt(this.rank);
        dest.writeLong(this.value);
        // Nests the circle's own parcel data; a null topic is written as a null marker and read
        // back as null.
        dest.writeParcelable(this.topic, flags);
    }

    protected CircleRankListBean(Parcel in) {
        // The cast matches the writeValue above only while the read order follows the write order.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.rank = in.readInt();
        this.value = in.readLong();
        // Uses CircleListBean's class loader so the Parcel can find that class when it rebuilds
        // the topic.
        this.topic = in.readParcelable(CircleListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CircleRankListBean> CREATOR = new Parcelable.Creator<CircleRankListBean>() {
        @Override
        public CircleRankListBean createFromParcel(Parcel source) {
            return new CircleRankListBean(source);
        }

        @Override
        public CircleRankListBean[] newArray(int size) {
            return new CircleRankListBean[size];
        }
    };
}
