/*
 * Describes a file the server stores, such as an avatar, cover or image, by its url and optional
 * vendor, mime type, size and Dimension. A bean built from only a url carries no other metadata,
 * so its other strings are null, its size is 0 and its dimension is null. The outer class and the
 * nested Dimension are both Parcelable and Serializable. The whole value, dimension included, can
 * therefore pass between components or go through Java serialization.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/** A stored file as the server describes it (avatar, cover, image): its url plus vendor, mime, size and dimension. */
public class Avatar implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    private String url;
    private String vendor;
    private String mime;
    /**
     * Size as reported by the server; 0 when unknown, as after the url-only constructor.
     */
    private long size;
    private Dimension dimension;

    public Avatar() {
    }

    /** Wraps a url (or a local path / storage node) that has no other metadata yet. */
    public Avatar(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Shows url, vendor and mime only; size and dimension are left out of the text.
        return "Avatar{url='" + url + "', vendor='" + vendor + "', mime='" + mime + "'}";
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

    public String getMime() {
        return mime;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public Dimension getDimension() {
        return dimension;
    }

    public void setDimension(Dimension dimension) {
        this.dimension = dimension;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the read order in the Parcel constructor below; the two must change
        // together.
        dest.writeString(this.url);
        dest.writeString(this.vendor);
        dest.writeString(this.mime);
        dest.writeLong(this.size);
        // A null dimension is written as a null parcelable and read back as null, so url-only
        // avatars round-trip intact.
        dest.writeParcelable(this.dimension, flags);
    }

    protected Avatar(Parcel in) {
        this.url = in.readString();
        this.vendor = in.readString();
        this.mime = in.readString();
        this.size = in.readLong();
        // Dimension's class loader lets the nested value be rebuilt from the parcel.
        this.dimension = in.readParcelable(Dimension.class.getClassLoader());
    }

    public static final Parcelable.Creator<Avatar> CREATOR = new Parcelable.Creator<Avatar>() {
        @Override
        public Avatar createFromParcel(Parcel source) {
            return new Avatar(source);
        }

        @Override
        public Avatar[] newArray(int size) {
            return new Avatar[size];
        }
    };

    /**
     * Width and height of the stored file; the no-arg form leaves both at 0, and the bean passes
     * between components with the same field order rule as its outer class.
     */
    public static class Dimension implements Parcelable, Serializable {
        private static final long serialVersionUID = 1L;

        private int width;
        private int height;

        public Dimension() {
        }

        public Dimension(int width, int height) {
            this.width = width;
            this.height = height;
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Width then height; the Parcel constructor reads them in this same order.
            dest.writeInt(this.width);
            dest.writeInt(this.height);
        }

        protected Dimension(Parcel in) {
            this.width = in.readInt();
            this.height = in.readInt();
        }

        public static final Parcelable.Creator<Dimension> CREATOR = new Parcelable.Creator<Dimension>() {
            @Override
            public Dimension createFromParcel(Parcel source) {
                return new Dimension(source);
            }

            @Override
            public Dimension[] newArray(int size) {
                return new Dimension[size];
            }
        };
    }
}
