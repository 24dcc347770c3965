/*
 * Reuses the search of users by name as a page of the combined search. onCreate reads the keyword,
 * defaulting to "", and injects the presenter through Dagger with a module built on this fragment.
 * onEditChanged stores a new keyword and requests the first page directly, and each successful
 * answer is reported with the keyword.
 */
package com.evratix.thinksnsplus.modules.search.typelist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.findsomeone.search.name.DaggerSearchSomeOneComponent;
import com.evratix.thinksnsplus.modules.findsomeone.search.name.SearchSomeOneFragment;
import com.evratix.thinksnsplus.modules.findsomeone.search.name.SearchSomeOneModule;
import com.evratix.thinksnsplus.modules.findsomeone.search.name.SearchSomeOnePresenter;
import com.evratix.thinksnsplus.modules.search.ISearchListener;
import com.evratix.thinksnsplus.modules.search.ISearchSuceesListener;

import java.util.List;

import javax.inject.Inject;

/**
 * The users page of the combined search: the search by name without its own search bar, the
 * keyword coming from the container (first the "keyword" argument, then onEditChanged).
 */
public class SearchUserListFragment extends SearchSomeOneFragment implements ISearchListener {

    /** Set by SearchUserListFragment_MembersInjector; it is also mPresenter (bindPresenter). */
    @Inject
    SearchSomeOnePresenter mSearchSomeOnePresenter;

    private String mKeyword;
    private ISearchSuceesListener mSearchSuccessListener;

    public static SearchUserListFragment newInstance(String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        SearchUserListFragment fragment = new SearchUserListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing argument bundle or a missing key both give "", so the keyword starts empty
        // rather than null.
        mKeyword = getArguments() == null ? "" : getArguments().getString("keyword", "");
        DaggerSearchSomeOneComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .searchSomeOnePresenterModule(new SearchSomeOneModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected boolean searchContainerVisibility() {
        return false;
    }

    @Override
    public String getKeyWord() {
        // Never null: a null mKeyword is read as "".
        return mKeyword == null ? "" : mKeyword;
    }

    @Override
    public void onEditChanged(String str) {
        // str must not be null. With "cat" searched, "cat" again is ignored, while "dog" replaces
        // it and loads.
        if (str.equals(mKeyword)) {
            return;
        }
        mKeyword = str;
        // Requests the first page (DEFAULT_PAGE_MAX_ID, not a load-more) directly, not through the
        // refresh layout as the feed page does.
        requestNetData(DEFAULT_PAGE_MAX_ID, false);
    }

    @Override
    public void onNetResponseSuccess(@NonNull List<UserInfoBean> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
        // Reported after each successful answer, load-more included, so the container keeps the
        // keyword in the users' history.
        if (mSearchSuccessListener != null) {
            mSearchSuccessListener.onSearchSucees(getKeyWord());
        }
    }

    public void setSearchSuccessListener(ISearchSuceesListener searchSuccessListener) {
        mSearchSuccessListener = searchSuccessListener;
    }
}
