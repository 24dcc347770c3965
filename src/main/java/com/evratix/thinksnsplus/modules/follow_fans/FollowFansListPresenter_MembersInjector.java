/*
 * Sets the injectable members on an existing FollowFansListPresenter; unlike
 * FollowFansListPresenter_Factory, it neither calls the constructor nor needs the view provider.
 * injectMembers runs the same five steps as the factory's get(), in the same order: context, the
 * injectPresenter call, the dynamic repository, then the two DAO fields. The two static inject
 * methods assign the presenter's mFollowFansBeanGreenDao and mFlushMessageBeanGreenDao fields
 * directly, so those fields must not be private. The factory reuses these two methods.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.FlushMessageBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.FollowFansBeanGreenDao;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FollowFansListPresenter_MembersInjector
    implements dagger.MembersInjector<FollowFansListPresenter> {
  /**
   * Holds no view provider, since the view is a constructor argument and only the factory supplies
   * it.
   */
  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<FollowFansBeanGreenDao> followFansBeanGreenDaoProvider;

  private final Provider<FlushMessageBeanGreenDao> flushMessageBeanGreenDaoProvider;

  public FollowFansListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<FollowFansBeanGreenDao> mFollowFansBeanGreenDaoProvider,
      Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider) {
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.followFansBeanGreenDaoProvider = mFollowFansBeanGreenDaoProvider;
    this.flushMessageBeanGreenDaoProvider = mFlushMessageBeanGreenDaoProvider;
  }

  public static dagger.MembersInjector<FollowFansListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<FollowFansBeanGreenDao> mFollowFansBeanGreenDaoProvider,
      Provider<FlushMessageBeanGreenDao> mFlushMessageBeanGreenDaoProvider) {
    return new FollowFansListPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, mFollowFansBeanGreenDaoProvider, mFlushMessageBeanGreenDaoProvider);
  }

  /**
   * Each call asks every provider once, so running it twice on one presenter overwrites its fields
   * with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(FollowFansListPresenter instance) {
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectFollowFansBeanGreenDao(instance, followFansBeanGreenDaoProvider.get());
    injectFlushMessageBeanGreenDao(instance, flushMessageBeanGreenDaoProvider.get());
  }

  /**
   * The annotation names the target field by its full path; renaming mFollowFansBeanGreenDao in
   * the presenter means both this annotation and the assignment below must change with it.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.follow_fans.FollowFansListPresenter.mFollowFansBeanGreenDao")
  public static void injectFollowFansBeanGreenDao(
      FollowFansListPresenter instance, FollowFansBeanGreenDao followFansBeanGreenDao) {
    instance.mFollowFansBeanGreenDao = followFansBeanGreenDao;
  }

  /**
   * Plain field assignment with no null check, so a null DAO is stored as given.
   */
  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.follow_fans.FollowFansListPresenter.mFlushMessageBeanGreenDao")
  public static void injectFlushMessageBeanGreenDao(
      FollowFansListPresenter instance, FlushMessageBeanGreenDao flushMessageBeanGreenDao) {
    instance.mFlushMessageBeanGreenDao = flushMessageBeanGreenDao;
  }
}
