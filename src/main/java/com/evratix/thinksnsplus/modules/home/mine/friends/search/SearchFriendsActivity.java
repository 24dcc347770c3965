/*
 * Hosts the friend search screen. It supplies a new SearchFriendsFragment as its content and, when
 * asked to inject, places a SearchFriendsPresenter into itself through SearchFriendsComponentImpl.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class SearchFriendsActivity extends TSActivity<SearchFriendsPresenter, SearchFriendsFragment> {
    @Override
    protected SearchFriendsFragment getFragment() {
        return new SearchFriendsFragment();
    }

    @Override
    protected void componentInject() {
        // If mContanierFragment is still null here, injection fails with a NullPointerException
        // when the view is provided to the presenter.
        SearchFriendsComponentImpl
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new SearchFriendsPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
