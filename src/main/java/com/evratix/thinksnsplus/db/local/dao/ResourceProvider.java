package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.WalletBean;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Local store of WalletBean (the user's wallet), table WALLET_BEAN. Given to the recharge presenter and the background task handler (also imported as WalletBeanGreenDao).
 */
public class ResourceProvider extends CommonCacheImpl<WalletBean> {

    @Inject
    public ResourceProvider(Application context) {
        super(context);
    }

    @Override
    protected AbstractDao<WalletBean, Long> getDao() {
        return getDaoSession().getWalletBeanDao();
    }
}
