/*
 * Creates a DynamicDetailPresenter per get() call: it constructs the presenter with the view from
 * rootViewProvider, then fills eleven fields in the same order as
 * DynamicDetailMembersInjectorFactory.injectMembers, reusing that class's static setters. The
 * factory itself does not cache. The component wraps it in DoubleCheck, so for one component it
 * runs at most once.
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
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ScopeMetadata records the FragmentScoped scope name. The memoization itself happens in the
 * component's DoubleCheck wrapper.
 */
@DaggerGenerated
@ScopeMetadata("com.evratix.common.dagger.scope.FragmentScoped")
@QualifierMetadata
public final class DynamicDetailPresenterFactory implements Factory<DynamicDetailPresenter> {
    /**
     * The only provider used as a constructor argument; the other eleven are applied as field
     * assignments after construction.
     */
    private final Provider<DynamicDetailContract.View> rootViewProvider;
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
     * Stores the twelve references without calling get(), so building the factory creates nothing.
     */
    public DynamicDetailPresenterFactory(
            Provider<DynamicDetailContract.View> rootViewProvider,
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

        this.rootViewProvider = rootViewProvider;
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
     * The constructor runs before any field is assigned, so DynamicDetailPresenter's constructor
     * sees only the view. The context, repositories, DAOs and SharePolicy are still null at that
     * point.
     */
    @Override
    public DynamicDetailPresenter get() {
        DynamicDetailPresenter instance = newInstance(rootViewProvider.get());
        // The base-class members are written before the subclass fields, matching injectMembers,
        // so both paths leave a presenter in the same state.
        BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, dynamicRepositoryProvider.get());
        DynamicDetailMembersInjectorFactory.injectMBaseTopicRepository(instance, topicRepositoryProvider.get());
        DynamicDetailMembersInjectorFactory.injectMDynamicToolBeanGreenDao(instance, toolBeanGreenDaoProvider.get());
        DynamicDetailMembersInjectorFactory.injectMFollowFansBeanGreenDao(instance, followFansBeanGreenDaoProvider.get());
        DynamicDetailMembersInjectorFactory.injectMDynamicCommentBeanGreenDao(instance, commentBeanGreenDaoProvider.get());
        DynamicDetailMembersInjectorFactory.injectMDynamicDetailBeanV2GreenDao(instance, detailBeanGreenDaoProvider.get());
        DynamicDetailMembersInjectorFactory.injectMRewardRepository(instance, rewardRepositoryProvider.get());
        DynamicDetailMembersInjectorFactory.injectSharePolicy(instance, sharePolicyProvider.get());
        DynamicDetailMembersInjectorFactory.injectMAllAdvertListBeanGreenDao(instance, advertListBeanGreenDaoProvider.get());
        DynamicDetailMembersInjectorFactory.injectMCommentRepository(instance, commentRepositoryProvider.get());
        // Every provider has been resolved once for this presenter. A second get() would repeat
        // all of it and return a different instance.
        return instance;
    }

    /**
     * Arguments are positional and must match the constructor's order. The component passes them
     * in this order.
     */
    public static DynamicDetailPresenterFactory create(
            Provider<DynamicDetailContract.View> rootViewProvider,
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

        return new DynamicDetailPresenterFactory(
                rootViewProvider,
                mContextProvider,
                mBaseDynamicRepositoryProvider,
                mBaseTopicRepositoryProvider,
                mDynamicToolBeanGreenDaoProvider,
                mFollowFansBeanGreenDaoProvider,
                mDynamicCommentBeanGreenDaoProvider,
                mDynamicDetailBeanV2GreenDaoProvider,
                mRewardRepositoryProvider,
                mSharePolicyProvider,
                mAllAdvertListBeanGreenDaoProvider,
                mCommentRepositoryProvider);
    }

    /**
     * The only place the presenter's constructor is called. It takes the view alone.
     */
    public static DynamicDetailPresenter newInstance(DynamicDetailContract.View rootView) {
        return new DynamicDetailPresenter(rootView);
    }
}
