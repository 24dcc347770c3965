/*
 * Holds a feed's digg, comment and view counters and its digg and collection flags, keyed by the
 * Long feed_mark, and passes them on as a Parcelable or through Java serialization. The counters
 * and flags are primitives, so a new instance starts at 0 and false and never holds null, while
 * feed_mark may be null. The parcel format is one nullable Long, three ints and two flag bytes,
 * written and read in that order.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/** A feed's tool-bar state (counts, liked, collected). GreenDao entity of table DYNAMIC_TOOL_BEAN (DynamicToolBeanDao), keyed by feed_mark. */
public class DynamicToolBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    private Long feed_mark;
    /**
     * Primitive counters: if Gson finds no JSON key for one, it keeps 0 from the field default.
     */
    private int feed_digg_count;
    private int feed_comment_count;
    private int feed_view_count;
    private boolean is_digg_feed;
    private boolean is_collection_feed;

    public DynamicToolBean() {
    }

    public Long getFeed_mark() {
        return feed_mark;
    }

    public void setFeed_mark(Long feed_mark) {
        this.feed_mark = feed_mark;
    }

    public int getFeed_digg_count() {
        return feed_digg_count;
    }

    public void setFeed_digg_count(int feed_digg_count) {
        this.feed_digg_count = feed_digg_count;
    }

    public int getFeed_comment_count() {
        return feed_comment_count;
    }

    public void setFeed_comment_count(int feed_comment_count) {
        this.feed_comment_count = feed_comment_count;
    }

    public int getFeed_view_count() {
        return feed_view_count;
    }

    public void setFeed_view_count(int feed_view_count) {
        this.feed_view_count = feed_view_count;
    }

    public boolean getIs_digg_feed() {
        return is_digg_feed;
    }

    public void setIs_digg_feed(boolean is_digg_feed) {
        this.is_digg_feed = is_digg_feed;
    }

    public boolean getIs_collection_feed() {
        return is_collection_feed;
    }

    public void setIs_collection_feed(boolean is_collection_feed) {
        this.is_collection_feed = is_collection_feed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // feed_mark goes through writeValue so a null key survives, while the counters use
        // writeInt, which cannot carry null.
        dest.writeValue(this.feed_mark);
        dest.writeInt(this.feed_digg_count);
        dest.writeInt(this.feed_comment_count);
        dest.writeInt(this.feed_view_count);
        // Each boolean is written as one byte, 1 for true and 0 for false; for example, true for
        // the collection flag becomes byte 1.
        dest.writeByte(this.is_digg_feed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_collection_feed ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads match writeToParcel's order; readByte() != 0 turns any nonzero byte into true, so a
     * stray 2 would also read as true.
     */
    protected DynamicToolBean(Parcel in) {
        this.feed_mark = (Long) in.readValue(Long.class.getClassLoader());
        this.feed_digg_count = in.readInt();
        this.feed_comment_count = in.readInt();
        this.feed_view_count = in.readInt();
        this.is_digg_feed = in.readByte() != 0;
        this.is_collection_feed = in.readByte() != 0;
    }

    /**
     * Parcel looks this up by reflection, so it must stay public, static, final and named CREATOR.
     */
    public static final Parcelable.Creator<DynamicToolBean> CREATOR = new Parcelable.Creator<DynamicToolBean>() {
        @Override
        public DynamicToolBean createFromParcel(Parcel source) {
            return new DynamicToolBean(source);
        }

        @Override
        public DynamicToolBean[] newArray(int size) {
            return new DynamicToolBean[size];
        }
    };
}
