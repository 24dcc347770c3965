/*
 * Carries two numbers side by side, an int count and a long score, through plain getters and
 * setters. Both are 0 until set, and the class is Serializable but not Parcelable.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import java.io.Serializable;

/** How many goods the user can exchange with points. */
public class ExchangeGoodsCountBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int count;
    private long score;

    public ExchangeGoodsCountBean() {
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }
}
