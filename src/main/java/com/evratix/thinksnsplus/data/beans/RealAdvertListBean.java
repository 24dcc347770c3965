/*
 * Models one advert in an advert space: id, title, type, space id, sort value and the created and
 * updated timestamps as text, plus the advert's content in AdvertFormat. AdvertFormat can carry an
 * ImageAdvert, an AnalogAdvert, both or neither. Each of the four classes is Parcelable and
 * Serializable and writes its fields in a fixed order that its Parcel constructor reads back in
 * the same order, with nested objects written through writeParcelable. Gson maps the JSON key data
 * onto advertFormat.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** One advert of a space: title, type and its format (image / analog). */
public class RealAdvertListBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A boxed Long so an advert without an id stays null; the parcel code uses writeValue and
     * readValue to carry that null.
     */
    private Long id;
    private String title;
    private String type;
    private long space_id;
    /**
     * sort is only stored; this class does no ordering with it.
     */
    private int sort;
    /**
     * created_at and updated_at are kept as the raw strings received, with no date parsing here.
     */
    private String created_at;
    private String updated_at;
    /**
     * Gson reads and writes this field under the JSON key data, not advertFormat, so the Java
     * field can be renamed without changing the JSON as long as the annotation stays; Java
     * serialization and parcelling ignore the annotation.
     */
    @SerializedName("data")
    private AdvertFormat advertFormat;

    public RealAdvertListBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getSpace_id() {
        return space_id;
    }

    public void setSpace_id(long space_id) {
        this.space_id = space_id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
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

    public AdvertFormat getAdvertFormat() {
        return advertFormat;
    }

    public void setAdvertFormat(AdvertFormat advertFormat) {
        this.advertFormat = advertFormat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, title, type, space_id, sort, created_at, updated_at, advertFormat, and
        // the Parcel constructor reads the same sequence; a field added in one place but not the
        // other shifts every later read.
        dest.writeValue(this.id);
        dest.writeString(this.title);
        dest.writeString(this.type);
        dest.writeLong(this.space_id);
        dest.writeInt(this.sort);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeParcelable(this.advertFormat, flags);
    }

    protected RealAdvertListBean(Parcel in) {
        // readValue returns an Object; the cast holds because writeValue stored either a Long or a
        // null marker.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.type = in.readString();
        this.space_id = in.readLong();
        this.sort = in.readInt();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        // A null advertFormat was written as a null marker and comes back null.
        this.advertFormat = in.readParcelable(AdvertFormat.class.getClassLoader());
    }

    public static final Parcelable.Creator<RealAdvertListBean> CREATOR = new Parcelable.Creator<RealAdvertListBean>() {
        @Override
        public RealAdvertListBean createFromParcel(Parcel source) {
            return new RealAdvertListBean(source);
        }

        @Override
        public RealAdvertListBean[] newArray(int size) {
            return new RealAdvertListBean[size];
        }
    };

    /**
     * Holds the advert content in one or both forms; nothing here requires exactly one to be set,
     * so callers get null from the getter of any form that is absent.
     */
    public static class AdvertFormat implements Parcelable, Serializable {
        private static final long serialVersionUID = 1L;

        private ImageAdvert image;
        private AnalogAdvert analog;

        public AdvertFormat() {
        }

        public ImageAdvert getImage() {
            return image;
        }

        public void setImage(ImageAdvert image) {
            this.image = image;
        }

        public AnalogAdvert getAnalog() {
            return analog;
        }

        public void setAnalog(AnalogAdvert analog) {
            this.analog = analog;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // image goes before analog, matching the constructor; writeParcelable records each
            // class name, so swapping the order on one side only would fail with a
            // ClassCastException when the wrong type is assigned.
            dest.writeParcelable(this.image, flags);
            dest.writeParcelable(this.analog, flags);
        }

        protected AdvertFormat(Parcel in) {
            this.image = in.readParcelable(ImageAdvert.class.getClassLoader());
            this.analog = in.readParcelable(AnalogAdvert.class.getClassLoader());
        }

        /**
         * Serves the outer bean's readParcelable call in the same way that ImageAdvert.CREATOR and
         * AnalogAdvert.CREATOR serve this class's constructor.
         */
        public static final Parcelable.Creator<AdvertFormat> CREATOR = new Parcelable.Creator<AdvertFormat>() {
            @Override
            public AdvertFormat createFromParcel(Parcel source) {
                return new AdvertFormat(source);
            }

            @Override
            public AdvertFormat[] newArray(int size) {
                return new AdvertFormat[size];
            }
        };
    }

    /**
     * An image advert: image, link and base64Image strings and an integer duration; every string
     * may be null and duration is 0 when never set.
     */
    public static class ImageAdvert implements Parcelable, Serializable {
        private static final long serialVersionUID = 1L;

        private String image;
        private String link;
        private String base64Image;
        private int duration;

        public ImageAdvert() {
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getBase64Image() {
            return base64Image;
        }

        public void setBase64Image(String base64Image) {
            this.base64Image = base64Image;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.image);
            dest.writeString(this.link);
            // base64Image is written in full as a plain string like the other fields, so a long
            // value makes the whole parcel that much larger.
            dest.writeString(this.base64Image);
            // duration goes last as an int and is read back with readInt after the three strings.
            dest.writeInt(this.duration);
        }

        protected ImageAdvert(Parcel in) {
            this.image = in.readString();
            this.link = in.readString();
            this.base64Image = in.readString();
            this.duration = in.readInt();
        }

        public static final Parcelable.Creator<ImageAdvert> CREATOR = new Parcelable.Creator<ImageAdvert>() {
            @Override
            public ImageAdvert createFromParcel(Parcel source) {
                return new ImageAdvert(source);
            }

            @Override
            public ImageAdvert[] newArray(int size) {
                return new ImageAdvert[size];
            }
        };
    }

    /**
     * A text-and-picture advert: six strings for avatar, name, content, image, time and link, with
     * time kept as text, not a number.
     */
    public static class AnalogAdvert implements Parcelable, Serializable {
        private static final long serialVersionUID = 1L;

        private String avatar;
        private String name;
        private String content;
        private String image;
        private String time;
        private String link;

        public AnalogAdvert() {
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null and readString returns it, so any of the six may be unset;
            // the order avatar, name, content, image, time, link must match the constructor.
            dest.writeString(this.avatar);
            dest.writeString(this.name);
            dest.writeString(this.content);
            dest.writeString(this.image);
            dest.writeString(this.time);
            dest.writeString(this.link);
        }

        protected AnalogAdvert(Parcel in) {
            this.avatar = in.readString();
            this.name = in.readString();
            this.content = in.readString();
            this.image = in.readString();
            this.time = in.readString();
            this.link = in.readString();
        }

        /**
         * Android finds this field by the name CREATOR when it rebuilds an AnalogAdvert inside
         * AdvertFormat's constructor.
         */
        public static final Parcelable.Creator<AnalogAdvert> CREATOR = new Parcelable.Creator<AnalogAdvert>() {
            @Override
            public AnalogAdvert createFromParcel(Parcel source) {
                return new AnalogAdvert(source);
            }

            @Override
            public AnalogAdvert[] newArray(int size) {
                return new AnalogAdvert[size];
            }
        };
    }
}
