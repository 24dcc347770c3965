/*
 * Sets the fragment's presenter field. It does this either from a Provider through injectMembers
 * or directly through the static injectPresenter, which the component calls. injectMembers asks
 * the provider for a presenter on every call, so whether one is shared depends on that provider.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.search;

import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class SearchQaTopicFragment_MembersInjector implements dagger.MembersInjector<SearchQaTopicFragment> {
  private final Provider<SearchQaTopicPresenter> mSearchQaTopicPresenterProvider;

  public SearchQaTopicFragment_MembersInjector(
      Provider<SearchQaTopicPresenter> mSearchQaTopicPresenterProvider) {
    this.mSearchQaTopicPresenterProvider = mSearchQaTopicPresenterProvider;
  }

  public static dagger.MembersInjector<SearchQaTopicFragment> create(
      Provider<SearchQaTopicPresenter> mSearchQaTopicPresenterProvider) {
    return new SearchQaTopicFragment_MembersInjector(mSearchQaTopicPresenterProvider);
  }

  @Override
  public void injectMembers(SearchQaTopicFragment instance) {
    injectPresenter(instance, mSearchQaTopicPresenterProvider.get());
  }

  @dagger.internal.InjectedFieldSignature(
      "com.evratix.thinksnsplus.modules.home.qatopic.search.SearchQaTopicFragment.mSearchQaTopicPresenter"
  )
  public static void injectPresenter(SearchQaTopicFragment instance,
      SearchQaTopicPresenter presenter) {
    // Writes the package-visible field directly, so the field cannot be private.
    instance.mSearchQaTopicPresenter = presenter;
  }
}
