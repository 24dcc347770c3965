package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.SystemConversationBean;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Local store of SystemConversationBean (system messages), table SYSTEM_CONVERSATION_BEAN. AuthRepository knows it as mSystemConversationBeanGreenDao.
 */
public class ChatGreenDao extends CommonCacheImpl<SystemConversationBean> {

    @Inject
    public ChatGreenDao(Application context) {
        super(context);
    }

    @Override
    protected AbstractDao<SystemConversationBean, Long> getDao() {
        return getDaoSession().getSystemConversationBeanDao();
    }
}
