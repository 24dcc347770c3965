package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.TopDynamicBean;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Local store of TopDynamicBean (pinned-feed markers), table TOP_DYNAMIC_BEAN. AuthRepository knows it as mTopDynamicBeanGreenDao.
 */
public class ApiProvider extends CommonCacheImpl<TopDynamicBean> {

    @Inject
    public ApiProvider(Application context) {
        super(context);
    }

    @Override
    protected AbstractDao<TopDynamicBean, Long> getDao() {
        return getDaoSession().getTopDynamicBeanDao();
    }
}
