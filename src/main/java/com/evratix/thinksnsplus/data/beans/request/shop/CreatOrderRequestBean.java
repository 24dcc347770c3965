/*
 * Carries the inputs for creating an order as nullable fields with plain accessors and no
 * validation. The two string constants are the payment method values named in this class. The
 * balance and score fields record how much of each is applied as a deduction.
 */
package com.evratix.thinksnsplus.data.beans.request.shop;

/**
 * @Describe 创建订单
 */

public class CreatOrderRequestBean {

    /**
     * 支付类型：支付宝
     */
    public final static String PAY_METHOD_ALIPAY_AOPAPP = "Alipay_AopApp";
    /**
     * 支付类型：微信支付
     */
    public final static String PAY_METHOD_WECHATPAY_APP = "WechatPay_App";

    /**
     * Every field is a boxed type, so a field that is never set stays null instead of defaulting
     * to 0 or false.
     */
    private Long address_id;
    private Long commodity_id;
    private String commodity_option;
    private Boolean is_orig_price;
    /**
     * 表示用了多少余额抵扣
     */
    private Long pay_balance;
    /**
     * Nothing here compares this value with PAY_METHOD_ALIPAY_AOPAPP or PAY_METHOD_WECHATPAY_APP.
     * The setter stores any string as given.
     */
    private String pay_method;
    /**
     * 表示用了多少积分抵扣
     */
    private Integer pay_score;
    /**
     * No range check is made here, so a zero, negative or null quantity passes through unchanged.
     */
    private Integer quantity;
    /**
     * 支付回调链接
     */
    private String redirect_url;
    private String user_remark;


    public Long getAddress_id() {
        return address_id;
    }

    public Long getCommodity_id() {
        return commodity_id;
    }

    public String getCommodity_option() {
        return commodity_option;
    }

    public Boolean getIs_orig_price() {
        return is_orig_price;
    }

    public Long getPay_balance() {
        return pay_balance;
    }

    public String getPay_method() {
        return pay_method;
    }

    public Integer getPay_score() {
        return pay_score;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public String getUser_remark() {
        return user_remark;
    }

    public void setAddress_id(Long address_id) {
        this.address_id = address_id;
    }

    public void setCommodity_id(Long commodity_id) {
        this.commodity_id = commodity_id;
    }

    public void setCommodity_option(String commodity_option) {
        this.commodity_option = commodity_option;
    }

    public void setIs_orig_price(Boolean is_orig_price) {
        this.is_orig_price = is_orig_price;
    }

    public void setPay_balance(Long pay_balance) {
        this.pay_balance = pay_balance;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }

    public void setPay_score(Integer pay_score) {
        this.pay_score = pay_score;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public void setUser_remark(String user_remark) {
        this.user_remark = user_remark;
    }
}
