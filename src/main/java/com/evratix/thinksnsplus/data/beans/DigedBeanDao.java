/*
 * Maps DigedBean objects to rows of the DIGED_BEAN table for greenDAO. DaoMaster calls createTable
 * and dropTable when the schema is built or rebuilt. On insert and update, bindValues turns an
 * entity into statement parameters; readEntity turns a cursor row back into an entity.
 * UserInfoConverter turns the two UserInfoBean fields into strings and back. After an insert,
 * updateKeyAfterInsert copies SQLite's row id into the entity, which is how an entity saved with a
 * null id gets its key.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.storage.local.db.converter.UserInfoConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DIGED_BEAN": "liked me" messages; the two users are kept as JSON.
 * The Properties ordinals, the createTable column list, the bind indexes (ordinal + 1) and the
 * cursor offsets (ordinal) follow one column order and change together.
 */
public class DigedBeanDao extends AbstractDao<DigedBean, Long> {

    public static final String TABLENAME = "DIGED_BEAN";

    /**
     * Properties of entity DigedBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, field name, primary-key flag and column name; Id
         * is the only key and maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, Long.class, "user_id", false, "USER_ID");
        public final static Property Target_user = new Property(2, Long.class, "target_user", false, "TARGET_USER");
        public final static Property Likeable_type = new Property(3, String.class, "likeable_type", false, "LIKEABLE_TYPE");
        public final static Property Likeable_id = new Property(4, Long.class, "likeable_id", false, "LIKEABLE_ID");
        public final static Property Created_at = new Property(5, String.class, "created_at", false, "CREATED_AT");
        /**
         * Typed String because the column holds the converter's text, so query conditions on these
         * two properties compare against that text and not against a UserInfoBean.
         */
        public final static Property DigUserInfo = new Property(6, String.class, "digUserInfo", false, "DIG_USER_INFO");
        public final static Property DigedUserInfo = new Property(7, String.class, "digedUserInfo", false, "DIGED_USER_INFO");
    }

    /** Object-typed fields are stored as TEXT through these converters. */
    private final UserInfoConverter digUserInfoConverter = new UserInfoConverter();
    private final UserInfoConverter digedUserInfoConverter = new UserInfoConverter();

    public DigedBeanDao(DaoConfig config) {
        super(config);
    }

    public DigedBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Example: createTable(db, true) runs CREATE TABLE IF NOT EXISTS "DIGED_BEAN" (...), which
        // does nothing if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DIGED_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER ," + // 1: user_id
                "\"TARGET_USER\" INTEGER ," + // 2: target_user
                "\"LIKEABLE_TYPE\" TEXT ," + // 3: likeable_type
                "\"LIKEABLE_ID\" INTEGER ," + // 4: likeable_id
                "\"CREATED_AT\" TEXT ," + // 5: created_at
                "\"DIG_USER_INFO\" TEXT ," + // 6: digUserInfo
                "\"DIGED_USER_INFO\" TEXT);"); // 7: digedUserInfo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Example: dropTable(db, false) runs DROP TABLE "DIGED_BEAN", which fails if the table is
        // absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DIGED_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DigedBean entity) {
        // Bindings are cleared first so that a field left unbound because it is null is stored as
        // SQL NULL, not as a value left over from an earlier bind on this statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // When id is null nothing is bound here; since _id is INTEGER PRIMARY KEY, SQLite then
            // assigns a row id itself on insert.
            stmt.bindLong(1, id);
        }
 
        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(2, user_id);
        }
 
        Long target_user = entity.getTarget_user();
        if (target_user != null) {
            stmt.bindLong(3, target_user);
        }
 
        String likeable_type = entity.getLikeable_type();
        if (likeable_type != null) {
            stmt.bindString(4, likeable_type);
        }
 
        Long likeable_id = entity.getLikeable_id();
        if (likeable_id != null) {
            stmt.bindLong(5, likeable_id);
        }
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(6, created_at);
        }
 
        UserInfoBean digUserInfo = entity.getDigUserInfo();
        if (digUserInfo != null) {
            // The converter's string for the user becomes DIG_USER_INFO; readEntity turns it back
            // with convertToEntityProperty.
            stmt.bindString(7, digUserInfoConverter.convertToDatabaseValue(digUserInfo));
        }
 
        UserInfoBean digedUserInfo = entity.getDigedUserInfo();
        if (digedUserInfo != null) {
            stmt.bindString(8, digedUserInfoConverter.convertToDatabaseValue(digedUserInfo));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DigedBean entity) {
        // Same bindings as the DatabaseStatement overload, for the raw Android statement type;
        // both must change together or rows written by the two paths would differ.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(2, user_id);
        }
 
        Long target_user = entity.getTarget_user();
        if (target_user != null) {
            stmt.bindLong(3, target_user);
        }
 
        String likeable_type = entity.getLikeable_type();
        if (likeable_type != null) {
            stmt.bindString(4, likeable_type);
        }
 
        Long likeable_id = entity.getLikeable_id();
        if (likeable_id != null) {
            stmt.bindLong(5, likeable_id);
        }
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(6, created_at);
        }
 
        UserInfoBean digUserInfo = entity.getDigUserInfo();
        if (digUserInfo != null) {
            stmt.bindString(7, digUserInfoConverter.convertToDatabaseValue(digUserInfo));
        }
 
        UserInfoBean digedUserInfo = entity.getDigedUserInfo();
        if (digedUserInfo != null) {
            stmt.bindString(8, digedUserInfoConverter.convertToDatabaseValue(digedUserInfo));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, 0 for a plain query on this
        // table; the key is its first column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DigedBean readEntity(Cursor cursor, int offset) {
        DigedBean entity = new DigedBean();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DigedBean entity, int offset) {
        // Each read is guarded by isNull, so a NULL column becomes a null field instead of
        // whatever getLong or getString would return for NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTarget_user(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setLikeable_type(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLikeable_id(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setCreated_at(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDigUserInfo(cursor.isNull(offset + 6) ? null : digUserInfoConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        entity.setDigedUserInfo(cursor.isNull(offset + 7) ? null : digedUserInfoConverter.convertToEntityProperty(cursor.getString(offset + 7)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DigedBean entity, long rowId) {
        // rowId is the new row's SQLite row id; because _id is the INTEGER PRIMARY KEY, it equals
        // the stored key, so entity and row agree afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DigedBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DigedBean entity) {
        // A null id marks an entity not yet stored; greenDAO's save uses this check to choose
        // between insert and update.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets update() rewrite existing rows of this table.
        return true;
    }
    
}
