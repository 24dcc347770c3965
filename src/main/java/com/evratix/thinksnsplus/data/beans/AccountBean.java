package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * An account the user logged in with on this device (name, phone or email as typed). The login
 * screen offers them again in its account field. GreenDao entity of table ACCOUNT_BEAN
 * (AccountBeanDao); the account name is unique, so saving a known account replaces its row.
 */
public class AccountBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String accountName;

    public AccountBean() {
    }

    public AccountBean(String accountName) {
        this.accountName = accountName;
    }

    /** The constructor AccountBeanDao.readEntity calls, in column order. */
    public AccountBean(Long id, String accountName) {
        this.id = id;
        this.accountName = accountName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    @Override
    public String toString() {
        return accountName;
    }
}
