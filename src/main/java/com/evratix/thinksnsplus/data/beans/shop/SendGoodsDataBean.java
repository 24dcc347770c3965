/*
 * Holds the goods form while it is created or edited, and it is sent as the request body. Every
 * scalar is boxed, so an untouched field stays null instead of becoming 0 or false. The local
 * lists (photos, content_images) sit beside netPhotos and netContentImages, which mirror what the
 * server already has. Parcelable lets the whole form move between screens; writeToParcel and the
 * Parcel constructor must keep the same field order and the same call types (writeValue with
 * readValue, writeTypedList with createTypedArrayList, writeStringList with
 * createStringArrayList). Three small nested classes cover photo entries and a two-slot set of
 * third-party store links.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import java.io.Serializable;
import java.util.List;

/** Body of creating or editing goods (null fields are not sent). netPhotos / netContentImages are what the goods already has on the server while editing; they are cleared before sending. */
public class SendGoodsDataBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Unlike the other fields this one is camelCase; it stays null until an id is set.
     */
    private Long goodsId;
    private Integer category_id;
    private String title;
    /**
     * The photo entries to send, in list order. content_images is a plain list of strings.
     */
    private List<SendMediaBean> photos;
    private List<String> content_images;
    /**
     * Server-side copies of existing media and content images, held only for the editing screen.
     */
    private List<GoodsBean.MediaBean> netPhotos;
    private List<DynamicDetailBean.ImagesBean> netContentImages;
    /**
     * price, score and market_price are Integers with no unit converted in this class; null means
     * the field was not set.
     */
    private Integer price;
    private Integer score;
    private Integer market_price;
    private String top_text;
    private String bottom_text;
    private List<String> options;
    private List<String> remote_areas;
    private String buying_read;
    /**
     * The four limit fields are boxed, so a limit that was never set stays null rather than
     * turning into 0.
     */
    private Integer buy_limit_qty;
    private Integer buy_limit_days;
    private Integer order_max_qty;
    private Integer order_min_qty;
    private String location;
    private String address;
    /**
     * Both third-party store links travel inside one container object, either or both of which may
     * be null.
     */
    private ThirdGoodsAddressContainerBean third_parties;
    private Boolean deleted;
    /**
     * The topped flags are Boolean, not boolean, so "never set" (null) is kept apart from false.
     */
    private Boolean topped;
    private Boolean category_topped;

    public SendGoodsDataBean() {
    }

    /**
     * Null is read as false here; calling topped's booleanValue directly would throw on null.
     */
    public boolean isTopped() {
        return topped != null && topped;
    }

    /**
     * The setter takes a primitive, so once it is called the field is never null again and cannot
     * go back to "unset" through this method.
     */
    public void setTopped(boolean topped) {
        this.topped = topped;
    }

    public boolean isCategory_topped() {
        return category_topped != null && category_topped;
    }

    public void setCategory_topped(boolean category_topped) {
        this.category_topped = category_topped;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public Integer getCategory_id() {
        return category_id;
    }

    public void setCategory_id(Integer category_id) {
        this.category_id = category_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SendMediaBean> getPhotos() {
        return photos;
    }

    public void setPhotos(List<SendMediaBean> photos) {
        this.photos = photos;
    }

    public List<String> getContent_images() {
        return content_images;
    }

    public void setContent_images(List<String> content_images) {
        this.content_images = content_images;
    }

    public List<GoodsBean.MediaBean> getNetPhotos() {
        return netPhotos;
    }

    public void setNetPhotos(List<GoodsBean.MediaBean> netPhotos) {
        this.netPhotos = netPhotos;
    }

    public List<DynamicDetailBean.ImagesBean> getNetContentImages() {
        return netContentImages;
    }

    public void setNetContentImages(List<DynamicDetailBean.ImagesBean> netContentImages) {
        this.netContentImages = netContentImages;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Integer getMarket_price() {
        return market_price;
    }

    public void setMarket_price(Integer market_price) {
        this.market_price = market_price;
    }

    public String getTop_text() {
        return top_text;
    }

    public void setTop_text(String top_text) {
        this.top_text = top_text;
    }

    public String getBottom_text() {
        return bottom_text;
    }

    public void setBottom_text(String bottom_text) {
        this.bottom_text = bottom_text;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public List<String> getRemote_areas() {
        return remote_areas;
    }

    public void setRemote_areas(List<String> remote_areas) {
        this.remote_areas = remote_areas;
    }

    public String getBuying_read() {
        return buying_read;
    }

    public void setBuying_read(String buying_read) {
        this.buying_read = buying_read;
    }

    public Integer getBuy_limit_qty() {
        return buy_limit_qty;
    }

    public void setBuy_limit_qty(Integer buy_limit_qty) {
        this.buy_limit_qty = buy_limit_qty;
    }

    public Integer getBuy_limit_days() {
        return buy_limit_days;
    }

    public void setBuy_limit_days(Integer buy_limit_days) {
        this.buy_limit_days = buy_limit_days;
    }

    public Integer getOrder_max_qty() {
        return order_max_qty;
    }

    public void setOrder_max_qty(Integer order_max_qty) {
        this.order_max_qty = order_max_qty;
    }

    public Integer getOrder_min_qty() {
        return order_min_qty;
    }

    public void setOrder_min_qty(Integer order_min_qty) {
        this.order_min_qty = order_min_qty;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public ThirdGoodsAddressContainerBean getThird_parties() {
        return third_parties;
    }

    public void setThird_parties(ThirdGoodsAddressContainerBean third_parties) {
        this.third_parties = third_parties;
    }

    /**
     * Unlike isTopped, this returns the raw Boolean, so callers must handle null before unboxing.
     */
    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.goodsId);
        dest.writeValue(this.category_id);
        dest.writeString(this.title);
        // writeTypedList writes the size and then each element, and it writes -1 for a null list;
        // createTypedArrayList turns -1 back into null, so a null list does not come back as an
        // empty one.
        dest.writeTypedList(this.photos);
        // writeStringList pairs with createStringArrayList and keeps a null list null.
        dest.writeStringList(this.content_images);
        dest.writeTypedList(this.netPhotos);
        dest.writeTypedList(this.netContentImages);
        dest.writeValue(this.price);
        dest.writeValue(this.score);
        dest.writeValue(this.market_price);
        dest.writeString(this.top_text);
        dest.writeString(this.bottom_text);
        dest.writeStringList(this.options);
        dest.writeStringList(this.remote_areas);
        dest.writeString(this.buying_read);
        dest.writeValue(this.buy_limit_qty);
        dest.writeValue(this.buy_limit_days);
        dest.writeValue(this.order_max_qty);
        dest.writeValue(this.order_min_qty);
        dest.writeString(this.location);
        dest.writeString(this.address);
        // A null container is written as a null marker and read back as null.
        dest.writeParcelable(this.third_parties, flags);
        // The three Booleans go through writeValue, so each of null, true and false round-trips.
        dest.writeValue(this.deleted);
        dest.writeValue(this.topped);
        dest.writeValue(this.category_topped);
    }

    protected SendGoodsDataBean(Parcel in) {
        this.goodsId = (Long) in.readValue(Long.class.getClassLoader());
        this.category_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.title = in.readString();
        // Each list is rebuilt with its element type's CREATOR, so this line must stay paired with
        // the writeTypedList call of the same list.
        this.photos = in.createTypedArrayList(SendMediaBean.CREATOR);
        this.content_images = in.createStringArrayList();
        this.netPhotos = in.createTypedArrayList(GoodsBean.MediaBean.CREATOR);
        this.netContentImages = in.createTypedArrayList(DynamicDetailBean.ImagesBean.CREATOR);
        this.price = (Integer) in.readValue(Integer.class.getClassLoader());
        this.score = (Integer) in.readValue(Integer.class.getClassLoader());
        this.market_price = (Integer) in.readValue(Integer.class.getClassLoader());
        this.top_text = in.readString();
        this.bottom_text = in.readString();
        this.options = in.createStringArrayList();
        this.remote_areas = in.createStringArrayList();
        this.buying_read = in.readString();
        this.buy_limit_qty = (Integer) in.readValue(Integer.class.getClassLoader());
        this.buy_limit_days = (Integer) in.readValue(Integer.class.getClassLoader());
        this.order_max_qty = (Integer) in.readValue(Integer.class.getClassLoader());
        this.order_min_qty = (Integer) in.readValue(Integer.class.getClassLoader());
        this.location = in.readString();
        this.address = in.readString();
        this.third_parties = in.readParcelable(ThirdGoodsAddressContainerBean.class.getClassLoader());
        // readValue returns Boolean or null, and the cast never unboxes.
        this.deleted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.topped = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.category_topped = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android finds this static field by its exact name CREATOR when it rebuilds the form from a
     * Parcel.
     */
    public static final Parcelable.Creator<SendGoodsDataBean> CREATOR = new Parcelable.Creator<SendGoodsDataBean>() {
        @Override
        public SendGoodsDataBean createFromParcel(Parcel source) {
            return new SendGoodsDataBean(source);
        }

        @Override
        public SendGoodsDataBean[] newArray(int size) {
            return new SendGoodsDataBean[size];
        }
    };

    /** A photo of the goods as sent: the image node, plus the video node for a video. */
    public static class SendMediaBean implements Parcelable, Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * image is always set for an entry; video is set only when the entry is a video.
         */
        private String image;
        private String video;

        public SendMediaBean() {
        }

        /**
         * Builds a plain image entry; video stays null.
         */
        public SendMediaBean(String image) {
            this.image = image;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Both fields are written and read as nullable Strings in the order image, video.
            dest.writeString(this.image);
            dest.writeString(this.video);
        }

        protected SendMediaBean(Parcel in) {
            this.image = in.readString();
            this.video = in.readString();
        }

        public static final Parcelable.Creator<SendMediaBean> CREATOR = new Parcelable.Creator<SendMediaBean>() {
            @Override
            public SendMediaBean createFromParcel(Parcel source) {
                return new SendMediaBean(source);
            }

            @Override
            public SendMediaBean[] newArray(int size) {
                return new SendMediaBean[size];
            }
        };
    }

    /**
     * Groups two third-party store entries, each a ThirdGoodsAddressBean, and either slot may be
     * null.
     */
    public static class ThirdGoodsAddressContainerBean implements Parcelable, Serializable {
        private static final long serialVersionUID = 1L;

        private ThirdGoodsAddressBean tmall;
        private ThirdGoodsAddressBean taobao;

        public ThirdGoodsAddressContainerBean() {
        }

        public ThirdGoodsAddressBean getTmall() {
            return tmall;
        }

        public void setTmall(ThirdGoodsAddressBean tmall) {
            this.tmall = tmall;
        }

        public ThirdGoodsAddressBean getTaobao() {
            return taobao;
        }

        public void setTaobao(ThirdGoodsAddressBean taobao) {
            this.taobao = taobao;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each slot goes through writeParcelable, which tolerates null. The constructor reads
            // the two slots back in this same order.
            dest.writeParcelable(this.tmall, flags);
            dest.writeParcelable(this.taobao, flags);
        }

        protected ThirdGoodsAddressContainerBean(Parcel in) {
            this.tmall = in.readParcelable(ThirdGoodsAddressBean.class.getClassLoader());
            this.taobao = in.readParcelable(ThirdGoodsAddressBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<ThirdGoodsAddressContainerBean> CREATOR = new Parcelable.Creator<ThirdGoodsAddressContainerBean>() {
            @Override
            public ThirdGoodsAddressContainerBean createFromParcel(Parcel source) {
                return new ThirdGoodsAddressContainerBean(source);
            }

            @Override
            public ThirdGoodsAddressContainerBean[] newArray(int size) {
                return new ThirdGoodsAddressContainerBean[size];
            }
        };
    }

    /**
     * One third-party link as a pair of strings: an id and a URL.
     */
    public static class ThirdGoodsAddressBean implements Parcelable, Serializable {
        private static final long serialVersionUID = 1L;

        private String id;
        private String url;

        public ThirdGoodsAddressBean() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is id then url, and the constructor below reads them back in that same
            // order.
            dest.writeString(this.id);
            dest.writeString(this.url);
        }

        protected ThirdGoodsAddressBean(Parcel in) {
            this.id = in.readString();
            this.url = in.readString();
        }

        public static final Parcelable.Creator<ThirdGoodsAddressBean> CREATOR = new Parcelable.Creator<ThirdGoodsAddressBean>() {
            @Override
            public ThirdGoodsAddressBean createFromParcel(Parcel source) {
                return new ThirdGoodsAddressBean(source);
            }

            @Override
            public ThirdGoodsAddressBean[] newArray(int size) {
                return new ThirdGoodsAddressBean[size];
            }
        };
    }
}
