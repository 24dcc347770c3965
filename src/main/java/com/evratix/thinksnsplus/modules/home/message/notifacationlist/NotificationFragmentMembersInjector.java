/*
 * Sets the mNotificationPresenter field of an existing NotificationFragment from a Provider of
 * NotificationPresenter. injectMembers takes one presenter from the provider on each call, so
 * whether fragments share an instance depends on the provider passed to create.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NotificationFragmentMembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<NotificationPresenter> notificationPresenterProvider;

  public NotificationFragmentMembersInjector(
      Provider<NotificationPresenter> notificationPresenterProvider) {
    this.notificationPresenterProvider = notificationPresenterProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<NotificationPresenter> notificationPresenterProvider) {
    return new NotificationFragmentMembersInjector(notificationPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // Nothing is constructed here beyond what the provider returns, and a null presenter is stored
    // without a check.
    injectMNotificationPresenter(instance, notificationPresenterProvider.get());
  }

  @InjectedFieldSignature("com.evratix.thinksnsplus.modules.home.message.notifacationlist.NotificationFragment.mNotificationPresenter")
  public static void injectMNotificationPresenter(
      NotificationFragment instance, NotificationPresenter notificationPresenter) {
    // Writes the field directly, so the field must stay accessible from this package.
    instance.mNotificationPresenter = notificationPresenter;
  }
}
