/*
 * Stores AllAdverListBean objects in ALL_ADVER_LIST_BEAN for greenDAO and reads them back. The
 * eight scalar fields become one INTEGER and seven TEXT columns; the nested advert list is not a
 * column here, so bindValues never writes it and readEntity never sets it. createTable also builds
 * an index on SPACE, and an insert passes the row id back into the bean through
 * updateKeyAfterInsert.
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
 * DAO for table "ALL_ADVER_LIST_BEAN": advert spaces; their adverts (mRealAdvertListBeen) are rows of REAL_ADVERT_LIST_BEAN with space_id = this id.
 * The Properties ordinals, the createTable column list, the bind indexes (ordinal + 1) and the
 * cursor offsets (ordinal) follow one column order and change together.
 */
public class AllAdverListBeanDao extends AbstractDao<AllAdverListBean, Long> {

    public static final String TABLENAME = "ALL_ADVER_LIST_BEAN";

    /**
     * Properties of entity AllAdverListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id maps to _id, the primary key; the other seven properties have ordinals 1 to 7, which
         * give bind indexes 2 to 8 and cursor offsets 1 to 7.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Channel = new Property(1, String.class, "channel", false, "CHANNEL");
        public final static Property Space = new Property(2, String.class, "space", false, "SPACE");
        public final static Property Alias = new Property(3, String.class, "alias", false, "ALIAS");
        public final static Property Allow_type = new Property(4, String.class, "allow_type", false, "ALLOW_TYPE");
        public final static Property Format = new Property(5, String.class, "format", false, "FORMAT");
        public final static Property Created_at = new Property(6, String.class, "created_at", false, "CREATED_AT");
        public final static Property Updated_at = new Property(7, String.class, "updated_at", false, "UPDATED_AT");
    }

    public AllAdverListBeanDao(DaoConfig config) {
        super(config);
    }

    public AllAdverListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is used for the index as well, so calling this with true on a database
        // that already has both leaves them alone instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT: an id set on the bean, such as the
        // server's, is stored as given, and a null id lets SQLite assign the highest row id plus
        // one, which can reuse the id of a deleted last row.
        db.execSQL("CREATE TABLE " + constraint + "\"ALL_ADVER_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CHANNEL\" TEXT ," + // 1: channel
                "\"SPACE\" TEXT ," + // 2: space
                "\"ALIAS\" TEXT ," + // 3: alias
                "\"ALLOW_TYPE\" TEXT ," + // 4: allow_type
                "\"FORMAT\" TEXT ," + // 5: format
                "\"CREATED_AT\" TEXT ," + // 6: created_at
                "\"UPDATED_AT\" TEXT);"); // 7: updated_at
        // Index for the lookups by SPACE.
        db.execSQL("CREATE INDEX " + constraint + "IDX_ALL_ADVER_LIST_BEAN_SPACE ON \"ALL_ADVER_LIST_BEAN\"" +
                " (\"SPACE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping the table also drops its SPACE index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALL_ADVER_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AllAdverListBean entity) {
        // Clearing first matters because statements are reused: any of the eight fields that is
        // null is skipped and must end up NULL rather than keep the previous bean's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(2, channel);
        }
 
        String space = entity.getSpace();
        if (space != null) {
            stmt.bindString(3, space);
        }
 
        String alias = entity.getAlias();
        if (alias != null) {
            stmt.bindString(4, alias);
        }
 
        String allow_type = entity.getAllow_type();
        if (allow_type != null) {
            stmt.bindString(5, allow_type);
        }
 
        String format = entity.getFormat();
        if (format != null) {
            stmt.bindString(6, format);
        }
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(7, created_at);
        }
 
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(8, updated_at);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AllAdverListBean entity) {
        // Binds exactly as the DatabaseStatement overload does; when a column is added, both must
        // change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(2, channel);
        }
 
        String space = entity.getSpace();
        if (space != null) {
            stmt.bindString(3, space);
        }
 
        String alias = entity.getAlias();
        if (alias != null) {
            stmt.bindString(4, alias);
        }
 
        String allow_type = entity.getAllow_type();
        if (allow_type != null) {
            stmt.bindString(5, allow_type);
        }
 
        String format = entity.getFormat();
        if (format != null) {
            stmt.bindString(6, format);
        }
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(7, created_at);
        }
 
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(8, updated_at);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset + 0 is the _id column within this bean's columns; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AllAdverListBean readEntity(Cursor cursor, int offset) {
        // Builds an empty bean and lets the three-argument readEntity fill it, so the column
        // reading lives in one place.
        AllAdverListBean entity = new AllAdverListBean();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AllAdverListBean entity, int offset) {
        // Each column is tested with isNull first, so a NULL cell becomes a null field; the nested
        // advert list on the bean is left as it was.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChannel(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSpace(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAlias(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAllow_type(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFormat(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreated_at(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUpdated_at(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AllAdverListBean entity, long rowId) {
        // Copies the SQLite row id back; for example, inserting a bean whose id is 7 leaves 7, and
        // a bean with a null id in a table whose highest _id is 7 gets 8.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AllAdverListBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AllAdverListBean entity) {
        // A bean with a null id has no key, so it is treated as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
