/*
 * Maps advert entities to rows of one SQLite table through greenDAO. createTable and dropTable
 * manage the schema. On insert or update greenDAO calls one of the bindValues overloads to fill a
 * prepared statement, and on query it calls readKey and readEntity with the cursor offset where
 * this table's columns start. After an insert, updateKeyAfterInsert copies the new row id back
 * into the entity, which getKey and hasKey then report. The advert format object passes through
 * the one converter instance in both directions.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.storage.local.db.converter.AdvertFormatConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "REAL_ADVERT_LIST_BEAN": single adverts, linked to their space by space_id; the format is kept as JSON.
 * The Properties ordinals, the createTable column list, the bind indexes (ordinal + 1) and the
 * cursor offsets (ordinal) follow one column order and change together.
 */
public class RealAdvertListBeanDao extends AbstractDao<RealAdvertListBean, Long> {

    /**
     * Must match the quoted name that createTable and dropTable spell out again.
     */
    public static final String TABLENAME = "REAL_ADVERT_LIST_BEAN";

    /**
     * Properties of entity RealAdvertListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only key property (fourth argument true) and maps to the "_id" column, so the
         * entity's id is the SQLite row id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        /**
         * Space_id and Sort have primitive types, which is why their columns are NOT NULL and why
         * they are bound and read without null checks.
         */
        public final static Property Space_id = new Property(3, long.class, "space_id", false, "SPACE_ID");
        public final static Property Sort = new Property(4, int.class, "sort", false, "SORT");
        public final static Property Created_at = new Property(5, String.class, "created_at", false, "CREATED_AT");
        public final static Property Updated_at = new Property(6, String.class, "updated_at", false, "UPDATED_AT");
        public final static Property AdvertFormat = new Property(7, String.class, "advertFormat", false, "ADVERT_FORMAT");
    }

    /** Object-typed fields are stored as TEXT through these converters. */
    private final AdvertFormatConverter advertFormatConverter = new AdvertFormatConverter();

    public RealAdvertListBeanDao(DaoConfig config) {
        super(config);
    }

    public RealAdvertListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on both the table and the index statement, so a call with
        // ifNotExists true can run against an existing schema without failing on either one.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"REAL_ADVERT_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TITLE\" TEXT ," + // 1: title
                "\"TYPE\" TEXT ," + // 2: type
                "\"SPACE_ID\" INTEGER NOT NULL ," + // 3: space_id
                "\"SORT\" INTEGER NOT NULL ," + // 4: sort
                "\"CREATED_AT\" TEXT ," + // 5: created_at
                "\"UPDATED_AT\" TEXT ," + // 6: updated_at
                "\"ADVERT_FORMAT\" TEXT);"); // 7: advertFormat
        // Index for the lookups by SPACE_ID.
        db.execSQL("CREATE INDEX " + constraint + "IDX_REAL_ADVERT_LIST_BEAN_SPACE_ID ON \"REAL_ADVERT_LIST_BEAN\"" +
                " (\"SPACE_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite removes the SPACE_ID index together with its table, so no separate index drop is
        // needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REAL_ADVERT_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RealAdvertListBean entity) {
        // The statement is reused between entities. Clearing it first makes every slot skipped
        // below for a null field bind as NULL, rather than keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so on insert SQLite assigns the next row id to the INTEGER
        // PRIMARY KEY column.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
        // Slots are 1-based, so property ordinal 3 goes to slot 4. Sort is an int widened to long
        // here.
        stmt.bindLong(4, entity.getSpace_id());
        stmt.bindLong(5, entity.getSort());
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(6, created_at);
        }
 
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(7, updated_at);
        }
 
        RealAdvertListBean.AdvertFormat advertFormat = entity.getAdvertFormat();
        if (advertFormat != null) {
            // Only a non-null format reaches the converter; a null format is stored as NULL.
            stmt.bindString(8, advertFormatConverter.convertToDatabaseValue(advertFormat));
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but on a raw Android statement; the
     * two must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RealAdvertListBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
        stmt.bindLong(4, entity.getSpace_id());
        stmt.bindLong(5, entity.getSort());
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(6, created_at);
        }
 
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(7, updated_at);
        }
 
        RealAdvertListBean.AdvertFormat advertFormat = entity.getAdvertFormat();
        if (advertFormat != null) {
            stmt.bindString(8, advertFormatConverter.convertToDatabaseValue(advertFormat));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this table's columns. With offset 5 in a joined query, it is
        // read from cursor column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RealAdvertListBean readEntity(Cursor cursor, int offset) {
        RealAdvertListBean entity = new RealAdvertListBean();
        // Delegates to the filling overload so that both read paths share one column mapping.
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RealAdvertListBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // No isNull check here: these columns are NOT NULL, so a value is always present.
        entity.setSpace_id(cursor.getLong(offset + 3));
        entity.setSort(cursor.getInt(offset + 4));
        entity.setCreated_at(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdated_at(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // A NULL column gives a null format without calling the converter, mirroring the null
        // check in bindValues.
        entity.setAdvertFormat(cursor.isNull(offset + 7) ? null : advertFormatConverter.convertToEntityProperty(cursor.getString(offset + 7)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(RealAdvertListBean entity, long rowId) {
        // Writes the row id SQLite chose back into the entity, so an entity inserted with a null
        // id has a key afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RealAdvertListBean entity) {
        // Returns null for a null entity, whereas hasKey below dereferences the entity and needs
        // it non-null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RealAdvertListBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO use the entity's setters, which it needs to store the key through
        // updateKeyAfterInsert.
        return true;
    }
    
}
