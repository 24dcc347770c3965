package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;
import android.text.TextUtils;

import com.evratix.thinksnsplus.data.beans.DaoSession;
import com.evratix.thinksnsplus.data.beans.QATopicListBeanDao;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Local store of QATopicListBean (Q&A topics and sea topics), table QA_TOPIC_LIST_BEAN. The topic
 * lists keep their first page here by topic type; the topic detail reads a topic by id or title
 * before asking the server, and writes back what the server sent and the follow state.
 * <p>
 * The table is not one of DaoMaster's: its DAO is made here over the session's database, and the
 * table is created when missing.
 */
public class QATopicListBeanGreenDao extends CommonCacheImpl<QATopicListBean> {

    private static DaoSession sSession;
    private static QATopicListBeanDao sDao;

    @Inject
    public QATopicListBeanGreenDao(Application context) {
        super(context);
    }

    @Override
    protected AbstractDao<QATopicListBean, Long> getDao() {
        DaoSession session = getDaoSession();
        synchronized (QATopicListBeanGreenDao.class) {
            if (sDao == null || sSession != session) {
                Database db = session.getDatabase();
                QATopicListBeanDao.createTable(db, true);
                DaoConfig config = new DaoConfig(db, QATopicListBeanDao.class);
                config.initIdentityScope(IdentityScopeType.None);
                sDao = new QATopicListBeanDao(config, session);
                sSession = session;
            }
            return sDao;
        }
    }

    /**
     * Stores the topic, replacing the row with its id. A topic without a type (read by the detail,
     * not from a list) keeps the type its stored row had, so it stays in that list's cache.
     */
    @Override
    public long insertOrReplace(QATopicListBean data) {
        if (data == null) {
            return -1;
        }
        keepStoredType(data);
        return getDao().insertOrReplace(data);
    }

    @Override
    public void updateSingleData(QATopicListBean data) {
        insertOrReplace(data);
    }

    @Override
    public void saveMultiData(List<QATopicListBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (QATopicListBean topic : list) {
            if (topic != null) {
                keepStoredType(topic);
            }
        }
        getDao().insertOrReplaceInTx(list);
    }

    private void keepStoredType(QATopicListBean data) {
        if (data.getTopicType() == null) {
            QATopicListBean stored = getDao().load(data.getId());
            if (stored != null) {
                data.setTopicType(stored.getTopicType());
            }
        }
    }

    /**
     * The stored topic with this exact title (the newest stored one if several), or null.
     */
    public QATopicListBean getSingleDataFromCacheByTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return null;
        }
        List<QATopicListBean> list = getDao().queryBuilder()
                .where(QATopicListBeanDao.Properties.Title.eq(title))
                .orderDesc(QATopicListBeanDao.Properties.Id)
                .limit(1)
                .list();
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The stored topics of one type (a list's cached first page), in id order. Never null.
     */
    public List<QATopicListBean> getListByType(String topicType) {
        if (topicType == null) {
            return new ArrayList<>();
        }
        return getDao().queryBuilder()
                .where(QATopicListBeanDao.Properties.TopicType.eq(topicType))
                .orderAsc(QATopicListBeanDao.Properties.Id)
                .list();
    }

    /**
     * Deletes the stored topics of one type.
     */
    public void deleteByType(String topicType) {
        if (topicType == null) {
            return;
        }
        getDao().queryBuilder()
                .where(QATopicListBeanDao.Properties.TopicType.eq(topicType))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }
}
