/*
 * Carries the outcome of a payment call as a numeric code with an optional message, and is
 * Serializable so it can be passed between components.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/** Result of a WeChat pay call: 0 ok, -1 error, -2 cancelled. */
public class WXPayResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private int code;
    private String message;

    public WXPayResult() {
    }

    /**
     * The message is left null here.
     */
    public WXPayResult(int code) {
        this.code = code;
    }

    public WXPayResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
