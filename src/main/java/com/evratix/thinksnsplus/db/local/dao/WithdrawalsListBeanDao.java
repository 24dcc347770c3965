/*
 * Stores withdrawal records in a table that is created on demand. getDao() creates the table with
 * IF NOT EXISTS and builds one Table dao for the session's current database. That dao is kept in
 * static fields and rebuilt whenever the session hands back a different Database object. Table
 * maps a WithdrawalsListBean to a row and back: bindValues writes fields into a statement, and
 * readEntity reads them from a cursor. The _id column is SQLite's rowid, so an insert's new row id
 * becomes the bean's id.
 */
package com.evratix.thinksnsplus.db.local.dao;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.data.beans.WithdrawalsListBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import javax.inject.Inject;

/**
 * Local store of WithdrawalsListBean (the wallet's withdrawal records), table
 * WITHDRAWALS_LIST_BEAN in the app database. The table is not one of DaoMaster's: it is made the
 * first time this store is used on a database. Also imported as storage.local.dao.WithdrawalsListBeanDao.
 */
public class WithdrawalsListBeanDao extends CommonCacheImpl<WithdrawalsListBean> {

    /**
     * The database that sTable was built on. getDao() compares it by reference, so a different
     * Database object forces the table to be created and the dao to be rebuilt.
     */
    private static Database sTableDatabase;
    /**
     * One Table dao shared by every instance of this class; both statics are read and written only
     * under the class lock.
     */
    private static Table sTable;

    @Inject
    public WithdrawalsListBeanDao(Application context) {
        super(context);
    }

    @Override
    protected AbstractDao<WithdrawalsListBean, Long> getDao() {
        // Read before the lock, so the check below compares against the database the session has
        // now.
        Database db = getDaoSession().getDatabase();
        // The class lock makes the two statics change together, so a caller never receives a dao
        // paired with another database.
        synchronized (WithdrawalsListBeanDao.class) {
            if (sTable == null || sTableDatabase != db) {
                // true adds IF NOT EXISTS, so running this on a database that already has the
                // table leaves the table and its rows untouched.
                Table.createTable(db, true);
                // DaoConfig reads the column Property fields from Table's nested Properties class.
                DaoConfig config = new DaoConfig(db, Table.class);
                // No identity scope: each read builds new bean objects rather than returning a
                // cached one for the same key.
                config.initIdentityScope(IdentityScopeType.None);
                sTable = new Table(config);
                sTableDatabase = db;
            }
            // Returned while still holding the lock, so the caller gets the dao that matches db.
            return sTable;
        }
    }

    /**
     * The greenDAO table of WithdrawalsListBean, keyed by the withdrawal id. Properties ordinals,
     * the column list, the bind indexes (ordinal + 1) and the cursor offsets (ordinal) follow one
     * column order.
     */
    public static class Table extends AbstractDao<WithdrawalsListBean, Long> {
        /**
         * Must match the table name used in createTable's SQL.
         */
        public static final String TABLENAME = "WITHDRAWALS_LIST_BEAN";

        /**
         * The first argument is the ordinal; it is the cursor offset and one less than the bind
         * index. The fourth argument marks Id as the primary key, stored as _id.
         */
        public static class Properties {
            /**
             * Long rather than long, so an id can be null and SQLite assigns one on insert.
             */
            public final static Property Id = new Property(0, Long.class, "id", true, "_id");
            public final static Property User_id = new Property(1, long.class, "user_id", false, "USER_ID");
            public final static Property Value = new Property(2, long.class, "value", false, "VALUE");
            public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
            public final static Property Account = new Property(4, String.class, "account", false, "ACCOUNT");
            public final static Property Status = new Property(5, int.class, "status", false, "STATUS");
            public final static Property Remark = new Property(6, String.class, "remark", false, "REMARK");
            public final static Property Created_at = new Property(7, String.class, "created_at", false, "CREATED_AT");
            public final static Property Updated_at = new Property(8, String.class, "updated_at", false, "UPDATED_AT");
        }

        public Table(DaoConfig config) {
            super(config);
        }

        public static void createTable(Database db, boolean ifNotExists) {
            String constraint = ifNotExists ? "IF NOT EXISTS " : "";
            // _id INTEGER PRIMARY KEY makes the id an alias of SQLite's rowid. Columns backed by
            // primitive fields are NOT NULL.
            db.execSQL("CREATE TABLE " + constraint + "\"WITHDRAWALS_LIST_BEAN\" (" +
                    "\"_id\" INTEGER PRIMARY KEY ," +
                    "\"USER_ID\" INTEGER NOT NULL ," +
                    "\"VALUE\" INTEGER NOT NULL ," +
                    "\"TYPE\" TEXT ," +
                    "\"ACCOUNT\" TEXT ," +
                    "\"STATUS\" INTEGER NOT NULL ," +
                    "\"REMARK\" TEXT ," +
                    "\"CREATED_AT\" TEXT ," +
                    "\"UPDATED_AT\" TEXT);");
        }

        @Override
        protected final void bindValues(DatabaseStatement stmt, WithdrawalsListBean entity) {
            // Old bindings are cleared first. Any index left unbound below, such as a null id or a
            // null string, is then bound as NULL by SQLite.
            stmt.clearBindings();
            Long id = entity.getId();
            // A null id leaves index 1 unbound, so an insert gets a newly assigned rowid.
            if (id != null) {
                stmt.bindLong(1, id);
            }
            // Primitive fields are always bound; their columns are NOT NULL.
            stmt.bindLong(2, entity.getUser_id());
            stmt.bindLong(3, entity.getValue());
            bindString(stmt, 4, entity.getType());
            bindString(stmt, 5, entity.getAccount());
            stmt.bindLong(6, entity.getStatus());
            bindString(stmt, 7, entity.getRemark());
            bindString(stmt, 8, entity.getCreated_at());
            bindString(stmt, 9, entity.getUpdated_at());
        }

        /**
         * Skips null, so the cleared slot stays NULL instead of failing on a null string.
         */
        private static void bindString(DatabaseStatement stmt, int index, String value) {
            if (value != null) {
                stmt.bindString(index, value);
            }
        }

        /**
         * Same binding as the DatabaseStatement overload, written for the platform
         * SQLiteStatement. The indexes in both overloads must stay in step.
         */
        @Override
        protected final void bindValues(SQLiteStatement stmt, WithdrawalsListBean entity) {
            stmt.clearBindings();
            Long id = entity.getId();
            if (id != null) {
                stmt.bindLong(1, id);
            }
            stmt.bindLong(2, entity.getUser_id());
            stmt.bindLong(3, entity.getValue());
            bindString(stmt, 4, entity.getType());
            bindString(stmt, 5, entity.getAccount());
            stmt.bindLong(6, entity.getStatus());
            bindString(stmt, 7, entity.getRemark());
            bindString(stmt, 8, entity.getCreated_at());
            bindString(stmt, 9, entity.getUpdated_at());
        }

        private static void bindString(SQLiteStatement stmt, int index, String value) {
            if (value != null) {
                stmt.bindString(index, value);
            }
        }

        @Override
        public Long readKey(Cursor cursor, int offset) {
            // offset is the position of _id in the cursor row; a NULL there becomes a null key.
            return cursor.isNull(offset) ? null : cursor.getLong(offset);
        }

        @Override
        public WithdrawalsListBean readEntity(Cursor cursor, int offset) {
            WithdrawalsListBean entity = new WithdrawalsListBean();
            readEntity(cursor, entity, offset);
            return entity;
        }

        @Override
        public void readEntity(Cursor cursor, WithdrawalsListBean entity, int offset) {
            // Each column is read at offset plus its ordinal, for example STATUS at offset + 5.
            // Nullable columns are checked with isNull first, while NOT NULL columns are read
            // directly.
            entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
            entity.setUser_id(cursor.getLong(offset + 1));
            entity.setValue(cursor.getLong(offset + 2));
            entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
            entity.setAccount(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
            entity.setStatus(cursor.getInt(offset + 5));
            entity.setRemark(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
            entity.setCreated_at(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
            entity.setUpdated_at(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        }

        @Override
        protected final Long updateKeyAfterInsert(WithdrawalsListBean entity, long rowId) {
            // The rowid SQLite assigned is written back into the bean, so after an insert the
            // bean's id equals its key.
            entity.setId(rowId);
            return rowId;
        }

        @Override
        public Long getKey(WithdrawalsListBean entity) {
            // A null entity gives a null key instead of throwing.
            return entity == null ? null : entity.getId();
        }

        @Override
        public boolean hasKey(WithdrawalsListBean entity) {
            return entity.getId() != null;
        }

        @Override
        protected final boolean isEntityUpdateable() {
            // Allows greenDAO to update stored rows of this entity in place.
            return true;
        }
    }
}
