package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.DigedBean;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Local store of DigedBean ("liked me" messages), table DIGED_BEAN. AuthRepository knows it as mDigedBeanGreenDao.
 */
public class AuthManager extends CommonCacheImpl<DigedBean> {

    @Inject
    public AuthManager(Application context) {
        super(context);
    }

    @Override
    protected AbstractDao<DigedBean, Long> getDao() {
        return getDaoSession().getDigedBeanDao();
    }
}
