/*
 * Wraps a MessageRewardModule as a Factory so the graph can ask it for the view. get() and the
 * static provideView both go through the module's provideView, with no caching.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereward;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageRewardModuleViewFactory implements Factory<MessageRewardContract.View> {
  private final MessageRewardModule module;

  public MessageRewardModuleViewFactory(MessageRewardModule module) {
    this.module = module;
  }

  @Override
  public MessageRewardContract.View get() {
    return provideView(module);
  }

  public static MessageRewardModuleViewFactory create(MessageRewardModule module) {
    return new MessageRewardModuleViewFactory(module);
  }

  public static MessageRewardContract.View provideView(MessageRewardModule instance) {
    // Throws NullPointerException instead of returning null when the module holds a null view, so
    // the failure shows here and not later inside the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
