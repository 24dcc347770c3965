/*
 * Converts FollowFansBean objects to and from FOLLOW_FANS_BEAN rows for greenDAO's AbstractDao.
 * bindValues puts id, user_id, target_user_id and type into statement parameters 1 to 4, and
 * readEntity reads the same four columns back from a cursor at a given offset. After an insert,
 * updateKeyAfterInsert copies the generated row id into the bean. Only id may be null; the other
 * three fields are primitives and are always bound.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FOLLOW_FANS_BEAN": follow relations, one row per list owner, type and user on
 * the list. Properties ordinals, column list, bind indexes (ordinal + 1) and cursor offsets
 * (ordinal) follow one column order.
 */
public class FollowFansBeanDao extends AbstractDao<FollowFansBean, Long> {

    /**
     * Repeated literally in the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "FOLLOW_FANS_BEAN";

    public static class Properties {
        /**
         * The key is stored in the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, long.class, "user_id", false, "USER_ID");
        public final static Property Target_user_id = new Property(2, long.class, "target_user_id", false, "TARGET_USER_ID");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
    }

    public FollowFansBeanDao(DaoConfig config) {
        super(config);
    }

    public FollowFansBeanDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite hand out ids larger than any used before, so ids of deleted
        // rows are never reused and ascending id order stays insertion order.
        db.execSQL("CREATE TABLE " + constraint + "\"FOLLOW_FANS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: user_id
                "\"TARGET_USER_ID\" INTEGER NOT NULL ," + // 2: target_user_id
                "\"TYPE\" INTEGER NOT NULL );"); // 3: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOLLOW_FANS_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FollowFansBean entity) {
        // Clears earlier parameters so an unset id binds NULL and SQLite generates it, instead of
        // reusing the last bean's id.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUser_id());
        stmt.bindLong(3, entity.getTarget_user_id());
        // type is stored as its int value; TYPE_FOLLOW, for example, is stored as 1.
        stmt.bindLong(4, entity.getType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FollowFansBean entity) {
        // Same binding as the DatabaseStatement overload; greenDAO uses one or the other depending
        // on the statement it holds.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUser_id());
        stmt.bindLong(3, entity.getTarget_user_id());
        stmt.bindLong(4, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FollowFansBean readEntity(Cursor cursor, int offset) {
        FollowFansBean entity = new FollowFansBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FollowFansBean entity, int offset) {
        // Positions offset + 0 to offset + 3 match the Properties ordinals; the NOT NULL columns
        // are read without null checks.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.getLong(offset + 1));
        entity.setTarget_user_id(cursor.getLong(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(FollowFansBean entity, long rowId) {
        // Writing the generated row id back lets later updates and deletes of this bean find its
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FollowFansBean entity) {
        // Returns null for a null entity instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(FollowFansBean entity) {
        // The entity must not be null; false means no id has been assigned yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO pass generated row ids back through updateKeyAfterInsert.
        return true;
    }
}
