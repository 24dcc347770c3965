/*
 * Translates HotExcluedIdBean objects to and from HOT_EXCLUED_ID_BEAN rows for greenDAO's
 * AbstractDao. A row has only two columns: the id as the "_id" key and the creation time.
 * bindValues fills parameters 1 and 2, and readEntity fills a bean from the cursor at an offset.
 * After an insert, the row id SQLite picks is copied back into the bean.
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
 * DAO for table "HOT_EXCLUED_ID_BEAN": feed ids already shown in the hot list.
 * The Properties ordinals, the createTable column list, the bind indexes (ordinal + 1) and the
 * cursor offsets (ordinal) follow one column order and change together.
 */
public class HotExcluedIdBeanDao extends AbstractDao<HotExcluedIdBean, Long> {

    /**
     * Repeated literally in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "HOT_EXCLUED_ID_BEAN";

    /**
     * Properties of entity HotExcluedIdBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Created_at = new Property(1, long.class, "created_at", false, "CREATED_AT");
    }

    public HotExcluedIdBeanDao(DaoConfig config) {
        super(config);
    }

    public HotExcluedIdBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CREATED_AT is NOT NULL, matching the primitive long field. The key has no AUTOINCREMENT,
        // so when SQLite generates an id it may reuse the id of a deleted highest row.
        db.execSQL("CREATE TABLE " + constraint + "\"HOT_EXCLUED_ID_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CREATED_AT\" INTEGER NOT NULL);"); // 1: created_at
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOT_EXCLUED_ID_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HotExcluedIdBean entity) {
        // Clearing first makes a null id bind as NULL instead of keeping the previous bean's
        // value, so SQLite generates the key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Always bound, because the field is a primitive long.
        stmt.bindLong(2, entity.getCreated_at());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HotExcluedIdBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCreated_at());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column yields null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HotExcluedIdBean readEntity(Cursor cursor, int offset) {
        HotExcluedIdBean entity = new HotExcluedIdBean();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HotExcluedIdBean entity, int offset) {
        // Offsets follow the Properties ordinals: key at offset, time at offset + 1.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreated_at(cursor.getLong(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HotExcluedIdBean entity, long rowId) {
        // Gives a bean inserted without an id the row id SQLite assigned.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HotExcluedIdBean entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HotExcluedIdBean entity) {
        // The entity must not be null; false means the bean has no id yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write generated row ids back through updateKeyAfterInsert.
        return true;
    }
    
}
