/*
 * Turns the feed list into a search page. onCreate reads the keyword from the argument that the
 * container also writes, and getKeyWord exposes it. onEditChanged replaces the keyword and
 * refreshes the list, and each successful answer is reported back with the keyword.
 */
package com.evratix.thinksnsplus.modules.search.typelist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.search.ISearchListener;
import com.evratix.thinksnsplus.modules.search.ISearchSuceesListener;

import java.util.List;

/**
 * Feed search list inside the combined search screen: the feeds whose content holds the keyword.
 * The keyword comes first from the arguments and later from onEditChanged; nothing is listed
 * before there is one.
 */
public class SearchDynamicListFragment extends DynamicFragment implements ISearchListener {
    private String keyWord;
    private ISearchSuceesListener searchSuccessListener;

    public static SearchDynamicListFragment newInstance(String keyWord) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyWord);
        SearchDynamicListFragment fragment = new SearchDynamicListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // "keyword" is the key the container fills through the arguments when a page's view is
            // not made yet.
            keyWord = getArguments().getString("keyword");
        }
    }

    @Override
    public String getKeyWord() {
        return keyWord;
    }

    @Override
    protected boolean isNeedHeaderView() {
        return false;
    }

    @Override
    protected boolean autoLoadInitData() {
        return false;
    }

    @Override
    public void onEditChanged(String search) {
        // search must not be null; a keyword equal to the last one, such as "cat" twice, starts no
        // request.
        if (search.equals(keyWord)) {
            return;
        }
        keyWord = search;
        // When the header is already opening, onRefresh is called at once to load the new keyword;
        // otherwise autoRefresh opens the header and refreshes.
        if (mRefreshlayout.getState().isOpening) {
            onRefresh(mRefreshlayout);
        } else {
            mRefreshlayout.autoRefresh();
        }
    }

    @Override
    public void onNetResponseSuccess(@NonNull List<DynamicDetailBean> data, boolean isLoadMore) {
        super.onNetResponseSuccess(data, isLoadMore);
        // Sent after every successful answer, load-more pages included, with the keyword then in
        // force.
        if (searchSuccessListener != null) {
            searchSuccessListener.onSearchSucees(getKeyWord());
        }
    }

    public void setSearchSuccessListener(ISearchSuceesListener searchSuccessListener) {
        this.searchSuccessListener = searchSuccessListener;
    }
}
