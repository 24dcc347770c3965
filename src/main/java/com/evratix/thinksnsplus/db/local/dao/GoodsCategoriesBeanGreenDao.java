package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.DaoSession;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBeanDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Local store of the shop's goods categories (GoodsCategoriesBean), table GOODS_CATEGORIES_BEAN,
 * keyed by the category id. The shop shows the stored categories at once and replaces them with
 * what the server sends (clearTable, then saveMultiData).
 * <p>
 * The table is not one of DaoMaster's: its DAO is made here over the session's database, and the
 * table is created when missing.
 */
public class GoodsCategoriesBeanGreenDao extends CommonCacheImpl<GoodsCategoriesBean> {

    private static DaoSession sSession;
    private static GoodsCategoriesBeanDao sDao;

    @Inject
    public GoodsCategoriesBeanGreenDao(Application context) {
        super(context);
    }

    @Override
    protected AbstractDao<GoodsCategoriesBean, Long> getDao() {
        DaoSession session = getDaoSession();
        synchronized (GoodsCategoriesBeanGreenDao.class) {
            if (sDao == null || sSession != session) {
                Database db = session.getDatabase();
                GoodsCategoriesBeanDao.createTable(db, true);
                DaoConfig config = new DaoConfig(db, GoodsCategoriesBeanDao.class);
                config.initIdentityScope(IdentityScopeType.None);
                sDao = new GoodsCategoriesBeanDao(config, session);
                sSession = session;
            }
            return sDao;
        }
    }

    /**
     * Categories without an id cannot be stored by their key and are skipped.
     */
    @Override
    public void saveMultiData(List<GoodsCategoriesBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        List<GoodsCategoriesBean> withId = new ArrayList<>();
        for (GoodsCategoriesBean bean : list) {
            if (bean != null && bean.getId() != null) {
                withId.add(bean);
            }
        }
        super.saveMultiData(withId);
    }
}
