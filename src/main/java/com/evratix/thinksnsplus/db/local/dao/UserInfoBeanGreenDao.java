package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBeanDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

import javax.inject.Inject;

/**
 * Local store of UserInfoBean, table USER_INFO_BEAN, keyed by user id.
 */
public class UserInfoBeanGreenDao extends CommonCacheImpl<UserInfoBean> {

    /**
     * Rows per page of {@link #getCacheData(Long)}.
     */
    public static final int PAGE_SIZE = 20;

    @Inject
    public UserInfoBeanGreenDao(Application context) {
        super(context);
    }

    @Override
    protected AbstractDao<UserInfoBean, Long> getDao() {
        return getDaoSession().getUserInfoBeanDao();
    }

    /**
     * One page of the cached friends (users followed both ways), newest user id first. maxId is
     * the smallest user id of the page already shown; null or 0 asks for the first page.
     */
    public List<UserInfoBean> getCacheData(Long maxId) {
        QueryBuilder<UserInfoBean> builder = getDao().queryBuilder()
                .where(UserInfoBeanDao.Properties.Following.eq(true),
                        UserInfoBeanDao.Properties.Follower.eq(true));
        if (maxId != null && maxId > 0) {
            builder.where(UserInfoBeanDao.Properties.User_id.lt(maxId));
        }
        return builder.orderDesc(UserInfoBeanDao.Properties.User_id)
                .limit(PAGE_SIZE)
                .list();
    }
}
