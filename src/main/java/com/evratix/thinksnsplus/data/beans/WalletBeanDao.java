/*
 * Maps WalletBean objects to rows of a SQLite table through greenDAO. greenDAO calls bindValues to
 * turn a bean into statement parameters for insert and update, and readKey and readEntity to turn
 * a cursor row back into a bean. The key is user_id, which lives in the _id column, and after an
 * insert updateKeyAfterInsert writes the new row id back into the bean.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WALLET_BEAN": one wallet per user, keyed by user_id; amounts in fen.
 * The Properties ordinals, the createTable column list, the bind indexes (ordinal + 1) and the
 * cursor offsets (ordinal) follow one column order and change together.
 */
public class WalletBeanDao extends AbstractDao<WalletBean, Long> {

    public static final String TABLENAME = "WALLET_BEAN";

    /**
     * Properties of entity WalletBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks user_id as the primary key stored in column _id; the bean's own id
         * field is an ordinary nullable column.
         */
        public final static Property User_id = new Property(0, Long.class, "user_id", true, "_id");
        public final static Property Id = new Property(1, Long.class, "id", false, "ID");
        public final static Property Balance = new Property(2, long.class, "balance", false, "BALANCE");
        public final static Property Total_income = new Property(3, long.class, "total_income", false, "TOTAL_INCOME");
        public final static Property Total_expenses = new Property(4, long.class, "total_expenses", false, "TOTAL_EXPENSES");
        public final static Property Created_at = new Property(5, String.class, "created_at", false, "CREATED_AT");
        public final static Property Updated_at = new Property(6, String.class, "updated_at", false, "UPDATED_AT");
        public final static Property Deleted_at = new Property(7, String.class, "deleted_at", false, "DELETED_AT");
    }

    public WalletBeanDao(DaoConfig config) {
        super(config);
    }

    public WalletBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "WALLET_BEAN"
        // (...), so running it against a database that already has the table does nothing instead
        // of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which in SQLite makes it an alias of the row id;
        // the three amount columns are NOT NULL because the bean holds them as primitive longs.
        db.execSQL("CREATE TABLE " + constraint + "\"WALLET_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: user_id
                "\"ID\" INTEGER ," + // 1: id
                "\"BALANCE\" INTEGER NOT NULL ," + // 2: balance
                "\"TOTAL_INCOME\" INTEGER NOT NULL ," + // 3: total_income
                "\"TOTAL_EXPENSES\" INTEGER NOT NULL ," + // 4: total_expenses
                "\"CREATED_AT\" TEXT ," + // 5: created_at
                "\"UPDATED_AT\" TEXT ," + // 6: updated_at
                "\"DELETED_AT\" TEXT);"); // 7: deleted_at
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that does not exist is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WALLET_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WalletBean entity) {
        // The clear matters because greenDAO reuses the compiled statement. Null fields are
        // skipped below, and without the clear they would keep the values bound for the previous
        // wallet instead of becoming NULL.
        stmt.clearBindings();
 
        Long user_id = entity.getUser_id();
        // Parameter indexes are the Properties ordinal plus one (user_id has ordinal 0 and binds
        // at 1). A null user_id leaves parameter 1 as NULL, and on insert SQLite then picks the
        // next row id for _id.
        if (user_id != null) {
            stmt.bindLong(1, user_id);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
        // The amounts are primitives and are always bound, matching their NOT NULL columns.
        stmt.bindLong(3, entity.getBalance());
        stmt.bindLong(4, entity.getTotal_income());
        stmt.bindLong(5, entity.getTotal_expenses());
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(6, created_at);
        }
 
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(7, updated_at);
        }
 
        String deleted_at = entity.getDeleted_at();
        if (deleted_at != null) {
            stmt.bindString(8, deleted_at);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WalletBean entity) {
        // Same bindings as the DatabaseStatement overload, but for a raw Android SQLiteStatement;
        // the two must change together.
        stmt.clearBindings();
 
        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(1, user_id);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
        stmt.bindLong(3, entity.getBalance());
        stmt.bindLong(4, entity.getTotal_income());
        stmt.bindLong(5, entity.getTotal_expenses());
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(6, created_at);
        }
 
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(7, updated_at);
        }
 
        String deleted_at = entity.getDeleted_at();
        if (deleted_at != null) {
            stmt.bindString(8, deleted_at);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, and the key is the first
        // of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public WalletBean readEntity(Cursor cursor, int offset) {
        WalletBean entity = new WalletBean();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, WalletBean entity, int offset) {
        entity.setUser_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        // These reads have no isNull check: the columns are NOT NULL, and getLong feeds them
        // straight into primitive fields.
        entity.setBalance(cursor.getLong(offset + 2));
        entity.setTotal_income(cursor.getLong(offset + 3));
        entity.setTotal_expenses(cursor.getLong(offset + 4));
        entity.setCreated_at(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdated_at(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDeleted_at(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(WalletBean entity, long rowId) {
        // rowId is the row id SQLite returned for the insert. Since _id aliases the row id,
        // inserting a wallet with user_id 42 yields 42, so setting it again changes nothing, while
        // a wallet inserted with a null user_id receives the generated value here.
        entity.setUser_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(WalletBean entity) {
        if(entity != null) {
            // Returns null both for an unsaved wallet and for a null entity.
            return entity.getUser_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WalletBean entity) {
        return entity.getUser_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true because WalletBean has setters, so greenDAO may write data such as the
        // generated key back into an existing instance.
        return true;
    }
    
}
