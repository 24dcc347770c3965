/*
 * Builds SearchQaTopicPresenter instances on demand for code that works with Providers. get()
 * constructs a presenter around the provided view, then sets its Application context, runs the
 * base presenter's injection hook and sets a dynamic repository. Each get() call pulls fresh
 * values from all three providers, so whether objects are shared depends on them. The static
 * newInstance only constructs the presenter, so callers that use it, such as the component, must
 * inject the members themselves.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.search;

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
public final class SearchQaTopicPresenter_Factory implements dagger.internal.Factory<SearchQaTopicPresenter> {
  private final Provider<SearchQaTopicContract.View> rootViewProvider;

  private final Provider<Application> contextProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public SearchQaTopicPresenter_Factory(Provider<SearchQaTopicContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.rootViewProvider = rootViewProvider;
    this.contextProvider = mContextProvider;
    this.baseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public SearchQaTopicPresenter get() {
    SearchQaTopicPresenter instance = newInstance(rootViewProvider.get());
    // Field injection follows construction, in the same order as the members injector uses.
    BasePresenter_MembersInjector.injectMContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectPresenter(instance);
    PresenterRepositoryInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider.get());
    return instance;
  }

  public static SearchQaTopicPresenter_Factory create(
      Provider<SearchQaTopicContract.View> rootViewProvider,
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new SearchQaTopicPresenter_Factory(rootViewProvider, mContextProvider, mBaseDynamicRepositoryProvider);
  }

  public static SearchQaTopicPresenter newInstance(SearchQaTopicContract.View rootView) {
    return new SearchQaTopicPresenter(rootView);
  }
}
