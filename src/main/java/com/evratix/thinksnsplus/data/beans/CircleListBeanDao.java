/*
 * Maps CircleListBean objects to rows of one SQLite table and back, using hooks that greenDAO's
 * AbstractDao calls. createTable and dropTable manage the schema. On writes, the base class calls
 * one of the two bindValues overloads to fill a prepared insert or update statement. On reads, it
 * calls readKey and readEntity with the cursor offset where this entity's columns begin.
 * Object-typed fields pass both ways through converter instances held by the DAO, and after an
 * insert updateKeyAfterInsert copies the new row id into the entity, which getKey and hasKey then
 * report.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.data.source.converter.v1.AvatarConverter;
import com.evratix.thinksnsplus.storage.local.db.converter.LongListConverter;
import com.evratix.thinksnsplus.storage.local.db.converter.UserInfoConverter;
import com.evratix.thinksnsplus.storage.local.db.converter.UserInfoListConverter;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CIRCLE_LIST_BEAN": circles (feed topics); logos, creator and members are kept as JSON.
 * The Properties ordinals, the createTable column list, the bind indexes (ordinal + 1) and the
 * cursor offsets (ordinal) follow one column order and change together.
 */
public class CircleListBeanDao extends AbstractDao<CircleListBean, Long> {

    /**
     * Matches the quoted table name in createTable and dropTable; renaming one without the others
     * points them at different tables.
     */
    public static final String TABLENAME = "CIRCLE_LIST_BEAN";

    /**
     * Properties of entity CircleListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only primary-key property and maps to "_id", an INTEGER PRIMARY KEY that
         * SQLite treats as the row id, so a null id on insert lets SQLite choose the key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * DESC is also an SQL keyword; createTable wraps every name in double quotes, which is
         * what lets it serve as a column name.
         */
        public final static Property Desc = new Property(2, String.class, "desc", false, "DESC");
        /**
         * Declared as String.class although the entity field is an Avatar, because the property
         * describes the stored TEXT column written through logoConverter; Bg, Creator_user,
         * Participants and UserList follow the same pattern.
         */
        public final static Property Logo = new Property(3, String.class, "logo", false, "LOGO");
        public final static Property LogoUrl = new Property(4, String.class, "logoUrl", false, "LOGO_URL");
        public final static Property Bg = new Property(5, String.class, "bg", false, "BG");
        public final static Property BgUrl = new Property(6, String.class, "bgUrl", false, "BG_URL");
        public final static Property Creator_user_id = new Property(7, Long.class, "creator_user_id", false, "CREATOR_USER_ID");
        public final static Property Creator_user = new Property(8, String.class, "creator_user", false, "CREATOR_USER");
        /**
         * Properties typed int, long or boolean map to NOT NULL INTEGER columns and are bound and
         * read without any null check.
         */
        public final static Property Sex = new Property(9, int.class, "sex", false, "SEX");
        public final static Property Status = new Property(10, String.class, "status", false, "STATUS");
        public final static Property Has_followed = new Property(11, boolean.class, "has_followed", false, "HAS_FOLLOWED");
        public final static Property Feeds_count = new Property(12, int.class, "feeds_count", false, "FEEDS_COUNT");
        public final static Property Followers_count = new Property(13, int.class, "followers_count", false, "FOLLOWERS_COUNT");
        public final static Property All_feeds_likes_count = new Property(14, int.class, "all_feeds_likes_count", false, "ALL_FEEDS_LIKES_COUNT");
        /**
         * The only long counter, so it is bound and read with getLong, while the other counters
         * use getInt.
         */
        public final static Property Reward_amount_count = new Property(15, long.class, "reward_amount_count", false, "REWARD_AMOUNT_COUNT");
        public final static Property Hot = new Property(16, boolean.class, "hot", false, "HOT");
        public final static Property IsHotTopic = new Property(17, boolean.class, "isHotTopic", false, "IS_HOT_TOPIC");
        public final static Property Participants = new Property(18, String.class, "participants", false, "PARTICIPANTS");
        public final static Property UserList = new Property(19, String.class, "userList", false, "USER_LIST");
        public final static Property Created_at = new Property(20, String.class, "created_at", false, "CREATED_AT");
        public final static Property Updated_at = new Property(21, String.class, "updated_at", false, "UPDATED_AT");
    }

    /** Object-typed fields are stored as TEXT through these converters. */
    private final AvatarConverter logoConverter = new AvatarConverter();
    /**
     * Each converted column gets its own converter object; logo and bg use the same converter
     * class through separate instances.
     */
    private final AvatarConverter bgConverter = new AvatarConverter();
    private final UserInfoConverter creator_userConverter = new UserInfoConverter();
    private final LongListConverter participantsConverter = new LongListConverter();
    private final UserInfoListConverter userListConverter = new UserInfoListConverter();

    /**
     * The two constructors differ only in whether a DaoSession is handed to AbstractDao.
     */
    public CircleListBeanDao(DaoConfig config) {
        super(config);
    }

    public CircleListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Example: with ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS
        // "CIRCLE_LIST_BEAN" (" and does nothing when the table already exists; with false, a
        // second call fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CIRCLE_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT ," + // 1: name
                "\"DESC\" TEXT ," + // 2: desc
                "\"LOGO\" TEXT ," + // 3: logo
                "\"LOGO_URL\" TEXT ," + // 4: logoUrl
                "\"BG\" TEXT ," + // 5: bg
                "\"BG_URL\" TEXT ," + // 6: bgUrl
                "\"CREATOR_USER_ID\" INTEGER ," + // 7: creator_user_id
                "\"CREATOR_USER\" TEXT ," + // 8: creator_user
                "\"SEX\" INTEGER NOT NULL ," + // 9: sex
                "\"STATUS\" TEXT ," + // 10: status
                "\"HAS_FOLLOWED\" INTEGER NOT NULL ," + // 11: has_followed
                "\"FEEDS_COUNT\" INTEGER NOT NULL ," + // 12: feeds_count
                "\"FOLLOWERS_COUNT\" INTEGER NOT NULL ," + // 13: followers_count
                "\"ALL_FEEDS_LIKES_COUNT\" INTEGER NOT NULL ," + // 14: all_feeds_likes_count
                "\"REWARD_AMOUNT_COUNT\" INTEGER NOT NULL ," + // 15: reward_amount_count
                "\"HOT\" INTEGER NOT NULL ," + // 16: hot
                "\"IS_HOT_TOPIC\" INTEGER NOT NULL ," + // 17: isHotTopic
                "\"PARTICIPANTS\" TEXT ," + // 18: participants
                "\"USER_LIST\" TEXT ," + // 19: userList
                "\"CREATED_AT\" TEXT ," + // 20: created_at
                "\"UPDATED_AT\" TEXT);"); // 21: updated_at
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw; with true
        // it is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CIRCLE_LIST_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared statement from the entity. SQLite parameters are 1-based, so each column's
     * index is its property ordinal plus one; for example, NAME (ordinal 1) binds at index 2.
     * Nullable fields are bound only when non-null, and converted fields are bound as the
     * converter's string.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CircleListBean entity) {
        // clearBindings resets every parameter to NULL; greenDAO reuses statements, so without
        // this call a null field would keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // With a null id the parameter stays NULL, and on insert SQLite then assigns a new row id
        // to the INTEGER PRIMARY KEY column.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(3, desc);
        }
 
        Avatar logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(4, logoConverter.convertToDatabaseValue(logo));
        }
 
        String logoUrl = entity.getLogoUrl();
        if (logoUrl != null) {
            stmt.bindString(5, logoUrl);
        }
 
        Avatar bg = entity.getBg();
        if (bg != null) {
            stmt.bindString(6, bgConverter.convertToDatabaseValue(bg));
        }
 
        String bgUrl = entity.getBgUrl();
        if (bgUrl != null) {
            stmt.bindString(7, bgUrl);
        }
 
        Long creator_user_id = entity.getCreator_user_id();
        if (creator_user_id != null) {
            stmt.bindLong(8, creator_user_id);
        }
 
        UserInfoBean creator_user = entity.getCreator_user();
        if (creator_user != null) {
            stmt.bindString(9, creator_userConverter.convertToDatabaseValue(creator_user));
        }
        // sex and the counters and flags are primitives, so they are bound unconditionally and
        // always satisfy their NOT NULL columns.
        stmt.bindLong(10, entity.getSex());
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(11, status);
        }
        // Booleans are stored as 1 or 0, and readEntity turns any non-zero value back into true.
        stmt.bindLong(12, entity.getHas_followed() ? 1L: 0L);
        stmt.bindLong(13, entity.getFeeds_count());
        stmt.bindLong(14, entity.getFollowers_count());
        stmt.bindLong(15, entity.getAll_feeds_likes_count());
        stmt.bindLong(16, entity.getReward_amount_count());
        stmt.bindLong(17, entity.getHot() ? 1L: 0L);
        stmt.bindLong(18, entity.getIsHotTopic() ? 1L: 0L);
 
        List<Long> participants = entity.getParticipants();
        if (participants != null) {
            stmt.bindString(19, participantsConverter.convertToDatabaseValue(participants));
        }
 
        List<UserInfoBean> userList = entity.getUserList();
        if (userList != null) {
            stmt.bindString(20, userListConverter.convertToDatabaseValue(userList));
        }
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(21, created_at);
        }
 
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(22, updated_at);
        }
    }

    /**
     * Same binding for Android's SQLiteStatement. The base class may call either overload, so any
     * change to one must be made to the other with identical indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CircleListBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(3, desc);
        }
 
        Avatar logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(4, logoConverter.convertToDatabaseValue(logo));
        }
 
        String logoUrl = entity.getLogoUrl();
        if (logoUrl != null) {
            stmt.bindString(5, logoUrl);
        }
 
        Avatar bg = entity.getBg();
        if (bg != null) {
            stmt.bindString(6, bgConverter.convertToDatabaseValue(bg));
        }
 
        String bgUrl = entity.getBgUrl();
        if (bgUrl != null) {
            stmt.bindString(7, bgUrl);
        }
 
        Long creator_user_id = entity.getCreator_user_id();
        if (creator_user_id != null) {
            stmt.bindLong(8, creator_user_id);
        }
 
        UserInfoBean creator_user = entity.getCreator_user();
        if (creator_user != null) {
            stmt.bindString(9, creator_userConverter.convertToDatabaseValue(creator_user));
        }
        stmt.bindLong(10, entity.getSex());
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(11, status);
        }
        stmt.bindLong(12, entity.getHas_followed() ? 1L: 0L);
        stmt.bindLong(13, entity.getFeeds_count());
        stmt.bindLong(14, entity.getFollowers_count());
        stmt.bindLong(15, entity.getAll_feeds_likes_count());
        stmt.bindLong(16, entity.getReward_amount_count());
        stmt.bindLong(17, entity.getHot() ? 1L: 0L);
        stmt.bindLong(18, entity.getIsHotTopic() ? 1L: 0L);
 
        List<Long> participants = entity.getParticipants();
        if (participants != null) {
            stmt.bindString(19, participantsConverter.convertToDatabaseValue(participants));
        }
 
        List<UserInfoBean> userList = entity.getUserList();
        if (userList != null) {
            stmt.bindString(20, userListConverter.convertToDatabaseValue(userList));
        }
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(21, created_at);
        }
 
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(22, updated_at);
        }
    }

    /**
     * Reads only the key column at offset and returns null when _id is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds an empty bean and delegates to the three-argument readEntity, so both share one
     * column mapping.
     */
    @Override
    public CircleListBean readEntity(Cursor cursor, int offset) {
        CircleListBean entity = new CircleListBean();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /**
     * Overwrites every field of the given entity from column offset + ordinal; for example, with
     * offset 3, NAME is read from cursor column 4. Nullable columns are checked with isNull first,
     * so SQL NULL becomes Java null rather than 0, and converted columns are decoded by the same
     * converters used for binding.
     */
    @Override
    public void readEntity(Cursor cursor, CircleListBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDesc(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLogo(cursor.isNull(offset + 3) ? null : logoConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setLogoUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBg(cursor.isNull(offset + 5) ? null : bgConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setBgUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreator_user_id(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setCreator_user(cursor.isNull(offset + 8) ? null : creator_userConverter.convertToEntityProperty(cursor.getString(offset + 8)));
        // NOT NULL columns are read directly, without an isNull check.
        entity.setSex(cursor.getInt(offset + 9));
        entity.setStatus(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // getShort(...) != 0 maps a stored 1 to true and 0 to false.
        entity.setHas_followed(cursor.getShort(offset + 11) != 0);
        entity.setFeeds_count(cursor.getInt(offset + 12));
        entity.setFollowers_count(cursor.getInt(offset + 13));
        entity.setAll_feeds_likes_count(cursor.getInt(offset + 14));
        entity.setReward_amount_count(cursor.getLong(offset + 15));
        entity.setHot(cursor.getShort(offset + 16) != 0);
        entity.setIsHotTopic(cursor.getShort(offset + 17) != 0);
        entity.setParticipants(cursor.isNull(offset + 18) ? null : participantsConverter.convertToEntityProperty(cursor.getString(offset + 18)));
        entity.setUserList(cursor.isNull(offset + 19) ? null : userListConverter.convertToEntityProperty(cursor.getString(offset + 19)));
        entity.setCreated_at(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setUpdated_at(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
     }
    
    /**
     * For an INTEGER PRIMARY KEY table, the insert's row id is the key, so it is copied into the
     * entity; for example, rowId 42 makes getId() return 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(CircleListBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity instead of throwing.
     */
    @Override
    public Long getKey(CircleListBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this requires a non-null entity; an entity that has not been inserted and
     * still has a null id reports false.
     */
    @Override
    public boolean hasKey(CircleListBean entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells AbstractDao that it may change entities of this type, for example by
     * setting their key after insert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
