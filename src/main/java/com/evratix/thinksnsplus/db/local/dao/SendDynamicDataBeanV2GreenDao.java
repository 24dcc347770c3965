/*
 * Hands CommonCacheImpl the session's own SendDynamicDataBeanDao, so no DAO or table is built
 * here.
 */
package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Local store of SendDynamicDataBean (feeds being sent), table SEND_DYNAMIC_DATA_BEAN.
 */
public class SendDynamicDataBeanV2GreenDao extends CommonCacheImpl<SendDynamicDataBean> {

    @Inject
    public SendDynamicDataBeanV2GreenDao(Application context) {
        super(context);
    }

    @Override
    protected AbstractDao<SendDynamicDataBean, Long> getDao() {
        // Asked of the session on each call rather than kept in a field.
        return getDaoSession().getSendDynamicDataBeanDao();
    }
}
