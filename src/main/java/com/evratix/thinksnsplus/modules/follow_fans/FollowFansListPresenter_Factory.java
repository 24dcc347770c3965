/*
 * Builds a FollowFansListPresenter for Dagger. get() constructs the presenter with the view from
 * its provider, then fills the remaining dependencies in a fixed order: the application context,
 * the injectPresenter call, the dynamic repository and two GreenDao DAOs. Each of the five
 * providers is asked once per get() call, and newFollowFansListPresenter calls the constructor, so
 * each call yields a new presenter; this factory keeps no cached instance. The static create and
 * newFollowFansListPresenter helpers let other wiring code build the factory, or a bare presenter,
 * without calling get().
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.FlushMessageBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.FollowFansBeanGreenDao;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.evratix.common.dagger.scope.FragmentScoped")
public final class FollowFansListPresenter_Factory implements Factory<FollowFansListPresenter> {
  /**
   * Supplies the view passed to the presenter's constructor; the other four providers feed member
   * injection after construction.
   */
  private final Provider<FollowFansListContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<FollowFansBeanGreenDao> followFansBeanGreenDaoProvider;

  private final Provider<FlushMessageBeanGreenDao> flushMessageBeanGreenDaoProvider;

  public FollowFansListPresenter_Factory(
      Provider<FollowFansListContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<FollowFansBeanGreenDao> mFollowFansBeanGreenDaoProvider,
      Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.followFansBeanGreenDaoProvider = mFollowFansBeanGreenDaoProvider;
    this.flushMessageBeanGreenDaoProvider = mFlushMessageBeanGreenDaoProvider;
  }

  @Override
  public FollowFansListPresenter get() {
    // Construction comes first because every injector below writes into the existing instance. The
    // injection order here matches FollowFansListPresenter_MembersInjector.injectMembers step for
    // step.
    FollowFansListPresenter instance = newFollowFansListPresenter(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    FollowFansListPresenter_MembersInjector.injectFollowFansBeanGreenDao(
        instance, followFansBeanGreenDaoProvider.get());
    FollowFansListPresenter_MembersInjector.injectFlushMessageBeanGreenDao(
        instance, flushMessageBeanGreenDaoProvider.get());
    return instance;
  }

  public static FollowFansListPresenter_Factory create(
      Provider<FollowFansListContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<FollowFansBeanGreenDao> mFollowFansBeanGreenDaoProvider,
      Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider) {
    return new FollowFansListPresenter_Factory(
        rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider, mFollowFansBeanGreenDaoProvider, mFlushMessageBeanGreenDaoProvider);
  }

  /**
   * Only calls the constructor, so a presenter built here has none of the injected members set
   * until an injector fills them.
   */
  public static FollowFansListPresenter newFollowFansListPresenter(
      FollowFansListContract.View rootView) {
    return new FollowFansListPresenter(rootView);
  }
}
