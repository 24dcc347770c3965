/*
 * Builds a MessageReviewPresenter on each get(). It constructs one with the view and then injects,
 * in order, the context, the base presenter hook, the dynamic repository, the message repository
 * and the list repository. create() only wraps the five providers. newInstance constructs a
 * presenter with none of those fields set.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ListRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageReviewPresenterFactory implements Factory<MessageReviewPresenter> {
  private final Provider<MessageReviewContract.View> rootViewProvider;

  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<MessageRepository> mMessageRepositoryProvider;

  private final Provider<ListRepository> mListRepositoryProvider;

  public MessageReviewPresenterFactory(Provider<MessageReviewContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<MessageRepository> mMessageRepositoryProvider,
      Provider<ListRepository> mListRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mMessageRepositoryProvider = mMessageRepositoryProvider;
    this.mListRepositoryProvider = mListRepositoryProvider;
  }

  @Override
  public MessageReviewPresenter get() {
    // Goes through newInstance, so every injected field stays unset until the lines below run.
    MessageReviewPresenter instance = newInstance(rootViewProvider.get());
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider.get());
    // Each get() asks the provider again. Two presenters share a repository only if the provider
    // returns the same object.
    instance.mMessageRepository = mMessageRepositoryProvider.get();
    // Fills the @Inject field mListRepository by direct write, last in the sequence.
    instance.mListRepository = mListRepositoryProvider.get();
    return instance;
  }

  public static MessageReviewPresenterFactory create(
      Provider<MessageReviewContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<MessageRepository> mMessageRepositoryProvider,
      Provider<ListRepository> mListRepositoryProvider) {
    return new MessageReviewPresenterFactory(rootViewProvider, mContextProvider,
        mBaseDynamicRepositoryProvider, mMessageRepositoryProvider, mListRepositoryProvider);
  }

  /**
   * Leaves every injected field unset, so a caller using this method alone must fill them before
   * use.
   */
  public static MessageReviewPresenter newInstance(MessageReviewContract.View rootView) {
    return new MessageReviewPresenter(rootView);
  }
}
