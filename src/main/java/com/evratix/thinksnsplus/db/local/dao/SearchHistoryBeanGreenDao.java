package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;
import android.text.TextUtils;

import com.evratix.thinksnsplus.data.beans.DaoSession;
import com.evratix.thinksnsplus.data.beans.SearchHistoryBean;
import com.evratix.thinksnsplus.data.beans.SearchHistoryBeanDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

import javax.inject.Inject;

/**
 * Local store of SearchHistoryBean (the searched keywords of each kind of search), table
 * SEARCH_HISTORY_BEAN. The search lists save a keyword once its results came; the search history
 * screens read, delete and clear them by kind ({@link com.evratix.thinksnsplus.data.beans.SearchModel}
 * value).
 * <p>
 * The table is not one of DaoMaster's: its DAO is made here over the session's database, and the
 * table is created when missing.
 */
public class SearchHistoryBeanGreenDao extends CommonCacheImpl<SearchHistoryBean> {

    /** How many keywords are kept for each kind of search; older ones are dropped. */
    public static final int MAX_HISTORY_SIZE = 10;

    private static DaoSession sSession;
    private static SearchHistoryBeanDao sDao;

    @Inject
    public SearchHistoryBeanGreenDao(Application context) {
        super(context);
    }

    @Override
    protected AbstractDao<SearchHistoryBean, Long> getDao() {
        DaoSession session = getDaoSession();
        synchronized (SearchHistoryBeanGreenDao.class) {
            if (sDao == null || sSession != session) {
                Database db = session.getDatabase();
                SearchHistoryBeanDao.createTable(db, true);
                DaoConfig config = new DaoConfig(db, SearchHistoryBeanDao.class);
                config.initIdentityScope(IdentityScopeType.None);
                sDao = new SearchHistoryBeanDao(config, session);
                sSession = session;
            }
            return sDao;
        }
    }

    /**
     * Saves a searched keyword as the newest of its kind: the same keyword saved before moves to
     * the top, and only the newest {@link #MAX_HISTORY_SIZE} of the kind stay. Blank keywords are
     * ignored.
     *
     * @param content the keyword
     * @param type    the kind of search, a SearchModel value
     */
    public void saveSearchHistory(String content, int type) {
        if (content == null || TextUtils.isEmpty(content.trim())) {
            return;
        }
        AbstractDao<SearchHistoryBean, Long> dao = getDao();
        dao.queryBuilder()
                .where(SearchHistoryBeanDao.Properties.Type.eq(type),
                        SearchHistoryBeanDao.Properties.Content.eq(content))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        dao.insert(new SearchHistoryBean(content, type));

        List<SearchHistoryBean> overflow = dao.queryBuilder()
                .where(SearchHistoryBeanDao.Properties.Type.eq(type))
                .orderDesc(SearchHistoryBeanDao.Properties.Create_time, SearchHistoryBeanDao.Properties.Id)
                .offset(MAX_HISTORY_SIZE)
                .limit(Integer.MAX_VALUE)
                .list();
        if (!overflow.isEmpty()) {
            dao.deleteInTx(overflow);
        }
    }

    /**
     * @param type the kind of search, a SearchModel value
     * @return the keywords of this kind, the newest first; never null
     */
    public List<SearchHistoryBean> getSearchHistoryListByType(int type) {
        return getDao().queryBuilder()
                .where(SearchHistoryBeanDao.Properties.Type.eq(type))
                .orderDesc(SearchHistoryBeanDao.Properties.Create_time, SearchHistoryBeanDao.Properties.Id)
                .limit(MAX_HISTORY_SIZE)
                .list();
    }

    /**
     * Deletes every keyword of this kind of search.
     */
    public void clearSearchHistoryByType(int type) {
        getDao().queryBuilder()
                .where(SearchHistoryBeanDao.Properties.Type.eq(type))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }
}
