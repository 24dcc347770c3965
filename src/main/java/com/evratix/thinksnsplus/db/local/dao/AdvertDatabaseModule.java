package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBeanDao;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;

import javax.inject.Inject;

/**
 * Local store of RealAdvertListBean (the single adverts of an advert space), table
 * REAL_ADVERT_LIST_BEAN. AllAdvertListBeanGreenDao keeps the adverts of each space through it
 * (its field databaseModule); each advert row points at its space by space_id.
 */
public class AdvertDatabaseModule extends CommonCacheImpl<RealAdvertListBean> {

    @Inject
    public AdvertDatabaseModule(Application context) {
        super(context);
    }

    @Override
    protected AbstractDao<RealAdvertListBean, Long> getDao() {
        return getDaoSession().getRealAdvertListBeanDao();
    }

    /**
     * The adverts of one space in display order (sort, then id).
     */
    public List<RealAdvertListBean> getAdvertsBySpaceId(long spaceId) {
        return getDao().queryBuilder()
                .where(RealAdvertListBeanDao.Properties.Space_id.eq(spaceId))
                .orderAsc(RealAdvertListBeanDao.Properties.Sort, RealAdvertListBeanDao.Properties.Id)
                .list();
    }

    /**
     * Deletes every advert of one space.
     */
    public void deleteBySpaceId(long spaceId) {
        getDao().queryBuilder()
                .where(RealAdvertListBeanDao.Properties.Space_id.eq(spaceId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }
}
