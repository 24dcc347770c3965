/*
 * Sets the conversation repository on a ChooseFriendPresenter that has already been built, by a
 * direct field write.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import com.evratix.thinksnsplus.data.source.repository.MessageConversationRepository;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Gives the friend chooser's presenter the conversation repository.
 */
@QualifierMetadata
@DaggerGenerated
public final class ConversationRepositoryInjector {
  private ConversationRepositoryInjector() {
  }

  public static void injectMessageConversationRepository(ChooseFriendPresenter instance,
      MessageConversationRepository repository) {
    // There is no null check, so whatever is passed, null included, replaces the field.
    instance.mRepository = repository;
  }
}
