/*
 * Holds six nullable Boolean notification switches behind plain getters and setters, with no logic
 * between them; a caller sets only the switches it needs and passes the object on.
 */
package com.evratix.thinksnsplus.data.beans.request;

public class NotifationConfigRequestBean {

    /**
     * These are boxed Boolean rather than boolean, so each switch has three states: true, false,
     * or null when never set. A caller that unboxes a getter result must handle null.
     */
    private Boolean chat;
    private Boolean comment;
    private Boolean mall_selling_commodity;
    private Boolean reward;
    private Boolean selling_knowledge;
    private Boolean sound;

    public Boolean getChat() {
        return chat;
    }

    public Boolean getComment() {
        return comment;
    }

    public Boolean getMall_selling_commodity() {
        return mall_selling_commodity;
    }

    public Boolean getReward() {
        return reward;
    }

    public Boolean getSelling_knowledge() {
        return selling_knowledge;
    }

    public Boolean getSound() {
        return sound;
    }

    public void setChat(Boolean chat) {
        this.chat = chat;
    }

    public void setComment(Boolean comment) {
        this.comment = comment;
    }

    public void setMall_selling_commodity(Boolean mall_selling_commodity) {
        this.mall_selling_commodity = mall_selling_commodity;
    }

    public void setReward(Boolean reward) {
        this.reward = reward;
    }

    public void setSelling_knowledge(Boolean selling_knowledge) {
        this.selling_knowledge = selling_knowledge;
    }

    public void setSound(Boolean sound) {
        this.sound = sound;
    }
}
