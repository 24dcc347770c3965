/*
 * Adapts MessageGroupPresenterModule.getView to a Dagger Factory. Each get reads the module's
 * view, so it reflects the view field at call time.
 */
package com.evratix.thinksnsplus.modules.home.message.messagegroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageGroupPresenterModule_ProvideViewFactory
    implements Factory<MessageGroupContract.View> {
  private final MessageGroupPresenterModule module;

  public MessageGroupPresenterModule_ProvideViewFactory(MessageGroupPresenterModule module) {
    this.module = module;
  }

  @Override
  public MessageGroupContract.View get() {
    return provideView(module);
  }

  public static MessageGroupPresenterModule_ProvideViewFactory create(
      MessageGroupPresenterModule module) {
    return new MessageGroupPresenterModule_ProvideViewFactory(module);
  }

  public static MessageGroupContract.View provideView(MessageGroupPresenterModule instance) {
    // Throws NullPointerException if the module's view is null, failing at provision instead of
    // inside the presenter.
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
