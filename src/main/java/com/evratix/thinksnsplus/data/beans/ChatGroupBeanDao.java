/*
 * Maps ChatGroupBean to the CHAT_GROUP_BEAN table through greenDAO. bindValues turns an entity
 * into statement parameters, and readEntity turns a cursor row back into an entity. The member
 * list crosses that boundary as text through UserInfoListConverter in both directions. Null fields
 * stay unbound so they land as SQL NULL, and a null id lets SQLite choose the key, which
 * updateKeyAfterInsert copies back into the entity. The static createTable must have run before
 * any reads or writes.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.storage.local.db.converter.UserInfoListConverter;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHAT_GROUP_BEAN": chat groups; the members are kept as JSON.
 * The Properties ordinals, the createTable column list, the bind indexes (ordinal + 1) and the
 * cursor offsets (ordinal) follow one column order and change together.
 */
public class ChatGroupBeanDao extends AbstractDao<ChatGroupBean, Long> {

    public static final String TABLENAME = "CHAT_GROUP_BEAN";

    /**
     * Properties of entity ChatGroupBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key mapped to SQLite's "_id"; ordinal 0 is both the cursor offset and, plus one,
         * the bind index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Description = new Property(2, String.class, "description", false, "DESCRIPTION");
        public final static Property Owner = new Property(3, Long.class, "owner", false, "OWNER");
        public final static Property Group_face = new Property(4, String.class, "group_face", false, "GROUP_FACE");
        /**
         * Declared with the primitive int type, which is why the column is NOT NULL and is always
         * bound.
         */
        public final static Property Affiliations_count = new Property(5, int.class, "affiliations_count", false, "AFFILIATIONS_COUNT");
        public final static Property Created_at = new Property(6, String.class, "created_at", false, "CREATED_AT");
        /**
         * Declared as String although the bean holds a List: the column stores the converted text,
         * not the entity type.
         */
        public final static Property Affiliations = new Property(7, String.class, "affiliations", false, "AFFILIATIONS");
    }

    /** Object-typed fields are stored as TEXT through these converters. */
    private final UserInfoListConverter affiliationsConverter = new UserInfoListConverter();

    public ChatGroupBeanDao(DaoConfig config) {
        super(config);
    }

    public ChatGroupBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals; INTEGER PRIMARY KEY makes _id the
        // rowid, so an insert without an id gets one assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_GROUP_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT ," + // 1: name
                "\"DESCRIPTION\" TEXT ," + // 2: description
                "\"OWNER\" INTEGER ," + // 3: owner
                "\"GROUP_FACE\" TEXT ," + // 4: group_face
                "\"AFFILIATIONS_COUNT\" INTEGER NOT NULL ," + // 5: affiliations_count
                "\"CREATED_AT\" TEXT ," + // 6: created_at
                "\"AFFILIATIONS\" TEXT);"); // 7: affiliations
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false a missing table makes execSQL throw; with true the call does nothing
        // in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_GROUP_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatGroupBean entity) {
        // Statements are reused across entities, so clearing first stops a null field from
        // inheriting the previous entity's bound value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving the id unbound inserts NULL, and SQLite then assigns the next rowid.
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
 
        Long owner = entity.getOwner();
        if (owner != null) {
            stmt.bindLong(4, owner);
        }
 
        String group_face = entity.getGroup_face();
        if (group_face != null) {
            stmt.bindString(5, group_face);
        }
        // Bound unconditionally, because a primitive cannot be null and the column forbids NULL.
        stmt.bindLong(6, entity.getAffiliations_count());
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(7, created_at);
        }
 
        List<UserInfoBean> affiliations = entity.getAffiliations();
        if (affiliations != null) {
            // The whole member list becomes one string. A null list leaves the column NULL, while
            // an empty list is still passed to the converter.
            stmt.bindString(8, affiliationsConverter.convertToDatabaseValue(affiliations));
        }
    }

    /**
     * Same binding as the DatabaseStatement overload above, for the raw SQLite statement type;
     * both must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatGroupBean entity) {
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
 
        Long owner = entity.getOwner();
        if (owner != null) {
            stmt.bindLong(4, owner);
        }
 
        String group_face = entity.getGroup_face();
        if (group_face != null) {
            stmt.bindString(5, group_face);
        }
        stmt.bindLong(6, entity.getAffiliations_count());
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(7, created_at);
        }
 
        List<UserInfoBean> affiliations = entity.getAffiliations();
        if (affiliations != null) {
            stmt.bindString(8, affiliationsConverter.convertToDatabaseValue(affiliations));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, 0 for a plain query; the key is
        // the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ChatGroupBean readEntity(Cursor cursor, int offset) {
        ChatGroupBean entity = new ChatGroupBean();
        // Delegates to the filling overload so both ways of reading share one column mapping.
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ChatGroupBean entity, int offset) {
        // Example: with offset 8, as when this entity's columns follow eight others, id is read
        // from column 8 and name from column 9.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOwner(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setGroup_face(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Read without a null check because the column is NOT NULL.
        entity.setAffiliations_count(cursor.getInt(offset + 5));
        entity.setCreated_at(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Only non-null text reaches the converter; a NULL column gives a null list, matching how
        // bindValues skipped it.
        entity.setAffiliations(cursor.isNull(offset + 7) ? null : affiliationsConverter.convertToEntityProperty(cursor.getString(offset + 7)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ChatGroupBean entity, long rowId) {
        // Copies the rowid SQLite assigned into the entity, so a bean inserted with a null id
        // carries its key afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ChatGroupBean entity) {
        // Accepts null and returns null; hasKey below requires a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChatGroupBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True allows greenDAO update calls for this entity type.
        return true;
    }
    
}
