package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/** Comment toll of a feed: whether commenting costs and how much. */
public class DynamicCommentToll implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long feed_id;
    private long amount;
    private boolean paid;
    private String type;
    private String message;

    public DynamicCommentToll() {
    }

    public Long getFeed_id() {
        return feed_id;
    }

    public void setFeed_id(Long feed_id) {
        this.feed_id = feed_id;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public boolean getPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
