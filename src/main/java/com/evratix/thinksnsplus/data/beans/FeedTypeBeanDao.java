/*
 * Maps FeedTypeBean objects to and from FEED_TYPE_BEAN rows for greenDAO's AbstractDao. bindValues
 * fills statement parameters 1 to 5 from the bean, and readEntity fills a bean from the cursor
 * columns starting at a given offset. After an insert, the new row id is written into the bean's
 * id. Besides the key, only name and description may be null: they are bound only when set, so a
 * null leaves the parameter NULL, and NULL columns read back as null.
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
 * DAO for table "FEED_TYPE_BEAN": feed categories.
 * The Properties ordinals, the createTable column list, the bind indexes (ordinal + 1) and the
 * cursor offsets (ordinal) follow one column order and change together.
 */
public class FeedTypeBeanDao extends AbstractDao<FeedTypeBean, Long> {

    /**
     * Repeated literally in the createTable and dropTable SQL, so a rename must change all three
     * places.
     */
    public static final String TABLENAME = "FEED_TYPE_BEAN";

    /**
     * Properties of entity FeedTypeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * id lives in the "_id" column, which SQLite uses as the row id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Description = new Property(2, String.class, "description", false, "DESCRIPTION");
        public final static Property Sort = new Property(3, int.class, "sort", false, "SORT");
        /**
         * A boolean kept in an INTEGER column holding 1 or 0.
         */
        public final static Property IsChecked = new Property(4, boolean.class, "isChecked", false, "IS_CHECKED");
    }

    public FeedTypeBeanDao(DaoConfig config) {
        super(config);
    }

    public FeedTypeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes a repeat call harmless; without it, a second call fails because the
        // table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FEED_TYPE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT ," + // 1: name
                "\"DESCRIPTION\" TEXT ," + // 2: description
                "\"SORT\" INTEGER NOT NULL ," + // 3: sort
                "\"IS_CHECKED\" INTEGER NOT NULL);"); // 4: isChecked
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FEED_TYPE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FeedTypeBean entity) {
        // clearBindings matters because the statement is reused: a parameter skipped for a null
        // field would otherwise keep the previous bean's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Left unbound when null, so SQLite assigns the next row id itself.
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
        // sort and isChecked are primitives and are always bound, which matches their NOT NULL
        // columns.
        stmt.bindLong(4, entity.getSort());
        stmt.bindLong(5, entity.getIsChecked() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FeedTypeBean entity) {
        // Mirrors the DatabaseStatement overload for the Android statement type; keep both
        // identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
        stmt.bindLong(4, entity.getSort());
        stmt.bindLong(5, entity.getIsChecked() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column yields null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FeedTypeBean readEntity(Cursor cursor, int offset) {
        FeedTypeBean entity = new FeedTypeBean();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FeedTypeBean entity, int offset) {
        // Each column is read at offset plus its ordinal, so the same code works when this
        // entity's columns follow other columns in the cursor; with offset 3, for example, the
        // name comes from cursor column 4.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSort(cursor.getInt(offset + 3));
        // Any non-zero value means checked.
        entity.setIsChecked(cursor.getShort(offset + 4) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(FeedTypeBean entity, long rowId) {
        // Gives a bean inserted without an id the id SQLite chose, so later updates target its
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(FeedTypeBean entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FeedTypeBean entity) {
        // The entity must not be null; false means the bean has no id yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write generated row ids back through updateKeyAfterInsert.
        return true;
    }
    
}
