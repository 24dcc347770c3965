/*
 * Plain holder for circle settings. It records whether circles are open, whether joining needs
 * review and whether creating needs verification, along with a reward amount, the allowed feed
 * types and the rule text. It is Serializable only, not Parcelable, so it is passed or stored
 * through Java serialization, and every field stays false, 0 or null until set.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

/** Circle settings from the server; three calls (circle, sea theme, theme) are merged into one. */
public class CircleConfigBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean open;
    private boolean apply_need_check;
    private boolean create_need_verified;
    private int reward_amount;
    /**
     * Null until set; the bean supplies no empty-list default.
     */
    private List<String> feed_types;
    private String rule;

    public CircleConfigBean() {
    }

    public boolean getOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean getApply_need_check() {
        return apply_need_check;
    }

    public void setApply_need_check(boolean apply_need_check) {
        this.apply_need_check = apply_need_check;
    }

    public boolean getCreate_need_verified() {
        return create_need_verified;
    }

    public void setCreate_need_verified(boolean create_need_verified) {
        this.create_need_verified = create_need_verified;
    }

    public int getReward_amount() {
        return reward_amount;
    }

    public void setReward_amount(int reward_amount) {
        this.reward_amount = reward_amount;
    }

    public List<String> getFeed_types() {
        return feed_types;
    }

    public void setFeed_types(List<String> feed_types) {
        this.feed_types = feed_types;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }
}
