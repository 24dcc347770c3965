/*
 * Maps GoodsCategoriesBean objects to rows of a local SQLite table through greenDAO. Writes go
 * through bindValues, which turns the icon into JSON with Gson; reads go through readEntity, which
 * parses the JSON back. The id column is the SQLite rowid, so inserting an entity with a null id
 * lets SQLite pick the key, and updateKeyAfterInsert copies that key into the entity. createTable
 * must run before the table is used.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.data.beans.Avatar;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GOODS_CATEGORIES_BEAN": the shop's goods categories as the server sent them,
 * keyed by the category id. The icon is kept as JSON; whether a category is chosen on a screen
 * (isChoosed) is not stored.
 * The Properties ordinals, the createTable column list, the bind indexes (ordinal + 1) and the
 * cursor offsets (ordinal) follow one column order and change together.
 */
public class GoodsCategoriesBeanDao extends AbstractDao<GoodsCategoriesBean, Long> {

    public static final String TABLENAME = "GOODS_CATEGORIES_BEAN";

    /**
     * A single Gson instance is shared by all calls; Gson instances are thread-safe, so concurrent
     * reads and writes can use it.
     */
    private static final Gson GSON = new Gson();

    /**
     * Properties of entity GoodsCategoriesBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Sort = new Property(2, int.class, "sort", false, "SORT");
        public final static Property Icon = new Property(3, String.class, "icon", false, "ICON");
        public final static Property Created_at = new Property(4, String.class, "created_at", false, "CREATED_AT");
        public final static Property Updated_at = new Property(5, String.class, "updated_at", false, "UPDATED_AT");
    }

    public GoodsCategoriesBeanDao(DaoConfig config) {
        super(config);
    }

    public GoodsCategoriesBeanDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id INTEGER PRIMARY KEY aliases the SQLite rowid, so a row inserted with a NULL id gets
        // a fresh key. SORT is NOT NULL because sort is a primitive int and is always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"GOODS_CATEGORIES_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT ," + // 1: name
                "\"SORT\" INTEGER NOT NULL ," + // 2: sort
                "\"ICON\" TEXT ," + // 3: icon
                "\"CREATED_AT\" TEXT ," + // 4: created_at
                "\"UPDATED_AT\" TEXT );"); // 5: updated_at
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GOODS_CATEGORIES_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Returns null for a null icon so that bindValues leaves column 4 NULL instead of storing the
     * text null.
     */
    private static String iconToJson(Avatar icon) {
        return icon == null ? null : GSON.toJson(icon);
    }

    /**
     * A malformed ICON value gives a null icon rather than an exception, so one bad row does not
     * stop a whole query from loading.
     */
    private static Avatar iconFromJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, Avatar.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GoodsCategoriesBean entity) {
        // Clearing first matters because a field that is null for this entity is simply not bound;
        // without the clear, the statement would keep the previous entity's value at that index.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // Always bound, since the column is NOT NULL and sort cannot be null.
        stmt.bindLong(3, entity.getSort());

        String icon = iconToJson(entity.getIcon());
        if (icon != null) {
            stmt.bindString(4, icon);
        }

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(5, created_at);
        }

        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(6, updated_at);
        }
    }

    /**
     * Makes the same bindings as the DatabaseStatement overload above, but on the raw Android
     * statement; the two must change together when a column is added or reordered.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GoodsCategoriesBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getSort());

        String icon = iconToJson(entity.getIcon());
        if (icon != null) {
            stmt.bindString(4, icon);
        }

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(5, created_at);
        }

        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(6, updated_at);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the position of this entity's first column in the cursor, and the key sits at
        // offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GoodsCategoriesBean readEntity(Cursor cursor, int offset) {
        GoodsCategoriesBean entity = new GoodsCategoriesBean();
        // Builds a blank bean, so isChoosed starts as false, then fills it column by column
        // through the overload below, which never touches isChoosed.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GoodsCategoriesBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSort(cursor.getInt(offset + 2));
        // Example: a stored ICON that is not valid JSON for Avatar gives a null icon, while name,
        // sort and the timestamps still load.
        entity.setIcon(cursor.isNull(offset + 3) ? null : iconFromJson(cursor.getString(offset + 3)));
        entity.setCreated_at(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUpdated_at(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(GoodsCategoriesBean entity, long rowId) {
        // Example: inserting a category whose id is null gets rowId 7 from SQLite; the entity's id
        // becomes 7, and 7 is the key greenDAO records for it.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GoodsCategoriesBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GoodsCategoriesBean entity) {
        // An entity with a null id counts as keyless, so greenDAO's save inserts it instead of
        // updating a row.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
