/*
 * Carries one goods order between the server and the screens. Its fields take their JSON key
 * names, and the shown annotation is Gson's, so Gson can fill it by name; Android can also pass it
 * between components as a Parcelable or through Java serialization. The order nests its goods,
 * delivery address, buyer and payment payload. writeToParcel hands these to writeParcelable, so
 * each of them must itself be Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in exactly the same order with matching calls, because a Parcel has no field names and
 * one skipped or swapped field shifts every later read.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** A goods order. Amounts in fen, score in points. */
public class GoodsOrderBean implements Parcelable, Serializable {
    /**
     * A fixed value keeps instances that were written by Java serialization readable after the
     * class changes; a different value makes those stored bytes fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The boxed Long ids can be null when the JSON omits them, and writeValue/readValue carry that
     * null through a Parcel. The primitive longs below instead fall back to 0.
     */
    private Long id;
    private Long user_id;
    /**
     * A primitive, unlike the other ids, so a missing value reads as 0 rather than null.
     */
    private long shopkeeper_id;
    private Long commodity_id;
    /**
     * The full goods object that commodity_id points to; it may be null if the response leaves it
     * out.
     */
    private GoodsBean commodity;
    private String commodity_option;
    private int quantity;
    /**
     * In fen, as the class comment says: for example, 1999 is 19.99 yuan.
     */
    private long total_amount;
    private long total_score;
    private long expresses_count;
    private long comment_id;
    private String user_remark;
    /**
     * Kept as a raw int; the values are not decoded in this class, and a missing status reads as
     * 0.
     */
    private int status;
    private String pay_method;
    private String created_at;
    private String updated_at;
    private GoodsAddressBean address;
    private UserInfoBean user;
    private PayDataBean pay_data;

    /**
     * The no-argument constructor leaves every field at its Java default, so a field that is
     * absent from the input stays null or 0.
     */
    public GoodsOrderBean() {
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

    public long getShopkeeper_id() {
        return shopkeeper_id;
    }

    public void setShopkeeper_id(long shopkeeper_id) {
        this.shopkeeper_id = shopkeeper_id;
    }

    public Long getCommodity_id() {
        return commodity_id;
    }

    public void setCommodity_id(Long commodity_id) {
        this.commodity_id = commodity_id;
    }

    public GoodsBean getCommodity() {
        return commodity;
    }

    public void setCommodity(GoodsBean commodity) {
        this.commodity = commodity;
    }

    public String getCommodity_option() {
        return commodity_option;
    }

    public void setCommodity_option(String commodity_option) {
        this.commodity_option = commodity_option;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public long getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(long total_amount) {
        this.total_amount = total_amount;
    }

    public long getTotal_score() {
        return total_score;
    }

    public void setTotal_score(long total_score) {
        this.total_score = total_score;
    }

    public long getExpresses_count() {
        return expresses_count;
    }

    public void setExpresses_count(long expresses_count) {
        this.expresses_count = expresses_count;
    }

    public long getComment_id() {
        return comment_id;
    }

    public void setComment_id(long comment_id) {
        this.comment_id = comment_id;
    }

    public String getUser_remark() {
        return user_remark;
    }

    public void setUser_remark(String user_remark) {
        this.user_remark = user_remark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPay_method() {
        return pay_method;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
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

    public GoodsAddressBean getAddress() {
        return address;
    }

    public void setAddress(GoodsAddressBean address) {
        this.address = address;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public PayDataBean getPay_data() {
        return pay_data;
    }

    public void setPay_data(PayDataBean pay_data) {
        this.pay_data = pay_data;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value, so a null Long comes back as null.
        // writeLong could not carry a null and would throw on unboxing.
        dest.writeValue(this.id);
        dest.writeValue(this.user_id);
        dest.writeLong(this.shopkeeper_id);
        dest.writeValue(this.commodity_id);
        // writeParcelable records the class name and then the object, and it writes a null marker
        // for a null reference, so an order without goods still round-trips.
        dest.writeParcelable(this.commodity, flags);
        dest.writeString(this.commodity_option);
        // quantity and status are ints, so they must be read back with readInt, not readLong, or
        // the following reads drift.
        dest.writeInt(this.quantity);
        dest.writeLong(this.total_amount);
        dest.writeLong(this.total_score);
        dest.writeLong(this.expresses_count);
        dest.writeLong(this.comment_id);
        dest.writeString(this.user_remark);
        dest.writeInt(this.status);
        dest.writeString(this.pay_method);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeParcelable(this.address, flags);
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.pay_data, flags);
    }

    /**
     * Only CREATOR calls this constructor. It must read in the same sequence that writeToParcel
     * wrote.
     */
    protected GoodsOrderBean(Parcel in) {
        // readValue returns the boxed Long or null, so the cast is needed but never unboxes.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.user_id = (Long) in.readValue(Long.class.getClassLoader());
        this.shopkeeper_id = in.readLong();
        this.commodity_id = (Long) in.readValue(Long.class.getClassLoader());
        // The class loader lets readParcelable find the concrete class that writeParcelable named.
        this.commodity = in.readParcelable(GoodsBean.class.getClassLoader());
        this.commodity_option = in.readString();
        this.quantity = in.readInt();
        this.total_amount = in.readLong();
        this.total_score = in.readLong();
        this.expresses_count = in.readLong();
        this.comment_id = in.readLong();
        this.user_remark = in.readString();
        this.status = in.readInt();
        this.pay_method = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.address = in.readParcelable(GoodsAddressBean.class.getClassLoader());
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.pay_data = in.readParcelable(PayDataBean.class.getClassLoader());
    }

    /**
     * Android finds this public static field by its exact name CREATOR when it rebuilds an order
     * from a Parcel or needs an array of orders.
     */
    public static final Parcelable.Creator<GoodsOrderBean> CREATOR = new Parcelable.Creator<GoodsOrderBean>() {
        @Override
        public GoodsOrderBean createFromParcel(Parcel source) {
            return new GoodsOrderBean(source);
        }

        @Override
        public GoodsOrderBean[] newArray(int size) {
            return new GoodsOrderBean[size];
        }
    };

    /** What the pay SDK needs: the WeChat fields, or the Alipay sign (order string). */
    public static class PayDataBean implements Parcelable, Serializable {
        /**
         * The nested class keeps its own serialization id, separate from the outer one.
         */
        private static final long serialVersionUID = 1L;

        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * "package" is a Java keyword and cannot be a field name. The annotation maps the JSON key
         * "package" onto this field, also accepts "packagestr" when reading, and writes it back as
         * "package".
         */
        @SerializedName(value="package",alternate={"packagestr"})
        private String packagestr;
        private String noncestr;
        /**
         * The timestamp stays a String exactly as received, so it goes to the pay SDK without any
         * number conversion.
         */
        private String timestamp;
        /**
         * This field holds the payment sign; for the order-string case it is the only field
         * filled, and the others stay null.
         */
        private String sign;

        public PayDataBean() {
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getPackagestr() {
            return packagestr;
        }

        public void setPackagestr(String packagestr) {
            this.packagestr = packagestr;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.appid);
            dest.writeString(this.partnerid);
            dest.writeString(this.prepayid);
            dest.writeString(this.packagestr);
            dest.writeString(this.noncestr);
            dest.writeString(this.timestamp);
            dest.writeString(this.sign);
        }

        /**
         * Mirrors writeToParcel field by field. Adding a field means adding it at the same
         * position in both places.
         */
        protected PayDataBean(Parcel in) {
            this.appid = in.readString();
            this.partnerid = in.readString();
            this.prepayid = in.readString();
            this.packagestr = in.readString();
            this.noncestr = in.readString();
            this.timestamp = in.readString();
            this.sign = in.readString();
        }

        public static final Parcelable.Creator<PayDataBean> CREATOR = new Parcelable.Creator<PayDataBean>() {
            @Override
            public PayDataBean createFromParcel(Parcel source) {
                return new PayDataBean(source);
            }

            @Override
            public PayDataBean[] newArray(int size) {
                return new PayDataBean[size];
            }
        };
    }
}
