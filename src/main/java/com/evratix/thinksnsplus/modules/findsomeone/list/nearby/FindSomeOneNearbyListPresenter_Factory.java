/*
 * Creates a FindSomeOneNearbyListPresenter in two phases. newInstance passes the view, user
 * repository and user table to the constructor, and get then sets the base-class context, runs the
 * base presenter's injectPresenter step and sets the dynamic repository. Each get builds a new
 * presenter. The component wraps this factory in DoubleCheck, matching the FragmentScoped scope
 * metadata, so the fragment still sees only one presenter.
 */
package com.evratix.thinksnsplus.modules.findsomeone.list.nearby;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.evratix.common.dagger.scope.FragmentScoped")
public final class FindSomeOneNearbyListPresenter_Factory implements Factory<FindSomeOneNearbyListPresenter> {
  private final Provider<FindSomeOneNearbyListContract.View> rootViewProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public FindSomeOneNearbyListPresenter_Factory(Provider<FindSomeOneNearbyListContract.View> rootViewProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider, Provider<Application> contextProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userInfoBeanGreenDaoProvider = userInfoBeanGreenDaoProvider;
    this.contextProvider = contextProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  @Override
  public FindSomeOneNearbyListPresenter get() {
    // The constructor arguments are fetched and used before any member injection, so the
    // constructor cannot rely on mContext or the dynamic repository being set.
    FindSomeOneNearbyListPresenter instance = newInstance(rootViewProvider.get(), userInfoRepositoryProvider.get(), userInfoBeanGreenDaoProvider.get());
    // Base-presenter members are set first and the repository member last, the same order that
    // FindSomeOneNearbyListPresenter_MembersInjector uses.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    return instance;
  }

  public static FindSomeOneNearbyListPresenter_Factory create(Provider<FindSomeOneNearbyListContract.View> rootViewProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<UserInfoBeanGreenDao> userInfoBeanGreenDaoProvider, Provider<Application> contextProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new FindSomeOneNearbyListPresenter_Factory(rootViewProvider, userInfoRepositoryProvider, userInfoBeanGreenDaoProvider, contextProvider, baseDynamicRepositoryProvider);
  }

  /**
   * Calls only the constructor; a presenter made this way has no context or dynamic repository
   * until a members injector runs on it.
   */
  public static FindSomeOneNearbyListPresenter newInstance(FindSomeOneNearbyListContract.View rootView, UserInfoRepository userInfoRepository, UserInfoBeanGreenDao userInfoBeanGreenDao) {
    return new FindSomeOneNearbyListPresenter(rootView, userInfoRepository, userInfoBeanGreenDao);
  }
}
