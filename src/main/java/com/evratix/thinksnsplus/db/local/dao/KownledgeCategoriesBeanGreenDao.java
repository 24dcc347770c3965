package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.DaoSession;
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBeanDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

import javax.inject.Inject;

/**
 * Local store of KownCategorysBean (the knowledge categories), table KOWN_CATEGORYS_BEAN. The
 * create-knowledge screen replaces them with the server's each time it loads them.
 * <p>
 * The table is not one of DaoMaster's: its DAO is made here over the session's database, and the
 * table is created when missing.
 */
public class KownledgeCategoriesBeanGreenDao extends CommonCacheImpl<KownCategorysBean> {

    private static DaoSession sSession;
    private static KownCategorysBeanDao sDao;

    @Inject
    public KownledgeCategoriesBeanGreenDao(Application context) {
        super(context);
    }

    @Override
    protected AbstractDao<KownCategorysBean, Long> getDao() {
        DaoSession session = getDaoSession();
        synchronized (KownledgeCategoriesBeanGreenDao.class) {
            if (sDao == null || sSession != session) {
                Database db = session.getDatabase();
                KownCategorysBeanDao.createTable(db, true);
                DaoConfig config = new DaoConfig(db, KownCategorysBeanDao.class);
                config.initIdentityScope(IdentityScopeType.None);
                sDao = new KownCategorysBeanDao(config, session);
                sSession = session;
            }
            return sDao;
        }
    }

    /**
     * Every stored category, by sort (the higher first) and then by id. Never null.
     */
    @Override
    public List<KownCategorysBean> getMultiDataFromCache() {
        return getDao().queryBuilder()
                .orderDesc(KownCategorysBeanDao.Properties.Sort)
                .orderAsc(KownCategorysBeanDao.Properties.Id)
                .list();
    }
}
