/*
 * Serializable holder of a boolean allow flag with a message and a type string, built by the
 * no-argument constructor and filled through setters.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import java.io.Serializable;

/** Whether the user may publish goods / knowledge, and why not. */
public class SendGoodsOrKownPermissionBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Starts false, so a bean whose allow value is never set reads as not allowed.
     */
    private boolean allow;
    private String message;
    private String type;

    public SendGoodsOrKownPermissionBean() {
    }

    public boolean getAllow() {
        return allow;
    }

    public void setAllow(boolean allow) {
        this.allow = allow;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
