/*
 * Holds the body sent to order a knowledge item: the item id, an optional address id and remark, a
 * points amount, the payment method and a redirect url. Each value is set through plain setters
 * with no checks.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import java.io.Serializable;

/** Body of ordering a knowledge item. */
public class CreateKownRequestBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long knowledge_id;
    /**
     * Null when not set; a Long rather than a long keeps that apart from 0.
     */
    private Long address_id;
    private String user_remark;
    /**
     * Boxed, so "no points given" (null) stays distinct from 0.
     */
    private Integer pay_score;
    /**
     * Free text with no check against a fixed set of values.
     */
    private String pay_method;
    private String redirect_url;

    public CreateKownRequestBean() {
    }

    public Long getKnowledge_id() {
        return knowledge_id;
    }

    public void setKnowledge_id(Long knowledge_id) {
        this.knowledge_id = knowledge_id;
    }

    public Long getAddress_id() {
        return address_id;
    }

    public void setAddress_id(Long address_id) {
        this.address_id = address_id;
    }

    public String getUser_remark() {
        return user_remark;
    }

    public void setUser_remark(String user_remark) {
        this.user_remark = user_remark;
    }

    public Integer getPay_score() {
        return pay_score;
    }

    public void setPay_score(Integer pay_score) {
        this.pay_score = pay_score;
    }

    public String getPay_method() {
        return pay_method;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }
}
