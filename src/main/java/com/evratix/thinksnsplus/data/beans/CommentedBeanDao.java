/*
 * Maps CommentedBean objects to rows of one SQLite table and back through greenDAO's AbstractDao
 * hooks. createTable and dropTable manage the schema, the bindValues overloads fill prepared
 * statements on writes, and readKey and readEntity rebuild keys and beans from a cursor starting
 * at a given offset. The three UserInfoBean fields pass both ways through UserInfoConverter
 * instances. Every field is an object type, so every column is nullable and every value is bound
 * or read under a null check; after an insert, updateKeyAfterInsert copies the new row id into the
 * entity.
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
 * DAO for table "COMMENTED_BEAN": "commented on me" messages; the users are kept as JSON.
 * The Properties ordinals, the createTable column list, the bind indexes (ordinal + 1) and the
 * cursor offsets (ordinal) follow one column order and change together.
 */
public class CommentedBeanDao extends AbstractDao<CommentedBean, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "COMMENTED_BEAN";

    /**
     * Properties of entity CommentedBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only primary key, mapped to "_id" as an INTEGER PRIMARY KEY, so SQLite fills it from
         * the row id when it is bound as NULL.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, Long.class, "user_id", false, "USER_ID");
        public final static Property Target_user = new Property(2, Long.class, "target_user", false, "TARGET_USER");
        public final static Property Reply_user = new Property(3, Long.class, "reply_user", false, "REPLY_USER");
        public final static Property Body = new Property(4, String.class, "body", false, "BODY");
        public final static Property Commentable_type = new Property(5, String.class, "commentable_type", false, "COMMENTABLE_TYPE");
        public final static Property Commentable_id = new Property(6, Long.class, "commentable_id", false, "COMMENTABLE_ID");
        public final static Property Created_at = new Property(7, String.class, "created_at", false, "CREATED_AT");
        /**
         * Typed String.class although the entity field is a UserInfoBean, because the property
         * describes the TEXT column the converter writes; SourceUserInfo and ReplyUserInfo follow
         * the same pattern.
         */
        public final static Property CommentUserInfo = new Property(8, String.class, "commentUserInfo", false, "COMMENT_USER_INFO");
        public final static Property SourceUserInfo = new Property(9, String.class, "sourceUserInfo", false, "SOURCE_USER_INFO");
        public final static Property ReplyUserInfo = new Property(10, String.class, "replyUserInfo", false, "REPLY_USER_INFO");
    }

    /** Object-typed fields are stored as TEXT through these converters. */
    private final UserInfoConverter commentUserInfoConverter = new UserInfoConverter();
    /**
     * Separate instances of the same converter class, one per user column.
     */
    private final UserInfoConverter sourceUserInfoConverter = new UserInfoConverter();
    private final UserInfoConverter replyUserInfoConverter = new UserInfoConverter();

    /**
     * The constructors differ only in whether a DaoSession is passed to AbstractDao.
     */
    public CommentedBeanDao(DaoConfig config) {
        super(config);
    }

    public CommentedBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Example: ifNotExists true yields "CREATE TABLE IF NOT EXISTS "COMMENTED_BEAN" (", so
        // repeating the call on an existing table does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COMMENTED_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER ," + // 1: user_id
                "\"TARGET_USER\" INTEGER ," + // 2: target_user
                "\"REPLY_USER\" INTEGER ," + // 3: reply_user
                "\"BODY\" TEXT ," + // 4: body
                "\"COMMENTABLE_TYPE\" TEXT ," + // 5: commentable_type
                "\"COMMENTABLE_ID\" INTEGER ," + // 6: commentable_id
                "\"CREATED_AT\" TEXT ," + // 7: created_at
                "\"COMMENT_USER_INFO\" TEXT ," + // 8: commentUserInfo
                "\"SOURCE_USER_INFO\" TEXT ," + // 9: sourceUserInfo
                "\"REPLY_USER_INFO\" TEXT);"); // 10: replyUserInfo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL throws when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMENTED_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Binds each column at its property ordinal plus one, because SQLite parameters are 1-based;
     * for example, BODY (ordinal 4) binds at index 5. A field is bound only when non-null.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CommentedBean entity) {
        // Resets all parameters to NULL so a reused statement cannot carry values over from the
        // previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so an insert gets a fresh row id from SQLite.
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
 
        Long reply_user = entity.getReply_user();
        if (reply_user != null) {
            stmt.bindLong(4, reply_user);
        }
 
        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(5, body);
        }
 
        String commentable_type = entity.getCommentable_type();
        if (commentable_type != null) {
            stmt.bindString(6, commentable_type);
        }
 
        Long commentable_id = entity.getCommentable_id();
        if (commentable_id != null) {
            stmt.bindLong(7, commentable_id);
        }
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(8, created_at);
        }
 
        UserInfoBean commentUserInfo = entity.getCommentUserInfo();
        // A null user leaves its parameter NULL, and readEntity turns that back into a null field
        // without calling the converter.
        if (commentUserInfo != null) {
            stmt.bindString(9, commentUserInfoConverter.convertToDatabaseValue(commentUserInfo));
        }
 
        UserInfoBean sourceUserInfo = entity.getSourceUserInfo();
        if (sourceUserInfo != null) {
            stmt.bindString(10, sourceUserInfoConverter.convertToDatabaseValue(sourceUserInfo));
        }
 
        UserInfoBean replyUserInfo = entity.getReplyUserInfo();
        if (replyUserInfo != null) {
            stmt.bindString(11, replyUserInfoConverter.convertToDatabaseValue(replyUserInfo));
        }
    }

    /**
     * The same binding for Android's SQLiteStatement; the base class may call either overload, so
     * the two must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CommentedBean entity) {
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
 
        Long reply_user = entity.getReply_user();
        if (reply_user != null) {
            stmt.bindLong(4, reply_user);
        }
 
        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(5, body);
        }
 
        String commentable_type = entity.getCommentable_type();
        if (commentable_type != null) {
            stmt.bindString(6, commentable_type);
        }
 
        Long commentable_id = entity.getCommentable_id();
        if (commentable_id != null) {
            stmt.bindLong(7, commentable_id);
        }
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(8, created_at);
        }
 
        UserInfoBean commentUserInfo = entity.getCommentUserInfo();
        if (commentUserInfo != null) {
            stmt.bindString(9, commentUserInfoConverter.convertToDatabaseValue(commentUserInfo));
        }
 
        UserInfoBean sourceUserInfo = entity.getSourceUserInfo();
        if (sourceUserInfo != null) {
            stmt.bindString(10, sourceUserInfoConverter.convertToDatabaseValue(sourceUserInfo));
        }
 
        UserInfoBean replyUserInfo = entity.getReplyUserInfo();
        if (replyUserInfo != null) {
            stmt.bindString(11, replyUserInfoConverter.convertToDatabaseValue(replyUserInfo));
        }
    }

    /**
     * Reads the key column at offset and returns null when it is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Creates an empty bean and fills it through the three-argument readEntity.
     */
    @Override
    public CommentedBean readEntity(Cursor cursor, int offset) {
        CommentedBean entity = new CommentedBean();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /**
     * Overwrites every field from cursor column offset + ordinal; for example, with offset 2, BODY
     * comes from column 6. Each column is checked with isNull first, so SQL NULL stays Java null
     * rather than becoming 0 or being passed to a converter.
     */
    @Override
    public void readEntity(Cursor cursor, CommentedBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTarget_user(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setReply_user(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setBody(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCommentable_type(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCommentable_id(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setCreated_at(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCommentUserInfo(cursor.isNull(offset + 8) ? null : commentUserInfoConverter.convertToEntityProperty(cursor.getString(offset + 8)));
        entity.setSourceUserInfo(cursor.isNull(offset + 9) ? null : sourceUserInfoConverter.convertToEntityProperty(cursor.getString(offset + 9)));
        entity.setReplyUserInfo(cursor.isNull(offset + 10) ? null : replyUserInfoConverter.convertToEntityProperty(cursor.getString(offset + 10)));
     }
    
    /**
     * Copies the insert's row id, which is the INTEGER PRIMARY KEY value, into the entity and
     * returns it; for example, rowId 7 makes getId() return 7.
     */
    @Override
    protected final Long updateKeyAfterInsert(CommentedBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity instead of throwing.
     */
    @Override
    public Long getKey(CommentedBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity and reports false until an id is present.
     */
    @Override
    public boolean hasKey(CommentedBean entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells AbstractDao that it may change these entities, for example by setting
     * their key after insert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
