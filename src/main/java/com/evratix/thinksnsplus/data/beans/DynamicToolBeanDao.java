/*
 * Maps DynamicToolBean objects to and from rows of the DYNAMIC_TOOL_BEAN table for greenDAO's
 * AbstractDao, which drives inserts, loads and updates through the overrides here. On write,
 * bindValues copies the entity into statement parameters 1 to 6. On read, readEntity pulls the
 * same columns back from a cursor at a caller-given offset, and readKey reads just the key. After
 * an insert the database row id is written into feed_mark, so a bean saved with a null mark comes
 * back keyed. The two boolean flags are stored as the integers 1 and 0.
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
 * DAO for table "DYNAMIC_TOOL_BEAN": the tool-bar state of one feed (likes, comments, collection).
 * The Properties ordinals, the createTable column list, the bind indexes (ordinal + 1) and the
 * cursor offsets (ordinal) follow one column order and change together.
 */
public class DynamicToolBeanDao extends AbstractDao<DynamicToolBean, Long> {

    /**
     * The same name is spelled out again in the createTable and dropTable SQL literals, so a
     * rename has to touch all three places.
     */
    public static final String TABLENAME = "DYNAMIC_TOOL_BEAN";

    /**
     * Properties of entity DynamicToolBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks feed_mark as the primary key, and it lives in the "_id" column,
         * which SQLite uses as the row id.
         */
        public final static Property Feed_mark = new Property(0, Long.class, "feed_mark", true, "_id");
        public final static Property Feed_digg_count = new Property(1, int.class, "feed_digg_count", false, "FEED_DIGG_COUNT");
        public final static Property Feed_comment_count = new Property(2, int.class, "feed_comment_count", false, "FEED_COMMENT_COUNT");
        public final static Property Feed_view_count = new Property(3, int.class, "feed_view_count", false, "FEED_VIEW_COUNT");
        /**
         * Declared as boolean but stored in an INTEGER column; bindValues and readEntity convert
         * between the two.
         */
        public final static Property Is_digg_feed = new Property(4, boolean.class, "is_digg_feed", false, "IS_DIGG_FEED");
        public final static Property Is_collection_feed = new Property(5, boolean.class, "is_collection_feed", false, "IS_COLLECTION_FEED");
    }

    public DynamicToolBeanDao(DaoConfig config) {
        super(config);
    }

    public DynamicToolBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a repeat call is a no-op on an existing table; with false, the
        // statement fails if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DYNAMIC_TOOL_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: feed_mark
                "\"FEED_DIGG_COUNT\" INTEGER NOT NULL ," + // 1: feed_digg_count
                "\"FEED_COMMENT_COUNT\" INTEGER NOT NULL ," + // 2: feed_comment_count
                "\"FEED_VIEW_COUNT\" INTEGER NOT NULL ," + // 3: feed_view_count
                "\"IS_DIGG_FEED\" INTEGER NOT NULL ," + // 4: is_digg_feed
                "\"IS_COLLECTION_FEED\" INTEGER NOT NULL);"); // 5: is_collection_feed
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist fails with an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DYNAMIC_TOOL_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DynamicToolBean entity) {
        // The statement is reused, so earlier parameters must be cleared first: when feed_mark is
        // null, index 1 stays unbound and so binds NULL, and SQLite picks a new row id instead of
        // reusing the previous entity's key.
        stmt.clearBindings();
 
        Long feed_mark = entity.getFeed_mark();
        if (feed_mark != null) {
            stmt.bindLong(1, feed_mark);
        }
        stmt.bindLong(2, entity.getFeed_digg_count());
        stmt.bindLong(3, entity.getFeed_comment_count());
        stmt.bindLong(4, entity.getFeed_view_count());
        // True is stored as 1 and false as 0 to fit the NOT NULL INTEGER column; readEntity maps
        // any non-zero value back to true.
        stmt.bindLong(5, entity.getIs_digg_feed() ? 1L: 0L);
        stmt.bindLong(6, entity.getIs_collection_feed() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DynamicToolBean entity) {
        // Does the same binding as the DatabaseStatement overload, for the plain Android statement
        // type; the two overloads must stay identical.
        stmt.clearBindings();
 
        Long feed_mark = entity.getFeed_mark();
        if (feed_mark != null) {
            stmt.bindLong(1, feed_mark);
        }
        stmt.bindLong(2, entity.getFeed_digg_count());
        stmt.bindLong(3, entity.getFeed_comment_count());
        stmt.bindLong(4, entity.getFeed_view_count());
        stmt.bindLong(5, entity.getIs_digg_feed() ? 1L: 0L);
        stmt.bindLong(6, entity.getIs_collection_feed() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, and it is non-zero when
        // other columns come before it; a NULL key gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DynamicToolBean readEntity(Cursor cursor, int offset) {
        DynamicToolBean entity = new DynamicToolBean();
        // Delegates to the three-argument form, so filling a new entity and refilling a reused one
        // share one column mapping.
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DynamicToolBean entity, int offset) {
        // Offsets 0 to 5 follow the Properties ordinals. The counts are read without null checks
        // because their columns are NOT NULL.
        entity.setFeed_mark(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFeed_digg_count(cursor.getInt(offset + 1));
        entity.setFeed_comment_count(cursor.getInt(offset + 2));
        entity.setFeed_view_count(cursor.getInt(offset + 3));
        // Any non-zero stored value counts as true: 1 gives true and 0 gives false.
        entity.setIs_digg_feed(cursor.getShort(offset + 4) != 0);
        entity.setIs_collection_feed(cursor.getShort(offset + 5) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DynamicToolBean entity, long rowId) {
        // greenDAO calls this after an insert; writing the row id back lets a later update or
        // delete of the same bean find its row.
        entity.setFeed_mark(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DynamicToolBean entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getFeed_mark();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DynamicToolBean entity) {
        // Unlike getKey, this dereferences entity, so the argument must not be null; a bean whose
        // mark is still null counts as having no key.
        return entity.getFeed_mark() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write generated row ids back into entities through
        // updateKeyAfterInsert.
        return true;
    }
    
}
