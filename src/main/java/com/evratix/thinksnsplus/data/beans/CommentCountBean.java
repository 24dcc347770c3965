/*
 * Carries five int counters with plain getters and setters, and a new instance reports 0 for each
 * because int fields default to zero.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/** Unread counts of the comment kinds. */
public class CommentCountBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized forms readable as long as the field set is
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private int comment;
    private int like;
    private int reward;
    private int system;
    private int pinned;

    public CommentCountBean() {
    }

    public int getComment() {
        return comment;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public int getSystem() {
        return system;
    }

    public void setSystem(int system) {
        this.system = system;
    }

    public int getPinned() {
        return pinned;
    }

    public void setPinned(int pinned) {
        this.pinned = pinned;
    }
}
