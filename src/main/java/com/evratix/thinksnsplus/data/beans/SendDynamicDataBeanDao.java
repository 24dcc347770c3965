/*
 * Stores feed-composition beans in one SQLite table through greenDAO. Scalar fields go straight
 * into INTEGER or TEXT columns, while the image list, the video info and each linked item pass
 * through their own converter on write and on read. The two bindValues overloads fill a reused
 * insert or update statement column by column. readEntity rebuilds an entity from a cursor
 * starting at a given offset, and updateKeyAfterInsert writes the row id back into the entity
 * after an insert. createTable and dropTable are static, so the schema can be managed without a
 * DAO instance.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.zycx.shortvideo.media.VideoInfo;
import com.evratix.thinksnsplus.storage.local.db.converter.CircleConverter;
import com.evratix.thinksnsplus.storage.local.db.converter.GoodsConverter;
import com.evratix.thinksnsplus.storage.local.db.converter.ImageBeanListConverter;
import com.evratix.thinksnsplus.storage.local.db.converter.KnowledgeConverter;
import com.evratix.thinksnsplus.storage.local.db.converter.QATopicListConverter;
import com.evratix.thinksnsplus.storage.local.db.converter.VideoInfoConverter;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEND_DYNAMIC_DATA_BEAN": what a feed being sent is made of; photos, video and the linked goods / knowledge / circle / topic are kept as JSON.
 * The Properties ordinals, the createTable column list, the bind indexes (ordinal + 1) and the
 * cursor offsets (ordinal) follow one column order and change together.
 */
public class SendDynamicDataBeanDao extends AbstractDao<SendDynamicDataBean, Long> {

    public static final String TABLENAME = "SEND_DYNAMIC_DATA_BEAN";

    /**
     * Properties of entity SendDynamicDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Column order starts here: Id is ordinal 0, so it is bound at index 1 and read at offset
         * + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DynamicBelong = new Property(1, int.class, "dynamicBelong", false, "DYNAMIC_BELONG");
        public final static Property DynamicType = new Property(2, int.class, "dynamicType", false, "DYNAMIC_TYPE");
        /**
         * The six object fields from DynamicPrePhotos to QaTopicListBean are declared as String
         * because their columns hold the converted text, not the Java object.
         */
        public final static Property DynamicPrePhotos = new Property(3, String.class, "dynamicPrePhotos", false, "DYNAMIC_PRE_PHOTOS");
        public final static Property VideoInfo = new Property(4, String.class, "videoInfo", false, "VIDEO_INFO");
        public final static Property GoodsBean = new Property(5, String.class, "goodsBean", false, "GOODS_BEAN");
        public final static Property MKownledgeBean = new Property(6, String.class, "mKownledgeBean", false, "M_KOWNLEDGE_BEAN");
        public final static Property CircleListBean = new Property(7, String.class, "circleListBean", false, "CIRCLE_LIST_BEAN");
        public final static Property QaTopicListBean = new Property(8, String.class, "qaTopicListBean", false, "QA_TOPIC_LIST_BEAN");
        public final static Property FeedContent = new Property(9, String.class, "feedContent", false, "FEED_CONTENT");
        /**
         * Amount, ordinal 10, is bound at index 11 and read at offset + 10.
         */
        public final static Property Amount = new Property(10, long.class, "amount", false, "AMOUNT");
        public final static Property FeedMark = new Property(11, Long.class, "feedMark", false, "FEED_MARK");
    }

    /** Object-typed fields are stored as TEXT through these converters. */
    private final ImageBeanListConverter dynamicPrePhotosConverter = new ImageBeanListConverter();
    /**
     * These converters are never given null: bindValues skips null fields and readEntity checks
     * isNull before calling them.
     */
    private final VideoInfoConverter videoInfoConverter = new VideoInfoConverter();
    private final GoodsConverter goodsBeanConverter = new GoodsConverter();
    private final KnowledgeConverter mKownledgeBeanConverter = new KnowledgeConverter();
    private final CircleConverter circleListBeanConverter = new CircleConverter();
    private final QATopicListConverter qaTopicListBeanConverter = new QATopicListConverter();

    public SendDynamicDataBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Takes the session this DAO belongs to; the single-argument form builds one without a
     * session.
     */
    public SendDynamicDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement is prefixed with IF NOT EXISTS, so a second call is
        // a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is a plain INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite may give a new row
        // the id of a deleted highest row. The three primitive fields are NOT NULL, and the object
        // fields are nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"SEND_DYNAMIC_DATA_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DYNAMIC_BELONG\" INTEGER NOT NULL ," + // 1: dynamicBelong
                "\"DYNAMIC_TYPE\" INTEGER NOT NULL ," + // 2: dynamicType
                "\"DYNAMIC_PRE_PHOTOS\" TEXT ," + // 3: dynamicPrePhotos
                "\"VIDEO_INFO\" TEXT ," + // 4: videoInfo
                "\"GOODS_BEAN\" TEXT ," + // 5: goodsBean
                "\"M_KOWNLEDGE_BEAN\" TEXT ," + // 6: mKownledgeBean
                "\"CIRCLE_LIST_BEAN\" TEXT ," + // 7: circleListBean
                "\"QA_TOPIC_LIST_BEAN\" TEXT ," + // 8: qaTopicListBean
                "\"FEED_CONTENT\" TEXT ," + // 9: feedContent
                "\"AMOUNT\" INTEGER NOT NULL ," + // 10: amount
                "\"FEED_MARK\" INTEGER);"); // 11: feedMark
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEND_DYNAMIC_DATA_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SendDynamicDataBean entity) {
        // The statement is cached and reused, so clearing it first keeps the previous entity's
        // values out of any parameter this entity leaves unbound.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves index 1 NULL and SQLite picks the row id, which updateKeyAfterInsert
        // then stores.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // dynamicBelong and dynamicType are primitives and are always bound, which the NOT NULL
        // columns rely on.
        stmt.bindLong(2, entity.getDynamicBelong());
        stmt.bindLong(3, entity.getDynamicType());
 
        List<ImageBean> dynamicPrePhotos = entity.getDynamicPrePhotos();
        if (dynamicPrePhotos != null) {
            // The list becomes one TEXT value; a null list leaves the column NULL, while an empty
            // list is still converted and stored.
            stmt.bindString(4, dynamicPrePhotosConverter.convertToDatabaseValue(dynamicPrePhotos));
        }
 
        VideoInfo videoInfo = entity.getVideoInfo();
        if (videoInfo != null) {
            stmt.bindString(5, videoInfoConverter.convertToDatabaseValue(videoInfo));
        }
 
        GoodsBean goodsBean = entity.getGoodsBean();
        if (goodsBean != null) {
            stmt.bindString(6, goodsBeanConverter.convertToDatabaseValue(goodsBean));
        }
 
        KownledgeBean mKownledgeBean = entity.getmKownledgeBean();
        if (mKownledgeBean != null) {
            stmt.bindString(7, mKownledgeBeanConverter.convertToDatabaseValue(mKownledgeBean));
        }
 
        CircleListBean circleListBean = entity.getCircleListBean();
        if (circleListBean != null) {
            stmt.bindString(8, circleListBeanConverter.convertToDatabaseValue(circleListBean));
        }
 
        QATopicListBean qaTopicListBean = entity.getQaTopicListBean();
        if (qaTopicListBean != null) {
            stmt.bindString(9, qaTopicListBeanConverter.convertToDatabaseValue(qaTopicListBean));
        }
 
        String feedContent = entity.getFeedContent();
        if (feedContent != null) {
            stmt.bindString(10, feedContent);
        }
        // Bound unconditionally, so an unset amount is stored as 0.
        stmt.bindLong(11, entity.getAmount());
 
        Long feedMark = entity.getFeedMark();
        if (feedMark != null) {
            // feedMark, ordinal 11, is the last column at index 12; a null mark stays NULL.
            stmt.bindLong(12, feedMark);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for a raw Android statement; any column added to
     * one must be added to the other at the same index.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SendDynamicDataBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDynamicBelong());
        stmt.bindLong(3, entity.getDynamicType());
 
        List<ImageBean> dynamicPrePhotos = entity.getDynamicPrePhotos();
        if (dynamicPrePhotos != null) {
            stmt.bindString(4, dynamicPrePhotosConverter.convertToDatabaseValue(dynamicPrePhotos));
        }
 
        VideoInfo videoInfo = entity.getVideoInfo();
        if (videoInfo != null) {
            stmt.bindString(5, videoInfoConverter.convertToDatabaseValue(videoInfo));
        }
 
        GoodsBean goodsBean = entity.getGoodsBean();
        if (goodsBean != null) {
            stmt.bindString(6, goodsBeanConverter.convertToDatabaseValue(goodsBean));
        }
 
        KownledgeBean mKownledgeBean = entity.getmKownledgeBean();
        if (mKownledgeBean != null) {
            stmt.bindString(7, mKownledgeBeanConverter.convertToDatabaseValue(mKownledgeBean));
        }
 
        CircleListBean circleListBean = entity.getCircleListBean();
        if (circleListBean != null) {
            stmt.bindString(8, circleListBeanConverter.convertToDatabaseValue(circleListBean));
        }
 
        QATopicListBean qaTopicListBean = entity.getQaTopicListBean();
        if (qaTopicListBean != null) {
            stmt.bindString(9, qaTopicListBeanConverter.convertToDatabaseValue(qaTopicListBean));
        }
 
        String feedContent = entity.getFeedContent();
        if (feedContent != null) {
            stmt.bindString(10, feedContent);
        }
        stmt.bindLong(11, entity.getAmount());
 
        Long feedMark = entity.getFeedMark();
        if (feedMark != null) {
            stmt.bindLong(12, feedMark);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, 0 for a plain query of
        // this table.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SendDynamicDataBean readEntity(Cursor cursor, int offset) {
        // Creates an empty bean and fills it through the three-argument readEntity, so both paths
        // share one column mapping.
        SendDynamicDataBean entity = new SendDynamicDataBean();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SendDynamicDataBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Read without isNull because the NOT NULL columns always hold a number.
        entity.setDynamicBelong(cursor.getInt(offset + 1));
        entity.setDynamicType(cursor.getInt(offset + 2));
        // A NULL column yields a null field without calling the converter. For example, a feed
        // stored with a video and no photos reads back with dynamicPrePhotos null and videoInfo
        // rebuilt from column offset + 4.
        entity.setDynamicPrePhotos(cursor.isNull(offset + 3) ? null : dynamicPrePhotosConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setVideoInfo(cursor.isNull(offset + 4) ? null : videoInfoConverter.convertToEntityProperty(cursor.getString(offset + 4)));
        entity.setGoodsBean(cursor.isNull(offset + 5) ? null : goodsBeanConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setmKownledgeBean(cursor.isNull(offset + 6) ? null : mKownledgeBeanConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        entity.setCircleListBean(cursor.isNull(offset + 7) ? null : circleListBeanConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        entity.setQaTopicListBean(cursor.isNull(offset + 8) ? null : qaTopicListBeanConverter.convertToEntityProperty(cursor.getString(offset + 8)));
        entity.setFeedContent(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // With offset 0 this reads the eleventh column, AMOUNT, as a long.
        entity.setAmount(cursor.getLong(offset + 10));
        // The isNull check keeps a missing mark as null rather than turning it into a number.
        entity.setFeedMark(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SendDynamicDataBean entity, long rowId) {
        // rowId is the id SQLite assigned; storing it gives the entity its real key after the
        // insert, so later updates and deletes find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SendDynamicDataBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SendDynamicDataBean entity) {
        // True once an id is present, whether set by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write changes back to this table with update statements.
        return true;
    }
    
}
