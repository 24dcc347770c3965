package com.evratix.thinksnsplus.modules.findsomeone.list.nearby;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.storage.local.dao.FollowFansBeanGreenDao;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds the presenter and then injects its members. Each get() constructs a new instance; this
 * factory keeps none.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.evratix.common.dagger.scope.FragmentScoped")
public final class FindSomeOneNearbyListPresenter_Factory implements Factory<IntegrationWithdrawalsPresenter> {
  private final Provider<FindSomeOneNearbyListContract.View> rootViewProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<FollowFansBeanGreenDao> followFansBeanGreenDaoProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public FindSomeOneNearbyListPresenter_Factory(Provider<FindSomeOneNearbyListContract.View> rootViewProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<FollowFansBeanGreenDao> followFansBeanGreenDaoProvider, Provider<Application> contextProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.followFansBeanGreenDaoProvider = followFansBeanGreenDaoProvider;
    this.contextProvider = contextProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  @Override
  public IntegrationWithdrawalsPresenter get() {
    // Only the view, the user repository and the DAO go through the constructor. The context and
    // repository are set afterwards, so the constructor cannot use them.
    IntegrationWithdrawalsPresenter instance = newInstance(rootViewProvider.get(), userInfoRepositoryProvider.get(), followFansBeanGreenDaoProvider.get());
    // This order (context, then injectPresenter, then repository) matches
    // FindSomeOneNearbyListPresenter_MembersInjector and must stay in step with it.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectRepository(instance, baseDynamicRepositoryProvider.get());
    return instance;
  }

  public static FindSomeOneNearbyListPresenter_Factory create(Provider<FindSomeOneNearbyListContract.View> rootViewProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<FollowFansBeanGreenDao> followFansBeanGreenDaoProvider, Provider<Application> contextProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new FindSomeOneNearbyListPresenter_Factory(rootViewProvider, userInfoRepositoryProvider, followFansBeanGreenDaoProvider, contextProvider, baseDynamicRepositoryProvider);
  }

  public static IntegrationWithdrawalsPresenter newInstance(FindSomeOneNearbyListContract.View rootView, UserInfoRepository userInfoRepository, FollowFansBeanGreenDao followFansBeanGreenDao) {
    return new IntegrationWithdrawalsPresenter(rootView, userInfoRepository, followFansBeanGreenDao);
  }
}
