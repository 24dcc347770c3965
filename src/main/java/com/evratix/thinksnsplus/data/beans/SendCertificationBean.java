/*
 * Carries a certification submission as a Parcelable so it can pass between Android components: a
 * type string, a CertifacationDataBean of personal, school and organisation text fields plus image
 * strings, two lists of ImageBean, and an update flag. Every class here writes its fields to a
 * Parcel in one fixed order and rebuilds them in a protected Parcel constructor that reads in that
 * same order, reached through its static CREATOR. The three later nested beans are standalone
 * Parcelables; the outer bean holds no field of their types and writes only its own five fields.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.impl.photoselector.ImageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 发送认证信息封装
 */

public class SendCertificationBean implements Parcelable {
    /**
     * String constants sit beside the type field; the comment on type names only "user" and "org",
     * and nothing in these classes reads or checks these constants, so setType accepts any string.
     */
    public static final String USER = "user";
    public static final String ORG = "org";
    public static final String MAJOR = "major";
    public static final String CAT_ROOM = "cattery";
    /**
     * 用户类型:user(用户),org(机构)
     */
    private String type;

    /**
     * Starts as an empty CertifacationDataBean so getData() on a fresh instance returns an object
     * whose fields can be filled directly; only setData or unparcelling replaces it, and either
     * can leave it null.
     */
    private CertifacationDataBean data = new CertifacationDataBean();
    /**
     * Both ImageBean lists start null, not empty; a caller must set them or check for null before
     * iterating.
     */
    private List<ImageBean> picList;
    private List<ImageBean> catSquarPicList;
    private boolean isUpdate;

    public List<ImageBean> getCatSquarPicList() {
        return catSquarPicList;
    }

    public void setCatSquarPicList(List<ImageBean> catSquarPicList) {
        this.catSquarPicList = catSquarPicList;
    }

    public CertifacationDataBean getData() {
        return data;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean and in what
     * writeToParcel later writes.
     */
    public List<ImageBean> getPicList() {
        return picList;
    }

    public String getType() {
        return type;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setData(CertifacationDataBean data) {
        this.data = data;
    }

    public void setPicList(List<ImageBean> picList) {
        this.picList = picList;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    @Override
    public int describeContents() {
        // Zero means none of the written fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here, type, data, picList, catSquarPicList, isUpdate, is the contract
        // with the Parcel constructor; adding or moving a field in one place without the other
        // makes every later read take the wrong value.
        dest.writeString(this.type);
        dest.writeParcelable(this.data, flags);
        // writeTypedList records a null list as a marker that createTypedArrayList turns back into
        // null, so an unset list survives the round trip as null rather than as an empty list.
        dest.writeTypedList(this.picList);
        dest.writeTypedList(this.catSquarPicList);
        // The flag goes out as byte 1 or 0 and is read back as true for any nonzero byte.
        dest.writeByte(this.isUpdate ? (byte) 1 : (byte) 0);
    }

    /**
     * Constructor for building a bean field by field; data still gets its default empty instance
     * from the field initializer.
     */
    public SendCertificationBean() {
    }

    protected SendCertificationBean(Parcel in) {
        this.type = in.readString();
        // The class loader of CertifacationDataBean lets readParcelable find that class's CREATOR;
        // the value read here overwrites the field initializer's instance, so data comes back null
        // if null was written.
        this.data = in.readParcelable(CertifacationDataBean.class.getClassLoader());
        this.picList = in.createTypedArrayList(ImageBean.CREATOR);
        this.catSquarPicList = in.createTypedArrayList(ImageBean.CREATOR);
        this.isUpdate = in.readByte() != 0;
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel; createFromParcel delegates to the
     * protected constructor and newArray only allocates an array of nulls.
     */
    public static final Creator<SendCertificationBean> CREATOR = new Creator<SendCertificationBean>() {
        @Override
        public SendCertificationBean createFromParcel(Parcel source) {
            return new SendCertificationBean(source);
        }

        @Override
        public SendCertificationBean[] newArray(int size) {
            return new SendCertificationBean[size];
        }
    };

    /**
     * Flat holder for the text fields of a certification form; which fields are filled depends on
     * the caller, and every one is a plain string, including school_id and year.
     */
    public static class CertifacationDataBean implements Parcelable {
        /**
         * id_card : 身份证号码
         */

        private String id_card;
        private String true_name;

        /**
         * 机构名称
         */
        private String org_name;
        /**
         * school_id : 1
         */
        private String school_id;
        private String school_name;
        /**
         * year : 1
         */

        private String year;
        private String school_class;
        /**
         * department : 1
         */

        private String department;

        /**
         * person_name : 111
         * org_address : 地址
         * phone_number :
         * desc :
         * images : ["gdfgd"]
         */

        private String person_name;
        private String org_address;
        private String phone_number;
        private String desc;
        /**
         * Unlike the other fields, images starts as an empty list, so adding to getImages() works
         * on a new instance; after unparcelling it is whatever createStringArrayList returns,
         * which is null if null was written.
         */
        private List<String> images = new ArrayList<>();

        public String getDepartment() {
            return department;
        }

        public String getDesc() {
            return desc;
        }

        public String getId_card() {
            return id_card;
        }

        public List<String> getImages() {
            return images;
        }

        public String getOrg_address() {
            return org_address;
        }

        public String getOrg_name() {
            return org_name;
        }

        public String getPerson_name() {
            return person_name;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public String getSchool_class() {
            return school_class;
        }

        public String getSchool_id() {
            return school_id;
        }

        public String getSchool_name() {
            return school_name;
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

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setOrg_address(String org_address) {
            this.org_address = org_address;
        }

        public void setOrg_name(String org_name) {
            this.org_name = org_name;
        }

        public void setPerson_name(String person_name) {
            this.person_name = person_name;
        }

        public void setPhone_number(String phone_number) {
            this.phone_number = phone_number;
        }

        public void setSchool_class(String school_class) {
            this.school_class = school_class;
        }

        public void setSchool_id(String school_id) {
            this.school_id = school_id;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Thirteen values go out in declaration order and the Parcel constructor reads them
            // back in that order; keep the two methods aligned on any change.
            dest.writeString(this.id_card);
            dest.writeString(this.true_name);
            dest.writeString(this.org_name);
            dest.writeString(this.school_id);
            dest.writeString(this.school_name);
            dest.writeString(this.year);
            dest.writeString(this.school_class);
            dest.writeString(this.department);
            dest.writeString(this.person_name);
            dest.writeString(this.org_address);
            dest.writeString(this.phone_number);
            dest.writeString(this.desc);
            dest.writeStringList(this.images);
        }

        /**
         * Parameter order differs from field order: school_id, school_name, desc, true_name, year,
         * department, then class. For example new CertifacationDataBean("1", "A", "d", "N", "2",
         * "3", "c") sets year to "2" and school_class to "c", while id_card, org_name,
         * person_name, org_address and phone_number stay null and images stays an empty list.
         */
        public CertifacationDataBean(String school_id, String school_name, String desc, String true_name, String year, String department, String shool_class) {
            this.school_id = school_id;
            this.school_name = school_name;
            this.desc = desc;
            this.true_name = true_name;
            this.year = year;
            this.department = department;
            this.school_class = shool_class;

        }


        public CertifacationDataBean() {
        }

        /**
         * Reads the values back in the order writeToParcel wrote them; images is replaced by a new
         * list built from the parcel rather than filled into the initial empty one.
         */
        protected CertifacationDataBean(Parcel in) {
            this.id_card = in.readString();
            this.true_name = in.readString();
            this.org_name = in.readString();
            this.school_id = in.readString();
            this.school_name = in.readString();
            this.year = in.readString();
            this.school_class = in.readString();
            this.department = in.readString();
            this.person_name = in.readString();
            this.org_address = in.readString();
            this.phone_number = in.readString();
            this.desc = in.readString();
            this.images = in.createStringArrayList();
        }

        /**
         * Lets the outer bean's readParcelable and any other caller rebuild this nested bean
         * through the protected Parcel constructor.
         */
        public static final Creator<CertifacationDataBean> CREATOR = new Creator<CertifacationDataBean>() {
            @Override
            public CertifacationDataBean createFromParcel(Parcel in) {
                return new CertifacationDataBean(in);
            }

            @Override
            public CertifacationDataBean[] newArray(int size) {
                return new CertifacationDataBean[size];
            }
        };
    }

    /**
     * Holds name, address and certificate strings, all null until set; it has no images list,
     * which is the only difference in shape from CertifacationCatRoomBean.
     */
    public static class CertifacationOrgBean implements Parcelable {
        /**
         * name : 真名啊
         * address : 收到过多
         * certificate : sdfdgdfgdfgd
         */

        private String name;
        private String address;
        private String certificate;

        public String getAddress() {
            return address;
        }

        public String getCertificate() {
            return certificate;
        }

        public String getName() {
            return name;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCertificate(String certificate) {
            this.certificate = certificate;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Three strings are written in the order name, address, certificate, and the Parcel
            // constructor must read them in the same order.
            dest.writeString(this.name);
            dest.writeString(this.address);
            dest.writeString(this.certificate);
        }

        public CertifacationOrgBean() {
        }

        protected CertifacationOrgBean(Parcel in) {
            // Mirrors writeToParcel field for field; a string written as null is read back as
            // null.
            this.name = in.readString();
            this.address = in.readString();
            this.certificate = in.readString();
        }

        public static final Creator<CertifacationOrgBean> CREATOR = new Creator<CertifacationOrgBean>() {
            @Override
            public CertifacationOrgBean createFromParcel(Parcel source) {
                return new CertifacationOrgBean(source);
            }

            @Override
            public CertifacationOrgBean[] newArray(int size) {
                return new CertifacationOrgBean[size];
            }
        };
    }

    /**
     * Same three strings as CertifacationOrgBean plus a list of image strings that starts empty
     * rather than null.
     */
    public static class CertifacationCatRoomBean implements Parcelable {
        /**
         * name : 真名啊
         * address : 收到过多
         * certificate : sdfdgdfgdfgd
         */

        private String name;
        private String address;
        private String certificate;
        private List<String> images = new ArrayList<>();

        public String getAddress() {
            return address;
        }

        public String getCertificate() {
            return certificate;
        }

        public List<String> getImages() {
            return images;
        }

        public String getName() {
            return name;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCertificate(String certificate) {
            this.certificate = certificate;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.address);
            dest.writeString(this.certificate);
            // The image list is written last, after the three strings, matching the last read in
            // the Parcel constructor.
            dest.writeStringList(this.images);
        }

        public CertifacationCatRoomBean() {
        }

        protected CertifacationCatRoomBean(Parcel in) {
            this.name = in.readString();
            this.address = in.readString();
            this.certificate = in.readString();
            // Replaces the initial empty list with the one read from the parcel, which is null if
            // a null list was written.
            this.images = in.createStringArrayList();
        }

        public static final Creator<CertifacationCatRoomBean> CREATOR = new Creator<CertifacationCatRoomBean>() {
            @Override
            public CertifacationCatRoomBean createFromParcel(Parcel source) {
                return new CertifacationCatRoomBean(source);
            }

            @Override
            public CertifacationCatRoomBean[] newArray(int size) {
                return new CertifacationCatRoomBean[size];
            }
        };
    }

    /**
     * Smallest of the beans: a name and a number string, both null until set.
     */
    public static class CertifacationCatRoomUserBean implements Parcelable {
        private String name;
        private String number;

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Name then number; the Parcel constructor reads them in this same order, so swapping
            // one side alone swaps the two values.
            dest.writeString(this.name);
            dest.writeString(this.number);
        }

        public CertifacationCatRoomUserBean() {
        }

        protected CertifacationCatRoomUserBean(Parcel in) {
            this.name = in.readString();
            this.number = in.readString();
        }

        /**
         * Rebuilds the bean through the protected Parcel constructor; newArray only allocates an
         * array of nulls.
         */
        public static final Creator<CertifacationCatRoomUserBean> CREATOR = new Creator<CertifacationCatRoomUserBean>() {
            @Override
            public CertifacationCatRoomUserBean createFromParcel(Parcel source) {
                return new CertifacationCatRoomUserBean(source);
            }

            @Override
            public CertifacationCatRoomUserBean[] newArray(int size) {
                return new CertifacationCatRoomUserBean[size];
            }
        };
    }

}
