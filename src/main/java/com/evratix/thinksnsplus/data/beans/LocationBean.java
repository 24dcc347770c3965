/*
 * Represents an area node that may point to a parent node, forming a chain up to the top level.
 * getlocation walks that chain upward and builds a space-separated path of names from top to
 * bottom. The bean can travel as a Parcel, which writes the parent chain recursively, or through
 * Java serialization.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/** An area node (country, province, city, ...) with its parent. */
public class LocationBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private String name;
    private int pid;
    private String created_at;
    private String updated_at;
    private LocationBean parent;

    public LocationBean() {
    }

    /**
     * The full location text of a bean: the names from the top ancestor down to the bean, joined by
     * spaces, for example "中国 四川省 成都市". Null gives "".
     */
    public static String getlocation(LocationBean locationBean) {
        if (locationBean == null) {
            return "";
        }
        // Names are added at the front while climbing, so the top ancestor ends up first.
        java.util.LinkedList<String> names = new java.util.LinkedList<>();
        LocationBean current = locationBean;
        // Caps the climb at 32 nodes, so a chain that loops back on itself still ends; any
        // ancestors beyond the 32nd are left out.
        int guard = 0;
        while (current != null && guard++ < 32) {
            // Nodes with a null or empty name are skipped and add no extra space; for example,
            // names "A" on the bean, "" on its parent and "C" on the grandparent give "C A".
            if (current.getName() != null && !current.getName().isEmpty()) {
                names.addFirst(current.getName());
            }
            current = current.getParent();
        }
        StringBuilder sb = new StringBuilder();
        for (String n : names) {
            // A space goes before every name except the first, so there is no leading or trailing
            // space; a chain with no names gives "".
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(n);
        }
        return sb.toString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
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

    public LocationBean getParent() {
        return parent;
    }

    public void setParent(LocationBean parent) {
        this.parent = parent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.pid);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        // writeParcelable writes the parent and, through its own writeToParcel, all of its
        // ancestors, so a long chain makes a deeply nested parcel; a null parent is written as
        // null.
        dest.writeParcelable(this.parent, flags);
    }

    protected LocationBean(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.pid = in.readInt();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        // Uses this class's loader because the parent is itself a LocationBean; reading nests the
        // same way the write did.
        this.parent = in.readParcelable(LocationBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<LocationBean> CREATOR = new Parcelable.Creator<LocationBean>() {
        @Override
        public LocationBean createFromParcel(Parcel source) {
            return new LocationBean(source);
        }

        @Override
        public LocationBean[] newArray(int size) {
            return new LocationBean[size];
        }
    };
}
