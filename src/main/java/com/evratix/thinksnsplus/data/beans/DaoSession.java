/*
 * Holds one DAO per entity table for a unit of work, each backed by its own entity cache. The
 * constructor takes the DaoConfig map built by DaoMaster's constructor and clones each config. It
 * sets up the cache for the requested IdentityScopeType, builds the DAO on that copy and registers
 * it under its entity class. The getters hand out these DAO instances for the whole life of the
 * session, and clear empties every cache at once. Because configs and DAOs are final and set only
 * in the constructor, a new table needs a field pair, a config block, a DAO construction, a
 * registerDao call, a clear line and a getter here.
 */
package com.evratix.thinksnsplus.data.beans;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of DaoMaster's configs; each carries the identity scope its DAO uses, and
     * clear() reaches the caches through these fields.
     */
    private final DaoConfig userInfoBeanDaoConfig;
    private final DaoConfig dynamicDetailBeanDaoConfig;
    private final DaoConfig circleListBeanDaoConfig;
    private final DaoConfig feedTypeBeanDaoConfig;
    private final DaoConfig dynamicCommentBeanDaoConfig;
    private final DaoConfig rechargeSuccessBeanDaoConfig;
    private final DaoConfig sendDynamicDataBeanDaoConfig;
    private final DaoConfig allAdverListBeanDaoConfig;
    private final DaoConfig realAdvertListBeanDaoConfig;
    private final DaoConfig topDynamicBeanDaoConfig;
    private final DaoConfig dynamicToolBeanDaoConfig;
    private final DaoConfig hotExcluedIdBeanDaoConfig;
    private final DaoConfig digedBeanDaoConfig;
    private final DaoConfig commentedBeanDaoConfig;
    private final DaoConfig systemConversationBeanDaoConfig;
    private final DaoConfig chatGroupBeanDaoConfig;
    private final DaoConfig walletBeanDaoConfig;
    private final DaoConfig accountBeanDaoConfig;

    /**
     * Each DAO is created once in the constructor with this session, so the getters below return
     * the same instance on every call.
     */
    private final UserInfoBeanDao userInfoBeanDao;
    private final DynamicDetailBeanDao dynamicDetailBeanDao;
    private final CircleListBeanDao circleListBeanDao;
    private final FeedTypeBeanDao feedTypeBeanDao;
    private final DynamicCommentBeanDao dynamicCommentBeanDao;
    private final RechargeSuccessBeanDao rechargeSuccessBeanDao;
    private final SendDynamicDataBeanDao sendDynamicDataBeanDao;
    private final AllAdverListBeanDao allAdverListBeanDao;
    private final RealAdvertListBeanDao realAdvertListBeanDao;
    private final TopDynamicBeanDao topDynamicBeanDao;
    private final DynamicToolBeanDao dynamicToolBeanDao;
    private final HotExcluedIdBeanDao hotExcluedIdBeanDao;
    private final DigedBeanDao digedBeanDao;
    private final CommentedBeanDao commentedBeanDao;
    private final SystemConversationBeanDao systemConversationBeanDao;
    private final ChatGroupBeanDao chatGroupBeanDao;
    private final WalletBeanDao walletBeanDao;
    private final AccountBeanDao accountBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Keeps db in the base class; the DAOs built below reach the database through their
        // configs, which DaoMaster created over the same Database.
        super(db);

        // The map must hold an entry for this DAO class, which DaoMaster's constructor registers;
        // cloning leaves the shared config untouched, so the initIdentityScope call below gives
        // this session a cache of its own.
        userInfoBeanDaoConfig = daoConfigMap.get(UserInfoBeanDao.class).clone();
        // With IdentityScopeType.Session this attaches an empty cache to the copy; with None the
        // copy gets no cache.
        userInfoBeanDaoConfig.initIdentityScope(type);

        dynamicDetailBeanDaoConfig = daoConfigMap.get(DynamicDetailBeanDao.class).clone();
        dynamicDetailBeanDaoConfig.initIdentityScope(type);

        circleListBeanDaoConfig = daoConfigMap.get(CircleListBeanDao.class).clone();
        circleListBeanDaoConfig.initIdentityScope(type);

        feedTypeBeanDaoConfig = daoConfigMap.get(FeedTypeBeanDao.class).clone();
        feedTypeBeanDaoConfig.initIdentityScope(type);

        dynamicCommentBeanDaoConfig = daoConfigMap.get(DynamicCommentBeanDao.class).clone();
        dynamicCommentBeanDaoConfig.initIdentityScope(type);

        rechargeSuccessBeanDaoConfig = daoConfigMap.get(RechargeSuccessBeanDao.class).clone();
        rechargeSuccessBeanDaoConfig.initIdentityScope(type);

        sendDynamicDataBeanDaoConfig = daoConfigMap.get(SendDynamicDataBeanDao.class).clone();
        sendDynamicDataBeanDaoConfig.initIdentityScope(type);

        allAdverListBeanDaoConfig = daoConfigMap.get(AllAdverListBeanDao.class).clone();
        allAdverListBeanDaoConfig.initIdentityScope(type);

        realAdvertListBeanDaoConfig = daoConfigMap.get(RealAdvertListBeanDao.class).clone();
        realAdvertListBeanDaoConfig.initIdentityScope(type);

        topDynamicBeanDaoConfig = daoConfigMap.get(TopDynamicBeanDao.class).clone();
        topDynamicBeanDaoConfig.initIdentityScope(type);

        dynamicToolBeanDaoConfig = daoConfigMap.get(DynamicToolBeanDao.class).clone();
        dynamicToolBeanDaoConfig.initIdentityScope(type);

        hotExcluedIdBeanDaoConfig = daoConfigMap.get(HotExcluedIdBeanDao.class).clone();
        hotExcluedIdBeanDaoConfig.initIdentityScope(type);

        digedBeanDaoConfig = daoConfigMap.get(DigedBeanDao.class).clone();
        digedBeanDaoConfig.initIdentityScope(type);

        commentedBeanDaoConfig = daoConfigMap.get(CommentedBeanDao.class).clone();
        commentedBeanDaoConfig.initIdentityScope(type);

        systemConversationBeanDaoConfig = daoConfigMap.get(SystemConversationBeanDao.class).clone();
        systemConversationBeanDaoConfig.initIdentityScope(type);

        chatGroupBeanDaoConfig = daoConfigMap.get(ChatGroupBeanDao.class).clone();
        chatGroupBeanDaoConfig.initIdentityScope(type);

        walletBeanDaoConfig = daoConfigMap.get(WalletBeanDao.class).clone();
        walletBeanDaoConfig.initIdentityScope(type);

        accountBeanDaoConfig = daoConfigMap.get(AccountBeanDao.class).clone();
        accountBeanDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config is initialised, because a DAO takes its identity
        // scope from the config when it is constructed; building them earlier would leave them
        // uncached.
        userInfoBeanDao = new UserInfoBeanDao(userInfoBeanDaoConfig, this);
        dynamicDetailBeanDao = new DynamicDetailBeanDao(dynamicDetailBeanDaoConfig, this);
        circleListBeanDao = new CircleListBeanDao(circleListBeanDaoConfig, this);
        feedTypeBeanDao = new FeedTypeBeanDao(feedTypeBeanDaoConfig, this);
        dynamicCommentBeanDao = new DynamicCommentBeanDao(dynamicCommentBeanDaoConfig, this);
        rechargeSuccessBeanDao = new RechargeSuccessBeanDao(rechargeSuccessBeanDaoConfig, this);
        sendDynamicDataBeanDao = new SendDynamicDataBeanDao(sendDynamicDataBeanDaoConfig, this);
        allAdverListBeanDao = new AllAdverListBeanDao(allAdverListBeanDaoConfig, this);
        realAdvertListBeanDao = new RealAdvertListBeanDao(realAdvertListBeanDaoConfig, this);
        topDynamicBeanDao = new TopDynamicBeanDao(topDynamicBeanDaoConfig, this);
        dynamicToolBeanDao = new DynamicToolBeanDao(dynamicToolBeanDaoConfig, this);
        hotExcluedIdBeanDao = new HotExcluedIdBeanDao(hotExcluedIdBeanDaoConfig, this);
        digedBeanDao = new DigedBeanDao(digedBeanDaoConfig, this);
        commentedBeanDao = new CommentedBeanDao(commentedBeanDaoConfig, this);
        systemConversationBeanDao = new SystemConversationBeanDao(systemConversationBeanDaoConfig, this);
        chatGroupBeanDao = new ChatGroupBeanDao(chatGroupBeanDaoConfig, this);
        walletBeanDao = new WalletBeanDao(walletBeanDaoConfig, this);
        accountBeanDao = new AccountBeanDao(accountBeanDaoConfig, this);

        // registerDao maps each entity class to its DAO, so the base class's generic calls such as
        // insert(entity) or load(Class, key) can find the DAO from the object's class; an entity
        // left out here can only be handled through its getter.
        registerDao(UserInfoBean.class, userInfoBeanDao);
        registerDao(DynamicDetailBean.class, dynamicDetailBeanDao);
        registerDao(CircleListBean.class, circleListBeanDao);
        registerDao(FeedTypeBean.class, feedTypeBeanDao);
        registerDao(DynamicCommentBean.class, dynamicCommentBeanDao);
        registerDao(RechargeSuccessBean.class, rechargeSuccessBeanDao);
        registerDao(SendDynamicDataBean.class, sendDynamicDataBeanDao);
        registerDao(AllAdverListBean.class, allAdverListBeanDao);
        registerDao(RealAdvertListBean.class, realAdvertListBeanDao);
        registerDao(TopDynamicBean.class, topDynamicBeanDao);
        registerDao(DynamicToolBean.class, dynamicToolBeanDao);
        registerDao(HotExcluedIdBean.class, hotExcluedIdBeanDao);
        registerDao(DigedBean.class, digedBeanDao);
        registerDao(CommentedBean.class, commentedBeanDao);
        registerDao(SystemConversationBean.class, systemConversationBeanDao);
        registerDao(ChatGroupBean.class, chatGroupBeanDao);
        registerDao(WalletBean.class, walletBeanDao);
        registerDao(AccountBean.class, accountBeanDao);
    }
    
    /**
     * Empties each cache without touching the database; afterwards the next load of a key reads
     * the row again instead of returning the object already held in memory.
     */
    public void clear() {
        userInfoBeanDaoConfig.clearIdentityScope();
        dynamicDetailBeanDaoConfig.clearIdentityScope();
        circleListBeanDaoConfig.clearIdentityScope();
        feedTypeBeanDaoConfig.clearIdentityScope();
        dynamicCommentBeanDaoConfig.clearIdentityScope();
        rechargeSuccessBeanDaoConfig.clearIdentityScope();
        sendDynamicDataBeanDaoConfig.clearIdentityScope();
        allAdverListBeanDaoConfig.clearIdentityScope();
        realAdvertListBeanDaoConfig.clearIdentityScope();
        topDynamicBeanDaoConfig.clearIdentityScope();
        dynamicToolBeanDaoConfig.clearIdentityScope();
        hotExcluedIdBeanDaoConfig.clearIdentityScope();
        digedBeanDaoConfig.clearIdentityScope();
        commentedBeanDaoConfig.clearIdentityScope();
        systemConversationBeanDaoConfig.clearIdentityScope();
        chatGroupBeanDaoConfig.clearIdentityScope();
        walletBeanDaoConfig.clearIdentityScope();
        accountBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the instance built in the constructor; entities loaded through it stay shared within
     * this session until clear runs.
     */
    public UserInfoBeanDao getUserInfoBeanDao() {
        return userInfoBeanDao;
    }

    public DynamicDetailBeanDao getDynamicDetailBeanDao() {
        return dynamicDetailBeanDao;
    }

    public CircleListBeanDao getCircleListBeanDao() {
        return circleListBeanDao;
    }

    public FeedTypeBeanDao getFeedTypeBeanDao() {
        return feedTypeBeanDao;
    }

    public DynamicCommentBeanDao getDynamicCommentBeanDao() {
        return dynamicCommentBeanDao;
    }

    public RechargeSuccessBeanDao getRechargeSuccessBeanDao() {
        return rechargeSuccessBeanDao;
    }

    public SendDynamicDataBeanDao getSendDynamicDataBeanDao() {
        return sendDynamicDataBeanDao;
    }

    public AllAdverListBeanDao getAllAdverListBeanDao() {
        return allAdverListBeanDao;
    }

    public RealAdvertListBeanDao getRealAdvertListBeanDao() {
        return realAdvertListBeanDao;
    }

    public TopDynamicBeanDao getTopDynamicBeanDao() {
        return topDynamicBeanDao;
    }

    public DynamicToolBeanDao getDynamicToolBeanDao() {
        return dynamicToolBeanDao;
    }

    public HotExcluedIdBeanDao getHotExcluedIdBeanDao() {
        return hotExcluedIdBeanDao;
    }

    public DigedBeanDao getDigedBeanDao() {
        return digedBeanDao;
    }

    public CommentedBeanDao getCommentedBeanDao() {
        return commentedBeanDao;
    }

    public SystemConversationBeanDao getSystemConversationBeanDao() {
        return systemConversationBeanDao;
    }

    public ChatGroupBeanDao getChatGroupBeanDao() {
        return chatGroupBeanDao;
    }

    public WalletBeanDao getWalletBeanDao() {
        return walletBeanDao;
    }

    /**
     * Like every getter here, this creates no new DAO, so holding the session also holds every
     * entity its caches have loaded.
     */
    public AccountBeanDao getAccountBeanDao() {
        return accountBeanDao;
    }

}
