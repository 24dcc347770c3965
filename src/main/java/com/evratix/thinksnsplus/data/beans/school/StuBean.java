/*
 * Holds a student record: ids for the student, user, year, class and department, the true_name
 * field, timestamps, the year and the linked user. It can be passed as a Parcel or through Java
 * serialization. writeToParcel writes the ten fields declared here, and the protected Parcel
 * constructor reads exactly those ten in the same order. CREATOR is the factory Android uses on
 * the receiving side.
 */
package com.evratix.thinksnsplus.data.beans.school;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.io.Serializable;

public class StuBean extends BaseListBean implements Serializable, Parcelable{

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: id, user_id, true_name, year_id, class_id, department_id, created_at,
        // updated_at, year, user. The constructor must read the same types in the same order,
        // because a Parcel holds no field names and one mismatch shifts every later value.
        dest.writeInt(this.id);
        dest.writeInt(this.user_id);
        dest.writeString(this.true_name);
        dest.writeInt(this.year_id);
        dest.writeString(this.class_id);
        dest.writeInt(this.department_id);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeInt(this.year);
        // A null user is written as a null marker, and readParcelable returns null for it.
        dest.writeParcelable(this.user, flags);
    }

    protected StuBean(Parcel in) {
        this.id = in.readInt();
        this.user_id = in.readInt();
        this.true_name = in.readString();
        this.year_id = in.readInt();
        this.class_id = in.readString();
        this.department_id = in.readInt();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.year = in.readInt();
        // UserInfoBean's class loader resolves the class name that writeParcelable stored for
        // user.
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<StuBean> CREATOR = new Parcelable.Creator<StuBean>() {
        @Override
        public StuBean createFromParcel(Parcel source) {
            return new StuBean(source);
        }

        @Override
        public StuBean[] newArray(int size) {
            return new StuBean[size];
        }
    };

    private int id;
    private int user_id;
    private String true_name;
    private int year_id;
    /**
     * class_id is a String while the other ids are ints, so it uses writeString and readString and
     * may be null.
     */
    private String class_id;
    private int department_id;
    private String created_at;
    private String updated_at;
    private int year;
    private UserInfoBean user;

    public StuBean() {
    }

    public String getClass_id() {
        return class_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getDepartment_id() {
        return department_id;
    }

    public int getId() {
        return id;
    }

    public String getTrue_name() {
        return true_name;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getYear() {
        return year;
    }

    public int getYear_id() {
        return year_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDepartment_id(int department_id) {
        this.department_id = department_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setYear_id(int year_id) {
        this.year_id = year_id;
    }
}
