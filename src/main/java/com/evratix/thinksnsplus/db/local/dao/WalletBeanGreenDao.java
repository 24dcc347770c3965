package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.WalletBean;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Local store of WalletBean (the logged-in user's wallet), table WALLET_BEAN, keyed by user id.
 */
public class WalletBeanGreenDao extends CommonCacheImpl<WalletBean> {

    @Inject
    public WalletBeanGreenDao(Application context) {
        super(context);
    }

    @Override
    protected AbstractDao<WalletBean, Long> getDao() {
        return getDaoSession().getWalletBeanDao();
    }
}
