/*
 * Injects fields into an existing NotificationPresenter in this order: the application context and
 * base presenter setup, the base dynamic repository, then mMessageRepository and
 * mNotificationRepository. injectMembers takes a value from each of the four providers on every
 * call. NotificationPresenterFactory.get() also calls its two static setters directly, so both
 * paths write the same fields in the same order.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository;
import com.evratix.thinksnsplus.data.source.repository.NotificationRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NotificationPresenterMembersInjector implements MembersInjector<NotificationPresenter> {
  /**
   * The four providers stay fixed for the injector's lifetime; create() passes them straight to
   * the constructor in the same order.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public NotificationPresenterMembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  public static MembersInjector<NotificationPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new NotificationPresenterMembersInjector(
        applicationProvider, baseDynamicRepositoryProvider, messageRepositoryProvider, notificationRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationPresenter instance) {
    // The context is written first, and injectPresenter, which receives only the instance, runs
    // right after it and before any repository is set.
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    injectMMessageRepository(instance, messageRepositoryProvider.get());
    injectMNotificationRepository(instance, notificationRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.message.notifacationlist.NotificationPresenter.mMessageRepository")
  public static void injectMMessageRepository(
      NotificationPresenter instance, MessageRepository mMessageRepository) {
    // Plain field write with no null check; the field must stay accessible from this package.
    instance.mMessageRepository = mMessageRepository;
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.message.notifacationlist.NotificationPresenter.mNotificationRepository")
  public static void injectMNotificationRepository(
      NotificationPresenter instance, NotificationRepository mNotificationRepository) {
    // Same direct write as above, for the notification repository.
    instance.mNotificationRepository = mNotificationRepository;
  }
}
