/*
 * Wraps a list of circles in one data field, which stays null until setData is called; being
 * Serializable lets instances travel as serialized extras.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

/** Random circles for the "change a batch" list. */
public class CircleRandomBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<CircleListBean> data;

    public CircleRandomBean() {
    }

    public List<CircleListBean> getData() {
        return data;
    }

    public void setData(List<CircleListBean> data) {
        this.data = data;
    }
}
