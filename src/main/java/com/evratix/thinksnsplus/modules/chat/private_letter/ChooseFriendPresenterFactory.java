package com.evratix.thinksnsplus.modules.chat.private_letter;

import com.evratix.thinksnsplus.modules.home.message.messagelist.MessageConversationContract;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ChooseFriendPresenterFactory {
  private ChooseFriendPresenterFactory() {
  }

  public static ChooseFriendPresenter newInstance(MessageConversationContract.View rootView) {
    return new ChooseFriendPresenter(rootView);
  }
}
