/*
 * Maps KownCategorysBean objects to rows of a SQLite table through greenDAO's AbstractDao, keyed
 * by the Long id in the _id column. createTable and dropTable build or remove the table, the two
 * bindValues overloads copy an entity into a statement, and the readEntity methods copy a cursor
 * row back into an entity. AbstractDao drives these methods: it binds values before running its
 * statements, reads the key and entity at the cursor offset it passes in, and after an insert
 * calls updateKeyAfterInsert so the entity holds its new row id.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.data.beans.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "KOWN_CATEGORYS_BEAN": the knowledge categories of the site, kept between visits.
 * The choice mark (isChoosed) of a screen is not stored.
 * The Properties ordinals, the createTable column list, the bind indexes (ordinal + 1) and the
 * cursor offsets (ordinal) follow one column order and change together.
 */
public class KownCategorysBeanDao extends AbstractDao<KownCategorysBean, Long> {

    /**
     * Queries use this name; the SQL in createTable and dropTable spells it out again, so a rename
     * has to change all three.
     */
    public static final String TABLENAME = "KOWN_CATEGORYS_BEAN";

    /**
     * Properties of entity KownCategorysBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with primary key set to true marks id as the key property, mapped to the _id
         * column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Sort = new Property(2, int.class, "sort", false, "SORT");
        public final static Property Created_at = new Property(3, String.class, "created_at", false, "CREATED_AT");
        public final static Property Updated_at = new Property(4, String.class, "updated_at", false, "UPDATED_AT");
    }

    public KownCategorysBeanDao(DaoConfig config) {
        super(config);
    }

    public KownCategorysBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // when the table already exists; with false, a second call fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // In SQLite, _id as INTEGER PRIMARY KEY is the row id itself, so inserting with a null id
        // lets SQLite choose one; SORT is NOT NULL because it maps to a primitive int.
        db.execSQL("CREATE TABLE " + constraint + "\"KOWN_CATEGORYS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"SORT\" INTEGER NOT NULL ," + // 2: sort
                "\"CREATED_AT\" TEXT," + // 3: created_at
                "\"UPDATED_AT\" TEXT);"); // 4: updated_at
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"KOWN_CATEGORYS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, KownCategorysBean entity) {
        // Clears values left over from the previous entity bound to this reused statement; without
        // it, a null field here would keep that earlier value instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based (ordinal plus one), so id binds at 1 and updated_at at 5; a
            // skipped bind leaves that column NULL.
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // Always bound, because a primitive int cannot be null.
        stmt.bindLong(3, entity.getSort());

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(4, created_at);
        }

        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(5, updated_at);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, KownCategorysBean entity) {
        // Same steps as the DatabaseStatement overload above, for the plain Android statement
        // type; the two must stay alike.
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

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(4, created_at);
        }

        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(5, updated_at);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row; the key sits at offset + 0 and
        // comes back null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public KownCategorysBean readEntity(Cursor cursor, int offset) {
        KownCategorysBean entity = new KownCategorysBean();
        // Fills the new bean from the row; isChoosed keeps its default of false because no column
        // holds it.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, KownCategorysBean entity, int offset) {
        // Each column is read at offset plus its ordinal: with offset 0, name comes from column 1
        // and updated_at from column 4. A NULL column becomes a null field, while sort uses getInt
        // directly because its column cannot be NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSort(cursor.getInt(offset + 2));
        entity.setCreated_at(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUpdated_at(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(KownCategorysBean entity, long rowId) {
        // rowId is the value SQLite gave _id, so after this the entity carries the key it was
        // stored under.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(KownCategorysBean entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(KownCategorysBean entity) {
        // True once an id is set, either by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao change an entity it is given, such as setting the id
        // after an insert.
        return true;
    }

}
