/*
 * Builds a PersonalCenterPresenter and fills in its dependencies. The view is the only constructor
 * argument; everything else is set after construction, base presenter members first and then the
 * presenter's own fields, each value pulled from its provider at that moment. Every get() call
 * produces a new presenter and asks every provider again, so any sharing of one presenter has to
 * come from whoever wraps this factory, such as the component's DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import android.app.Application;

import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CircleRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.RewardRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.db.local.dao.SendDynamicDataBeanV2GreenDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.evratix.common.dagger.scope.FragmentScoped")
public final class PersonalCenterPresenterFactory implements Factory<PersonalCenterPresenter> {
  private final Provider<PersonalCenterContract.View> viewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<UpLoadRepository> mUpLoadRepositoryProvider;

  private final Provider<CircleRepository> mBaseTopicRepositoryProvider;

  private final Provider<SendDynamicDataBeanV2GreenDao> mSendDynamicBeanProvider;

  private final Provider<CommentRepository> mCommentRepositoryProvider;

  private final Provider<RewardRepository> mRewardRepositoryProvider;

  private final Provider<SharePolicy> mSharePolicyProvider;

  public PersonalCenterPresenterFactory(Provider<PersonalCenterContract.View> viewProvider, Provider<Application> contextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<UpLoadRepository> mUpLoadRepositoryProvider, Provider<CircleRepository> mBaseTopicRepositoryProvider, Provider<SendDynamicDataBeanV2GreenDao> mSendDynamicBeanProvider, Provider<CommentRepository> mCommentRepositoryProvider, Provider<RewardRepository> mRewardRepositoryProvider, Provider<SharePolicy> mSharePolicyProvider) {  
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mUpLoadRepositoryProvider = mUpLoadRepositoryProvider;
    this.mBaseTopicRepositoryProvider = mBaseTopicRepositoryProvider;
    this.mSendDynamicBeanProvider = mSendDynamicBeanProvider;
    this.mCommentRepositoryProvider = mCommentRepositoryProvider;
    this.mRewardRepositoryProvider = mRewardRepositoryProvider;
    this.mSharePolicyProvider = mSharePolicyProvider;
  }

  @Override
  public PersonalCenterPresenter get() {  
    // The view provider is queried before the others, so a module that returns no view fails
    // before any repository is requested.
    PersonalCenterPresenter instance = newInstance(viewProvider.get());
    // Base class members go in before the subclass fields; injectPresenter receives only the
    // instance and runs after the context is set, so it can rely on the context.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    // The dynamic repository is set through a shared presenter injector rather than this
    // presenter's own injector, so it lands in a field declared outside this class.
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    PersonalCenterPresenterMembersInjector.injectMIUploadRepository(instance, mUpLoadRepositoryProvider.get());
    PersonalCenterPresenterMembersInjector.injectMBaseTopicRepository(instance, mBaseTopicRepositoryProvider.get());
    PersonalCenterPresenterMembersInjector.injectMSendDynamicDataBeanV2GreenDao(instance, mSendDynamicBeanProvider.get());
    PersonalCenterPresenterMembersInjector.injectMCommentRepository(instance, mCommentRepositoryProvider.get());
    PersonalCenterPresenterMembersInjector.injectMBaseRewardRepository(instance, mRewardRepositoryProvider.get());
    PersonalCenterPresenterMembersInjector.injectMSharePolicy(instance, mSharePolicyProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched until get() is called.
   */
  public static PersonalCenterPresenterFactory create(Provider<PersonalCenterContract.View> viewProvider, Provider<Application> contextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<UpLoadRepository> mUpLoadRepositoryProvider, Provider<CircleRepository> mBaseTopicRepositoryProvider, Provider<SendDynamicDataBeanV2GreenDao> mSendDynamicBeanProvider, Provider<CommentRepository> mCommentRepositoryProvider, Provider<RewardRepository> mRewardRepositoryProvider, Provider<SharePolicy> mSharePolicyProvider) {  
    return new PersonalCenterPresenterFactory(viewProvider, contextProvider, mBaseDynamicRepositoryProvider, mUpLoadRepositoryProvider, mBaseTopicRepositoryProvider, mSendDynamicBeanProvider, mCommentRepositoryProvider, mRewardRepositoryProvider, mSharePolicyProvider);
  }

  /**
   * Builds a presenter from an already resolved view, with none of the field injection that get()
   * performs.
   */
  public static PersonalCenterPresenter newInstance(PersonalCenterContract.View view) {
    return new PersonalCenterPresenter(view);
  }
}
