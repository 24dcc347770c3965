package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanDao;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;

import javax.inject.Inject;

/**
 * Local store of DynamicDetailBean (feeds), table DYNAMIC_DETAIL_BEAN, keyed by feed_mark.
 * AuthRepository knows it as mDynamicDetailBeanV2GreenDao.
 */
public class DynamicDetailBeanGreenDao extends CommonCacheImpl<DynamicDetailBean> {

    @Inject
    public DynamicDetailBeanGreenDao(Application context) {
        super(context);
    }

    @Override
    protected AbstractDao<DynamicDetailBean, Long> getDao() {
        return getDaoSession().getDynamicDetailBeanDao();
    }

    /**
     * The newest stored feed (highest feed id) posted to the given QA topic, or null.
     */
    public DynamicDetailBean getTopicLastFeed(Long qaTopicId) {
        if (qaTopicId == null) {
            return null;
        }
        List<DynamicDetailBean> list = getDao().queryBuilder()
                .where(DynamicDetailBeanDao.Properties.QaTopicId.eq(qaTopicId))
                .orderDesc(DynamicDetailBeanDao.Properties.Id)
                .limit(1)
                .list();
        return list.isEmpty() ? null : list.get(0);
    }
}
