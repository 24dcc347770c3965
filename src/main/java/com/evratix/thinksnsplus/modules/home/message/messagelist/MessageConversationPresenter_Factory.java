/*
 * Creates a new MessageConversationPresenter on each get(). It constructs the presenter with the
 * view and then injects, in this order, the application context, the base presenter hook, the
 * dynamic repository and the conversation repository, each from its own Provider. Construction
 * happens inline, since this factory has no static newInstance.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageConversationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageConversationPresenter_Factory implements Factory<MessageConversationPresenter> {
  private final Provider<MessageConversationContract.View> rootViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<MessageConversationRepository> mRepositoryProvider;

  public MessageConversationPresenter_Factory(Provider<MessageConversationContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<MessageConversationRepository> mRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public MessageConversationPresenter get() {
    // The remaining fields are unset until the following lines run.
    MessageConversationPresenter instance = new MessageConversationPresenter(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    // mRepository carries no annotation, so this write is the only place in the shown code that
    // sets it. requestNetData dereferences it, so a presenter built any other way must have it set
    // before its first request.
    instance.mRepository = mRepositoryProvider.get();
    return instance;
  }

  /**
   * Only stores the providers. Nothing is created until get() is called.
   */
  public static MessageConversationPresenter_Factory create(
      Provider<MessageConversationContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<MessageConversationRepository> mRepositoryProvider) {
    return new MessageConversationPresenter_Factory(rootViewProvider, mContextProvider,
        mBaseDynamicRepositoryProvider, mRepositoryProvider);
  }
}
