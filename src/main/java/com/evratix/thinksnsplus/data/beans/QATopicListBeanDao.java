package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.storage.local.db.converter.QATopicListConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "QA_TOPIC_LIST_BEAN": Q&A topics (themes and sea topics). The id, the title (for
 * look-ups by title) and the topic type (the list a topic was read from) have columns of their
 * own; the whole topic, with its counts, creator and last feed, is kept as JSON in DATA.
 * The Properties ordinals, the createTable column list, the bind indexes (ordinal + 1) and the
 * cursor offsets (ordinal) follow one column order and change together.
 */
public class QATopicListBeanDao extends AbstractDao<QATopicListBean, Long> {

    public static final String TABLENAME = "QA_TOPIC_LIST_BEAN";

    /**
     * Properties of entity QATopicListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property TopicType = new Property(2, String.class, "topicType", false, "TOPIC_TYPE");
        public final static Property Data = new Property(3, String.class, "data", false, "DATA");
    }

    private final QATopicListConverter dataConverter = new QATopicListConverter();

    public QATopicListBeanDao(DaoConfig config) {
        super(config);
    }

    public QATopicListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"QA_TOPIC_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"TITLE\" TEXT ," + // 1: title
                "\"TOPIC_TYPE\" TEXT ," + // 2: topicType
                "\"DATA\" TEXT);"); // 3: data
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QA_TOPIC_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QATopicListBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String topicType = entity.getTopicType();
        if (topicType != null) {
            stmt.bindString(3, topicType);
        }

        String data = dataConverter.convertToDatabaseValue(entity);
        if (data != null) {
            stmt.bindString(4, data);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QATopicListBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String topicType = entity.getTopicType();
        if (topicType != null) {
            stmt.bindString(3, topicType);
        }

        String data = dataConverter.convertToDatabaseValue(entity);
        if (data != null) {
            stmt.bindString(4, data);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    /**
     * The topic as stored in DATA; the id, title and type columns win over the JSON.
     */
    @Override
    public QATopicListBean readEntity(Cursor cursor, int offset) {
        QATopicListBean entity = cursor.isNull(offset + 3) ? null
                : dataConverter.convertToEntityProperty(cursor.getString(offset + 3));
        if (entity == null) {
            entity = new QATopicListBean();
        }
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, QATopicListBean entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTopicType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(QATopicListBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(QATopicListBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(QATopicListBean entity) {
        // The id is a primitive long: every topic has a key.
        return true;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
