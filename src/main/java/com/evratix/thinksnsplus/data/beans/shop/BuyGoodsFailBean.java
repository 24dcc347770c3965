package com.evratix.thinksnsplus.data.beans.shop;

import java.io.Serializable;

/** Error body of a failed order: error_type (buy_limit_qty_and_days, order_min_qty, unsupported_area, balance_not_enough, score_not_enough) and message. */
public class BuyGoodsFailBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String error_type;
    private String message;

    public BuyGoodsFailBean() {
    }

    public String getError_type() {
        return error_type;
    }

    public void setError_type(String error_type) {
        this.error_type = error_type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
