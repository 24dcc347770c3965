/*
 * Screen for finding people by name: it shows SearchSomeOneFragment and injects the presenter
 * built on that fragment.
 */
package com.evratix.thinksnsplus.modules.findsomeone.search.name;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Hosts SearchSomeOneFragment; its presenter comes from DaggerSearchSomeOneComponent.
 */
public class SearchSomeOneActivity extends TSActivity<SearchSomeOnePresenter, SearchSomeOneFragment> {

    @Override
    protected SearchSomeOneFragment getFragment() {
        return SearchSomeOneFragment.newInstance();
    }

    @Override
    protected void componentInject() {
        // Builds the component with mContanierFragment as the search view and the app-wide
        // component for the user repository.
        DaggerSearchSomeOneComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .searchSomeOnePresenterModule(new SearchSomeOneModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
