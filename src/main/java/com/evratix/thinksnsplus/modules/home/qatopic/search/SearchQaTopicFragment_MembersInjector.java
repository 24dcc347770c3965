package com.evratix.thinksnsplus.modules.home.qatopic.search;

import dagger.internal.q;

import javax.inject.Provider;

@dagger.internal.e_2
@q
public final class SearchQaTopicFragment_MembersInjector implements f.g_2<SearchQaTopicFragment> {
  private final Provider<SearchQaTopicPresenter> mSearchQaTopicPresenterProvider;

  public SearchQaTopicFragment_MembersInjector(
      Provider<SearchQaTopicPresenter> mSearchQaTopicPresenterProvider) {
    this.mSearchQaTopicPresenterProvider = mSearchQaTopicPresenterProvider;
  }

  public static f.g_2<SearchQaTopicFragment> create(
      Provider<SearchQaTopicPresenter> mSearchQaTopicPresenterProvider) {
    return new SearchQaTopicFragment_MembersInjector(mSearchQaTopicPresenterProvider);
  }

  @Override
  public void a(SearchQaTopicFragment instance) {
    // Takes a new presenter from the provider on every call.
    injectPresenter(instance, mSearchQaTopicPresenterProvider.get());
  }

  @dagger.internal.j(
      "com.evratix.thinksnsplus.modules.home.qatopic.search.SearchQaTopicFragment.mSearchQaTopicPresenter"
  )
  public static void injectPresenter(SearchQaTopicFragment instance,
      SearchQaTopicPresenter presenter) {
    instance.mSearchQaTopicPresenter = presenter;
  }
}
