/*
 * Builds a ChatInfoPresenter from its view and then fills in its other dependencies from the held
 * providers. get creates the presenter with only the view, then injects the application context,
 * runs the base presenter's injection hook, and sets the dynamic repository, the chat repository
 * and the chat group DAO, in that order. Each get call makes a new presenter and calls each
 * provider's get once.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.db.local.dao.ChatGroupBeanGreenDao;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChatInfoPresenter_Factory implements Factory<ChatInfoPresenter> {
    private final Provider<ChatInfoContract.View> viewProvider;

    private final Provider<Application> contextProvider;

    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private final Provider<ChatRepository> repositoryProvider;

    private final Provider<ChatGroupBeanGreenDao> chatGroupBeanGreenDaoProvider;

    public ChatInfoPresenter_Factory(Provider<ChatInfoContract.View> viewProvider, Provider<Application> contextProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<ChatRepository> repositoryProvider, Provider<ChatGroupBeanGreenDao> chatGroupBeanGreenDaoProvider) {
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.chatGroupBeanGreenDaoProvider = chatGroupBeanGreenDaoProvider;
    }

    public static ChatInfoPresenter_Factory create(Provider<ChatInfoContract.View> viewProvider, Provider<Application> contextProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<ChatRepository> repositoryProvider, Provider<ChatGroupBeanGreenDao> chatGroupBeanGreenDaoProvider) {
        return new ChatInfoPresenter_Factory(viewProvider, contextProvider, baseDynamicRepositoryProvider, repositoryProvider, chatGroupBeanGreenDaoProvider);
    }

    /**
     * Creates the presenter from the view alone; its other dependencies are set afterwards by get,
     * so a presenter returned from here has none of them yet.
     */
    public static ChatInfoPresenter newInstance(ChatInfoContract.View rootView) {
        return new ChatInfoPresenter(rootView);
    }

    @Override
    public ChatInfoPresenter get() {
        ChatInfoPresenter instance = newInstance(viewProvider.get());
        BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
        // This hook receives no provider value and runs only after the context has been set.
        BasePresenter_MembersInjector.injectPresenter(instance);
        PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
        // These last two setters belong to ChatInfoPresenter itself, while the ones above come
        // from shared presenter injectors.
        ChatInfoPresenter_MembersInjector.injectMRepository(instance, repositoryProvider.get());
        ChatInfoPresenter_MembersInjector.injectMChatGroupBeanGreenDao(instance, chatGroupBeanGreenDaoProvider.get());
        return instance;
    }
}
