package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;
import android.content.Context;

import com.evratix.thinksnsplus.data.beans.DaoMaster;
import com.evratix.thinksnsplus.data.beans.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shared base of the local DAO wrappers. Every wrapper stores one entity type in the same SQLite
 * file ({@link #DB_NAME}) through one {@link DaoSession}; the wrappers themselves are
 * cheap and are built anew by each component.
 * <p>
 * The session is opened lazily for the application context it was asked for, one per context (a
 * new Robolectric test has its own), and again when the database was closed underneath; a screen
 * left from another context never closes the database of the running one. Sessions run without
 * identity scope, so every read comes from the database and never returns an object a caller
 * changed without saving.
 *
 * @param <T> the entity, keyed by a Long
 */
public abstract class CommonCacheImpl<T> {

    public static final String DB_NAME = "thinksnsplus.db";

    private static final Map<Context, DaoSession> sDaoSessions = new WeakHashMap<>();

    protected final Context mContext;

    protected CommonCacheImpl(Application context) {
        mContext = context;
    }

    /**
     * The session over the app database, opened on first use.
     */
    public static synchronized DaoSession getDaoSession(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        DaoSession session = sDaoSessions.get(appContext);
        if (session != null && isOpen(session)) {
            return session;
        }
        Database db = new DaoMaster.DevOpenHelper(appContext, DB_NAME).getWritableDb();
        session = new DaoMaster(db).newSession(IdentityScopeType.None);
        sDaoSessions.put(appContext, session);
        return session;
    }

    private static boolean isOpen(DaoSession session) {
        Object raw = session.getDatabase().getRawDatabase();
        return !(raw instanceof android.database.sqlite.SQLiteDatabase)
                || ((android.database.sqlite.SQLiteDatabase) raw).isOpen();
    }

    protected DaoSession getDaoSession() {
        return getDaoSession(mContext);
    }

    /**
     * The generated-style DAO of this wrapper's entity, from the current session.
     */
    protected abstract AbstractDao<T, Long> getDao();

    /**
     * Inserts the row, or replaces the row with the same key. Returns the row id, -1 for null.
     */
    public long insertOrReplace(T data) {
        if (data == null) {
            return -1;
        }
        return getDao().insertOrReplace(data);
    }

    public long saveSingleData(T data) {
        return insertOrReplace(data);
    }

    /**
     * Inserts or replaces every entry in one transaction. Null and empty lists are ignored.
     */
    public void saveMultiData(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        getDao().insertOrReplaceInTx(list);
    }

    /**
     * The row with this key, or null.
     */
    public T getSingleDataFromCache(Long key) {
        if (key == null) {
            return null;
        }
        return getDao().load(key);
    }

    /**
     * Every stored row, in key order. Never null.
     */
    public List<T> getMultiDataFromCache() {
        List<T> list = getDao().loadAll();
        return list == null ? Collections.<T>emptyList() : list;
    }

    /**
     * Writes the entity back: its row is replaced when it has a key, a new row is added when the
     * key is null (the new key is then set on the entity).
     */
    public void updateSingleData(T data) {
        if (data == null) {
            return;
        }
        getDao().insertOrReplace(data);
    }

    public void deleteSingleCache(Long key) {
        if (key == null) {
            return;
        }
        getDao().deleteByKey(key);
    }

    /**
     * Deletes the entity's row. An entity without a key has no row and is ignored.
     */
    public void deleteSingleCache(T data) {
        if (data == null) {
            return;
        }
        try {
            getDao().delete(data);
        } catch (DaoException noKey) {
            // never stored
        }
    }

    /**
     * Deletes every row of this entity's table.
     */
    public void clearTable() {
        getDao().deleteAll();
    }
}
