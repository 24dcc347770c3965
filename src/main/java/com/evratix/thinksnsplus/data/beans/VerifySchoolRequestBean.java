/*
 * Builds the body of a school verification request from a school id and name, a short
 * introduction, real name, enrollment year, department and class. An instance can be created empty
 * and filled through setters, or filled at once through the seven-argument constructor. It carries
 * no parsing or parceling logic of its own.
 */
package com.evratix.thinksnsplus.data.beans;

public class VerifySchoolRequestBean {


    /**
     * school_id : 学校id
     * school_name : 学校名称
     * desc : 个性签名，简单介绍。
     * true_name : 真实姓名
     * year : 入学时间
     * department : 院系
     * school_class : 班别，几班
     */

    private long school_id;
    /**
     * school_id above is a long here, while VerifiedSchoolBean stores its school_id as an int.
     */
    private String school_name;
    private String desc;
    private String true_name;
    private String year;
    private String department;
    private String school_class;

    public VerifySchoolRequestBean() {
    }


    public String getDepartment() {
        return department;
    }

    public String getDesc() {
        return desc;
    }

    public long getSchool_id() {
        return school_id;
    }

    public String getSchool_name() {
        return school_name;
    }

    /**
     * The Shool_class accessors read and write the school_class field. Callers must use
     * getShool_class and setShool_class, since there is no getSchool_class.
     */
    public String getShool_class() {
        return school_class;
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

    public void setSchool_id(long school_id) {
        this.school_id = school_id;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public void setShool_class(String shool_class) {
        this.school_class = shool_class;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * The arguments come in this order: school_id, school_name, desc, true_name, year, department,
     * class. Everything after the id is a String, so swapping two of them still compiles.
     */
    public VerifySchoolRequestBean(long school_id, String school_name, String desc, String true_name, String year, String department, String shool_class) {
        this.school_id = school_id;
        this.school_name = school_name;
        this.desc = desc;
        this.true_name = true_name;
        this.year = year;
        this.department = department;
        this.school_class = shool_class;
    }
}
