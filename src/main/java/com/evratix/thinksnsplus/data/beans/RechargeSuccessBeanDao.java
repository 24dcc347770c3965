/*
 * Maps bill beans to rows of one SQLite table through greenDAO. createTable and dropTable manage
 * the schema, the two bindValues overloads fill prepared statements for insert and update, and
 * readKey and readEntity turn cursor rows back into beans starting at a given column offset. Five
 * of the sixteen columns are INTEGER: the key plus owner, type, amount and state, and only those
 * last four are NOT NULL. All the others are nullable TEXT. After an insert, updateKeyAfterInsert
 * writes the new row id into the bean.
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
 * DAO for table "RECHARGE_SUCCESS_BEAN": wallet bill rows.
 * The Properties ordinals, the createTable column list, the bind indexes (ordinal + 1) and the
 * cursor offsets (ordinal) follow one column order and change together.
 */
public class RechargeSuccessBeanDao extends AbstractDao<RechargeSuccessBean, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "RECHARGE_SUCCESS_BEAN";

    /**
     * Properties of entity RechargeSuccessBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only key property; it maps to "_id", the SQLite row id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Owner_id = new Property(1, long.class, "owner_id", false, "OWNER_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Body = new Property(3, String.class, "body", false, "BODY");
        /**
         * Type, Amount and State are primitives, so their columns are NOT NULL and they are never
         * skipped when binding.
         */
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
        /**
         * Stored as a whole number of fen, so a bill of 12.50 is stored as 1250.
         */
        public final static Property Amount = new Property(5, long.class, "amount", false, "AMOUNT");
        public final static Property State = new Property(6, int.class, "state", false, "STATE");
        public final static Property Target_type = new Property(7, String.class, "target_type", false, "TARGET_TYPE");
        public final static Property Target_id = new Property(8, String.class, "target_id", false, "TARGET_ID");
        public final static Property Currency = new Property(9, String.class, "currency", false, "CURRENCY");
        public final static Property Created_at = new Property(10, String.class, "created_at", false, "CREATED_AT");
        public final static Property Updated_at = new Property(11, String.class, "updated_at", false, "UPDATED_AT");
        public final static Property Channel = new Property(12, String.class, "channel", false, "CHANNEL");
        public final static Property Account = new Property(13, String.class, "account", false, "ACCOUNT");
        public final static Property Charge_id = new Property(14, String.class, "charge_id", false, "CHARGE_ID");
        public final static Property Subject = new Property(15, String.class, "subject", false, "SUBJECT");
    }

    public RechargeSuccessBeanDao(DaoConfig config) {
        super(config);
    }

    public RechargeSuccessBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Only affects the CREATE statement. With ifNotExists true, an existing table is left as
        // it is, including whatever column layout it already has.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RECHARGE_SUCCESS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"OWNER_ID\" INTEGER NOT NULL ," + // 1: owner_id
                "\"TITLE\" TEXT ," + // 2: title
                "\"BODY\" TEXT ," + // 3: body
                "\"TYPE\" INTEGER NOT NULL ," + // 4: type
                "\"AMOUNT\" INTEGER NOT NULL ," + // 5: amount
                "\"STATE\" INTEGER NOT NULL ," + // 6: state
                "\"TARGET_TYPE\" TEXT ," + // 7: target_type
                "\"TARGET_ID\" TEXT ," + // 8: target_id
                "\"CURRENCY\" TEXT ," + // 9: currency
                "\"CREATED_AT\" TEXT ," + // 10: created_at
                "\"UPDATED_AT\" TEXT ," + // 11: updated_at
                "\"CHANNEL\" TEXT ," + // 12: channel
                "\"ACCOUNT\" TEXT ," + // 13: account
                "\"CHARGE_ID\" TEXT ," + // 14: charge_id
                "\"SUBJECT\" TEXT);"); // 15: subject
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the statement fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECHARGE_SUCCESS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RechargeSuccessBean entity) {
        // The statement is reused for many beans. Clearing it first turns every slot skipped for a
        // null String into NULL, instead of a value left from the previous bean.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, which lets SQLite choose the row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields are bound unconditionally, so an owner_id that was never set goes in as
        // 0.
        stmt.bindLong(2, entity.getOwner_id());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(4, body);
        }
        // type and state are ints widened to long; for example, type -1 is stored as the integer
        // -1.
        stmt.bindLong(5, entity.getType());
        stmt.bindLong(6, entity.getAmount());
        stmt.bindLong(7, entity.getState());
 
        String target_type = entity.getTarget_type();
        if (target_type != null) {
            stmt.bindString(8, target_type);
        }
 
        String target_id = entity.getTarget_id();
        if (target_id != null) {
            stmt.bindString(9, target_id);
        }
 
        String currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(10, currency);
        }
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(11, created_at);
        }
 
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(12, updated_at);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(13, channel);
        }
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(14, account);
        }
 
        String charge_id = entity.getCharge_id();
        if (charge_id != null) {
            stmt.bindString(15, charge_id);
        }
 
        String subject = entity.getSubject();
        if (subject != null) {
            // Slot 16 is the last one; its ordinal is 15, matching the SUBJECT column.
            stmt.bindString(16, subject);
        }
    }

    /**
     * Does the same bindings as the DatabaseStatement overload, but on a raw Android statement;
     * keep the two in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RechargeSuccessBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getOwner_id());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(4, body);
        }
        stmt.bindLong(5, entity.getType());
        stmt.bindLong(6, entity.getAmount());
        stmt.bindLong(7, entity.getState());
 
        String target_type = entity.getTarget_type();
        if (target_type != null) {
            stmt.bindString(8, target_type);
        }
 
        String target_id = entity.getTarget_id();
        if (target_id != null) {
            stmt.bindString(9, target_id);
        }
 
        String currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(10, currency);
        }
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(11, created_at);
        }
 
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(12, updated_at);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(13, channel);
        }
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(14, account);
        }
 
        String charge_id = entity.getCharge_id();
        if (charge_id != null) {
            stmt.bindString(15, charge_id);
        }
 
        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(16, subject);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this table's columns, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RechargeSuccessBean readEntity(Cursor cursor, int offset) {
        // Creates a fresh bean with the no-arg constructor, which the overload below then fills.
        RechargeSuccessBean entity = new RechargeSuccessBean();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RechargeSuccessBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // NOT NULL columns are read without an isNull check.
        entity.setOwner_id(cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBody(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setAmount(cursor.getLong(offset + 5));
        entity.setState(cursor.getInt(offset + 6));
        entity.setTarget_type(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTarget_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Nullable TEXT columns come back as null, not as an empty string, when the stored value
        // is NULL.
        entity.setCurrency(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCreated_at(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUpdated_at(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setChannel(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAccount(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCharge_id(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSubject(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(RechargeSuccessBean entity, long rowId) {
        // Sets the bean's id to the row id SQLite assigned, so a later update or delete through
        // this DAO finds the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RechargeSuccessBean entity) {
        // Returns null for a null bean, whereas hasKey below dereferences the bean and needs it
        // non-null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RechargeSuccessBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO use the bean's setters, such as setId in updateKeyAfterInsert.
        return true;
    }
    
}
