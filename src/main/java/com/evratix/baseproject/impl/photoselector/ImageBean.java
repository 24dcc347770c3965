/*
 * Holds one picture's or video's data and carries it between screens, either as a Parcel or
 * through Java serialization. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, and CREATOR calls that constructor to rebuild beans. listCacheUrl is
 * neither parceled nor serialized, so a rebuilt bean always has it null.
 */
package com.evratix.baseproject.impl.photoselector;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.load.model.GlideUrl;

import java.io.Serializable;

/**
 * A picture chosen or shown: its address (local path or url), size, type and charge, and where it
 * belongs (dynamic, position).
 */
public class ImageBean implements Parcelable, Serializable {
    /**
     * Serialization checks this value, so changing it makes beans serialized under the old value
     * fail to read back.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private String imgUrl;
    private String url;
    private String vendor;
    private String imgMimeType;
    private int width;
    private int height;
    private boolean needOrin;
    private boolean ishowGifTag;
    private Toll toll;
    private int storage_id;
    private Long feed_id;
    private int dynamicPosition;
    /** True when this item is a video (imgUrl / url is the video file, cover its picture). */
    private boolean isVideo;
    /** A video's cover picture: a local path or a url; null while none is chosen. */
    private String cover;
    /** The address the list loaded it from, so the gallery can reuse that cached picture. */
    private transient GlideUrl listCacheUrl;

    public ImageBean() {
    }

    /**
     * Must read each field in the same order and with the same kind of call as writeToParcel.
     * Moving, dropping or adding a field on one side only shifts every later read onto the wrong
     * value.
     */
    protected ImageBean(Parcel in) {
        // readValue restores a boxed Long that may be null, which readLong could not do; feed_id
        // is read the same way.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.imgUrl = in.readString();
        this.url = in.readString();
        this.vendor = in.readString();
        this.imgMimeType = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        // Booleans travel as one byte each, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        this.needOrin = in.readByte() != 0;
        this.ishowGifTag = in.readByte() != 0;
        // Paired with writeParcelable, so a null toll is written as null and read back as null.
        this.toll = in.readParcelable(Toll.class.getClassLoader());
        this.storage_id = in.readInt();
        this.feed_id = (Long) in.readValue(Long.class.getClassLoader());
        this.dynamicPosition = in.readInt();
        this.isVideo = in.readByte() != 0;
        // cover is the last field in the parcel, and listCacheUrl is not read, so it stays null.
        this.cover = in.readString();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getImgMimeType() {
        return imgMimeType;
    }

    public void setImgMimeType(String imgMimeType) {
        this.imgMimeType = imgMimeType;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean getNeedOrin() {
        return needOrin;
    }

    public void setNeedOrin(boolean needOrin) {
        this.needOrin = needOrin;
    }

    public boolean getIshowGifTag() {
        return ishowGifTag;
    }

    public void setIshowGifTag(boolean ishowGifTag) {
        this.ishowGifTag = ishowGifTag;
    }

    public Toll getToll() {
        return toll;
    }

    public void setToll(Toll toll) {
        this.toll = toll;
    }

    public int getStorage_id() {
        return storage_id;
    }

    public void setStorage_id(int storage_id) {
        this.storage_id = storage_id;
    }

    public Long getFeed_id() {
        return feed_id;
    }

    public void setFeed_id(Long feed_id) {
        this.feed_id = feed_id;
    }

    public int getDynamicPosition() {
        return dynamicPosition;
    }

    public void setDynamicPosition(int dynamicPosition) {
        this.dynamicPosition = dynamicPosition;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public GlideUrl getListCacheUrl() {
        return listCacheUrl;
    }

    public void setListCacheUrl(GlideUrl listCacheUrl) {
        this.listCacheUrl = listCacheUrl;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records the value's type with it, so a null id survives the round trip and is
        // read back as null.
        dest.writeValue(id);
        dest.writeString(imgUrl);
        dest.writeString(url);
        dest.writeString(vendor);
        dest.writeString(imgMimeType);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeByte((byte) (needOrin ? 1 : 0));
        dest.writeByte((byte) (ishowGifTag ? 1 : 0));
        dest.writeParcelable(toll, flags);
        dest.writeInt(storage_id);
        dest.writeValue(feed_id);
        dest.writeInt(dynamicPosition);
        dest.writeByte((byte) (isVideo ? 1 : 0));
        // A new field must be appended here and read at the end of the Parcel constructor, so the
        // two orders stay matched.
        dest.writeString(cover);
    }

    /**
     * Parcel uses this to rebuild beans, for example from Intent extras or from a nested
     * readParcelable. newArray makes typed arrays for lists of beans.
     */
    public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
        @Override
        public ImageBean createFromParcel(Parcel source) {
            return new ImageBean(source);
        }

        @Override
        public ImageBean[] newArray(int size) {
            return new ImageBean[size];
        }
    };
}
