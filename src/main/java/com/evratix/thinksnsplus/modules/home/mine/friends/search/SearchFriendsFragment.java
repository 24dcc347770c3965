/*
 * A search screen on the paged-list base, with its own search bar in place of the toolbar. Typing
 * and the keyboard's search key both ask the presenter for a first page, and the presenter reads
 * the keyword back through getKeyWord. Rows reuse FollowManualAdapter, so follow presses go to the
 * same presenter and come back through upDateFollowFansState. Nothing loads on entry, so the list
 * stays empty until a keyword is given.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.home.mine.friends.manual.FollowManualAdapter;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Friend search: a search bar (back, keyword, cancel) over the friends whose name holds the
 * keyword. The list reloads half a second after typing stops, or at once on the keyboard's search.
 */
public class SearchFriendsFragment extends TSListFragment<SearchFriendsContract.Presenter, UserInfoBean>
        implements SearchFriendsContract.View {

    @BindView(R.id.fragment_info_search_edittext)
    DeleteEditText mFragmentInfoSearchEdittext;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_search_friends;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // skip(1) drops the text that textChanges emits on subscribe, so opening the screen sends
        // no request. debounce waits 500 ms after the last change: typing "ann" quickly gives one
        // request, not three. observeOn brings the result back to the main thread, and
        // bindToLifecycle ends the stream with the fragment.
        RxTextView.textChanges(mFragmentInfoSearchEdittext)
                .skip(1)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(text -> requestNetData(DEFAULT_PAGE_MAX_ID, false));
        mFragmentInfoSearchEdittext.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                DeviceUtils.hideSoftKeyboard(getContext(), mFragmentInfoSearchEdittext);
                requestNetData(DEFAULT_PAGE_MAX_ID, false);
                return true;
            }
            return false;
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new FollowManualAdapter(getContext(), mListDatas, mPresenter);
    }

    @Override
    public String getKeyWord() {
        // A field that is not bound yet counts as no keyword, and the presenter answers no keyword
        // with an empty list.
        return mFragmentInfoSearchEdittext == null ? "" : mFragmentInfoSearchEdittext.getText().toString().trim();
    }

    @Override
    public void upDateFollowFansState(int position) {
        refreshData(position);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_search_back:
                DeviceUtils.hideSoftKeyboard(getContext(), mFragmentInfoSearchEdittext);
                mActivity.finish();
                break;
            case R.id.fragment_search_cancle:
                mFragmentInfoSearchEdittext.setText("");
                break;
            default:
        }
    }
}
