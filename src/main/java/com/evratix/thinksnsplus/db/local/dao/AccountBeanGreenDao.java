package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;
import android.text.TextUtils;

import com.evratix.thinksnsplus.data.beans.AccountBean;
import com.evratix.thinksnsplus.data.beans.AccountBeanDao;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;

import javax.inject.Inject;

/**
 * Local store of AccountBean, table ACCOUNT_BEAN: the accounts logged in with on this device,
 * which the login screen offers in its account field.
 */
public class AccountBeanGreenDao extends CommonCacheImpl<AccountBean> {

    @Inject
    public AccountBeanGreenDao(Application context) {
        super(context);
    }

    @Override
    protected AbstractDao<AccountBean, Long> getDao() {
        return getDaoSession().getAccountBeanDao();
    }

    /**
     * Remembers the account name. A name already stored keeps its row, so each name is there
     * once. Empty names are ignored; returns the row id, or -1 when nothing was stored.
     */
    public long saveAccount(String accountName) {
        if (TextUtils.isEmpty(accountName)) {
            return -1;
        }
        AccountBean stored = getAccountByName(accountName);
        if (stored != null) {
            return stored.getId();
        }
        return insertOrReplace(new AccountBean(accountName));
    }

    /**
     * The stored account with this name, or null.
     */
    public AccountBean getAccountByName(String accountName) {
        if (TextUtils.isEmpty(accountName)) {
            return null;
        }
        List<AccountBean> list = getDao().queryBuilder()
                .where(AccountBeanDao.Properties.AccountName.eq(accountName))
                .limit(1)
                .list();
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Every stored account, the most recently added first. Never null.
     */
    public List<AccountBean> getAccountList() {
        return getDao().queryBuilder()
                .orderDesc(AccountBeanDao.Properties.Id)
                .list();
    }
}
