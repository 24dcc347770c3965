/*
 * Keeps two lists: mAllGroups holds the last server result, and mListDatas holds the part of it
 * that the search word matches, which is what the adapter draws. onNetResponseSuccess replaces
 * mAllGroups and passes only the matches to the base. Each edit of the search box rebuilds
 * mListDatas from mAllGroups and refreshes, so filtering never asks the server again. A tap opens
 * the chat info of the group shown at that position in the filtered list.
 */
package com.evratix.thinksnsplus.modules.home.message.messagegroup;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.modules.chat.info.ChatInfoActivity;
import com.evratix.thinksnsplus.widget.TSSearchView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat groups the user is in; what is typed in the search box keeps those whose name holds it.
 * A tap on a group opens its chat info.
 */
public class MessageGroupListFragment extends TSListFragment<MessageGroupContract.Presenter, ChatGroupBean>
        implements MessageGroupContract.View {

    TSSearchView mSearchView;

    /** All the groups the server gave; mListDatas holds those the search word matches. */
    private final List<ChatGroupBean> mAllGroups = new ArrayList<>();

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_message_group_list;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.message_group);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including clearing the box, which brings every group
                // back.
                showMatching();
            }
        });
    }

    @Override
    public void onNetResponseSuccess(List<ChatGroupBean> data, boolean isLoadMore) {
        // The full list is replaced, not added to, so a refresh drops groups the server no longer
        // returns.
        mAllGroups.clear();
        if (data != null) {
            mAllGroups.addAll(data);
        }
        // The base gets only the matches. For example, with the word "book" and groups "Book club"
        // and "bookworms", only "bookworms" passes, because contains() is case-sensitive.
        super.onNetResponseSuccess(matching(), isLoadMore);
    }

    private List<ChatGroupBean> matching() {
        // Leading and trailing spaces are trimmed; an empty word keeps every group.
        String word = mSearchView.getText() == null ? "" : mSearchView.getText().toString().trim();
        List<ChatGroupBean> groups = new ArrayList<>();
        for (ChatGroupBean group : mAllGroups) {
            // && binds tighter than ||, so every group passes when the word is empty; otherwise
            // only groups with a name that contains the word pass, and a group with a null name
            // shows only when there is no word.
            if (word.isEmpty() || group.getName() != null && group.getName().contains(word)) {
                groups.add(group);
            }
        }
        return groups;
    }

    private void showMatching() {
        // The same list object is cleared and refilled because the adapter holds a reference to
        // mListDatas.
        mListDatas.clear();
        mListDatas.addAll(matching());
        refreshData();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        CommonAdapter<ChatGroupBean> adapter = new CommonAdapter<ChatGroupBean>(getContext(), R.layout.item_message_group, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, ChatGroupBean group, int position) {
                // The name and the member count are formatted into one string.
                holder.setText(R.id.tv_group_name, getString(R.string.message_group_name_count,
                        group.getName(), group.getAffiliations_count()));
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes the filtered mListDatas, so the tap opens the group that row
                // currently shows.
                ChatInfoActivity.startChatInfoActivity(mActivity, mListDatas.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        return adapter;
    }
}
