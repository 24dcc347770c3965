/*
 * Holds one shop item: title and texts, media lists, purchase limits, price, score and market
 * price, sales and stock, like and comment counters, flags, timestamps, the owning user and an
 * optional mall order id. Equality and hashing depend on id alone, so a bare GoodsBean(id) matches
 * a fully loaded item in lists and hash sets. The item can be serialized or parceled, including
 * its nested category, media, images and user. writeToParcel and the Parcel constructor walk all
 * 34 fields in one matching order. MediaBean, nested below, holds an image and a video for each
 * photos entry.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import java.io.Serializable;
import java.util.List;

/** A goods (commodity) of the shop. Prices in fen, score in points. */
public class GoodsBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private Long user_id;
    private String title;
    /**
     * Typed as String, while the nested category holds its own Long id. The two are set
     * separately, and nothing here compares them.
     */
    private String category_id;
    private GoodsCategoriesBean category;
    private List<MediaBean> photos;
    private List<DynamicDetailBean.ImagesBean> content_images;
    private String top_text;
    private String bottom_text;
    /**
     * options and remote_areas are parceled with writeStringList, so a null list comes back null
     * and an empty list comes back empty.
     */
    private List<String> options;
    private List<String> remote_areas;
    private String buying_read;
    /**
     * buy_limit_qty, buy_limit_days, order_max_qty and order_min_qty are plain ints with no checks
     * here. Code that reads them sees 0 for any limit that was never set.
     */
    private int buy_limit_qty;
    private int buy_limit_days;
    private int order_max_qty;
    private int order_min_qty;
    private String location;
    private String address;
    /**
     * price, score and market_price are longs with no conversion here; each passes through
     * writeLong and readLong unchanged.
     */
    private long price;
    private long score;
    private long market_price;
    private int sales;
    private int stock;
    /**
     * liked, topped, category_topped and can_comment each have both a get- and an is-prefixed
     * accessor that return the same field.
     */
    private boolean liked;
    private int likes_count;
    private int comments_count;
    private boolean topped;
    private boolean category_topped;
    private boolean can_comment;
    /**
     * deleted_at, created_at and updated_at are kept as raw strings, and nothing here parses them.
     */
    private String deleted_at;
    private String created_at;
    private String updated_at;
    /**
     * The owning user as a nested object, separate from the bare user_id above; the two are kept
     * independently.
     */
    private UserInfoBean user;
    private Long mall_order_id;

    public GoodsBean() {
    }

    /**
     * Builds an item with only an id, which is enough for equals and hashCode. For example,
     * list.indexOf(new GoodsBean(5L)) finds the loaded item whose id is 5.
     */
    public GoodsBean(Long id) {
        this.id = id;
    }

    /**
     * Compares by id only. Two instances with the same non-null id are equal whatever their other
     * fields hold, and an instance with a null id equals only itself.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GoodsBean)) {
            return false;
        }
        GoodsBean that = (GoodsBean) o;
        // Checking id for null first keeps two items without ids from being treated as one: new
        // GoodsBean(null).equals(new GoodsBean(null)) is false.
        return id != null && id.equals(that.id);
    }

    /**
     * Null ids hash to 0. Any two equal items share a non-null id and therefore a hash, which
     * keeps the equals and hashCode contract. Changing id while an item sits in a HashSet, or
     * serves as a HashMap key, moves it to another bucket, and it can no longer be found.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public GoodsCategoriesBean getCategory() {
        return category;
    }

    public void setCategory(GoodsCategoriesBean category) {
        this.category = category;
    }

    public List<MediaBean> getPhotos() {
        return photos;
    }

    public void setPhotos(List<MediaBean> photos) {
        this.photos = photos;
    }

    public List<DynamicDetailBean.ImagesBean> getContent_images() {
        return content_images;
    }

    public void setContent_images(List<DynamicDetailBean.ImagesBean> content_images) {
        this.content_images = content_images;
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

    public int getBuy_limit_qty() {
        return buy_limit_qty;
    }

    public void setBuy_limit_qty(int buy_limit_qty) {
        this.buy_limit_qty = buy_limit_qty;
    }

    public int getBuy_limit_days() {
        return buy_limit_days;
    }

    public void setBuy_limit_days(int buy_limit_days) {
        this.buy_limit_days = buy_limit_days;
    }

    public int getOrder_max_qty() {
        return order_max_qty;
    }

    public void setOrder_max_qty(int order_max_qty) {
        this.order_max_qty = order_max_qty;
    }

    public int getOrder_min_qty() {
        return order_min_qty;
    }

    public void setOrder_min_qty(int order_min_qty) {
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

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public long getMarket_price() {
        return market_price;
    }

    public void setMarket_price(long market_price) {
        this.market_price = market_price;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public boolean getLiked() {
        return liked;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public int getComments_count() {
        return comments_count;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }

    public boolean getTopped() {
        return topped;
    }

    public boolean isTopped() {
        return topped;
    }

    public void setTopped(boolean topped) {
        this.topped = topped;
    }

    public boolean getCategory_topped() {
        return category_topped;
    }

    public boolean isCategory_topped() {
        return category_topped;
    }

    public void setCategory_topped(boolean category_topped) {
        this.category_topped = category_topped;
    }

    public boolean getCan_comment() {
        return can_comment;
    }

    public boolean isCan_comment() {
        return can_comment;
    }

    public void setCan_comment(boolean can_comment) {
        this.can_comment = can_comment;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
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

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public Long getMall_order_id() {
        return mall_order_id;
    }

    public void setMall_order_id(Long mall_order_id) {
        this.mall_order_id = mall_order_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All 34 fields are written in declaration order. The Parcel constructor must read the
        // same types at the same positions, and a field added here must be added at the matching
        // spot there, or every later value is read from the wrong bytes.
        dest.writeValue(this.id);
        dest.writeValue(this.user_id);
        dest.writeString(this.title);
        dest.writeString(this.category_id);
        // writeParcelable stores the concrete class name and handles null, so category and user
        // may be absent. GoodsCategoriesBean and UserInfoBean must both stay Parcelable for these
        // calls to compile.
        dest.writeParcelable(this.category, flags);
        // Typed lists skip per-element class names, so the reader must name the element CREATOR:
        // MediaBean.CREATOR for photos and DynamicDetailBean.ImagesBean.CREATOR for
        // content_images.
        dest.writeTypedList(this.photos);
        dest.writeTypedList(this.content_images);
        dest.writeString(this.top_text);
        dest.writeString(this.bottom_text);
        dest.writeStringList(this.options);
        dest.writeStringList(this.remote_areas);
        dest.writeString(this.buying_read);
        dest.writeInt(this.buy_limit_qty);
        dest.writeInt(this.buy_limit_days);
        dest.writeInt(this.order_max_qty);
        dest.writeInt(this.order_min_qty);
        dest.writeString(this.location);
        dest.writeString(this.address);
        dest.writeLong(this.price);
        dest.writeLong(this.score);
        dest.writeLong(this.market_price);
        dest.writeInt(this.sales);
        dest.writeInt(this.stock);
        // Each boolean takes one byte, 1 for true and 0 for false; the reader turns any nonzero
        // byte back into true.
        dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.likes_count);
        dest.writeInt(this.comments_count);
        dest.writeByte(this.topped ? (byte) 1 : (byte) 0);
        dest.writeByte(this.category_topped ? (byte) 1 : (byte) 0);
        dest.writeByte(this.can_comment ? (byte) 1 : (byte) 0);
        dest.writeString(this.deleted_at);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeParcelable(this.user, flags);
        // mall_order_id is written last with writeValue, which keeps a null order id distinct from
        // 0.
        dest.writeValue(this.mall_order_id);
    }

    protected GoodsBean(Parcel in) {
        // Reads back in exactly the order writeToParcel wrote: boxed Longs through readValue,
        // nested objects through readParcelable with their own class loader, and lists through
        // their CREATOR or as string lists.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.user_id = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.category_id = in.readString();
        this.category = in.readParcelable(GoodsCategoriesBean.class.getClassLoader());
        this.photos = in.createTypedArrayList(MediaBean.CREATOR);
        this.content_images = in.createTypedArrayList(DynamicDetailBean.ImagesBean.CREATOR);
        this.top_text = in.readString();
        this.bottom_text = in.readString();
        this.options = in.createStringArrayList();
        this.remote_areas = in.createStringArrayList();
        this.buying_read = in.readString();
        this.buy_limit_qty = in.readInt();
        this.buy_limit_days = in.readInt();
        this.order_max_qty = in.readInt();
        this.order_min_qty = in.readInt();
        this.location = in.readString();
        this.address = in.readString();
        this.price = in.readLong();
        this.score = in.readLong();
        this.market_price = in.readLong();
        this.sales = in.readInt();
        this.stock = in.readInt();
        this.liked = in.readByte() != 0;
        this.likes_count = in.readInt();
        this.comments_count = in.readInt();
        this.topped = in.readByte() != 0;
        this.category_topped = in.readByte() != 0;
        this.can_comment = in.readByte() != 0;
        this.deleted_at = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.mall_order_id = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Android finds this public static CREATOR by name when unparceling a GoodsBean, for example
     * when one is read back from an Intent extra.
     */
    public static final Parcelable.Creator<GoodsBean> CREATOR = new Parcelable.Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel source) {
            return new GoodsBean(source);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };

    /** One entry of the goods' photos: an image, or a video with its cover image. */
    public static class MediaBean implements Parcelable, Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * image and video are each optional. writeParcelable writes a null marker for a missing
         * one, and readParcelable returns null, so either may come back null.
         */
        private DynamicDetailBean.ImagesBean image;
        private DynamicDetailBean.ImagesBean video;

        public MediaBean() {
        }

        public DynamicDetailBean.ImagesBean getImage() {
            return image;
        }

        public void setImage(DynamicDetailBean.ImagesBean image) {
            this.image = image;
        }

        public DynamicDetailBean.ImagesBean getVideo() {
            return video;
        }

        public void setVideo(DynamicDetailBean.ImagesBean video) {
            this.video = video;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // image is written before video, and the constructor reads them in the same order.
            // Swapping one side alone would put the video into image.
            dest.writeParcelable(this.image, flags);
            dest.writeParcelable(this.video, flags);
        }

        protected MediaBean(Parcel in) {
            this.image = in.readParcelable(DynamicDetailBean.ImagesBean.class.getClassLoader());
            this.video = in.readParcelable(DynamicDetailBean.ImagesBean.class.getClassLoader());
        }

        /**
         * GoodsBean passes this CREATOR to createTypedArrayList to rebuild its photos list.
         */
        public static final Parcelable.Creator<MediaBean> CREATOR = new Parcelable.Creator<MediaBean>() {
            @Override
            public MediaBean createFromParcel(Parcel source) {
                return new MediaBean(source);
            }

            @Override
            public MediaBean[] newArray(int size) {
                return new MediaBean[size];
            }
        };
    }
}
