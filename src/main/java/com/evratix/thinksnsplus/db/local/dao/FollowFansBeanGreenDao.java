package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.DaoSession;
import com.evratix.thinksnsplus.data.beans.FollowFansBean;
import com.evratix.thinksnsplus.data.beans.FollowFansBeanDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Local store of the follow relations (FollowFansBean, table FOLLOW_FANS_BEAN): for a user, who is
 * on their fans list and on their followings list, in the order the lists were loaded. The users
 * themselves live in UserInfoBeanGreenDao.
 * <p>
 * The table is not one of DaoMaster's: its DAO is made here over the session's database, and the
 * table is created when missing.
 */
public class FollowFansBeanGreenDao extends CommonCacheImpl<FollowFansBean> {

    private static DaoSession sSession;
    private static FollowFansBeanDao sDao;

    @Inject
    public FollowFansBeanGreenDao(Application context) {
        super(context);
    }

    @Override
    protected AbstractDao<FollowFansBean, Long> getDao() {
        DaoSession session = getDaoSession();
        synchronized (FollowFansBeanGreenDao.class) {
            if (sDao == null || sSession != session) {
                Database db = session.getDatabase();
                FollowFansBeanDao.createTable(db, true);
                DaoConfig config = new DaoConfig(db, FollowFansBeanDao.class);
                config.initIdentityScope(IdentityScopeType.None);
                sDao = new FollowFansBeanDao(config, session);
                sSession = session;
            }
            return sDao;
        }
    }

    /**
     * Keeps a page of the user's list. The first page (isLoadMore false) replaces what was kept
     * of that list; a following page is added after it, users already on the list keep their place.
     *
     * @param type FollowFansBean.TYPE_FANS or TYPE_FOLLOW
     */
    public void saveFollowFansIds(long userId, int type, List<Long> targetUserIds, boolean isLoadMore) {
        if (!isLoadMore) {
            clearFollowFans(userId, type);
        }
        if (targetUserIds == null || targetUserIds.isEmpty()) {
            return;
        }
        List<Long> kept = getFollowFansIds(userId, type);
        List<FollowFansBean> rows = new ArrayList<>();
        for (Long target : targetUserIds) {
            if (target != null && !kept.contains(target)) {
                kept.add(target);
                rows.add(new FollowFansBean(null, userId, target, type));
            }
        }
        if (!rows.isEmpty()) {
            getDao().insertInTx(rows);
        }
    }

    /**
     * @return the ids on the user's list of this type, in the order kept; never null
     */
    public List<Long> getFollowFansIds(long userId, int type) {
        List<FollowFansBean> rows = getDao().queryBuilder()
                .where(FollowFansBeanDao.Properties.User_id.eq(userId),
                        FollowFansBeanDao.Properties.Type.eq(type))
                .orderAsc(FollowFansBeanDao.Properties.Id)
                .list();
        List<Long> ids = new ArrayList<>();
        for (FollowFansBean row : rows) {
            ids.add(row.getTarget_user_id());
        }
        return ids;
    }

    /**
     * Whether targetUserId is on the user's list of this type.
     */
    public boolean isOnList(long userId, int type, long targetUserId) {
        return getDao().queryBuilder()
                .where(FollowFansBeanDao.Properties.User_id.eq(userId),
                        FollowFansBeanDao.Properties.Type.eq(type),
                        FollowFansBeanDao.Properties.Target_user_id.eq(targetUserId))
                .count() > 0;
    }

    /**
     * Follows or unfollows seen from userId: the target joins the end of userId's followings (and
     * userId the end of the target's fans), or leaves both lists.
     */
    public void updateFollowState(long userId, long targetUserId, boolean following) {
        deleteRelation(userId, FollowFansBean.TYPE_FOLLOW, targetUserId);
        deleteRelation(targetUserId, FollowFansBean.TYPE_FANS, userId);
        if (following) {
            getDao().insert(new FollowFansBean(null, userId, targetUserId, FollowFansBean.TYPE_FOLLOW));
            getDao().insert(new FollowFansBean(null, targetUserId, userId, FollowFansBean.TYPE_FANS));
        }
    }

    /**
     * Removes targetUserId from the user's list of this type.
     */
    public void deleteRelation(long userId, int type, long targetUserId) {
        getDao().queryBuilder()
                .where(FollowFansBeanDao.Properties.User_id.eq(userId),
                        FollowFansBeanDao.Properties.Type.eq(type),
                        FollowFansBeanDao.Properties.Target_user_id.eq(targetUserId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /**
     * Forgets the user's whole list of this type.
     */
    public void clearFollowFans(long userId, int type) {
        getDao().queryBuilder()
                .where(FollowFansBeanDao.Properties.User_id.eq(userId),
                        FollowFansBeanDao.Properties.Type.eq(type))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }
}
