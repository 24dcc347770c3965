/*
 * Dagger members injector for SearchUserListFragment that sets its single injected field, the
 * SearchSomeOnePresenter, from a provider. injectMembers pulls one presenter per call and hands it
 * to the static injectMSearchSomeOnePresenter. That method writes the field directly and can also
 * be called on its own. Its annotation records the full name of the field it sets.
 */
package com.evratix.thinksnsplus.modules.search.typelist;

import com.evratix.thinksnsplus.modules.findsomeone.search.name.SearchSomeOnePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SearchUserListFragment_MembersInjector implements MembersInjector<SearchUserListFragment> {
    private final Provider<SearchSomeOnePresenter> searchSomeOnePresenterProvider;

    public SearchUserListFragment_MembersInjector(Provider<SearchSomeOnePresenter> mSearchSomeOnePresenterProvider) {
        this.searchSomeOnePresenterProvider = mSearchSomeOnePresenterProvider;
    }

    public static MembersInjector<SearchUserListFragment> create(
            Provider<SearchSomeOnePresenter> mSearchSomeOnePresenterProvider) {
        return new SearchUserListFragment_MembersInjector(mSearchSomeOnePresenterProvider);
    }

    @InjectedFieldSignature(
            "com.evratix.thinksnsplus.modules.search.typelist.SearchUserListFragment.mSearchSomeOnePresenter"
    )
    public static void injectMSearchSomeOnePresenter(
            SearchUserListFragment instance,
            SearchSomeOnePresenter mSearchSomeOnePresenter) {
        // Plain field write with no null check; the field must be visible from this package for
        // the assignment to compile.
        instance.mSearchSomeOnePresenter = mSearchSomeOnePresenter;
    }

    @Override
    public void injectMembers(SearchUserListFragment instance) {
        injectMSearchSomeOnePresenter(instance, searchSomeOnePresenterProvider.get());
    }
}
