package com.evratix.thinksnsplus.data.beans;

/** Search history modes; value is what the search history table stores. */
public enum SearchModel {
    HISTORY_MODE_DYNAMIC(0), HISTORY_MODE_QA(1), HISTORY_MODE_CIRCLE(2), HISTORY_MODE_USER(3), HISTORY_MODE_GOODS(4), HISTORY_MODE_KOWNLEDGE(5);

    public final int value;

    SearchModel(int value) {
        this.value = value;
    }
}
