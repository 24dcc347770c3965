/*
 * Maps DynamicCommentBean objects to rows of one SQLite table through greenDAO. On writes,
 * bindValues copies the fields into statement slots 1 to 17; on reads, readEntity copies cursor
 * columns back into the entity. The three UserInfoBean fields go through converters to TEXT. The
 * key is comment_mark, stored in the "_id" column. After an insert, updateKeyAfterInsert puts the
 * new row id into that field, so later updates and deletes by key find the row.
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
 * DAO for table "DYNAMIC_COMMENT_BEAN": feed comments, keyed by the local comment_mark; the server id is UNIQUE so a comment saved again replaces its row; the users are kept as JSON.
 * The Properties ordinals, the createTable column list, the bind indexes (ordinal + 1) and the
 * cursor offsets (ordinal) follow one column order and change together.
 */
public class DynamicCommentBeanDao extends AbstractDao<DynamicCommentBean, Long> {

    /**
     * createTable and dropTable spell this name out in their SQL, so renaming the table means
     * changing those strings too.
     */
    public static final String TABLENAME = "DYNAMIC_COMMENT_BEAN";

    /**
     * Properties of entity DynamicCommentBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id holds the server's id, not the key; its column is UNIQUE in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "ID");
        public final static Property Comment_id = new Property(1, Long.class, "comment_id", false, "COMMENT_ID");
        /**
         * The third argument true marks this as the primary key. Ordinal 2 means cursor offset 2
         * and bind index 3.
         */
        public final static Property Comment_mark = new Property(2, Long.class, "comment_mark", true, "_id");
        public final static Property Feed_mark = new Property(3, Long.class, "feed_mark", false, "FEED_MARK");
        public final static Property Feed_id = new Property(4, Long.class, "feed_id", false, "FEED_ID");
        /**
         * Primitive types here become NOT NULL columns. bindValues always binds them, and
         * readEntity reads them without a null check.
         */
        public final static Property Feed_user_id = new Property(5, long.class, "feed_user_id", false, "FEED_USER_ID");
        public final static Property User_id = new Property(6, long.class, "user_id", false, "USER_ID");
        public final static Property Reply_to_user_id = new Property(7, long.class, "reply_to_user_id", false, "REPLY_TO_USER_ID");
        public final static Property Comment_content = new Property(8, String.class, "comment_content", false, "COMMENT_CONTENT");
        public final static Property Created_at = new Property(9, String.class, "created_at", false, "CREATED_AT");
        public final static Property Updated_at = new Property(10, String.class, "updated_at", false, "UPDATED_AT");
        public final static Property State = new Property(11, int.class, "state", false, "STATE");
        /**
         * A boolean is stored as an INTEGER of 1 or 0.
         */
        public final static Property Pinned = new Property(12, boolean.class, "pinned", false, "PINNED");
        public final static Property Amount = new Property(13, long.class, "amount", false, "AMOUNT");
        /**
         * These three are declared as String because the column is TEXT, even though the entity
         * field is a UserInfoBean.
         */
        public final static Property CommentUser = new Property(14, String.class, "commentUser", false, "COMMENT_USER");
        public final static Property ReplyUser = new Property(15, String.class, "replyUser", false, "REPLY_USER");
        public final static Property FeedUser = new Property(16, String.class, "feedUser", false, "FEED_USER");
    }

    /** Object-typed fields are stored as TEXT through these converters. */
    private final UserInfoConverter commentUserConverter = new UserInfoConverter();
    /**
     * Each user column has its own converter. bindValues uses it to write the column and
     * readEntity uses it to read it back.
     */
    private final UserInfoConverter replyUserConverter = new UserInfoConverter();
    private final UserInfoConverter feedUserConverter = new UserInfoConverter();

    public DynamicCommentBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * This constructor also receives the session the DAO belongs to.
     */
    public DynamicCommentBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table or index
        // does nothing instead of failing. The same prefix is used for the index statement.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring "_id" as INTEGER PRIMARY KEY makes it an alias of SQLite's rowid. An insert
        // that leaves it unbound therefore gets a fresh row id.
        db.execSQL("CREATE TABLE " + constraint + "\"DYNAMIC_COMMENT_BEAN\" (" + //
                "\"ID\" INTEGER UNIQUE ," + // 0: id
                "\"COMMENT_ID\" INTEGER ," + // 1: comment_id
                "\"_id\" INTEGER PRIMARY KEY ," + // 2: comment_mark
                "\"FEED_MARK\" INTEGER ," + // 3: feed_mark
                "\"FEED_ID\" INTEGER ," + // 4: feed_id
                "\"FEED_USER_ID\" INTEGER NOT NULL ," + // 5: feed_user_id
                "\"USER_ID\" INTEGER NOT NULL ," + // 6: user_id
                "\"REPLY_TO_USER_ID\" INTEGER NOT NULL ," + // 7: reply_to_user_id
                "\"COMMENT_CONTENT\" TEXT ," + // 8: comment_content
                "\"CREATED_AT\" TEXT ," + // 9: created_at
                "\"UPDATED_AT\" TEXT ," + // 10: updated_at
                "\"STATE\" INTEGER NOT NULL ," + // 11: state
                "\"PINNED\" INTEGER NOT NULL ," + // 12: pinned
                "\"AMOUNT\" INTEGER NOT NULL ," + // 13: amount
                "\"COMMENT_USER\" TEXT ," + // 14: commentUser
                "\"REPLY_USER\" TEXT ," + // 15: replyUser
                "\"FEED_USER\" TEXT);"); // 16: feedUser
        // Index for the lookups by FEED_MARK.
        db.execSQL("CREATE INDEX " + constraint + "IDX_DYNAMIC_COMMENT_BEAN_FEED_MARK ON \"DYNAMIC_COMMENT_BEAN\"" +
                " (\"FEED_MARK\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DYNAMIC_COMMENT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DynamicCommentBean entity) {
        // A statement keeps its bindings until they are cleared. Null fields below are skipped
        // rather than bound, so without this call they would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, so each one is the Properties ordinal plus one: id has
            // ordinal 0 and binds at 1.
            stmt.bindLong(1, id);
        }
 
        Long comment_id = entity.getComment_id();
        if (comment_id != null) {
            stmt.bindLong(2, comment_id);
        }
 
        Long comment_mark = entity.getComment_mark();
        if (comment_mark != null) {
            // A null comment_mark leaves "_id" NULL, so SQLite picks the row id on insert, and
            // updateKeyAfterInsert then copies it back into the entity.
            stmt.bindLong(3, comment_mark);
        }
 
        Long feed_mark = entity.getFeed_mark();
        if (feed_mark != null) {
            stmt.bindLong(4, feed_mark);
        }
 
        Long feed_id = entity.getFeed_id();
        if (feed_id != null) {
            stmt.bindLong(5, feed_id);
        }
        // The primitive fields cannot be null and are bound every time, which fills the NOT NULL
        // columns.
        stmt.bindLong(6, entity.getFeed_user_id());
        stmt.bindLong(7, entity.getUser_id());
        stmt.bindLong(8, entity.getReply_to_user_id());
 
        String comment_content = entity.getComment_content();
        if (comment_content != null) {
            stmt.bindString(9, comment_content);
        }
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(10, created_at);
        }
 
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(11, updated_at);
        }
        stmt.bindLong(12, entity.getState());
        // readEntity turns the 1 or 0 back into a boolean with getShort != 0.
        stmt.bindLong(13, entity.getPinned() ? 1L: 0L);
        stmt.bindLong(14, entity.getAmount());
 
        UserInfoBean commentUser = entity.getCommentUser();
        if (commentUser != null) {
            // The user object becomes text through its converter. A null user is skipped and
            // leaves the column NULL.
            stmt.bindString(15, commentUserConverter.convertToDatabaseValue(commentUser));
        }
 
        UserInfoBean replyUser = entity.getReplyUser();
        if (replyUser != null) {
            stmt.bindString(16, replyUserConverter.convertToDatabaseValue(replyUser));
        }
 
        UserInfoBean feedUser = entity.getFeedUser();
        if (feedUser != null) {
            stmt.bindString(17, feedUserConverter.convertToDatabaseValue(feedUser));
        }
    }

    /**
     * This repeats the DatabaseStatement version for Android's SQLiteStatement. The two must bind
     * the same indexes in the same order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DynamicCommentBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long comment_id = entity.getComment_id();
        if (comment_id != null) {
            stmt.bindLong(2, comment_id);
        }
 
        Long comment_mark = entity.getComment_mark();
        if (comment_mark != null) {
            stmt.bindLong(3, comment_mark);
        }
 
        Long feed_mark = entity.getFeed_mark();
        if (feed_mark != null) {
            stmt.bindLong(4, feed_mark);
        }
 
        Long feed_id = entity.getFeed_id();
        if (feed_id != null) {
            stmt.bindLong(5, feed_id);
        }
        stmt.bindLong(6, entity.getFeed_user_id());
        stmt.bindLong(7, entity.getUser_id());
        stmt.bindLong(8, entity.getReply_to_user_id());
 
        String comment_content = entity.getComment_content();
        if (comment_content != null) {
            stmt.bindString(9, comment_content);
        }
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(10, created_at);
        }
 
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(11, updated_at);
        }
        stmt.bindLong(12, entity.getState());
        stmt.bindLong(13, entity.getPinned() ? 1L: 0L);
        stmt.bindLong(14, entity.getAmount());
 
        UserInfoBean commentUser = entity.getCommentUser();
        if (commentUser != null) {
            stmt.bindString(15, commentUserConverter.convertToDatabaseValue(commentUser));
        }
 
        UserInfoBean replyUser = entity.getReplyUser();
        if (replyUser != null) {
            stmt.bindString(16, replyUserConverter.convertToDatabaseValue(replyUser));
        }
 
        UserInfoBean feedUser = entity.getFeedUser();
        if (feedUser != null) {
            stmt.bindString(17, feedUserConverter.convertToDatabaseValue(feedUser));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor. The key sits at offset plus
        // comment_mark's ordinal of 2.
        return cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2);
    }    

    @Override
    public DynamicCommentBean readEntity(Cursor cursor, int offset) {
        // Builds an empty bean and fills it with the three-argument readEntity, so the column
        // mapping lives in one place.
        DynamicCommentBean entity = new DynamicCommentBean();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DynamicCommentBean entity, int offset) {
        // Each column is read at offset plus its ordinal. isNull is checked first so that a NULL
        // cell gives null rather than 0.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setComment_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setComment_mark(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setFeed_mark(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setFeed_id(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        // The NOT NULL columns are read directly, with no null check.
        entity.setFeed_user_id(cursor.getLong(offset + 5));
        entity.setUser_id(cursor.getLong(offset + 6));
        entity.setReply_to_user_id(cursor.getLong(offset + 7));
        entity.setComment_content(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCreated_at(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUpdated_at(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setState(cursor.getInt(offset + 11));
        // Undoes the 1 or 0 written by bindValues: any non-zero value means pinned.
        entity.setPinned(cursor.getShort(offset + 12) != 0);
        entity.setAmount(cursor.getLong(offset + 13));
        // A NULL cell gives a null user; otherwise the converter rebuilds the UserInfoBean from
        // the stored text.
        entity.setCommentUser(cursor.isNull(offset + 14) ? null : commentUserConverter.convertToEntityProperty(cursor.getString(offset + 14)));
        entity.setReplyUser(cursor.isNull(offset + 15) ? null : replyUserConverter.convertToEntityProperty(cursor.getString(offset + 15)));
        entity.setFeedUser(cursor.isNull(offset + 16) ? null : feedUserConverter.convertToEntityProperty(cursor.getString(offset + 16)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DynamicCommentBean entity, long rowId) {
        // The new row id becomes the entity's key. For example, a first insert into an empty table
        // usually gets row id 1, so comment_mark becomes 1.
        entity.setComment_mark(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DynamicCommentBean entity) {
        // A null entity has no key, so null is returned instead of calling a getter on it.
        if(entity != null) {
            return entity.getComment_mark();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DynamicCommentBean entity) {
        // A null comment_mark means the entity has no key yet. Unlike getKey, this method calls
        // the getter without checking the entity for null.
        return entity.getComment_mark() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that entities of this type can be updated and refreshed in
        // place.
        return true;
    }
    
}
