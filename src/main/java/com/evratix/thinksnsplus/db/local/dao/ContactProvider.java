package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;

import org.greenrobot.greendao.AbstractDao;

import javax.inject.Inject;

/**
 * Local store of RechargeSuccessBean (wallet bill rows), table RECHARGE_SUCCESS_BEAN. AuthRepository knows it as mRechargeSuccessBeanGreenDao; BillPresenter saves pages with saveMultiData.
 */
public class ContactProvider extends CommonCacheImpl<RechargeSuccessBean> {

    @Inject
    public ContactProvider(Application context) {
        super(context);
    }

    @Override
    protected AbstractDao<RechargeSuccessBean, Long> getDao() {
        return getDaoSession().getRechargeSuccessBeanDao();
    }
}
