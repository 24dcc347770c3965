package com.evratix.thinksnsplus.modules.findsomeone.search.name;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.findsomeone.list.FindSomeOneListAdapter;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 找人 by name: a search bar (back, name, cancel) over the users whose name holds what is typed,
 * each with a follow button (FindSomeOneListAdapter; a row opens the user's page). With nothing
 * typed it lists the recommended users under their title. The list reloads half a second after
 * typing stops, or at once on the keyboard's search. The search bar shows while
 * searchContainerVisibility() is true; a page whose keyword comes from elsewhere turns it off.
 */
public class SearchSomeOneFragment extends TSListFragment<SearchSomeOneContract.Presenter, UserInfoBean>
        implements SearchSomeOneContract.View {

    DeleteEditText mFragmentInfoSearchEdittext;
    RelativeLayout mFragmentInfoSearchContainer;
    TextView mTvSearchCancel;
    TextView mRecommentUser;
    View mLlContainer;

    public static SearchSomeOneFragment newInstance() {
        return new SearchSomeOneFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_search_someone;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        boolean searchBar = searchContainerVisibility();
        mFragmentInfoSearchContainer.setVisibility(searchBar ? View.VISIBLE : View.GONE);
        mRecommentUser.setVisibility(searchBar ? View.VISIBLE : View.GONE);
        if (!searchBar) {
            return;
        }
        // The first emission is the empty text already shown, so it is skipped.
        RxTextView.textChanges(mFragmentInfoSearchEdittext)
                .skip(1)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(text -> search());
        mFragmentInfoSearchEdittext.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                DeviceUtils.hideSoftKeyboard(getContext(), mFragmentInfoSearchEdittext);
                search();
                return true;
            }
            return false;
        });
    }

    /**
     * The first page for the name typed, or of the recommended users when there is none.
     */
    private void search() {
        mRecommentUser.setVisibility(TextUtils.isEmpty(getKeyWord()) ? View.VISIBLE : View.GONE);
        requestNetData(DEFAULT_PAGE_MAX_ID, false);
    }

    /**
     * 是否显示搜索栏
     */
    protected boolean searchContainerVisibility() {
        return true;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new FindSomeOneListAdapter(getContext(), R.layout.item_find_some_list, mListDatas, mPresenter);
    }

    @Override
    public String getKeyWord() {
        return mFragmentInfoSearchEdittext == null ? "" : mFragmentInfoSearchEdittext.getText().toString().trim();
    }

    @Override
    public void upDateFollowFansState(int position) {
        if (mHeaderAndFooterWrapper != null) {
            mHeaderAndFooterWrapper.notifyItemChanged(position + getHeaderCount());
        }
    }

    /**
     * Back closes the screen, cancel clears the name (SearchSomeOneFragment_ViewBinding).
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.fragment_search_back) {
            DeviceUtils.hideSoftKeyboard(getContext(), mFragmentInfoSearchEdittext);
            mActivity.finish();
        } else if (id == R.id.fragment_search_cancle) {
            mFragmentInfoSearchEdittext.setText("");
        }
    }
}
