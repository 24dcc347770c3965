/*
 * Plain Serializable holder for the reply to a reward, with no logic: a message plus two long
 * numbers, amount and currency_sum, each of which reads as 0 until set.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/** Result of a reward: the message and the payer's new points balance. */
public class RewardResultBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String message;
    private long currency_sum;
    private long amount;

    public RewardResultBean() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getCurrency_sum() {
        return currency_sum;
    }

    public void setCurrency_sum(long currency_sum) {
        this.currency_sum = currency_sum;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }
}
