/*
 * Builds HomePresenter instances for Dagger. get() first constructs one through newInstance with
 * the view from rootViewProvider. It then sets the fields in a fixed order, through the shared
 * base-presenter and repository injectors and then this class's own two static setters. The five
 * providers are kept as given, and create only forwards them. Each get() call asks every provider
 * again and returns a new presenter, since nothing here caches an instance. newInstance only
 * constructs, so code that calls it directly must set the fields itself.
 */
package com.evratix.thinksnsplus.modules.home;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;
import com.evratix.thinksnsplus.db.local.dao.ChatGroupBeanGreenDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() builds a new HomePresenter with the module's view and fills its injected fields:
 * context, base hook, dynamic repository, then the message repository and the chat group table.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * This is the only provider read before the instance exists. It supplies the view that the
   * constructor takes, which in HomeActivity is the container fragment given to
   * HomePresenterModule.
   */
  private final Provider<HomeContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<BaseMessageRepository> baseMessageRepositoryProvider;

  private final Provider<ChatGroupBeanGreenDao> chatGroupBeanGreenDaoProvider;

  public HomePresenter_Factory(Provider<HomeContract.View> rootViewProvider,
      Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BaseMessageRepository> baseMessageRepositoryProvider,
      Provider<ChatGroupBeanGreenDao> chatGroupBeanGreenDaoProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = contextProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.baseMessageRepositoryProvider = baseMessageRepositoryProvider;
    this.chatGroupBeanGreenDaoProvider = chatGroupBeanGreenDaoProvider;
  }

  @Override
  public HomePresenter get() {
    // The view goes in through the constructor, so the presenter has it before any field is set.
    // HomePresenter's two own fields stay null until the setters below run.
    HomePresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    // This call takes only the instance and no provided value. It runs after the context is set.
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    // HomePresenter's own two fields come last, after the ones the shared injectors set.
    injectMBaseMessageRepository(instance, baseMessageRepositoryProvider.get());
    injectMChatGroupBeanGreenDao(instance, chatGroupBeanGreenDaoProvider.get());
    return instance;
  }

  public static HomePresenter_Factory create(Provider<HomeContract.View> rootViewProvider,
      Provider<Application> contextProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<BaseMessageRepository> baseMessageRepositoryProvider,
      Provider<ChatGroupBeanGreenDao> chatGroupBeanGreenDaoProvider) {
    // The providers are stored, not called, so no dependency is created until get().
    return new HomePresenter_Factory(rootViewProvider, contextProvider,
        baseDynamicRepositoryProvider, baseMessageRepositoryProvider,
        chatGroupBeanGreenDaoProvider);
  }

  /**
   * Construction only: no fields are injected.
   */
  public static HomePresenter newInstance(HomeContract.View rootView) {
    // Fields are left unset here so that get(), or another caller, can fill them afterwards.
    return new HomePresenter(rootView);
  }

  public static void injectMBaseMessageRepository(HomePresenter instance,
      BaseMessageRepository mBaseMessageRepository) {
    // A plain field write with no null check. It can also fill a presenter built by newInstance.
    instance.mBaseMessageRepository = mBaseMessageRepository;
  }

  public static void injectMChatGroupBeanGreenDao(HomePresenter instance,
      ChatGroupBeanGreenDao mChatGroupBeanGreenDao) {
    // As with the repository, a null from the provider is stored as it is.
    instance.mChatGroupBeanGreenDao = mChatGroupBeanGreenDao;
  }
}
