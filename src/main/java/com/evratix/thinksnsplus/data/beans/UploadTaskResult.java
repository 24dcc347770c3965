/*
 * Bundles an uploaded file's id, storage node, url, uri, pixel width and height and MIME type into
 * one value. The value is passed between components as a Parcel or by Java serialization. The
 * single-argument constructor fills in only the node.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/** Result of a file upload: the storage node (to send back), the file url/uri and an id. */
public class UploadTaskResult implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String node;
    private String url;
    private String uri;
    /**
     * Plain ints, so a result without known dimensions reports 0 by 0 rather than null.
     */
    private int width;
    private int height;
    private String mime;

    public UploadTaskResult() {
    }

    /**
     * Every field except node stays null, or 0 for the two sizes.
     */
    public UploadTaskResult(String node) {
        this.node = node;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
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

    public String getMime() {
        return mime;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the contract with the Parcel constructor: four strings, then two
        // ints, then one string, with null strings kept as null.
        dest.writeString(this.id);
        dest.writeString(this.node);
        dest.writeString(this.url);
        dest.writeString(this.uri);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.mime);
    }

    /**
     * Reads in writeToParcel's order; the two readInt calls must stay between uri and mime, or
     * width and height would be read from the bytes of string data.
     */
    protected UploadTaskResult(Parcel in) {
        this.id = in.readString();
        this.node = in.readString();
        this.url = in.readString();
        this.uri = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.mime = in.readString();
    }

    public static final Parcelable.Creator<UploadTaskResult> CREATOR = new Parcelable.Creator<UploadTaskResult>() {
        @Override
        public UploadTaskResult createFromParcel(Parcel source) {
            return new UploadTaskResult(source);
        }

        @Override
        public UploadTaskResult[] newArray(int size) {
            return new UploadTaskResult[size];
        }
    };
}
