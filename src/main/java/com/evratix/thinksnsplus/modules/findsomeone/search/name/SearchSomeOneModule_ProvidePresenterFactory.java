package com.evratix.thinksnsplus.modules.findsomeone.search.name;

import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

/**
 * The presenter of the search by name, on the module's view and a user repository;
 * DaggerSearchSomeOneComponent fills its other fields after.
 */
public final class SearchSomeOneModule_ProvidePresenterFactory {
    private SearchSomeOneModule_ProvidePresenterFactory() {
    }

    public static SearchSomeOnePresenter providePresenter(SearchSomeOneContract.View view,
                                                          UserInfoRepository userInfoRepository) {
        return new SearchSomeOnePresenter(view, userInfoRepository);
    }
}
