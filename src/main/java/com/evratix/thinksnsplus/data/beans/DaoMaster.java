/*
 * Builds the local SQLite schema for the app's cached entities and hands out sessions over it. The
 * constructor registers each DAO class with the greenDAO base class, which builds one DaoConfig
 * per DAO into daoConfigMap. newSession passes that map to DaoSession, which works on copies of
 * those configs. OpenHelper and DevOpenHelper hook into Android's open cycle: a new database gets
 * every table from createAllTables in onCreate, and DevOpenHelper answers a version change by
 * dropping every table and creating it again.
 */
package com.evratix.thinksnsplus.data.beans;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;


/**
 * Master of DAO (schema version 1): knows all DAOs.
 * Every entity table is created here and dropped here, so a DAO added to DaoSession must also be
 * added to createAllTables, dropAllTables and the constructor's registerDaoClass list.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helpers store this as the database version; raising it sends an installed database
     * through onUpgrade on its next open, which with DevOpenHelper loses all local rows.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each call runs one CREATE TABLE; with ifNotExists false an existing table makes the
        // statement fail, so false fits only a database without these tables, as in
        // OpenHelper.onCreate.
        UserInfoBeanDao.createTable(db, ifNotExists);
        DynamicDetailBeanDao.createTable(db, ifNotExists);
        CircleListBeanDao.createTable(db, ifNotExists);
        FeedTypeBeanDao.createTable(db, ifNotExists);
        DynamicCommentBeanDao.createTable(db, ifNotExists);
        RechargeSuccessBeanDao.createTable(db, ifNotExists);
        SendDynamicDataBeanDao.createTable(db, ifNotExists);
        AllAdverListBeanDao.createTable(db, ifNotExists);
        RealAdvertListBeanDao.createTable(db, ifNotExists);
        TopDynamicBeanDao.createTable(db, ifNotExists);
        DynamicToolBeanDao.createTable(db, ifNotExists);
        HotExcluedIdBeanDao.createTable(db, ifNotExists);
        DigedBeanDao.createTable(db, ifNotExists);
        CommentedBeanDao.createTable(db, ifNotExists);
        SystemConversationBeanDao.createTable(db, ifNotExists);
        ChatGroupBeanDao.createTable(db, ifNotExists);
        WalletBeanDao.createTable(db, ifNotExists);
        AccountBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true a table that was never created is skipped instead of raising an
        // error.
        UserInfoBeanDao.dropTable(db, ifExists);
        DynamicDetailBeanDao.dropTable(db, ifExists);
        CircleListBeanDao.dropTable(db, ifExists);
        FeedTypeBeanDao.dropTable(db, ifExists);
        DynamicCommentBeanDao.dropTable(db, ifExists);
        RechargeSuccessBeanDao.dropTable(db, ifExists);
        SendDynamicDataBeanDao.dropTable(db, ifExists);
        AllAdverListBeanDao.dropTable(db, ifExists);
        RealAdvertListBeanDao.dropTable(db, ifExists);
        TopDynamicBeanDao.dropTable(db, ifExists);
        DynamicToolBeanDao.dropTable(db, ifExists);
        HotExcluedIdBeanDao.dropTable(db, ifExists);
        DigedBeanDao.dropTable(db, ifExists);
        CommentedBeanDao.dropTable(db, ifExists);
        SystemConversationBeanDao.dropTable(db, ifExists);
        ChatGroupBeanDao.dropTable(db, ifExists);
        WalletBeanDao.dropTable(db, ifExists);
        AccountBeanDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the named database and runs onCreate or onUpgrade first
        // when needed, so the returned session already has its tables.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android database in greenDAO's Database interface so both constructors
        // share one registration path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Each registerDaoClass builds a DaoConfig keyed by the DAO class; DaoSession looks
        // configs up by that class, so a DAO left out here has no config when a session is built.
        super(db, SCHEMA_VERSION);
        registerDaoClass(UserInfoBeanDao.class);
        registerDaoClass(DynamicDetailBeanDao.class);
        registerDaoClass(CircleListBeanDao.class);
        registerDaoClass(FeedTypeBeanDao.class);
        registerDaoClass(DynamicCommentBeanDao.class);
        registerDaoClass(RechargeSuccessBeanDao.class);
        registerDaoClass(SendDynamicDataBeanDao.class);
        registerDaoClass(AllAdverListBeanDao.class);
        registerDaoClass(RealAdvertListBeanDao.class);
        registerDaoClass(TopDynamicBeanDao.class);
        registerDaoClass(DynamicToolBeanDao.class);
        registerDaoClass(HotExcluedIdBeanDao.class);
        registerDaoClass(DigedBeanDao.class);
        registerDaoClass(CommentedBeanDao.class);
        registerDaoClass(SystemConversationBeanDao.class);
        registerDaoClass(ChatGroupBeanDao.class);
        registerDaoClass(WalletBeanDao.class);
        registerDaoClass(AccountBeanDao.class);
    }

    public DaoSession newSession() {
        // Session scope gives the session an entity cache: loading the same key twice returns the
        // same object until DaoSession.clear runs.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // With IdentityScopeType.None the configs get no cache, so every load builds a new entity
        // object.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false fits because onCreate runs for a newly created database, where none of these
            // tables exist yet.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // The drop has to come first: onCreate passes ifNotExists false, so recreating over
            // the existing tables would fail.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
