package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Local store of DynamicCommentBean (feed comments, also unsent ones), table DYNAMIC_COMMENT_BEAN. AuthRepository knows it as mDynamicCommentBeanGreenDao.
 */
public class DraftDao extends CommonCacheImpl<DynamicCommentBean> {

    @Inject
    public DraftDao(Application context) {
        super(context);
    }

    @Override
    protected AbstractDao<DynamicCommentBean, Long> getDao() {
        return getDaoSession().getDynamicCommentBeanDao();
    }
}
