package com.evratix.thinksnsplus.data.beans.knowledge;

import java.io.Serializable;

/** How many knowledge items the user can exchange with points. */
public class CountConvertible implements Serializable {
    private static final long serialVersionUID = 1L;

    private int count;

    public CountConvertible() {
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
