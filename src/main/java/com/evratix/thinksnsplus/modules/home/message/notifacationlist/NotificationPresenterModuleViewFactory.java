/*
 * Exposes NotificationPresenterModule.provideView as a Factory. DaggerNotificationComponent uses
 * it as rootViewProvider, and get() asks the module each time without caching.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationPresenterModuleViewFactory implements Factory<NotificationContract.View> {
  private final NotificationPresenterModule module;

  public NotificationPresenterModuleViewFactory(NotificationPresenterModule module) {
    this.module = module;
  }

  @Override
  public NotificationContract.View get() {
    return provideView(module);
  }

  public static NotificationPresenterModuleViewFactory create(NotificationPresenterModule module) {
    return new NotificationPresenterModuleViewFactory(module);
  }

  public static NotificationContract.View provideView(NotificationPresenterModule instance) {
    // A null view from the module throws NullPointerException here, which surfaces when the
    // presenter is first built.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
