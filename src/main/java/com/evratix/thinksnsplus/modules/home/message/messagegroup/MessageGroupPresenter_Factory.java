/*
 * Builds a MessageGroupPresenter on each get(). It first constructs the presenter from the view
 * provider. It then fills the members the constructor does not take, in order: the application
 * context, the base presenter hook, the dynamic repository and the message repository. Each comes
 * from its own Provider, and every call yields a new instance.
 */
package com.evratix.thinksnsplus.modules.home.message.messagegroup;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageGroupPresenter_Factory implements Factory<MessageGroupPresenter> {
  private final Provider<MessageGroupContract.View> rootViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<BaseMessageRepository> mBaseMessageRepositoryProvider;

  public MessageGroupPresenter_Factory(Provider<MessageGroupContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseMessageRepository> mBaseMessageRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mBaseMessageRepositoryProvider = mBaseMessageRepositoryProvider;
  }

  @Override
  public MessageGroupPresenter get() {
    // Construction must come first, because each injector below writes into the instance made
    // here.
    MessageGroupPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    // Takes only the instance. It runs after the context has been set.
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    // A direct field write is possible because the field is package-private and this class shares
    // its package.
    instance.mBaseMessageRepository = mBaseMessageRepositoryProvider.get();
    return instance;
  }

  /**
   * Only stores the four providers. None of them is read until get() is called.
   */
  public static MessageGroupPresenter_Factory create(
      Provider<MessageGroupContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<BaseMessageRepository> mBaseMessageRepositoryProvider) {
    return new MessageGroupPresenter_Factory(rootViewProvider, mContextProvider,
        mBaseDynamicRepositoryProvider, mBaseMessageRepositoryProvider);
  }

  /**
   * Constructs the presenter with the view alone and leaves every other field unset. A caller
   * using this directly must set mBaseMessageRepository before any network request, because
   * requestNetData dereferences it.
   */
  public static MessageGroupPresenter newInstance(MessageGroupContract.View rootView) {
    return new MessageGroupPresenter(rootView);
  }
}
