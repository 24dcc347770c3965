/*
 * Holds the user's notification switches, one per kind of event plus sound and page-open flags,
 * for Java serialization only; it has no Parcelable form, so passing it in an Intent or Bundle
 * goes through Serializable.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/** The user's push settings. */
public class NotifationConfigBean implements Serializable {
    /**
     * Fixes the stream id so a serialized copy stays readable after field changes that Java
     * serialization treats as compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each switch is a Boolean object, so it has three states: true, false and null for never set.
     * Getters hand null back as is; unboxing it, as in if (config.getChat()), throws
     * NullPointerException, so compare with Boolean.TRUE.equals(...) where null is possible.
     */
    private Boolean comment;
    private Boolean like;
    private Boolean follow;
    private Boolean fans;
    private Boolean system;
    private Boolean pageOpen;
    private Boolean chat;
    private Boolean reward;
    private Boolean sound;
    private Boolean mall_selling_commodity;
    private Boolean selling_knowledge;

    public NotifationConfigBean() {
    }

    public Boolean getComment() {
        return comment;
    }

    public void setComment(Boolean comment) {
        this.comment = comment;
    }

    public Boolean getLike() {
        return like;
    }

    public void setLike(Boolean like) {
        this.like = like;
    }

    public Boolean getFollow() {
        return follow;
    }

    public void setFollow(Boolean follow) {
        this.follow = follow;
    }

    public Boolean getFans() {
        return fans;
    }

    public void setFans(Boolean fans) {
        this.fans = fans;
    }

    public Boolean getSystem() {
        return system;
    }

    public void setSystem(Boolean system) {
        this.system = system;
    }

    public Boolean getPageOpen() {
        return pageOpen;
    }

    public void setPageOpen(Boolean pageOpen) {
        this.pageOpen = pageOpen;
    }

    public Boolean getChat() {
        return chat;
    }

    public void setChat(Boolean chat) {
        this.chat = chat;
    }

    public Boolean getReward() {
        return reward;
    }

    public void setReward(Boolean reward) {
        this.reward = reward;
    }

    public Boolean getSound() {
        return sound;
    }

    public void setSound(Boolean sound) {
        this.sound = sound;
    }

    public Boolean getMall_selling_commodity() {
        return mall_selling_commodity;
    }

    public void setMall_selling_commodity(Boolean mall_selling_commodity) {
        this.mall_selling_commodity = mall_selling_commodity;
    }

    public Boolean getSelling_knowledge() {
        return selling_knowledge;
    }

    public void setSelling_knowledge(Boolean selling_knowledge) {
        this.selling_knowledge = selling_knowledge;
    }
}
