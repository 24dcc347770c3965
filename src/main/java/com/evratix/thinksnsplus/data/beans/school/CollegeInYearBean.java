/*
 * Pairs a department with a year: it keeps the department id, year, year id and a count, plus the
 * full nested CollegeBean for that department. It supports Parcel and Java serialization.
 * writeToParcel writes the parent's data and then these fields, and the protected constructor
 * reads them in the same order, with CREATOR as Android's factory.
 */
package com.evratix.thinksnsplus.data.beans.school;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

public class CollegeInYearBean extends BaseListBean implements Serializable, Parcelable{

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.count);
        dest.writeInt(this.department_id);
        dest.writeInt(this.year);
        dest.writeInt(this.year_id);
        // writeParcelable also records the nested object's class name. A null department is
        // written as a null marker and reads back as null.
        dest.writeParcelable(this.department, flags);
    }

    protected CollegeInYearBean(Parcel in) {
        super(in);
        this.count = in.readString();
        this.department_id = in.readInt();
        this.year = in.readInt();
        this.year_id = in.readInt();
        // The CollegeBean class loader resolves the class name stored by writeParcelable. Without
        // a usable loader, this nested read throws.
        this.department = in.readParcelable(CollegeBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CollegeInYearBean> CREATOR = new Parcelable.Creator<CollegeInYearBean>() {
        @Override
        public CollegeInYearBean createFromParcel(Parcel source) {
            return new CollegeInYearBean(source);
        }

        @Override
        public CollegeInYearBean[] newArray(int size) {
            return new CollegeInYearBean[size];
        }
    };

    /**
     * count is a String here, unlike the int count in CollegeBean, so it goes through writeString
     * and readString.
     */
    private String count;
    private int department_id;
    private int year;
    private int  year_id;
    private CollegeBean department;

    public CollegeInYearBean() {
    }

    public String getCount() {
        return count;
    }

    public CollegeBean getDepartment() {
        return department;
    }

    public int getDepartment_id() {
        return department_id;
    }

    public int getYear() {
        return year;
    }

    public int getYear_id() {
        return year_id;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDepartment(CollegeBean department) {
        this.department = department;
    }

    public void setDepartment_id(int department_id) {
        this.department_id = department_id;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setYear_id(int year_id) {
        this.year_id = year_id;
    }
}
