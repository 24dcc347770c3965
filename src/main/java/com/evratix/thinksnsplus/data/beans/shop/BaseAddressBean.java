/*
 * Holds one node of an area tree: a code, a name and child nodes of the same type, so areas can
 * nest to any depth. children stays null until it is set, and the class is Serializable only, not
 * Parcelable.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import java.io.Serializable;
import java.util.List;

/** An area of the bundled area list (assets/area.json): code, name and sub-areas. */
public class BaseAddressBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;
    private String name;
    private List<BaseAddressBean> children;

    public BaseAddressBean() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<BaseAddressBean> getChildren() {
        return children;
    }

    public void setChildren(List<BaseAddressBean> children) {
        this.children = children;
    }
}
