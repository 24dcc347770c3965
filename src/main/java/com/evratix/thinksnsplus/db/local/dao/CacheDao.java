package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.FeedTypeBean;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Local store of FeedTypeBean (feed categories), table FEED_TYPE_BEAN. AuthRepository knows it as mFeedTypeGreenDao; the category pop-ups read getMultiDataFromCache().
 */
public class CacheDao extends CommonCacheImpl<FeedTypeBean> {

    @Inject
    public CacheDao(Application context) {
        super(context);
    }

    @Override
    protected AbstractDao<FeedTypeBean, Long> getDao() {
        return getDaoSession().getFeedTypeBeanDao();
    }
}
