/*
 * Dagger factory for CreateKownledgePresenter. get constructs the presenter with the view, its
 * only constructor dependency. It then fills the base-class context and dynamic repository,
 * followed by the three fields this presenter declares. Each provider is queried on every get
 * call, so every presenter receives whatever its providers return at that moment. The component in
 * this package builds presenters through newInstance plus its own injection steps rather than
 * through get.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.KownledgeCategoriesBeanGreenDao;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.KnowledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreateKownledgePresenter_Factory implements Factory<CreateKownledgePresenter> {
  /**
   * Providers are stored unqueried; nothing is resolved until get runs.
   */
  private final Provider<CreateKownledgeContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<UpLoadRepository> upLoadRepositoryProvider;

  private final Provider<KownledgeCategoriesBeanGreenDao> kownledgeCategoriesBeanGreenDaoProvider;

  private final Provider<KnowledgeRepository> kownledgeRepositoryProvider;

  public CreateKownledgePresenter_Factory(Provider<CreateKownledgeContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider,
      Provider<KownledgeCategoriesBeanGreenDao> mKownledgeCategoriesBeanGreenDaoProvider,
      Provider<KnowledgeRepository> mKownledgeRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.upLoadRepositoryProvider = mUpLoadRepositoryProvider;
    this.kownledgeCategoriesBeanGreenDaoProvider = mKownledgeCategoriesBeanGreenDaoProvider;
    this.kownledgeRepositoryProvider = mKownledgeRepositoryProvider;
  }

  @Override
  public CreateKownledgePresenter get() {
    // Construction comes first because rootView is a constructor argument, and field injection can
    // only follow once the instance exists.
    CreateKownledgePresenter instance = newInstance(rootViewProvider.get());
    // Base-class fields are injected before this class's own, matching injectMembers in
    // CreateKownledgePresenter_MembersInjector.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    CreateKownledgePresenter_MembersInjector.injectMUpLoadRepository(instance, upLoadRepositoryProvider.get());
    CreateKownledgePresenter_MembersInjector.injectMKownledgeCategoriesBeanGreenDao(instance, kownledgeCategoriesBeanGreenDaoProvider.get());
    CreateKownledgePresenter_MembersInjector.injectMKownledgeRepository(instance, kownledgeRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry that takes the same six providers as the constructor.
   */
  public static CreateKownledgePresenter_Factory create(
      Provider<CreateKownledgeContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider,
      Provider<KownledgeCategoriesBeanGreenDao> mKownledgeCategoriesBeanGreenDaoProvider,
      Provider<KnowledgeRepository> mKownledgeRepositoryProvider) {
    return new CreateKownledgePresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mUpLoadRepositoryProvider, mKownledgeCategoriesBeanGreenDaoProvider, mKownledgeRepositoryProvider);
  }

  /**
   * Builds the bare presenter with none of its injected fields set. Callers must inject members
   * afterwards, or mUpLoadRepository, the category DAO and mKownledgeRepository stay null.
   */
  public static CreateKownledgePresenter newInstance(CreateKownledgeContract.View rootView) {
    return new CreateKownledgePresenter(rootView);
  }
}
