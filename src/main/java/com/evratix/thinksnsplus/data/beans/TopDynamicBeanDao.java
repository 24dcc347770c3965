/*
 * Maps TopDynamicBean objects to rows of a single SQLite table through greenDAO's AbstractDao,
 * with feed_id as the _id primary key and type and created_at as ordinary columns. Inserts and
 * updates pass through bindValues, and queries come back through readKey and readEntity. After an
 * insert, updateKeyAfterInsert copies the new row id into the entity. The static createTable and
 * dropTable take a Database and set up or remove the table apart from any DAO instance.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TOP_DYNAMIC_BEAN": feeds pinned to the top of a feed list.
 * The Properties ordinals, the createTable column list, the bind indexes (ordinal + 1) and the
 * cursor offsets (ordinal) follow one column order and change together.
 */
public class TopDynamicBeanDao extends AbstractDao<TopDynamicBean, Long> {

    public static final String TABLENAME = "TOP_DYNAMIC_BEAN";

    /**
     * Properties of entity TopDynamicBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Key property: the fourth argument, true, marks it as the primary key, and it is stored
         * in the column "_id".
         */
        public final static Property Feed_id = new Property(0, Long.class, "feed_id", true, "_id");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property Created_at = new Property(2, String.class, "created_at", false, "CREATED_AT");
    }

    public TopDynamicBeanDao(DaoConfig config) {
        super(config);
    }

    public TopDynamicBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY column is an alias of SQLite's rowid, which is why a null feed_id
        // still receives a value on insert.
        db.execSQL("CREATE TABLE " + constraint + "\"TOP_DYNAMIC_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: feed_id
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"CREATED_AT\" TEXT);"); // 2: created_at
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOP_DYNAMIC_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TopDynamicBean entity) {
        // The statement is reused across entities, so the previous values are cleared first; any
        // field skipped below because it is null is then bound as NULL.
        stmt.clearBindings();
 
        Long feed_id = entity.getFeed_id();
        if (feed_id != null) {
            // Left unbound when null so that SQLite picks the row id; for example, with a largest
            // existing _id of 7 the new row usually gets 8.
            stmt.bindLong(1, feed_id);
        }
        // The column is NOT NULL and type is a primitive int, so this value is always bound.
        stmt.bindLong(2, entity.getType());
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(3, created_at);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TopDynamicBean entity) {
        stmt.clearBindings();
 
        Long feed_id = entity.getFeed_id();
        if (feed_id != null) {
            stmt.bindLong(1, feed_id);
        }
        stmt.bindLong(2, entity.getType());
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(3, created_at);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns start in the cursor, and _id is the first of
        // them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TopDynamicBean readEntity(Cursor cursor, int offset) {
        TopDynamicBean entity = new TopDynamicBean();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TopDynamicBean entity, int offset) {
        entity.setFeed_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Read without a null check because the column is NOT NULL.
        entity.setType(cursor.getInt(offset + 1));
        entity.setCreated_at(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TopDynamicBean entity, long rowId) {
        // Overwrites feed_id with the row id SQLite assigned, so the entity can afterwards be
        // updated or deleted by key.
        entity.setFeed_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TopDynamicBean entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getFeed_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TopDynamicBean entity) {
        return entity.getFeed_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to update existing rows of this entity by key.
        return true;
    }
    
}
