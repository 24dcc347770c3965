/*
 * Maps UserInfoBean objects to and from rows of the SQLite table USER_INFO_BEAN through the
 * greenDAO AbstractDao framework. The Properties ordinals, the column order in createTable, the
 * 1-based bind indexes in the two bindValues methods and the cursor offsets in both readEntity
 * methods all describe the same 31-column layout. Because of that, every column must be added,
 * removed or moved in all of those places together. Nested objects such as avatar, cover,
 * currency, extra, verified and tags are kept as TEXT columns, and converter instances held by the
 * DAO turn them into strings and back. The user_id field doubles as the row key, stored in the
 * "_id" INTEGER PRIMARY KEY column.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.data.source.converter.v1.AvatarConverter;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_INFO_BEAN".
*/
public class UserInfoBeanDao extends AbstractDao<UserInfoBean, Long> {

    /**
     * Table name used by the DAO configuration; it must match the quoted name in the createTable
     * and dropTable SQL.
     */
    public static final String TABLENAME = "USER_INFO_BEAN";

    /**
     * Properties of entity UserInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its ordinal, which is both the cursor column offset
         * used when reading and one less than the statement bind index used when writing. For
         * example, ordinal 0 is read at offset + 0 and bound at index 1. The true flag marks
         * user_id as the primary key, and its column name is "_id" rather than USER_ID.
         */
        public final static Property User_id = new Property(0, Long.class, "user_id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Phone = new Property(2, String.class, "phone", false, "PHONE");
        public final static Property Email = new Property(3, String.class, "email", false, "EMAIL");
        public final static Property Intro = new Property(4, String.class, "intro", false, "INTRO");
        /**
         * Primitive-typed properties such as this int have matching NOT NULL columns in
         * createTable, so a stored row always carries a value for them.
         */
        public final static Property Sex = new Property(5, int.class, "sex", false, "SEX");
        public final static Property Location = new Property(6, String.class, "location", false, "LOCATION");
        /**
         * Booleans have no SQLite type, so they are stored in INTEGER columns as 1 or 0 by
         * bindValues and turned back into booleans with getShort(...) != 0 when reading.
         */
        public final static Property Following = new Property(7, boolean.class, "following", false, "FOLLOWING");
        public final static Property Follower = new Property(8, boolean.class, "follower", false, "FOLLOWER");
        public final static Property Created_at = new Property(9, String.class, "created_at", false, "CREATED_AT");
        public final static Property Updated_at = new Property(10, String.class, "updated_at", false, "UPDATED_AT");
        public final static Property Local_update = new Property(11, long.class, "local_update", false, "LOCAL_UPDATE");
        public final static Property Deleted_at = new Property(12, String.class, "deleted_at", false, "DELETED_AT");
        /**
         * Declared as String because the column is TEXT, while the entity field is an Avatar
         * object that avatarConverter serialises into this column.
         */
        public final static Property Avatar = new Property(13, String.class, "avatar", false, "AVATAR");
        public final static Property LocalAvatar = new Property(14, String.class, "localAvatar", false, "LOCAL_AVATAR");
        public final static Property Cover = new Property(15, String.class, "cover", false, "COVER");
        public final static Property Currency = new Property(16, String.class, "currency", false, "CURRENCY");
        /**
         * Extra, Verified and Tags are likewise object fields stored as converter-produced strings
         * in TEXT columns.
         */
        public final static Property Extra = new Property(17, String.class, "extra", false, "EXTRA");
        public final static Property Verified = new Property(18, String.class, "verified", false, "VERIFIED");
        public final static Property Tags = new Property(19, String.class, "tags", false, "TAGS");
        public final static Property Im_pwd_hash = new Property(20, String.class, "im_pwd_hash", false, "IM_PWD_HASH");
        public final static Property Friends_count = new Property(21, int.class, "friends_count", false, "FRIENDS_COUNT");
        public final static Property Feed_topics_count = new Property(22, int.class, "feed_topics_count", false, "FEED_TOPICS_COUNT");
        public final static Property Initial_password = new Property(23, boolean.class, "initial_password", false, "INITIAL_PASSWORD");
        public final static Property Has_deleted = new Property(24, boolean.class, "has_deleted", false, "HAS_DELETED");
        public final static Property Blacked = new Property(25, boolean.class, "blacked", false, "BLACKED");
        public final static Property Invite_code = new Property(26, String.class, "invite_code", false, "INVITE_CODE");
        public final static Property Inviter = new Property(27, int.class, "inviter", false, "INVITER");
        public final static Property Mall_switch = new Property(28, int.class, "mall_switch", false, "MALL_SWITCH");
        public final static Property M_switch = new Property(29, boolean.class, "m_switch", false, "M_SWITCH");
        public final static Property Course_switch = new Property(30, boolean.class, "course_switch", false, "COURSE_SWITCH");
    }

    /**
     * Converts Avatar objects to the string stored in the AVATAR column (ordinal 13) and back when
     * rows are read.
     */
    private final AvatarConverter avatarConverter = new AvatarConverter();
    /**
     * A separate AvatarConverter instance for the COVER column (ordinal 15); cover uses the same
     * Avatar type and conversion as avatar.
     */
    private final AvatarConverter coverConverter = new AvatarConverter();
    /**
     * Converts the IntegrationBean currency value to and from the CURRENCY column text.
     */
    private final UserInfoBean.IntegrationBeanConverter currencyConverter = new UserInfoBean.IntegrationBeanConverter();
    private final UserInfoBean.ExtraParamsConverter extraConverter = new UserInfoBean.ExtraParamsConverter();
    private final UserInfoBean.VerifiedBeanConverter verifiedConverter = new UserInfoBean.VerifiedBeanConverter();
    private final UserInfoBean.UserTagsBeanConverter tagsConverter = new UserInfoBean.UserTagsBeanConverter();

    /**
     * Used when the DAO is created without a session; greenDAO's DaoConfig supplies the table
     * metadata and the database handle.
     */
    public UserInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Session-aware constructor, letting the base class take part in the DaoSession's identity
     * scope and entity tracking.
     */
    public UserInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS ", so repeated
        // calls on an existing table succeed instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must follow the Properties ordinals, because readEntity reads by
        // position. "_id" is an INTEGER PRIMARY KEY, which in SQLite aliases the rowid, so an
        // insert with no bound id gets a generated value. The 13 NOT NULL columns are exactly the
        // primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: user_id
                "\"NAME\" TEXT," + // 1: name
                "\"PHONE\" TEXT," + // 2: phone
                "\"EMAIL\" TEXT," + // 3: email
                "\"INTRO\" TEXT," + // 4: intro
                "\"SEX\" INTEGER NOT NULL ," + // 5: sex
                "\"LOCATION\" TEXT," + // 6: location
                "\"FOLLOWING\" INTEGER NOT NULL ," + // 7: following
                "\"FOLLOWER\" INTEGER NOT NULL ," + // 8: follower
                "\"CREATED_AT\" TEXT," + // 9: created_at
                "\"UPDATED_AT\" TEXT," + // 10: updated_at
                "\"LOCAL_UPDATE\" INTEGER NOT NULL ," + // 11: local_update
                "\"DELETED_AT\" TEXT," + // 12: deleted_at
                "\"AVATAR\" TEXT," + // 13: avatar
                "\"LOCAL_AVATAR\" TEXT," + // 14: localAvatar
                "\"COVER\" TEXT," + // 15: cover
                "\"CURRENCY\" TEXT," + // 16: currency
                "\"EXTRA\" TEXT," + // 17: extra
                "\"VERIFIED\" TEXT," + // 18: verified
                "\"TAGS\" TEXT," + // 19: tags
                "\"IM_PWD_HASH\" TEXT," + // 20: im_pwd_hash
                "\"FRIENDS_COUNT\" INTEGER NOT NULL ," + // 21: friends_count
                "\"FEED_TOPICS_COUNT\" INTEGER NOT NULL ," + // 22: feed_topics_count
                "\"INITIAL_PASSWORD\" INTEGER NOT NULL ," + // 23: initial_password
                "\"HAS_DELETED\" INTEGER NOT NULL ," + // 24: has_deleted
                "\"BLACKED\" INTEGER NOT NULL ," + // 25: blacked
                "\"INVITE_CODE\" TEXT," + // 26: invite_code
                "\"INVITER\" INTEGER NOT NULL ," + // 27: inviter
                "\"MALL_SWITCH\" INTEGER NOT NULL ," + // 28: mall_switch
                "\"M_SWITCH\" INTEGER NOT NULL ," + // 29: m_switch
                "\"COURSE_SWITCH\" INTEGER NOT NULL );"); // 30: course_switch
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this produces DROP TABLE IF EXISTS "USER_INFO_BEAN", which does
        // nothing when the table is absent instead of raising an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity in the order of the Properties ordinals,
     * using index ordinal + 1 because statement parameters are 1-based. This variant works on
     * greenDAO's DatabaseStatement wrapper, and the SQLiteStatement overload below must bind
     * identically.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfoBean entity) {
        // Clearing first matters because statements are reused between entities. Null fields are
        // skipped rather than bound, so without this a skipped parameter would keep the previous
        // entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // When user_id is null, index 1 stays NULL, so SQLite assigns a new rowid on insert;
        // updateKeyAfterInsert then copies that value back into the entity.
        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(1, user_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(3, phone);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(4, email);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(5, intro);
        }
        // Primitive fields are bound unconditionally because their columns are NOT NULL and the
        // getters cannot return null.
        stmt.bindLong(6, entity.getSex());
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(7, location);
        }
        // A true value binds 1L and false binds 0L. For example, following == true puts 1 in
        // column FOLLOWING, which readEntity turns back into true via getShort(7) != 0 at offset
        // 0.
        stmt.bindLong(8, entity.getFollowing() ? 1L: 0L);
        stmt.bindLong(9, entity.getFollower() ? 1L: 0L);
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(10, created_at);
        }
 
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(11, updated_at);
        }
        stmt.bindLong(12, entity.getLocal_update());
 
        String deleted_at = entity.getDeleted_at();
        if (deleted_at != null) {
            stmt.bindString(13, deleted_at);
        }
 
        // Object-valued fields are serialised by their converter only when non-null. A null avatar
        // leaves index 14 as NULL, which readEntity maps back to a null Avatar without calling the
        // converter.
        Avatar avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(14, avatarConverter.convertToDatabaseValue(avatar));
        }
 
        String localAvatar = entity.getLocalAvatar();
        if (localAvatar != null) {
            stmt.bindString(15, localAvatar);
        }
 
        Avatar cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(16, coverConverter.convertToDatabaseValue(cover));
        }
 
        IntegrationBean currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(17, currencyConverter.convertToDatabaseValue(currency));
        }
 
        UserInfoBean.UserInfoExtraBean extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(18, extraConverter.convertToDatabaseValue(extra));
        }
 
        VerifiedBean verified = entity.getVerified();
        if (verified != null) {
            stmt.bindString(19, verifiedConverter.convertToDatabaseValue(verified));
        }
 
        // The whole tag list is stored as a single string in the TAGS column; a null list is
        // stored as NULL.
        List<UserTagBean> tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(20, tagsConverter.convertToDatabaseValue(tags));
        }
 
        String im_pwd_hash = entity.getIm_pwd_hash();
        if (im_pwd_hash != null) {
            stmt.bindString(21, im_pwd_hash);
        }
        // The counts, inviter and mall_switch are int fields written as longs, since bindLong is
        // the only integer binder.
        stmt.bindLong(22, entity.getFriends_count());
        stmt.bindLong(23, entity.getFeed_topics_count());
        stmt.bindLong(24, entity.getInitial_password() ? 1L: 0L);
        stmt.bindLong(25, entity.getHas_deleted() ? 1L: 0L);
        stmt.bindLong(26, entity.getBlacked() ? 1L: 0L);
 
        String invite_code = entity.getInvite_code();
        if (invite_code != null) {
            stmt.bindString(27, invite_code);
        }
        stmt.bindLong(28, entity.getInviter());
        stmt.bindLong(29, entity.getMall_switch());
        stmt.bindLong(30, entity.getM_switch() ? 1L: 0L);
        stmt.bindLong(31, entity.getCourse_switch() ? 1L: 0L);
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement; a
     * column change made in one overload has to be repeated in the other or the two paths will
     * store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfoBean entity) {
        // Needed for the same reason as in the other overload, because reused statements would
        // otherwise keep old values at the skipped nullable indexes.
        stmt.clearBindings();
 
        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(1, user_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(3, phone);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(4, email);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(5, intro);
        }
        stmt.bindLong(6, entity.getSex());
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(7, location);
        }
        stmt.bindLong(8, entity.getFollowing() ? 1L: 0L);
        stmt.bindLong(9, entity.getFollower() ? 1L: 0L);
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(10, created_at);
        }
 
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(11, updated_at);
        }
        stmt.bindLong(12, entity.getLocal_update());
 
        String deleted_at = entity.getDeleted_at();
        if (deleted_at != null) {
            stmt.bindString(13, deleted_at);
        }
 
        Avatar avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(14, avatarConverter.convertToDatabaseValue(avatar));
        }
 
        String localAvatar = entity.getLocalAvatar();
        if (localAvatar != null) {
            stmt.bindString(15, localAvatar);
        }
 
        Avatar cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(16, coverConverter.convertToDatabaseValue(cover));
        }
 
        IntegrationBean currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(17, currencyConverter.convertToDatabaseValue(currency));
        }
 
        UserInfoBean.UserInfoExtraBean extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(18, extraConverter.convertToDatabaseValue(extra));
        }
 
        VerifiedBean verified = entity.getVerified();
        if (verified != null) {
            stmt.bindString(19, verifiedConverter.convertToDatabaseValue(verified));
        }
 
        List<UserTagBean> tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(20, tagsConverter.convertToDatabaseValue(tags));
        }
 
        String im_pwd_hash = entity.getIm_pwd_hash();
        if (im_pwd_hash != null) {
            stmt.bindString(21, im_pwd_hash);
        }
        stmt.bindLong(22, entity.getFriends_count());
        stmt.bindLong(23, entity.getFeed_topics_count());
        stmt.bindLong(24, entity.getInitial_password() ? 1L: 0L);
        stmt.bindLong(25, entity.getHas_deleted() ? 1L: 0L);
        stmt.bindLong(26, entity.getBlacked() ? 1L: 0L);
 
        String invite_code = entity.getInvite_code();
        if (invite_code != null) {
            stmt.bindString(27, invite_code);
        }
        stmt.bindLong(28, entity.getInviter());
        stmt.bindLong(29, entity.getMall_switch());
        stmt.bindLong(30, entity.getM_switch() ? 1L: 0L);
        stmt.bindLong(31, entity.getCourse_switch() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset, giving null for a row whose "_id" is
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserInfoBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row at the cursor, reading column offset + ordinal for each
        // field. The offset lets the row be read when these columns do not start at index 0 of the
        // cursor, for example at offset 5, where name is read from column 6. Argument order must
        // match the UserInfoBean constructor parameters exactly.
        UserInfoBean entity = new UserInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // user_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // phone
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // email
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // intro
            cursor.getInt(offset + 5), // sex
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // location
            cursor.getShort(offset + 7) != 0, // following
            cursor.getShort(offset + 8) != 0, // follower
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // created_at
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // updated_at
            cursor.getLong(offset + 11), // local_update
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // deleted_at
            cursor.isNull(offset + 13) ? null : avatarConverter.convertToEntityProperty(cursor.getString(offset + 13)), // avatar
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // localAvatar
            cursor.isNull(offset + 15) ? null : coverConverter.convertToEntityProperty(cursor.getString(offset + 15)), // cover
            cursor.isNull(offset + 16) ? null : currencyConverter.convertToEntityProperty(cursor.getString(offset + 16)), // currency
            cursor.isNull(offset + 17) ? null : extraConverter.convertToEntityProperty(cursor.getString(offset + 17)), // extra
            cursor.isNull(offset + 18) ? null : verifiedConverter.convertToEntityProperty(cursor.getString(offset + 18)), // verified
            cursor.isNull(offset + 19) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 19)), // tags
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // im_pwd_hash
            cursor.getInt(offset + 21), // friends_count
            cursor.getInt(offset + 22), // feed_topics_count
            cursor.getShort(offset + 23) != 0, // initial_password
            cursor.getShort(offset + 24) != 0, // has_deleted
            cursor.getShort(offset + 25) != 0, // blacked
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // invite_code
            cursor.getInt(offset + 27), // inviter
            cursor.getInt(offset + 28), // mall_switch
            cursor.getShort(offset + 29) != 0, // m_switch
            cursor.getShort(offset + 30) != 0 // course_switch
        );
        // Nullable columns yield null here and primitive columns yield their stored number, so the
        // entity reproduces what bindValues wrote, apart from converter round-trips.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserInfoBean entity, int offset) {
        // Overwrites every field of an existing entity with the cursor row instead of allocating a
        // new one. greenDAO uses this for refresh, so each column listed in Properties must also
        // be set here or it would keep its old in-memory value.
        entity.setUser_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPhone(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEmail(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIntro(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSex(cursor.getInt(offset + 5));
        entity.setLocation(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFollowing(cursor.getShort(offset + 7) != 0);
        entity.setFollower(cursor.getShort(offset + 8) != 0);
        entity.setCreated_at(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUpdated_at(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLocal_update(cursor.getLong(offset + 11));
        entity.setDeleted_at(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // The converter runs only for non-NULL text, so a row without an avatar sets the field to
        // null rather than passing null into convertToEntityProperty.
        entity.setAvatar(cursor.isNull(offset + 13) ? null : avatarConverter.convertToEntityProperty(cursor.getString(offset + 13)));
        entity.setLocalAvatar(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCover(cursor.isNull(offset + 15) ? null : coverConverter.convertToEntityProperty(cursor.getString(offset + 15)));
        entity.setCurrency(cursor.isNull(offset + 16) ? null : currencyConverter.convertToEntityProperty(cursor.getString(offset + 16)));
        entity.setExtra(cursor.isNull(offset + 17) ? null : extraConverter.convertToEntityProperty(cursor.getString(offset + 17)));
        entity.setVerified(cursor.isNull(offset + 18) ? null : verifiedConverter.convertToEntityProperty(cursor.getString(offset + 18)));
        entity.setTags(cursor.isNull(offset + 19) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 19)));
        entity.setIm_pwd_hash(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setFriends_count(cursor.getInt(offset + 21));
        entity.setFeed_topics_count(cursor.getInt(offset + 22));
        // Boolean flags are read as short and compared with zero, so any non-zero stored value
        // reads as true, not only 1.
        entity.setInitial_password(cursor.getShort(offset + 23) != 0);
        entity.setHas_deleted(cursor.getShort(offset + 24) != 0);
        entity.setBlacked(cursor.getShort(offset + 25) != 0);
        entity.setInvite_code(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setInviter(cursor.getInt(offset + 27));
        entity.setMall_switch(cursor.getInt(offset + 28));
        entity.setM_switch(cursor.getShort(offset + 29) != 0);
        entity.setCourse_switch(cursor.getShort(offset + 30) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UserInfoBean entity, long rowId) {
        // After an insert, the new SQLite rowid becomes the entity's user_id. Because "_id" is an
        // INTEGER PRIMARY KEY, this is the same value as the stored key, and it is returned so the
        // base class can register the entity under that key.
        entity.setUser_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserInfoBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getUser_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UserInfoBean entity) {
        // An entity counts as having a key only when user_id is set. A bean whose user_id is still
        // null has not yet been given a row id.
        return entity.getUser_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates and refreshes against this table.
        return true;
    }
    
}
