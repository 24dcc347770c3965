/*
 * Holds one verification record as a mutable bean that Gson can fill from JSON, Android can pass
 * through a Parcel, and Java serialization can store. Top-level fields hold the applicant, the
 * review state and messages, school fields and company fields. Nested beans hold company, cattery,
 * person or owner and ID-card details. Parcel transfer is symmetric: the Parcel constructor reads
 * exactly the sequence writeToParcel writes, and each nested Parcelable type pairs the same way
 * through its own CREATOR. The three int constants name review states for status, which starts at
 * the waiting one.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evratix.baseproject.cache.CacheBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Has two constructors, one taking a Parcel and one with no arguments. Field initializers such as
 * the waiting status, the empty slogan and the empty image list apply to objects built through
 * either one, but the Parcel constructor then overwrites them with whatever was written.
 */
public class VerifiedBean extends CacheBean implements Parcelable, Serializable {
    /**
     * 待审核
     */
    public static final int VERIFI_STATE_WAIT = -1;
    /**
     * 审核拒绝
     */
    public static final int VERIFI_STATE_REFUSED = 0;
    /**
     * 审核通过
     */
    public static final int VERIFI_STATE_SUCCESS = 1;

    /**
     * A fixed serialVersionUID keeps stored serialized copies readable after changes that Java
     * serialization treats as compatible; changing the number makes older copies fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 8258245331800324563L;

    /**
     * A long, so it is written and read with writeLong and readLong as the first value in the
     * parcel.
     */
    private long user_id;
    private String type;
    private String icon;
    /**
     * Maps the JSON key "state" onto status. When Gson builds the object through the no-arg
     * constructor and the key is absent, status keeps VERIFI_STATE_WAIT (-1).
     */
    @SerializedName("state")
    private int status = VERIFI_STATE_WAIT;// 审核状态

    /**
     * The JSON key is "desc", while the Java accessors use the name description.
     */
    @SerializedName("desc")
    private String description;// VI描述
    /**
     * A new object starts with an empty string here. After a parcel restore the field holds
     * whatever was written, including null.
     */
    private String slogan = "";// 个人签名-认证描述
    private String wait_message;// 认证待审核的信息
    private String reject_message;// 认证被拒绝的信息

    private String created_at;// 创建时间
    private String updated_at;// 更新时间

    /**
     * Gson accepts "real_name", "name" or "true_name" for this field, so payloads using any of the
     * three keys fill it. If more than one of those keys appears in one object, the value read
     * last is kept.
     */
    @SerializedName(value = "real_name", alternate = {"name", "true_name"})
    private String real_name;// 认证用户真实姓名
    private String phone_number;// 手机号码
    private String id_card;// 身份证号码
    private VerifyOrgBean org;
    private VerifyCatRoomBean cattery;
    private VertifyUserBean person;
    private VertifyUserBean owner;
    /**
     * Starts as an empty list, so getImages is non-null on a freshly built object. setImages or a
     * parcel restore can still replace it with null.
     */
    private List<Avatar> images = new ArrayList<>();

    /**
     * Has no initializer, so it stays null until Gson, setData or the Parcel constructor fills it.
     */
    private List<VerifiedSchoolBean> data;

    private String school_id;
    private String school_name;
    private String year;
    private String school_class;
    private String department;

    public String getPerson_name() {
        return person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    /**
     * Declared after its accessors. In the parcel it travels between department and org_address,
     * so the stream position does not follow declaration order.
     */
    private String person_name;


    public String getCreated_at() {
        return created_at;
    }

    public String getDepartment() {
        return department;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getId_card() {
        return id_card;
    }

    public List<Avatar> getImages() {
        return images;
    }

    public String getOrg_address() {
        return org_address;
    }

    public String getOrg_name() {
        return org_name;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getReject_message() {
        return reject_message;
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

    public String getSlogan() {
        return slogan;
    }

    /**
     * Returns the raw int. Only -1, 0 and 1 have named constants, and setStatus accepts any value.
     */
    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public long getUser_id() {
        return user_id;
    }

    public String getWait_message() {
        return wait_message;
    }

    public String getYear() {
        return year;
    }

    public List<VerifiedSchoolBean> getData() {
        return data;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setData(List<VerifiedSchoolBean> data) {
        this.data = data;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    /**
     * Stores the given reference as is. Passing null makes getImages return null, and a null list
     * is written as such when parceled.
     */
    public void setImages(List<Avatar> images) {
        this.images = images;
    }

    public void setOrg_address(String org_address) {
        this.org_address = org_address;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setReject_message(String reject_message) {
        this.reject_message = reject_message;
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

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public void setWait_message(String wait_message) {
        this.wait_message = wait_message;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Reads values in the same order and with the same types that writeToParcel writes them,
     * because a Parcel carries no field names. Removing or reordering one read without the
     * matching write shifts every later value. For example, dropping the icon read would make
     * status read from the bytes written for icon.
     */
    protected VerifiedBean(Parcel in) {
        user_id = in.readLong();
        type = in.readString();
        icon = in.readString();
        status = in.readInt();
        description = in.readString();
        slogan = in.readString();
        wait_message = in.readString();
        reject_message = in.readString();
        created_at = in.readString();
        updated_at = in.readString();
        real_name = in.readString();
        phone_number = in.readString();
        id_card = in.readString();
        // readParcelable needs a class loader that can see the nested type. It returns null when
        // null was written, so org, cattery, person and owner may be null after transfer.
        org = in.readParcelable(VerifyOrgBean.class.getClassLoader());
        cattery = in.readParcelable(VerifyCatRoomBean.class.getClassLoader());
        person = in.readParcelable(VertifyUserBean.class.getClassLoader());
        owner = in.readParcelable(VertifyUserBean.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given null, so in that case
        // images comes back null rather than as the empty default.
        images = in.createTypedArrayList(Avatar.CREATOR);
        // org_name sits here in the stream, after images and before the school fields, matching
        // the write side rather than where the field is declared.
        org_name = in.readString();
        school_id = in.readString();
        school_name = in.readString();
        year = in.readString();
        school_class = in.readString();
        department = in.readString();
        person_name = in.readString();
        org_address = in.readString();
        data = in.createTypedArrayList(VerifiedSchoolBean.CREATOR);
    }

    /**
     * Android looks up this static CREATOR to rebuild instances. newArray only allocates an array
     * of the given size filled with nulls.
     */
    public static final Creator<VerifiedBean> CREATOR = new Creator<VerifiedBean>() {
        @Override
        public VerifiedBean createFromParcel(Parcel in) {
            return new VerifiedBean(in);
        }

        @Override
        public VerifiedBean[] newArray(int size) {
            return new VerifiedBean[size];
        }
    };

    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every new field must be added here and in the Parcel constructor at the same position and
     * with the same Parcel method. The flags value is passed unchanged to the nested
     * writeParcelable calls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(user_id);
        dest.writeString(type);
        dest.writeString(icon);
        dest.writeInt(status);
        dest.writeString(description);
        dest.writeString(slogan);
        dest.writeString(wait_message);
        dest.writeString(reject_message);
        dest.writeString(created_at);
        dest.writeString(updated_at);
        dest.writeString(real_name);
        dest.writeString(phone_number);
        dest.writeString(id_card);
        // writeParcelable writes the object's class name before its own data, which is why the
        // reader supplies a class loader. A null field is written as a null marker.
        dest.writeParcelable(org, flags);
        dest.writeParcelable(cattery, flags);
        dest.writeParcelable(person, flags);
        dest.writeParcelable(owner, flags);
        // writeTypedList writes a length and then each element through its writeToParcel. A null
        // list is written as a length of -1, which the reader turns back into null.
        dest.writeTypedList(images);
        dest.writeString(org_name);
        dest.writeString(school_id);
        dest.writeString(school_name);
        dest.writeString(year);
        dest.writeString(school_class);
        dest.writeString(department);
        dest.writeString(person_name);
        dest.writeString(org_address);
        // The school list is written last and read last, keeping both sides aligned at the end of
        // the stream.
        dest.writeTypedList(data);
    }


    /**
     * Gson and ordinary callers use this constructor. Field initializers run here, giving status
     * VERIFI_STATE_WAIT and images an empty list.
     */
    public VerifiedBean() {
    }

    public VerifyCatRoomBean getCattery() {
        return cattery;
    }

    public void setCattery(VerifyCatRoomBean cattery) {
        this.cattery = cattery;
    }

    public VertifyUserBean getOwner() {
        return owner;
    }

    public void setOwner(VertifyUserBean owner) {
        this.owner = owner;
    }

    public VertifyUserBean getPerson() {
        return person;
    }

    public void setPerson(VertifyUserBean person) {
        this.person = person;
    }

    public VerifyOrgBean getOrg() {
        return org;
    }

    public void setOrg(VerifyOrgBean org) {
        this.org = org;
    }

    //------------公司用户认证数据--------------------------
    private String org_name;
    /**
     * org_name and org_address are declared below the accessors that use them. Both are parceled:
     * org_name after images and org_address after person_name.
     */
    private String org_address;


    /**
     * Holds company verification details: a name, an address and one certificate image. It parcels
     * them in that order and is Java-serialized along with the outer bean through the org field.
     */
    public static class VerifyOrgBean implements Parcelable, Serializable {
        /**
         * Because the outer bean serializes this object through its org field, this number must
         * also stay fixed for stored copies to load.
         */
        private static final long serialVersionUID = 8258245333800324564L;
        private String name;
        private String address;
        private Avatar certificate;


        public VerifyOrgBean() {
        }

        public String getAddress() {
            return address;
        }

        public Avatar getCertificate() {
            return certificate;
        }

        public String getName() {
            return name;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCertificate(Avatar certificate) {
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
            dest.writeString(this.name);
            dest.writeString(this.address);
            dest.writeParcelable(this.certificate, flags);
        }

        /**
         * Reads name, address and certificate in write order. The certificate is null if null was
         * written.
         */
        protected VerifyOrgBean(Parcel in) {
            this.name = in.readString();
            this.address = in.readString();
            this.certificate = in.readParcelable(Avatar.class.getClassLoader());
        }

        public static final Creator<VerifyOrgBean> CREATOR = new Creator<VerifyOrgBean>() {
            @Override
            public VerifyOrgBean createFromParcel(Parcel source) {
                return new VerifyOrgBean(source);
            }

            @Override
            public VerifyOrgBean[] newArray(int size) {
                return new VerifyOrgBean[size];
            }
        };
    }


    /**
     * A name and number pair that VerifiedBean uses for both its person and owner fields. Its
     * parcel holds just two strings, name first.
     */
    public static class VertifyUserBean implements Serializable, Parcelable {
        private static final long serialVersionUID = 8258245331800324564L;
        private String name;
        private String number;

        public VertifyUserBean() {
        }

        public String getName() {
            return name;
        }


        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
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
            dest.writeString(this.number);
        }

        /**
         * Reads the two strings in the order writeToParcel writes them. Swapping them would
         * exchange name and number silently.
         */
        protected VertifyUserBean(Parcel in) {
            this.name = in.readString();
            this.number = in.readString();
        }

        public static final Creator<VertifyUserBean> CREATOR = new Creator<VertifyUserBean>() {
            @Override
            public VertifyUserBean createFromParcel(Parcel source) {
                return new VertifyUserBean(source);
            }

            @Override
            public VertifyUserBean[] newArray(int size) {
                return new VertifyUserBean[size];
            }
        };

    }


    //-----------猫舍用户认证数据数据--------------------
    public static class VerifyCatRoomBean implements Serializable, Parcelable {
        /**
         * Holds cattery verification details: a name, an address, one certificate and a list of
         * images. It is parceled in that field order and reaches the outer bean through the
         * cattery field.
         */
        private static final long serialVersionUID = 8258245331800324565L;
        private String name;
        private String address;
        private Avatar certificate;
        /**
         * Starts as an empty list, as in the outer bean. After a parcel restore it is null if null
         * was written.
         */
        private List<Avatar> images = new ArrayList<>();

        public VerifyCatRoomBean() {
        }

        public String getAddress() {
            return address;
        }

        public Avatar getCertificate() {
            return certificate;
        }

        public List<Avatar> getImages() {
            return images;
        }

        public String getName() {
            return name;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCertificate(Avatar certificate) {
            this.certificate = certificate;
        }

        public void setImages(List<Avatar> images) {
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
            dest.writeParcelable(this.certificate, flags);
            dest.writeTypedList(this.images);
        }

        /**
         * Mirrors writeToParcel: two strings, then the certificate Parcelable, then the typed
         * image list.
         */
        protected VerifyCatRoomBean(Parcel in) {
            this.name = in.readString();
            this.address = in.readString();
            this.certificate = in.readParcelable(Avatar.class.getClassLoader());
            this.images = in.createTypedArrayList(Avatar.CREATOR);
        }

        public static final Creator<VerifyCatRoomBean> CREATOR = new Creator<VerifyCatRoomBean>() {
            @Override
            public VerifyCatRoomBean createFromParcel(Parcel source) {
                return new VerifyCatRoomBean(source);
            }

            @Override
            public VerifyCatRoomBean[] newArray(int size) {
                return new VerifyCatRoomBean[size];
            }
        };
    }

    /**
     * 认证需要输入个人身份证号码时用
     */
    public static class VerifyUserIDCardBean implements Parcelable, Serializable {
        /**
         * Holds front and rear ID-card images plus the card number. Its parcel order is front,
         * rear, then number, and either image may come back null.
         */
        private static final long serialVersionUID = 8258245331800323565L;
        private Avatar front;
        private Avatar rear;
        private String number;

        public VerifyUserIDCardBean() {
        }

        public Avatar getFront() {
            return front;
        }

        public String getNumber() {
            return number;
        }

        public Avatar getRear() {
            return rear;
        }

        public void setFront(Avatar front) {
            this.front = front;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setRear(Avatar rear) {
            this.rear = rear;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.front, flags);
            dest.writeParcelable(this.rear, flags);
            dest.writeString(this.number);
        }

        protected VerifyUserIDCardBean(Parcel in) {
            this.front = in.readParcelable(Avatar.class.getClassLoader());
            this.rear = in.readParcelable(Avatar.class.getClassLoader());
            this.number = in.readString();
        }

        public static final Creator<VerifyUserIDCardBean> CREATOR = new Creator<VerifyUserIDCardBean>() {
            @Override
            public VerifyUserIDCardBean createFromParcel(Parcel source) {
                return new VerifyUserIDCardBean(source);
            }

            @Override
            public VerifyUserIDCardBean[] newArray(int size) {
                return new VerifyUserIDCardBean[size];
            }
        };
    }
}
