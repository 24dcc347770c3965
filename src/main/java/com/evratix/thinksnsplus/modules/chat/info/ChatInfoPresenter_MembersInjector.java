/*
 * Sets the two field dependencies of ChatInfoPresenter, the chat repository and the group DAO, by
 * direct assignment; the view reaches the presenter through its constructor instead. The class has
 * only static methods and a private constructor, so it is never instantiated.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.db.local.dao.ChatGroupBeanGreenDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets ChatInfoPresenter's fields; the view goes through its constructor.
 */
@DaggerGenerated
public final class ChatInfoPresenter_MembersInjector {
    private ChatInfoPresenter_MembersInjector() {
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.chat.info.ChatInfoPresenter.mRepository")
    public static void injectMRepository(ChatInfoPresenter instance, ChatRepository mRepository) {
        instance.mRepository = mRepository;
    }

    @InjectedFieldSignature("com.evratix.thinksnsplus.modules.chat.info.ChatInfoPresenter.mChatGroupBeanGreenDao")
    public static void injectMChatGroupBeanGreenDao(ChatInfoPresenter instance, ChatGroupBeanGreenDao mChatGroupBeanGreenDao) {
        instance.mChatGroupBeanGreenDao = mChatGroupBeanGreenDao;
    }
}
