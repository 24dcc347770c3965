/*
 * Holds one area search result, a matched LocationBean and the list of its child LocationBeans,
 * and moves it between Android components as a Parcelable or through Java serialization.
 * writeToParcel and the Parcel constructor handle tree first and items second, and CREATOR
 * rebuilds an instance by calling that constructor.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.List;

/** One search hit of area search: the matched area (tree) and its children (items). */
public class LocationContainerBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;

    private LocationBean tree;
    private List<LocationBean> items;

    public LocationContainerBean() {
    }

    public LocationBean getTree() {
        return tree;
    }

    public void setTree(LocationBean tree) {
        this.tree = tree;
    }

    public List<LocationBean> getItems() {
        return items;
    }

    public void setItems(List<LocationBean> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.tree, flags);
        // writeTypedList writes the list size and then each element; createTypedArrayList reads it
        // back with LocationBean.CREATOR into a new ArrayList, and a list written as null comes
        // back as null.
        dest.writeTypedList(this.items);
    }

    protected LocationContainerBean(Parcel in) {
        this.tree = in.readParcelable(LocationBean.class.getClassLoader());
        this.items = in.createTypedArrayList(LocationBean.CREATOR);
    }

    public static final Parcelable.Creator<LocationContainerBean> CREATOR = new Parcelable.Creator<LocationContainerBean>() {
        @Override
        public LocationContainerBean createFromParcel(Parcel source) {
            return new LocationContainerBean(source);
        }

        @Override
        public LocationContainerBean[] newArray(int size) {
            return new LocationContainerBean[size];
        }
    };
}
