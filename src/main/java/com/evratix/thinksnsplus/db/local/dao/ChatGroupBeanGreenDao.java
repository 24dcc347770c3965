/*
 * Stores chat groups in CHAT_GROUP_BEAN, keyed by Long, with the save, read and delete calls
 * inherited from CommonCacheImpl unchanged.
 */
package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.ChatGroupBean;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Local store of ChatGroupBean (chat groups), table CHAT_GROUP_BEAN.
 */
public class ChatGroupBeanGreenDao extends CommonCacheImpl<ChatGroupBean> {

    @Inject
    public ChatGroupBeanGreenDao(Application context) {
        super(context);
    }

    @Override
    protected AbstractDao<ChatGroupBean, Long> getDao() {
        // Fetched from the current session on every call, so a database that was closed and
        // reopened is picked up.
        return getDaoSession().getChatGroupBeanDao();
    }
}
