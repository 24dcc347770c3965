package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.DynamicToolBean;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Local store of DynamicToolBean (a feed's tool-bar state), table DYNAMIC_TOOL_BEAN. AuthRepository knows it as mDynamicToolBeanGreenDao.
 */
public class AdvertGreenDao extends CommonCacheImpl<DynamicToolBean> {

    @Inject
    public AdvertGreenDao(Application context) {
        super(context);
    }

    @Override
    protected AbstractDao<DynamicToolBean, Long> getDao() {
        return getDaoSession().getDynamicToolBeanDao();
    }
}
