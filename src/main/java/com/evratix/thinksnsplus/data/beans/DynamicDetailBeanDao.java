/*
 * Maps DynamicDetailBean objects to rows of the DYNAMIC_DETAIL_BEAN SQLite table for the greenDAO
 * AbstractDao base class, which calls these methods while inserting, updating, loading and
 * deleting. Writing goes through bindValues, which puts each field at a fixed statement position.
 * Reading goes through readEntity and readKey, which take the same fields back from cursor columns
 * counted from an offset. Plain fields map to TEXT or INTEGER columns and booleans become 1 or 0,
 * while nested objects and lists are turned into TEXT by the converter fields and parsed back on
 * read. The schema in createTable, the Properties ordinals, the bind positions and the cursor
 * offsets all share one column order, so any column added or moved must change in each of them.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.storage.local.db.converter.CircleListConverter;
import com.evratix.thinksnsplus.storage.local.db.converter.FeedTypeListConverter;
import com.evratix.thinksnsplus.storage.local.db.converter.GoodsConverter;
import com.evratix.thinksnsplus.storage.local.db.converter.KnowledgeConverter;
import com.evratix.thinksnsplus.storage.local.db.converter.LetterConverter;
import com.evratix.thinksnsplus.storage.local.db.converter.PaidNoteConverter;
import com.evratix.thinksnsplus.storage.local.db.converter.QATopicListConverter;
import com.evratix.thinksnsplus.storage.local.db.converter.UserInfoConverter;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Long is the key type because the primary key is the nullable feed_mark field, stored in the _id
 * column rather than in ID; a row inserted without it gets one from SQLite, which
 * updateKeyAfterInsert copies back.
 */
public class DynamicDetailBeanDao extends AbstractDao<DynamicDetailBean, Long> {

    /**
     * Name of the table built and dropped below; createTable and dropTable also spell the name out
     * in their own SQL, so a rename has to change all three places.
     */
    public static final String TABLENAME = "DYNAMIC_DETAIL_BEAN";

    /**
     * Properties of entity DynamicDetailBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds an ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal is the cursor offset used in readEntity and one less than the bind position
         * in bindValues, so Id at ordinal 0 is bound at position 1 and read at offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "ID");
        /**
         * The timestamp fields are kept as plain strings in TEXT columns, so this DAO does no date
         * parsing; whatever text the entity holds is stored and returned unchanged.
         */
        public final static Property Created_at = new Property(1, String.class, "created_at", false, "CREATED_AT");
        public final static Property Recommended_at = new Property(2, String.class, "recommended_at", false, "RECOMMENDED_AT");
        public final static Property Updated_at = new Property(3, String.class, "updated_at", false, "UPDATED_AT");
        public final static Property Deleted_at = new Property(4, String.class, "deleted_at", false, "DELETED_AT");
        /**
         * User_id is a nullable Long, so its column allows NULL, unlike the int counters that
         * follow, whose columns are NOT NULL.
         */
        public final static Property User_id = new Property(5, Long.class, "user_id", false, "USER_ID");
        public final static Property Feed_content = new Property(6, String.class, "feed_content", false, "FEED_CONTENT");
        public final static Property Feed_from = new Property(7, int.class, "feed_from", false, "FEED_FROM");
        public final static Property Feed_digg_count = new Property(8, int.class, "feed_digg_count", false, "FEED_DIGG_COUNT");
        public final static Property Feed_view_count = new Property(9, int.class, "feed_view_count", false, "FEED_VIEW_COUNT");
        public final static Property Feed_share_count = new Property(10, int.class, "feed_share_count", false, "FEED_SHARE_COUNT");
        public final static Property Feed_comment_count = new Property(11, int.class, "feed_comment_count", false, "FEED_COMMENT_COUNT");
        public final static Property Feed_latitude = new Property(12, String.class, "feed_latitude", false, "FEED_LATITUDE");
        public final static Property Feed_longtitude = new Property(13, String.class, "feed_longtitude", false, "FEED_LONGTITUDE");
        public final static Property Feed_geohash = new Property(14, String.class, "feed_geohash", false, "FEED_GEOHASH");
        public final static Property Audit_status = new Property(15, int.class, "audit_status", false, "AUDIT_STATUS");
        /**
         * The only property flagged as primary key: feed_mark lives in the _id column declared
         * INTEGER PRIMARY KEY, which is why getKey, hasKey, readKey and updateKeyAfterInsert all
         * work on feed_mark and not on Id.
         */
        public final static Property Feed_mark = new Property(16, Long.class, "feed_mark", true, "_id");
        public final static Property Has_digg = new Property(17, boolean.class, "has_digg", false, "HAS_DIGG");
        public final static Property Has_collect = new Property(18, boolean.class, "has_collect", false, "HAS_COLLECT");
        /**
         * Amount is a primitive long in a NOT NULL column, so it is always bound and read without
         * a null check.
         */
        public final static Property Amount = new Property(19, long.class, "amount", false, "AMOUNT");
        public final static Property Likes = new Property(20, String.class, "likes", false, "LIKES");
        public final static Property Paid = new Property(21, boolean.class, "paid", false, "PAID");
        public final static Property Images = new Property(22, String.class, "images", false, "IMAGES");
        public final static Property Diggs = new Property(23, String.class, "diggs", false, "DIGGS");
        public final static Property Paid_node = new Property(24, String.class, "paid_node", false, "PAID_NODE");
        /**
         * Declared as String because the column holds the converter's text while the entity field
         * is a UserInfoBean; a query on this property compares against the stored text, not the
         * object. The other converter-backed properties follow the same rule.
         */
        public final static Property UserInfoBean = new Property(25, String.class, "userInfoBean", false, "USER_INFO_BEAN");
        /**
         * Hot is an Integer rather than int, so its column allows NULL and it is bound and read
         * with null checks, unlike the NOT NULL int columns around it.
         */
        public final static Property Hot = new Property(26, Integer.class, "hot", false, "HOT");
        public final static Property IsFollowed = new Property(27, boolean.class, "isFollowed", false, "IS_FOLLOWED");
        public final static Property State = new Property(28, int.class, "state", false, "STATE");
        public final static Property SendFailMessage = new Property(29, String.class, "sendFailMessage", false, "SEND_FAIL_MESSAGE");
        public final static Property Top = new Property(30, int.class, "top", false, "TOP");
        public final static Property Achieve_at = new Property(31, String.class, "achieve_at", false, "ACHIEVE_AT");
        public final static Property DigUserInfoList = new Property(32, String.class, "digUserInfoList", false, "DIG_USER_INFO_LIST");
        public final static Property Reward = new Property(33, String.class, "reward", false, "REWARD");
        public final static Property Video = new Property(34, String.class, "video", false, "VIDEO");
        public final static Property Index = new Property(35, int.class, "index", false, "INDEX");
        public final static Property Topics = new Property(36, String.class, "topics", false, "TOPICS");
        public final static Property Categories = new Property(37, String.class, "categories", false, "CATEGORIES");
        public final static Property Repostable_type = new Property(38, String.class, "repostable_type", false, "REPOSTABLE_TYPE");
        /**
         * Repostable_id is a nullable Long, while QaTopicId at ordinal 42 is a primitive long in a
         * NOT NULL column.
         */
        public final static Property Repostable_id = new Property(39, Long.class, "repostable_id", false, "REPOSTABLE_ID");
        public final static Property MLetter = new Property(40, String.class, "mLetter", false, "M_LETTER");
        public final static Property Commodity = new Property(41, String.class, "commodity", false, "COMMODITY");
        public final static Property QaTopicId = new Property(42, long.class, "qaTopicId", false, "QA_TOPIC_ID");
        public final static Property QATopicListBean = new Property(43, String.class, "qATopicListBean", false, "Q_ATOPIC_LIST_BEAN");
        /**
         * Sea holds the same QATopicListBean type as QATopicListBean at ordinal 43 but is stored
         * in its own SEA column.
         */
        public final static Property Sea = new Property(44, String.class, "sea", false, "SEA");
        public final static Property Knowledge = new Property(45, String.class, "knowledge", false, "KNOWLEDGE");
    }

    /**
     * Session handed to each entity in attachEntity; it stays null when the DAO is built with the
     * one-argument constructor.
     */
    private DaoSession daoSession;

    /**
     * Builds the DAO without a session, so daoSession stays null and attachEntity hands null to
     * entities.
     */
    public DynamicDetailBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Keeps its own reference to the session while also passing it to the base class, so
     * attachEntity can give it to entities.
     */
    public DynamicDetailBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adds IF NOT EXISTS when asked, so the call can run on a database that already has the
        // table without failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here sets each column's position and must match the Properties ordinals,
        // bind positions and cursor offsets. ID is only UNIQUE, while _id is the INTEGER PRIMARY
        // KEY. Every primitive field gets NOT NULL because bindValues always binds it. Each name
        // is quoted, which lets the SQL keyword INDEX serve as a column name.
        db.execSQL("CREATE TABLE " + constraint + "\"DYNAMIC_DETAIL_BEAN\" (" + //
                "\"ID\" INTEGER UNIQUE ," + // 0: id
                "\"CREATED_AT\" TEXT," + // 1: created_at
                "\"RECOMMENDED_AT\" TEXT," + // 2: recommended_at
                "\"UPDATED_AT\" TEXT," + // 3: updated_at
                "\"DELETED_AT\" TEXT," + // 4: deleted_at
                "\"USER_ID\" INTEGER," + // 5: user_id
                "\"FEED_CONTENT\" TEXT," + // 6: feed_content
                "\"FEED_FROM\" INTEGER NOT NULL ," + // 7: feed_from
                "\"FEED_DIGG_COUNT\" INTEGER NOT NULL ," + // 8: feed_digg_count
                "\"FEED_VIEW_COUNT\" INTEGER NOT NULL ," + // 9: feed_view_count
                "\"FEED_SHARE_COUNT\" INTEGER NOT NULL ," + // 10: feed_share_count
                "\"FEED_COMMENT_COUNT\" INTEGER NOT NULL ," + // 11: feed_comment_count
                "\"FEED_LATITUDE\" TEXT," + // 12: feed_latitude
                "\"FEED_LONGTITUDE\" TEXT," + // 13: feed_longtitude
                "\"FEED_GEOHASH\" TEXT," + // 14: feed_geohash
                "\"AUDIT_STATUS\" INTEGER NOT NULL ," + // 15: audit_status
                "\"_id\" INTEGER PRIMARY KEY ," + // 16: feed_mark
                "\"HAS_DIGG\" INTEGER NOT NULL ," + // 17: has_digg
                "\"HAS_COLLECT\" INTEGER NOT NULL ," + // 18: has_collect
                "\"AMOUNT\" INTEGER NOT NULL ," + // 19: amount
                "\"LIKES\" TEXT," + // 20: likes
                "\"PAID\" INTEGER NOT NULL ," + // 21: paid
                "\"IMAGES\" TEXT," + // 22: images
                "\"DIGGS\" TEXT," + // 23: diggs
                "\"PAID_NODE\" TEXT," + // 24: paid_node
                "\"USER_INFO_BEAN\" TEXT," + // 25: userInfoBean
                "\"HOT\" INTEGER," + // 26: hot
                "\"IS_FOLLOWED\" INTEGER NOT NULL ," + // 27: isFollowed
                "\"STATE\" INTEGER NOT NULL ," + // 28: state
                "\"SEND_FAIL_MESSAGE\" TEXT," + // 29: sendFailMessage
                "\"TOP\" INTEGER NOT NULL ," + // 30: top
                "\"ACHIEVE_AT\" TEXT," + // 31: achieve_at
                "\"DIG_USER_INFO_LIST\" TEXT," + // 32: digUserInfoList
                "\"REWARD\" TEXT," + // 33: reward
                "\"VIDEO\" TEXT," + // 34: video
                "\"INDEX\" INTEGER NOT NULL ," + // 35: index
                "\"TOPICS\" TEXT," + // 36: topics
                "\"CATEGORIES\" TEXT," + // 37: categories
                "\"REPOSTABLE_TYPE\" TEXT," + // 38: repostable_type
                "\"REPOSTABLE_ID\" INTEGER," + // 39: repostable_id
                "\"M_LETTER\" TEXT," + // 40: mLetter
                "\"COMMODITY\" TEXT," + // 41: commodity
                "\"QA_TOPIC_ID\" INTEGER NOT NULL ," + // 42: qaTopicId
                "\"Q_ATOPIC_LIST_BEAN\" TEXT," + // 43: qATopicListBean
                "\"SEA\" TEXT," + // 44: sea
                "\"KNOWLEDGE\" TEXT);"); // 45: knowledge
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail; with true
        // the statement does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DYNAMIC_DETAIL_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DynamicDetailBean entity) {
        // Clears earlier bindings first because null fields below are skipped rather than bound; a
        // statement reused for the next entity would otherwise keep the previous entity's value in
        // that slot instead of NULL.
        stmt.clearBindings();

        // Nullable fields are bound only when set, and an unbound slot is NULL after
        // clearBindings; Id goes to position 1, matching ordinal 0.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Strings are bound as they are: an empty string is stored as empty text, and only null
        // becomes NULL.
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(2, created_at);
        }

        String recommended_at = entity.getRecommended_at();
        if (recommended_at != null) {
            stmt.bindString(3, recommended_at);
        }

        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(4, updated_at);
        }

        String deleted_at = entity.getDeleted_at();
        if (deleted_at != null) {
            stmt.bindString(5, deleted_at);
        }

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(6, user_id);
        }

        String feed_content = entity.getFeed_content();
        if (feed_content != null) {
            stmt.bindString(7, feed_content);
        }
        // int fields have no null case and are always bound, as their NOT NULL columns need;
        // feed_from at ordinal 7 binds at position 8, and the four counters follow at 9 to 12.
        stmt.bindLong(8, entity.getFeed_from());
        stmt.bindLong(9, entity.getFeed_digg_count());
        stmt.bindLong(10, entity.getFeed_view_count());
        stmt.bindLong(11, entity.getFeed_share_count());
        stmt.bindLong(12, entity.getFeed_comment_count());

        String feed_latitude = entity.getFeed_latitude();
        if (feed_latitude != null) {
            stmt.bindString(13, feed_latitude);
        }

        String feed_longtitude = entity.getFeed_longtitude();
        if (feed_longtitude != null) {
            stmt.bindString(14, feed_longtitude);
        }

        String feed_geohash = entity.getFeed_geohash();
        if (feed_geohash != null) {
            stmt.bindString(15, feed_geohash);
        }
        // audit_status at ordinal 15 binds at position 16 and is always written, since the column
        // is NOT NULL.
        stmt.bindLong(16, entity.getAudit_status());

        // The key may be null for a new row; leaving position 17 unbound inserts NULL into _id, so
        // SQLite assigns a rowid that updateKeyAfterInsert then copies into the entity.
        Long feed_mark = entity.getFeed_mark();
        if (feed_mark != null) {
            stmt.bindLong(17, feed_mark);
        }

        // Booleans are stored as 1 or 0 in INTEGER columns; readEntity reads any non-zero value
        // back as true.
        stmt.bindLong(18, entity.getHas_digg() ? 1L : 0L);
        stmt.bindLong(19, entity.getHas_collect() ? 1L : 0L);
        stmt.bindLong(20, entity.getAmount());

        // Object and list fields are turned into text by their converter and bound as strings. A
        // null field is left NULL, and reading turns a NULL column back into null without calling
        // the converter. An empty list is not null, so it still goes through the converter.
        List<DynamicLikeBean> likes = entity.getLikes();
        if (likes != null) {
            stmt.bindString(21, likesConverter.convertToDatabaseValue(likes));
        }
        stmt.bindLong(22, entity.getPaid() ? 1L : 0L);

        List<DynamicDetailBean.ImagesBean> images = entity.getImages();
        if (images != null) {
            stmt.bindString(23, imagesConverter.convertToDatabaseValue(images));
        }

        List<Integer> diggs = entity.getDiggs();
        if (diggs != null) {
            stmt.bindString(24, diggsConverter.convertToDatabaseValue(diggs));
        }

        PaidNote paid_node = entity.getPaid_node();
        if (paid_node != null) {
            stmt.bindString(25, paid_nodeConverter.convertToDatabaseValue(paid_node));
        }

        UserInfoBean userInfoBean = entity.getUserInfoBean();
        if (userInfoBean != null) {
            stmt.bindString(26, userInfoBeanConverter.convertToDatabaseValue(userInfoBean));
        }

        // The Integer is unboxed into bindLong only when it is set, so a missing value is stored
        // as NULL rather than 0.
        Integer hot = entity.getHot();
        if (hot != null) {
            stmt.bindLong(27, hot);
        }
        // isFollowed is stored as 1 or 0 at position 28, and state follows at 29 as a plain int.
        stmt.bindLong(28, entity.getIsFollowed() ? 1L : 0L);
        stmt.bindLong(29, entity.getState());

        String sendFailMessage = entity.getSendFailMessage();
        if (sendFailMessage != null) {
            stmt.bindString(30, sendFailMessage);
        }
        stmt.bindLong(31, entity.getTop());

        String achieve_at = entity.getAchieve_at();
        if (achieve_at != null) {
            stmt.bindString(32, achieve_at);
        }

        List<DynamicDigListBean> digUserInfoList = entity.getDigUserInfoList();
        if (digUserInfoList != null) {
            stmt.bindString(33, digUserInfoListConverter.convertToDatabaseValue(digUserInfoList));
        }

        RewardsCountBean reward = entity.getReward();
        if (reward != null) {
            stmt.bindString(34, rewardConverter.convertToDatabaseValue(reward));
        }

        DynamicDetailBean.Video video = entity.getVideo();
        if (video != null) {
            stmt.bindString(35, videoConverter.convertToDatabaseValue(video));
        }
        // index is a primitive int, always bound at position 36 for its NOT NULL column.
        stmt.bindLong(36, entity.getIndex());

        List<CircleListBean> topics = entity.getTopics();
        if (topics != null) {
            stmt.bindString(37, topicsConverter.convertToDatabaseValue(topics));
        }

        List<FeedTypeBean> categories = entity.getCategories();
        if (categories != null) {
            stmt.bindString(38, categoriesConverter.convertToDatabaseValue(categories));
        }

        String repostable_type = entity.getRepostable_type();
        if (repostable_type != null) {
            stmt.bindString(39, repostable_type);
        }

        Long repostable_id = entity.getRepostable_id();
        if (repostable_id != null) {
            stmt.bindLong(40, repostable_id);
        }

        Letter mLetter = entity.getMLetter();
        if (mLetter != null) {
            stmt.bindString(41, mLetterConverter.convertToDatabaseValue(mLetter));
        }

        GoodsBean commodity = entity.getCommodity();
        if (commodity != null) {
            stmt.bindString(42, commodityConverter.convertToDatabaseValue(commodity));
        }
        // qaTopicId is a primitive long, so it is always bound and cannot be stored as NULL;
        // whatever value the entity holds is written.
        stmt.bindLong(43, entity.getQaTopicId());

        QATopicListBean qaTopicListBean = entity.getQATopicListBean();
        if (qaTopicListBean != null) {
            stmt.bindString(44, qATopicListBeanConverter.convertToDatabaseValue(qaTopicListBean));
        }

        // sea and qATopicListBean both hold a QATopicListBean; they are converted by two separate
        // converter instances and stored at positions 45 and 44.
        QATopicListBean sea = entity.getSea();
        if (sea != null) {
            stmt.bindString(45, seaConverter.convertToDatabaseValue(sea));
        }

        // Last position, 46, which matches KNOWLEDGE at ordinal 45, the final column in
        // createTable.
        KownledgeBean knowledge = entity.getKnowledge();
        if (knowledge != null) {
            stmt.bindString(46, knowledgeConverter.convertToDatabaseValue(knowledge));
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DynamicDetailBean entity) {
        // Same binding as the DatabaseStatement overload, for an Android SQLiteStatement. The two
        // must stay in step: a position changed in one and not the other would write different
        // columns depending on which statement type the base class hands in.
        stmt.clearBindings();

        // As in the other overload, Id binds at position 1 only when it is not null.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(2, created_at);
        }

        String recommended_at = entity.getRecommended_at();
        if (recommended_at != null) {
            stmt.bindString(3, recommended_at);
        }

        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(4, updated_at);
        }

        String deleted_at = entity.getDeleted_at();
        if (deleted_at != null) {
            stmt.bindString(5, deleted_at);
        }

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(6, user_id);
        }

        String feed_content = entity.getFeed_content();
        if (feed_content != null) {
            stmt.bindString(7, feed_content);
        }
        stmt.bindLong(8, entity.getFeed_from());
        stmt.bindLong(9, entity.getFeed_digg_count());
        stmt.bindLong(10, entity.getFeed_view_count());
        stmt.bindLong(11, entity.getFeed_share_count());
        stmt.bindLong(12, entity.getFeed_comment_count());

        String feed_latitude = entity.getFeed_latitude();
        if (feed_latitude != null) {
            stmt.bindString(13, feed_latitude);
        }

        String feed_longtitude = entity.getFeed_longtitude();
        if (feed_longtitude != null) {
            stmt.bindString(14, feed_longtitude);
        }

        String feed_geohash = entity.getFeed_geohash();
        if (feed_geohash != null) {
            stmt.bindString(15, feed_geohash);
        }
        stmt.bindLong(16, entity.getAudit_status());

        // Same key rule as the other overload: an unbound _id lets SQLite pick the rowid on
        // insert.
        Long feed_mark = entity.getFeed_mark();
        if (feed_mark != null) {
            stmt.bindLong(17, feed_mark);
        }

        // Booleans again become 1 or 0, matching the getShort(...) != 0 reads.
        stmt.bindLong(18, entity.getHas_digg() ? 1L : 0L);
        stmt.bindLong(19, entity.getHas_collect() ? 1L : 0L);
        stmt.bindLong(20, entity.getAmount());

        // Converter fields are bound at the same positions as in the other overload, each skipped
        // when null.
        List<DynamicLikeBean> likes = entity.getLikes();
        if (likes != null) {
            stmt.bindString(21, likesConverter.convertToDatabaseValue(likes));
        }
        stmt.bindLong(22, entity.getPaid() ? 1L : 0L);

        List<DynamicDetailBean.ImagesBean> images = entity.getImages();
        if (images != null) {
            stmt.bindString(23, imagesConverter.convertToDatabaseValue(images));
        }

        List<Integer> diggs = entity.getDiggs();
        if (diggs != null) {
            stmt.bindString(24, diggsConverter.convertToDatabaseValue(diggs));
        }

        PaidNote paid_node = entity.getPaid_node();
        if (paid_node != null) {
            stmt.bindString(25, paid_nodeConverter.convertToDatabaseValue(paid_node));
        }

        UserInfoBean userInfoBean = entity.getUserInfoBean();
        if (userInfoBean != null) {
            stmt.bindString(26, userInfoBeanConverter.convertToDatabaseValue(userInfoBean));
        }

        Integer hot = entity.getHot();
        if (hot != null) {
            stmt.bindLong(27, hot);
        }
        stmt.bindLong(28, entity.getIsFollowed() ? 1L : 0L);
        stmt.bindLong(29, entity.getState());

        String sendFailMessage = entity.getSendFailMessage();
        if (sendFailMessage != null) {
            stmt.bindString(30, sendFailMessage);
        }
        stmt.bindLong(31, entity.getTop());

        String achieve_at = entity.getAchieve_at();
        if (achieve_at != null) {
            stmt.bindString(32, achieve_at);
        }

        List<DynamicDigListBean> digUserInfoList = entity.getDigUserInfoList();
        if (digUserInfoList != null) {
            stmt.bindString(33, digUserInfoListConverter.convertToDatabaseValue(digUserInfoList));
        }

        RewardsCountBean reward = entity.getReward();
        if (reward != null) {
            stmt.bindString(34, rewardConverter.convertToDatabaseValue(reward));
        }

        DynamicDetailBean.Video video = entity.getVideo();
        if (video != null) {
            stmt.bindString(35, videoConverter.convertToDatabaseValue(video));
        }
        stmt.bindLong(36, entity.getIndex());

        List<CircleListBean> topics = entity.getTopics();
        if (topics != null) {
            stmt.bindString(37, topicsConverter.convertToDatabaseValue(topics));
        }

        List<FeedTypeBean> categories = entity.getCategories();
        if (categories != null) {
            stmt.bindString(38, categoriesConverter.convertToDatabaseValue(categories));
        }

        String repostable_type = entity.getRepostable_type();
        if (repostable_type != null) {
            stmt.bindString(39, repostable_type);
        }

        Long repostable_id = entity.getRepostable_id();
        if (repostable_id != null) {
            stmt.bindLong(40, repostable_id);
        }

        Letter mLetter = entity.getMLetter();
        if (mLetter != null) {
            stmt.bindString(41, mLetterConverter.convertToDatabaseValue(mLetter));
        }

        GoodsBean commodity = entity.getCommodity();
        if (commodity != null) {
            stmt.bindString(42, commodityConverter.convertToDatabaseValue(commodity));
        }
        // qaTopicId is always bound at 43, as in the DatabaseStatement overload.
        stmt.bindLong(43, entity.getQaTopicId());

        QATopicListBean qaTopicListBean = entity.getQATopicListBean();
        if (qaTopicListBean != null) {
            stmt.bindString(44, qATopicListBeanConverter.convertToDatabaseValue(qaTopicListBean));
        }

        QATopicListBean sea = entity.getSea();
        if (sea != null) {
            stmt.bindString(45, seaConverter.convertToDatabaseValue(sea));
        }

        // Position 46 again, mirroring the last bind of the other overload.
        KownledgeBean knowledge = entity.getKnowledge();
        if (knowledge != null) {
            stmt.bindString(46, knowledgeConverter.convertToDatabaseValue(knowledge));
        }
    }

    /**
     * Runs when the base class attaches an entity to this DAO; after the base bookkeeping it gives
     * the entity the session, which is null if the session-less constructor built this DAO.
     */
    @Override
    protected final void attachEntity(DynamicDetailBean entity) {
        super.attachEntity(entity);
        // Hands over the session kept by the two-argument constructor.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DynamicDetailBean entity) {
        // Returns the feed_mark key, or null when the entity itself is null, so a null entity
        // yields no key instead of an exception.
        if (entity != null) {
            return entity.getFeed_mark();
        }
        else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DynamicDetailBean entity) {
        // True once feed_mark is set, which holds after a load or after updateKeyAfterInsert;
        // unlike getKey, this reads from the entity directly, so the entity has to be non-null
        // here.
        return entity.getFeed_mark() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Converters are instance fields created with the DAO and reused for every bind and read; each
     * turns one entity property into the TEXT stored in its column and back again.
     */
    private final DynamicDetailBean.LikeBeanConvert likesConverter = new DynamicDetailBean.LikeBeanConvert();
    private final DynamicDetailBean.ImagesBeansVonvert imagesConverter = new DynamicDetailBean.ImagesBeansVonvert();
    /**
     * diggs, a List<Integer>, is stored as text through this converter rather than in a numeric
     * column.
     */
    private final DynamicDetailBean.IntegerParamsConverter diggsConverter = new DynamicDetailBean.IntegerParamsConverter();
    private final PaidNoteConverter paid_nodeConverter = new PaidNoteConverter();
    private final UserInfoConverter userInfoBeanConverter = new UserInfoConverter();
    private final DynamicDetailBean.DynamicDigListBeanConverter digUserInfoListConverter = new DynamicDetailBean.DynamicDigListBeanConverter();
    private final DynamicDetailBean.RewardCountBeanConverter rewardConverter = new DynamicDetailBean.RewardCountBeanConverter();
    private final DynamicDetailBean.VideoConverter videoConverter = new DynamicDetailBean.VideoConverter();
    private final CircleListConverter topicsConverter = new CircleListConverter();
    private final FeedTypeListConverter categoriesConverter = new FeedTypeListConverter();
    private final LetterConverter mLetterConverter = new LetterConverter();
    private final GoodsConverter commodityConverter = new GoodsConverter();
    private final QATopicListConverter qATopicListBeanConverter = new QATopicListConverter();
    /**
     * A second QATopicListConverter, used only for the sea column; the field above it serves
     * qATopicListBean.
     */
    private final QATopicListConverter seaConverter = new QATopicListConverter();
    private final KnowledgeConverter knowledgeConverter = new KnowledgeConverter();

    /**
     * Reads only the key from the _id column at ordinal 16, without building the entity; a NULL
     * there yields null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor row: with offset 0 this reads
        // column 16, and with offset 3, for example, it reads column 19.
        return cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16);
    }

    /** @inheritdoc */
    @Override
    public DynamicDetailBean readEntity(Cursor cursor, int offset) {
        // Builds the entity through its all-arguments constructor, whose parameter order must
        // equal the column order. Nullable columns are checked with isNull, so NULL becomes null,
        // while primitive columns are read directly. Converter columns pass their text through
        // convertToEntityProperty, and the raw (List) casts fit those results to the list
        // parameters.
        DynamicDetailBean entity = new DynamicDetailBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor
                        .getString(offset + 1), // created_at
                cursor.isNull(offset + 2) ? null : cursor
                        .getString(offset + 2), // recommended_at
                cursor.isNull(offset + 3) ? null : cursor
                        .getString(offset + 3), // updated_at
                cursor.isNull(offset + 4) ? null : cursor
                        .getString(offset + 4), // deleted_at
                cursor.isNull(offset + 5) ? null : cursor
                        .getLong(offset + 5), // user_id
                cursor.isNull(offset + 6) ? null : cursor
                        .getString(offset + 6), // feed_content
                cursor.getInt(offset + 7), // feed_from
                cursor.getInt(offset + 8), // feed_digg_count
                cursor.getInt(offset + 9), // feed_view_count
                cursor.getInt(offset + 10), // feed_share_count
                cursor.getInt(offset + 11), // feed_comment_count
                cursor.isNull(offset + 12) ? null : cursor
                        .getString(offset + 12), // feed_latitude
                cursor.isNull(offset + 13) ? null : cursor
                        .getString(offset + 13), // feed_longtitude
                cursor.isNull(offset + 14) ? null : cursor
                        .getString(offset + 14), // feed_geohash
                cursor.getInt(offset + 15), // audit_status
                cursor.isNull(offset + 16) ? null : cursor
                        .getLong(offset + 16), // feed_mark
                cursor.getShort(offset + 17) != 0, // has_digg
                cursor.getShort(offset + 18) != 0, // has_collect
                cursor.getLong(offset + 19), // amount
                cursor.isNull(offset + 20) ? null : likesConverter
                        .convertToEntityProperty(cursor.getString(offset + 20)), // likes
                cursor.getShort(offset + 21) != 0, // paid
                cursor.isNull(offset + 22) ? null : imagesConverter
                        .convertToEntityProperty(cursor.getString(offset + 22)), // images
                cursor.isNull(offset + 23) ? null : diggsConverter
                        .convertToEntityProperty(cursor.getString(offset + 23)), // diggs
                cursor.isNull(offset + 24) ? null : paid_nodeConverter
                        .convertToEntityProperty(cursor.getString(offset + 24)), // paid_node
                cursor.isNull(offset + 25) ? null : userInfoBeanConverter
                        .convertToEntityProperty(cursor.getString(offset + 25)), // userInfoBean
                cursor.isNull(offset + 26) ? null : cursor
                        .getInt(offset + 26), // hot
                cursor.getShort(offset + 27) != 0, // isFollowed
                cursor.getInt(offset + 28), // state
                cursor.isNull(offset + 29) ? null : cursor
                        .getString(offset + 29), // sendFailMessage
                cursor.getInt(offset + 30), // top
                cursor.isNull(offset + 31) ? null : cursor
                        .getString(offset + 31), // achieve_at
                cursor.isNull(offset + 32) ? null : (List) digUserInfoListConverter
                        .convertToEntityProperty(cursor.getString(offset + 32)), // digUserInfoList
                cursor.isNull(offset + 33) ? null : rewardConverter
                        .convertToEntityProperty(cursor.getString(offset + 33)), // reward
                cursor.isNull(offset + 34) ? null : videoConverter
                        .convertToEntityProperty(cursor.getString(offset + 34)), // video
                cursor.getInt(offset + 35), // index
                cursor.isNull(offset + 36) ? null : (List) topicsConverter
                        .convertToEntityProperty(cursor.getString(offset + 36)), // topics
                cursor.isNull(offset + 37) ? null : (List) categoriesConverter
                        .convertToEntityProperty(cursor.getString(offset + 37)), // categories
                cursor.isNull(offset + 38) ? null : cursor
                        .getString(offset + 38), // repostable_type
                cursor.isNull(offset + 39) ? null : cursor
                        .getLong(offset + 39), // repostable_id
                cursor.isNull(offset + 40) ? null : mLetterConverter
                        .convertToEntityProperty(cursor.getString(offset + 40)), // mLetter
                cursor.isNull(offset + 41) ? null : commodityConverter
                        .convertToEntityProperty(cursor.getString(offset + 41)), // commodity
                cursor.getLong(offset + 42), // qaTopicId
                cursor.isNull(offset + 43) ? null : qATopicListBeanConverter
                        .convertToEntityProperty(cursor.getString(offset + 43)), // qATopicListBean
                cursor.isNull(offset + 44) ? null : seaConverter
                        .convertToEntityProperty(cursor.getString(offset + 44)), // sea
                cursor.isNull(offset + 45) ? null : knowledgeConverter
                        .convertToEntityProperty(cursor.getString(offset + 45)) // knowledge
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DynamicDetailBean entity, int offset) {
        // Fills an existing entity in place instead of creating one, reading each column at the
        // same offset + ordinal as the other readEntity. Every field is overwritten, so nullable
        // fields become null wherever their column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreated_at(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRecommended_at(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUpdated_at(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeleted_at(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUser_id(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setFeed_content(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFeed_from(cursor.getInt(offset + 7));
        entity.setFeed_digg_count(cursor.getInt(offset + 8));
        entity.setFeed_view_count(cursor.getInt(offset + 9));
        entity.setFeed_share_count(cursor.getInt(offset + 10));
        entity.setFeed_comment_count(cursor.getInt(offset + 11));
        entity.setFeed_latitude(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFeed_longtitude(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setFeed_geohash(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAudit_status(cursor.getInt(offset + 15));
        // Overwrites the key too, so the entity takes on the row's _id.
        entity.setFeed_mark(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        // A stored 1, or any other non-zero value, reads as true; 0 reads as false.
        entity.setHas_digg(cursor.getShort(offset + 17) != 0);
        entity.setHas_collect(cursor.getShort(offset + 18) != 0);
        entity.setAmount(cursor.getLong(offset + 19));
        entity.setLikes(cursor.isNull(offset + 20) ? null : likesConverter
                .convertToEntityProperty(cursor.getString(offset + 20)));
        entity.setPaid(cursor.getShort(offset + 21) != 0);
        entity.setImages(cursor.isNull(offset + 22) ? null : imagesConverter
                .convertToEntityProperty(cursor.getString(offset + 22)));
        entity.setDiggs(cursor.isNull(offset + 23) ? null : diggsConverter
                .convertToEntityProperty(cursor.getString(offset + 23)));
        entity.setPaid_node(cursor.isNull(offset + 24) ? null : paid_nodeConverter
                .convertToEntityProperty(cursor.getString(offset + 24)));
        entity.setUserInfoBean(cursor.isNull(offset + 25) ? null : userInfoBeanConverter
                .convertToEntityProperty(cursor.getString(offset + 25)));
        // hot keeps a NULL column as null instead of 0, since the entity field is an Integer.
        entity.setHot(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        entity.setIsFollowed(cursor.getShort(offset + 27) != 0);
        entity.setState(cursor.getInt(offset + 28));
        entity.setSendFailMessage(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setTop(cursor.getInt(offset + 30));
        entity.setAchieve_at(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        // Same raw List cast as in the constructor-based readEntity, fitting the converter result
        // to the setter.
        entity.setDigUserInfoList(cursor.isNull(offset + 32) ? null : (List) digUserInfoListConverter
                .convertToEntityProperty(cursor.getString(offset + 32)));
        entity.setReward(cursor.isNull(offset + 33) ? null : rewardConverter.convertToEntityProperty(cursor.getString(offset + 33)));
        entity.setVideo(cursor.isNull(offset + 34) ? null : videoConverter.convertToEntityProperty(cursor.getString(offset + 34)));
        entity.setIndex(cursor.getInt(offset + 35));
        entity.setTopics(cursor.isNull(offset + 36) ? null : (List) topicsConverter
                .convertToEntityProperty(cursor.getString(offset + 36)));
        entity.setCategories(cursor.isNull(offset + 37) ? null : (List) categoriesConverter
                .convertToEntityProperty(cursor.getString(offset + 37)));
        entity.setRepostable_type(cursor.isNull(offset + 38) ? null : cursor
                .getString(offset + 38));
        entity.setRepostable_id(cursor.isNull(offset + 39) ? null : cursor
                .getLong(offset + 39));
        entity.setMLetter(cursor.isNull(offset + 40) ? null : mLetterConverter
                .convertToEntityProperty(cursor.getString(offset + 40)));
        entity.setCommodity(cursor.isNull(offset + 41) ? null : commodityConverter
                .convertToEntityProperty(cursor.getString(offset + 41)));
        // Read without an isNull check because the column is NOT NULL and the field is a primitive
        // long.
        entity.setQaTopicId(cursor.getLong(offset + 42));
        entity.setQATopicListBean(cursor.isNull(offset + 43) ? null : qATopicListBeanConverter
                .convertToEntityProperty(cursor.getString(offset + 43)));
        entity.setSea(cursor.isNull(offset + 44) ? null : seaConverter
                .convertToEntityProperty(cursor.getString(offset + 44)));
        entity.setKnowledge(cursor.isNull(offset + 45) ? null : knowledgeConverter
                .convertToEntityProperty(cursor.getString(offset + 45)));
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DynamicDetailBean entity, long rowId) {
        // After an insert, stores SQLite's row id in feed_mark. Because _id is declared INTEGER
        // PRIMARY KEY, it is the rowid, so a row inserted with feed_mark null that gets rowId 42
        // leaves the entity with feed_mark 42.
        entity.setFeed_mark(rowId);
        // The returned row id serves as the entity's new key.
        return rowId;
    }

}
