package com.evratix.thinksnsplus.data.beans.integration;

import java.io.Serializable;
import java.util.Map;

/**
 * A points recharge order as the server answers it: amount in fen, the points it brings once
 * paid, and the parameters the payment SDK (WeChat or Alipay) needs to pay it.
 */
public class IntegrationRechargeOrderBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 0 waiting for payment, 1 paid, -1 failed or cancelled */
    public static final int STATUS_WAITING = 0;
    public static final int STATUS_PAID = 1;
    public static final int STATUS_FAILED = -1;

    private Long id;
    private Long user_id;
    /** wechat or alipay */
    private String type;
    /** the money to pay, in fen */
    private long amount;
    /** the points credited once the order is paid */
    private long sum;
    private int status;
    /** what the payment SDK is called with (app id, prepay id, sign... or Alipay's order string) */
    private Map<String, String> pay_params;
    private String created_at;

    public IntegrationRechargeOrderBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getSum() {
        return sum;
    }

    public void setSum(long sum) {
        this.sum = sum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Map<String, String> getPay_params() {
        return pay_params;
    }

    public void setPay_params(Map<String, String> pay_params) {
        this.pay_params = pay_params;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
