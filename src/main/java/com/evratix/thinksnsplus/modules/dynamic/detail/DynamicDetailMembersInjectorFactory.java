/*
 * Fills the injectable fields of an already constructed DynamicDetailPresenter from eleven
 * providers. injectMembers calls get() on each provider once per call and writes the results in a
 * fixed order. Fields declared in base classes go through BasePresenter_MembersInjector and
 * PresenterRepositoryInjector; the presenter's own fields go through the static setters here.
 * DynamicDetailPresenterFactory.get calls these same static setters, so each presenter field has
 * exactly one assignment site.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.app.Application;

import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.AdvertGreenDao;
import com.evratix.thinksnsplus.db.local.dao.AllAdvertListBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.DraftDao;
import com.evratix.thinksnsplus.db.local.dao.DynamicDetailBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.FollowFansBeanGreenDao;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CircleRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.RewardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Ties the field names in each InjectedFieldSignature to the fields its static setter writes.
 */
@DaggerGenerated
@QualifierMetadata
public final class DynamicDetailMembersInjectorFactory implements MembersInjector<DynamicDetailPresenter> {
    /**
     * Each provider is held unresolved; nothing is created until injectMembers calls get().
     */
    private final Provider<Application> contextProvider;

    private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

    private final Provider<CircleRepository> topicRepositoryProvider;

    private final Provider<AdvertGreenDao> toolBeanGreenDaoProvider;

    private final Provider<FollowFansBeanGreenDao> followFansBeanGreenDaoProvider;

    private final Provider<DraftDao> commentBeanGreenDaoProvider;

    private final Provider<DynamicDetailBeanGreenDao> detailBeanGreenDaoProvider;

    private final Provider<RewardRepository> rewardRepositoryProvider;

    private final Provider<SharePolicy> sharePolicyProvider;

    private final Provider<AllAdvertListBeanGreenDao> advertListBeanGreenDaoProvider;

    private final Provider<CommentRepository> commentRepositoryProvider;

    /**
     * Only stores the references, with no null checks. A null provider fails later, at the
     * matching get() inside injectMembers.
     */
    public DynamicDetailMembersInjectorFactory(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<CircleRepository> mBaseTopicRepositoryProvider,
            Provider<AdvertGreenDao> mDynamicToolBeanGreenDaoProvider,
            Provider<FollowFansBeanGreenDao> mFollowFansBeanGreenDaoProvider,
            Provider<DraftDao> mDynamicCommentBeanGreenDaoProvider,
            Provider<DynamicDetailBeanGreenDao> mDynamicDetailBeanV2GreenDaoProvider,
            Provider<RewardRepository> mRewardRepositoryProvider,
            Provider<SharePolicy> mSharePolicyProvider,
            Provider<AllAdvertListBeanGreenDao> mAllAdvertListBeanGreenDaoProvider,
            Provider<CommentRepository> mCommentRepositoryProvider) {

        this.contextProvider = mContextProvider;

        this.dynamicRepositoryProvider = mBaseDynamicRepositoryProvider;

        this.topicRepositoryProvider = mBaseTopicRepositoryProvider;

        this.toolBeanGreenDaoProvider = mDynamicToolBeanGreenDaoProvider;

        this.followFansBeanGreenDaoProvider = mFollowFansBeanGreenDaoProvider;

        this.commentBeanGreenDaoProvider = mDynamicCommentBeanGreenDaoProvider;

        this.detailBeanGreenDaoProvider = mDynamicDetailBeanV2GreenDaoProvider;

        this.rewardRepositoryProvider = mRewardRepositoryProvider;

        this.sharePolicyProvider = mSharePolicyProvider;

        this.advertListBeanGreenDaoProvider = mAllAdvertListBeanGreenDaoProvider;

        this.commentRepositoryProvider = mCommentRepositoryProvider;
    }

    /**
     * Each call resolves every provider once more. Whether that yields fresh objects or shared
     * ones depends on the provider passed in, not on this class.
     */
    @Override
    public void injectMembers(DynamicDetailPresenter instance) {
        // The base-class context is written first, then the base-class step, then the repository,
        // in the same order DynamicDetailPresenterFactory.get uses.
        BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
        // Takes no provided value, only the instance, so it has no matching provider field.
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
        injectMBaseTopicRepository(instance, topicRepositoryProvider.get());
        injectMDynamicToolBeanGreenDao(instance, toolBeanGreenDaoProvider.get());
        injectMFollowFansBeanGreenDao(instance, followFansBeanGreenDaoProvider.get());
        injectMDynamicCommentBeanGreenDao(instance, commentBeanGreenDaoProvider.get());
        injectMDynamicDetailBeanV2GreenDao(instance, detailBeanGreenDaoProvider.get());
        injectMRewardRepository(instance, rewardRepositoryProvider.get());
        injectSharePolicy(instance, sharePolicyProvider.get());
        injectMAllAdvertListBeanGreenDao(instance, advertListBeanGreenDaoProvider.get());
        injectMCommentRepository(instance, commentRepositoryProvider.get());
    }

    /**
     * Same as the constructor, typed as MembersInjector. Arguments are positional and must follow
     * this parameter order.
     */
    public static MembersInjector<DynamicDetailPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<CircleRepository> mBaseTopicRepositoryProvider,
            Provider<AdvertGreenDao> mDynamicToolBeanGreenDaoProvider,
            Provider<FollowFansBeanGreenDao> mFollowFansBeanGreenDaoProvider,
            Provider<DraftDao> mDynamicCommentBeanGreenDaoProvider,
            Provider<DynamicDetailBeanGreenDao> mDynamicDetailBeanV2GreenDaoProvider,
            Provider<RewardRepository> mRewardRepositoryProvider,
            Provider<SharePolicy> mSharePolicyProvider,
            Provider<AllAdvertListBeanGreenDao> mAllAdvertListBeanGreenDaoProvider,
            Provider<CommentRepository> mCommentRepositoryProvider) {

        return new DynamicDetailMembersInjectorFactory(
                mContextProvider,
                mBaseDynamicRepositoryProvider,
                mBaseTopicRepositoryProvider,
                mDynamicToolBeanGreenDaoProvider,
                mFollowFansBeanGreenDaoProvider,
                mDynamicCommentBeanGreenDaoProvider,
                mDynamicDetailBeanV2GreenDaoProvider,
                mRewardRepositoryProvider,
                mSharePolicyProvider,
                mAllAdvertListBeanGreenDaoProvider, mCommentRepositoryProvider);
    }

    /**
     * Writes the presenter field directly. For that to compile, the field must be visible within
     * this package. There is no null check, so a null argument is stored as is.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailPresenter.mBaseTopicRepository")
    public static void injectMBaseTopicRepository(
            DynamicDetailPresenter instance, CircleRepository mBaseTopicRepository) {
        instance.mBaseTopicRepository = mBaseTopicRepository;
    }

    /**
     * Stores an AdvertGreenDao in mDynamicToolBeanGreenDao. In the component, this value comes
     * from toolBeanGreenDaoProvider, which is built by CommentFactory.create.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailPresenter.mDynamicToolBeanGreenDao")
    public static void injectMDynamicToolBeanGreenDao(
            DynamicDetailPresenter instance, AdvertGreenDao mDynamicToolBeanGreenDao) {
        instance.mDynamicToolBeanGreenDao = mDynamicToolBeanGreenDao;
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailPresenter.mFollowFansBeanGreenDao")
    public static void injectMFollowFansBeanGreenDao(
            DynamicDetailPresenter instance, FollowFansBeanGreenDao mFollowFansBeanGreenDao) {
        instance.mFollowFansBeanGreenDao = mFollowFansBeanGreenDao;
    }

    /**
     * Stores a DraftDao in mDynamicCommentBeanGreenDao. In the component, this value comes from
     * commentBeanGreenDaoProvider, which is built by AuthProvider.create.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailPresenter.mDynamicCommentBeanGreenDao")
    public static void injectMDynamicCommentBeanGreenDao(
            DynamicDetailPresenter instance, DraftDao mDynamicCommentBeanGreenDao) {
        instance.mDynamicCommentBeanGreenDao = mDynamicCommentBeanGreenDao;
    }

    /**
     * Stores the DynamicDetailBeanGreenDao that the component builds from the Application alone.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailPresenter.mDynamicDetailBeanV2GreenDao")
    public static void injectMDynamicDetailBeanV2GreenDao(
            DynamicDetailPresenter instance,
            DynamicDetailBeanGreenDao mDynamicDetailBeanV2GreenDao) {
        instance.mDynamicDetailBeanV2GreenDao = mDynamicDetailBeanV2GreenDao;
    }

    /**
     * The RewardRepository comes at the end of the component's AuthRepository, then
     * UserInfoRepository, then RewardRepository chain.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailPresenter.mRewardRepository")
    public static void injectMRewardRepository(
            DynamicDetailPresenter instance, RewardRepository mRewardRepository) {
        instance.mRewardRepository = mRewardRepository;
    }

    /**
     * Writes mSharePolicy. In the component, the value traces back to the ShareModule given to the
     * builder.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailPresenter.mSharePolicy")
    public static void injectSharePolicy(
            DynamicDetailPresenter instance, SharePolicy mSharePolicy) {
        instance.mSharePolicy = mSharePolicy;
    }

    /**
     * The advert list DAO is built in the component from both the Application and an
     * AdvertDatabaseModule provider.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailPresenter.mAllAdvertListBeanGreenDao")
    public static void injectMAllAdvertListBeanGreenDao(
            DynamicDetailPresenter instance,
            AllAdvertListBeanGreenDao mAllAdvertListBeanGreenDao) {
        instance.mAllAdvertListBeanGreenDao = mAllAdvertListBeanGreenDao;
    }

    /**
     * The CommentRepository shares the same UserInfoRepository provider as the RewardRepository
     * set above.
     */
    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailPresenter.mCommentRepository")
    public static void injectMCommentRepository(
            DynamicDetailPresenter instance,
            CommentRepository mCommentRepository) {
        instance.mCommentRepository = mCommentRepository;
    }
}
