/*
 * Holds one shipment of an order: the company (as both a company_id and a nested ExpressCompany),
 * the tracking number and a list of ExpressDetailBean steps. The nested company is parceled
 * through writeParcelable and the step list through writeTypedList, so both child types must stay
 * Parcelable. The write and read sequences must list all eight fields in the same order.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.List;

/** The express (parcel) of an order: company, number and tracking steps. */
public class ExpressInfoBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private Long order_id;
    /**
     * company_id and company are set independently, and nothing here keeps them in step.
     */
    private Long company_id;
    private ExpressCompany company;
    private String number;
    private List<ExpressDetailBean> infos;
    private String created_at;
    private String updated_at;

    public ExpressInfoBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOrder_id() {
        return order_id;
    }

    public void setOrder_id(Long order_id) {
        this.order_id = order_id;
    }

    public Long getCompany_id() {
        return company_id;
    }

    public void setCompany_id(Long company_id) {
        this.company_id = company_id;
    }

    public ExpressCompany getCompany() {
        return company;
    }

    public void setCompany(ExpressCompany company) {
        this.company = company;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public List<ExpressDetailBean> getInfos() {
        return infos;
    }

    public void setInfos(List<ExpressDetailBean> infos) {
        this.infos = infos;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.order_id);
        dest.writeValue(this.company_id);
        // writeParcelable stores the class name before the fields, which is why the reader
        // supplies ExpressCompany's class loader. A null company is written as a null marker and
        // reads back as null.
        dest.writeParcelable(this.company, flags);
        dest.writeString(this.number);
        // writeTypedList writes a length and then each element, without a class name. A null list
        // writes -1, and createTypedArrayList later returns null for it; an empty list comes back
        // as an empty ArrayList.
        dest.writeTypedList(this.infos);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
    }

    protected ExpressInfoBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.order_id = (Long) in.readValue(Long.class.getClassLoader());
        this.company_id = (Long) in.readValue(Long.class.getClassLoader());
        this.company = in.readParcelable(ExpressCompany.class.getClassLoader());
        this.number = in.readString();
        // Must use ExpressDetailBean.CREATOR, because typed lists carry no class name from which
        // to look one up.
        this.infos = in.createTypedArrayList(ExpressDetailBean.CREATOR);
        this.created_at = in.readString();
        this.updated_at = in.readString();
    }

    public static final Parcelable.Creator<ExpressInfoBean> CREATOR = new Parcelable.Creator<ExpressInfoBean>() {
        @Override
        public ExpressInfoBean createFromParcel(Parcel source) {
            return new ExpressInfoBean(source);
        }

        @Override
        public ExpressInfoBean[] newArray(int size) {
            return new ExpressInfoBean[size];
        }
    };
}
