/*
 * Creates a NotificationPresenter by calling its constructor with the view, then filling the
 * inherited context, the base dynamic repository, and its own message and notification repository
 * fields. It leaves those field writes to the static helpers of BasePresenter_MembersInjector,
 * PresenterRepositoryInjector and NotificationPresenterMembersInjector, in the same order as
 * NotificationPresenterMembersInjector.injectMembers. Each get() builds a new presenter; one
 * presenter is shared only because DaggerNotificationComponent wraps this factory in DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository;
import com.evratix.thinksnsplus.data.source.repository.NotificationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.evratix.common.dagger.scope.FragmentScoped")
public final class NotificationPresenterFactory implements Factory<NotificationPresenter> {
  private final Provider<NotificationContract.View> rootViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public NotificationPresenterFactory(
      Provider<NotificationContract.View> rootViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public NotificationPresenter get() {
    // The view has to come first because it is the only constructor argument; every later step is
    // a field write on the finished object.
    NotificationPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    NotificationPresenterMembersInjector.injectMMessageRepository(instance, messageRepositoryProvider.get());
    // Setting mNotificationRepository last keeps the sequence identical to injectMembers; add any
    // new field in both places.
    NotificationPresenterMembersInjector.injectMNotificationRepository(instance, notificationRepositoryProvider.get());
    return instance;
  }

  public static NotificationPresenterFactory create(
      Provider<NotificationContract.View> rootViewProvider,
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new NotificationPresenterFactory(
        rootViewProvider, applicationProvider, baseDynamicRepositoryProvider, messageRepositoryProvider, notificationRepositoryProvider);
  }

  /**
   * Runs the constructor only, so a presenter from here has no context or repositories until it is
   * injected.
   */
  public static NotificationPresenter newInstance(NotificationContract.View rootView) {
    return new NotificationPresenter(rootView);
  }
}
