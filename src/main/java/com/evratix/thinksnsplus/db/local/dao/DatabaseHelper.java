package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.HotExcluedIdBean;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Local store of HotExcluedIdBean (feed ids already shown in the hot list), table HOT_EXCLUED_ID_BEAN. AuthRepository knows it as mHotExcluedIdGreenDao.
 */
public class DatabaseHelper extends CommonCacheImpl<HotExcluedIdBean> {

    @Inject
    public DatabaseHelper(Application context) {
        super(context);
    }

    @Override
    protected AbstractDao<HotExcluedIdBean, Long> getDao() {
        return getDaoSession().getHotExcluedIdBeanDao();
    }
}
