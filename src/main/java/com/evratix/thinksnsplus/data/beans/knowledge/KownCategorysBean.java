/*
 * Holds one knowledge category (id, name, sort order and timestamps) plus an isChoosed flag, which
 * is false by default. It moves as a Parcelable or by Java serialization. writeToParcel and the
 * Parcel constructor handle id, name, sort, isChoosed, created_at and updated_at in that same
 * order. KownCategorysBeanDao stores the same class, keeping every field except isChoosed.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/** A knowledge category. */
public class KownCategorysBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String name;
    /**
     * A plain int that the DAO stores in a NOT NULL column; reads 0 when unset.
     */
    private int sort;
    /**
     * Starts as false on a new bean; the Parcel constructor replaces it with the value read, so a
     * null set through setIsChoosed(null) comes back as null.
     */
    private Boolean isChoosed = false;
    private String created_at;
    private String updated_at;

    public KownCategorysBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public Boolean getIsChoosed() {
        return isChoosed;
    }

    public void setIsChoosed(Boolean isChoosed) {
        this.isChoosed = isChoosed;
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
        dest.writeString(this.name);
        dest.writeInt(this.sort);
        // writeValue keeps the Boolean boxed, so null and false stay distinct across the parcel.
        dest.writeValue(this.isChoosed);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
    }

    protected KownCategorysBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.sort = in.readInt();
        // The cast to Boolean lines up with the writeValue above only while the read order matches
        // the write order.
        this.isChoosed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.created_at = in.readString();
        this.updated_at = in.readString();
    }

    public static final Parcelable.Creator<KownCategorysBean> CREATOR = new Parcelable.Creator<KownCategorysBean>() {
        @Override
        public KownCategorysBean createFromParcel(Parcel source) {
            // CREATOR hands the parcel to the protected constructor to rebuild the category.
            return new KownCategorysBean(source);
        }

        @Override
        public KownCategorysBean[] newArray(int size) {
            return new KownCategorysBean[size];
        }
    };
}
