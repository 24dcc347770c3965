/*
 * Holds one circle rank reply: a list of rank rows, one separate row for the user's own circle,
 * and a type string, each set and read through plain accessors with no checks.
 */
package com.evratix.thinksnsplus.data.beans.circle_rank;

import java.io.Serializable;
import java.util.List;

/** The circle rank: the rows and the user's own circle's row. */
public class CircleRankContainerBean implements Serializable {
    /**
     * Kept fixed so that serialized copies stay readable while the fields keep their names and
     * types.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null until setData is called; each entry is a CircleRankListBean.
     */
    private List<CircleRankListBean> data;
    /**
     * Kept apart from data and null unless set.
     */
    private CircleRankListBean mine;
    private String type;

    public CircleRankContainerBean() {
    }

    public List<CircleRankListBean> getData() {
        return data;
    }

    public void setData(List<CircleRankListBean> data) {
        this.data = data;
    }

    public CircleRankListBean getMine() {
        return mine;
    }

    public void setMine(CircleRankListBean mine) {
        this.mine = mine;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
