package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.CircleListBean;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Local store of CircleListBean (circles, the feed topics), table CIRCLE_LIST_BEAN. AuthRepository knows it as mTopicListBeanGreenDao; SearchCirclePresenter caches the hot circles here.
 */
public class AppDataModule extends CommonCacheImpl<CircleListBean> {

    @Inject
    public AppDataModule(Application context) {
        super(context);
    }

    @Override
    protected AbstractDao<CircleListBean, Long> getDao() {
        return getDaoSession().getCircleListBeanDao();
    }
}
