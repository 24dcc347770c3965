/*
 * Creates a fully prepared AtUserPresenter from three providers: the view, the Application and a
 * BaseDynamicRepository. get takes a new value from each provider on every call, so any sharing of
 * values comes from the providers themselves. newInstance only constructs the presenter without
 * member injection, and AtUserComponentImpl performs that injection itself.
 */
package com.evratix.thinksnsplus.modules.atuser;

import android.app.Application;

import com.evratix.common.injection.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.PresenterRepositoryInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AtUserPresenterFactory implements dagger.internal.Factory<AtUserPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> repositoryProvider;

  private final Provider<AtUserContract.View> viewProvider;

  public AtUserPresenterFactory(Provider<AtUserContract.View> rootViewProvider, Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.viewProvider = rootViewProvider;
    this.applicationProvider = mContextProvider;
    this.repositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public AtUserPresenter get() {
    AtUserPresenter instance = newInstance(viewProvider.get());
    // Members are filled after construction in the order context, base presenter injection, then
    // repository. AtUserPresenterMembersInjector and AtUserComponentImpl follow the same order.
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static AtUserPresenterFactory create(Provider<AtUserContract.View> rootViewProvider, Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new AtUserPresenterFactory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider);
  }

  /**
   * Only the view goes to the constructor, so the context and repository need a separate injection
   * step.
   */
  public static AtUserPresenter newInstance(AtUserContract.View rootView) {
    return new AtUserPresenter(rootView);
  }
}
