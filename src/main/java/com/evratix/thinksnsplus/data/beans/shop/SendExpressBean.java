/*
 * Holds the request body that attaches shipping to an order: the order, the express company, and
 * either a single tracking number or an array of them.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import java.io.Serializable;

/** Body of adding an express to an order: one number, or several. */
public class SendExpressBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The boxed ids stay null until they are set, rather than reading as 0.
     */
    private Long order_id;
    private Long company_id;
    private String number;
    /**
     * The array is stored as passed, not copied, so the caller's later changes to it show through.
     */
    private String[] numbers;

    public SendExpressBean() {
    }

    public Long getOrder_id() {
        return order_id;
    }

    public void setOrder_id(Long order_id) {
        this.order_id = order_id;
    }

    public Long getCompany_id() {
        return company_id;
    }

    public void setCompany_id(Long company_id) {
        this.company_id = company_id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String[] getNumbers() {
        return numbers;
    }

    public void setNumbers(String[] numbers) {
        this.numbers = numbers;
    }
}
