/*
 * Sets the fragment's presenter by a direct field write. The private constructor keeps the class a
 * holder for this one static method.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MessageConversationFragment_MembersInjector {
  private MessageConversationFragment_MembersInjector() {
  }

  public static void injectPresenter(MessageConversationFragment instance,
      MessageConversationPresenter presenter) {
    instance.mConversationPresenter = presenter;
  }
}
