/*
 * Drives the picker UI on top of the inherited list. Typing in the search box reschedules
 * mSearchTask on the edit text's message queue, cancelling any earlier post. A burst of keystrokes
 * therefore causes one refresh, and the presenter filters that refresh by calling
 * getSearchKeyWord(). A tapped user is handed back to the opening activity as the result before
 * the screen closes. Any pending search is removed when the view is destroyed.
 */
package com.evratix.thinksnsplus.modules.atuser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * The @-user picker's list: a search box over the users the logged-in user follows. Tapping a row
 * finishes the screen with RESULT_OK and the user under {@link #RESULT_AT_USER}.
 */
public class AtUserListFragment extends UserPickListFragment<AtUserContract.Presenter>
        implements AtUserContract.View {

    /** Result extra: the picked UserInfoBean (Parcelable). */
    public static final String RESULT_AT_USER = "at_user";

    /**
     * Quiet time after the last keystroke before the list refreshes. For example, three letters
     * typed 100 ms apart give one refresh, 400 ms after the third.
     */
    private static final long SEARCH_DELAY_MILLIS = 400;

    ImageView mFragmentSearchBack;
    DeleteEditText mFragmentInfoSearchEdittext;
    RelativeLayout mFragmentSearchContainer;
    ViewStub mStubToptip;
    RecyclerView mSwipeTarget;
    ViewStub mStubEmptyView;
    LinearLayout mLlContainer;

    /**
     * A single instance, so that removeCallbacks can cancel exactly what was posted.
     */
    private final Runnable mSearchTask = () -> autoRefresh(0);

    public static AtUserListFragment newInstance() {
        AtUserListFragment fragment = new AtUserListFragment();
        // Arguments are set to an empty Bundle rather than left null.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.atuser_fragment_list;
    }

    @Override
    protected boolean showToolbar() {
        // The layout's own search bar, with its back arrow, replaces the toolbar.
        return false;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        // Loads the followings as soon as the screen opens, before anything is typed.
        return true;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mFragmentSearchBack.setOnClickListener(v -> onBackPressed());
        mFragmentInfoSearchEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Drops the pending search so that only the task from the latest edit runs.
                mFragmentInfoSearchEdittext.removeCallbacks(mSearchTask);
                mFragmentInfoSearchEdittext.postDelayed(mSearchTask, SEARCH_DELAY_MILLIS);
            }
        });
    }

    @Override
    protected void onUserClick(UserInfoBean user) {
        // A detached fragment has no activity to return a result to.
        if (mActivity == null) {
            return;
        }
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable(RESULT_AT_USER, user);
        data.putExtras(bundle);
        // The result is set before finish(), so the opener receives it in onActivityResult.
        mActivity.setResult(Activity.RESULT_OK, data);
        // The keyboard is hidden before finishing so it does not stay up over the screen
        // underneath.
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && mFragmentInfoSearchEdittext != null) {
            imm.hideSoftInputFromWindow(mFragmentInfoSearchEdittext.getWindowToken(), 0);
        }
        mActivity.finish();
    }

    @Override
    public String getSearchKeyWord() {
        // Returns empty when there is no view, and the presenter then treats that as no filter.
        if (mFragmentInfoSearchEdittext == null || mFragmentInfoSearchEdittext.getText() == null) {
            return "";
        }
        // Trimmed, so " ab " matches like "ab". Spaces alone give an empty string, which the
        // presenter ignores.
        return mFragmentInfoSearchEdittext.getText().toString().trim();
    }

    @Override
    public void onDestroyView() {
        // A search that was posted but has not run yet is removed, so it cannot refresh a list
        // whose view is gone.
        if (mFragmentInfoSearchEdittext != null) {
            mFragmentInfoSearchEdittext.removeCallbacks(mSearchTask);
        }
        super.onDestroyView();
    }
}
