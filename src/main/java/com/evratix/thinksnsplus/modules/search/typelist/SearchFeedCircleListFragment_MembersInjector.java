/*
 * Dagger members injector for SearchFeedCircleListFragment that sets its single injected field,
 * the SearchCirclePresenter, from a provider. injectMembers asks the provider once per call and
 * writes the field through the static injectMSearchCirclePresenter. That static method can also be
 * called directly with a presenter already in hand. The field is package-private, and this class
 * reaches it by sharing the fragment's package.
 */
package com.evratix.thinksnsplus.modules.search.typelist;

import com.evratix.thinksnsplus.modules.circle.search.SearchCirclePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SearchFeedCircleListFragment_MembersInjector implements MembersInjector<SearchFeedCircleListFragment> {
    private final Provider<SearchCirclePresenter> searchCirclePresenterProvider;

    public SearchFeedCircleListFragment_MembersInjector(Provider<SearchCirclePresenter> mSearchCirclePresenterProvider) {  
        this.searchCirclePresenterProvider = mSearchCirclePresenterProvider;
    }

    public static MembersInjector<SearchFeedCircleListFragment> create(Provider<SearchCirclePresenter> mSearchCirclePresenterProvider) {  
        return new SearchFeedCircleListFragment_MembersInjector(mSearchCirclePresenterProvider);
    }

    @InjectedFieldSignature(
        "com.evratix.thinksnsplus.modules.search.typelist.SearchFeedCircleListFragment.mSearchCirclePresenter"
    )
    public static void injectMSearchCirclePresenter(SearchFeedCircleListFragment instance, SearchCirclePresenter mSearchCirclePresenter) {
        instance.mSearchCirclePresenter = mSearchCirclePresenter;
    }

    @Override
    public void injectMembers(SearchFeedCircleListFragment instance) {  
        // Each call injects whatever the provider returns at that moment, so injecting the same
        // fragment twice replaces the earlier presenter.
        injectMSearchCirclePresenter(instance, searchCirclePresenterProvider.get());
    }
}
