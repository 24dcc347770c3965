/*
 * Carries one school verification entry with school id and name, a short introduction, real name,
 * enrollment year, department, class, review state, rejection reason and attached images. The
 * entry can be passed through an Android Parcel, and the Parcel constructor reads fields in
 * exactly the order writeToParcel writes them. VerifiedBean keeps a list of these in its data
 * field and rebuilds that list through this CREATOR.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 学校认证 数据实体
 */

public class VerifiedSchoolBean implements Parcelable {
    private String slogan;
    private String desc;//学校介绍
    /**
     * Stored as an int and parceled with writeInt, third in the stream after two strings.
     */
    private int school_id;//学校id
    /**
     * A plain int with no initializer, so it is 0 until set. It is parceled right after school_id.
     */
    private int state;//认证状态
    private String school_name;//学校名称
    private String true_name;//真实姓名
    private String year;//入学时间
    private String department;//院系
    private String school_class;//班级
    private String reject_message;//被拒绝的原因

    /**
     * Has no initializer, so it is null until set or restored. A null list round-trips through the
     * parcel as null.
     */
    private List<Avatar> images;

    /**
     * This is the only constructor, so instances come from a Parcel or from code that can reach a
     * protected constructor. Read order must match writeToParcel field for field.
     */
    protected VerifiedSchoolBean(Parcel in) {
        slogan = in.readString();
        desc = in.readString();
        school_id = in.readInt();
        state = in.readInt();
        school_name = in.readString();
        true_name = in.readString();
        year = in.readString();
        department = in.readString();
        school_class = in.readString();
        reject_message = in.readString();
        images = in.createTypedArrayList(Avatar.CREATOR);
    }

    /**
     * VerifiedBean passes this CREATOR to createTypedArrayList to rebuild its data list.
     */
    public static final Creator<VerifiedSchoolBean> CREATOR = new Creator<VerifiedSchoolBean>() {
        @Override
        public VerifiedSchoolBean createFromParcel(Parcel in) {
            return new VerifiedSchoolBean(in);
        }

        @Override
        public VerifiedSchoolBean[] newArray(int size) {
            return new VerifiedSchoolBean[size];
        }
    };

    public String getDepartment() {
        return department;
    }

    public String getDesc() {
        return desc;
    }

    public List<Avatar> getImages() {
        return images;
    }

    public String getReject_message() {
        return reject_message;
    }

    public String getSchool_class() {
        return school_class;
    }

    public int getSchool_id() {
        return school_id;
    }

    public String getSchool_name() {
        return school_name;
    }

    public String getSlogan() {
        return slogan;
    }

    public int getState() {
        return state;
    }

    public String getTrue_name() {
        return true_name;
    }

    public String getYear() {
        return year;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImages(List<Avatar> images) {
        this.images = images;
    }

    public void setReject_message(String reject_message) {
        this.reject_message = reject_message;
    }

    public void setSchool_class(String school_class) {
        this.school_class = school_class;
    }

    public void setSchool_id(int school_id) {
        this.school_id = school_id;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public void setYear(String year) {
        this.year = year;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes two strings, two ints, six strings and the image list. Inserting a field anywhere
     * requires the same insertion in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(slogan);
        dest.writeString(desc);
        dest.writeInt(school_id);
        dest.writeInt(state);
        dest.writeString(school_name);
        dest.writeString(true_name);
        dest.writeString(year);
        dest.writeString(department);
        dest.writeString(school_class);
        dest.writeString(reject_message);
        dest.writeTypedList(images);
    }
}
