package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.CommentedBean;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Local store of CommentedBean ("commented on me" messages), table COMMENTED_BEAN. AuthRepository knows it as mCommentedBeanGreenDao.
 */
public class AppConfigDao extends CommonCacheImpl<CommentedBean> {

    @Inject
    public AppConfigDao(Application context) {
        super(context);
    }

    @Override
    protected AbstractDao<CommentedBean, Long> getDao() {
        return getDaoSession().getCommentedBeanDao();
    }
}
