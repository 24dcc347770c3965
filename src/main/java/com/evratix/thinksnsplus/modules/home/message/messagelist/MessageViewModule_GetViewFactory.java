/*
 * Supplies the conversation View held by a MessageConversationPresenterModule, calling the
 * module's getView each time get() runs.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageViewModule_GetViewFactory implements Factory<MessageConversationContract.View> {
  private final MessageConversationPresenterModule module;

  public MessageViewModule_GetViewFactory(MessageConversationPresenterModule module) {
    this.module = module;
  }

  @Override
  public MessageConversationContract.View get() {
    return provideView(module);
  }

  public static MessageViewModule_GetViewFactory create(MessageConversationPresenterModule module) {
    return new MessageViewModule_GetViewFactory(module);
  }

  public static MessageConversationContract.View provideView(MessageConversationPresenterModule instance) {
    // checkNotNullFromProvides throws if the module holds null. A module built with a null view
    // therefore fails here, before the presenter ever receives it.
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
