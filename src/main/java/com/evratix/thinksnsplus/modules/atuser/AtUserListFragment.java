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

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * The @-user picker's list: a search box over the users the logged-in user follows. Tapping a row
 * finishes the screen with RESULT_OK and the user under {@link #RESULT_AT_USER}.
 */
public class AtUserListFragment extends TSListFragment<AtUserContract.Presenter, UserInfoBean>
        implements AtUserContract.View {

    /** Result extra: the picked UserInfoBean (Parcelable). */
    public static final String RESULT_AT_USER = "at_user";

    private static final long SEARCH_DELAY_MILLIS = 400;

    ImageView mFragmentSearchBack;
    DeleteEditText mFragmentInfoSearchEdittext;
    RelativeLayout mFragmentSearchContainer;
    ViewStub mStubToptip;
    RecyclerView mSwipeTarget;
    ViewStub mStubEmptyView;
    LinearLayout mLlContainer;

    private final Runnable mSearchTask = () -> autoRefresh(0);

    public static AtUserListFragment newInstance() {
        AtUserListFragment fragment = new AtUserListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.atuser_fragment_list;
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
                mFragmentInfoSearchEdittext.removeCallbacks(mSearchTask);
                mFragmentInfoSearchEdittext.postDelayed(mSearchTask, SEARCH_DELAY_MILLIS);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        CommonAdapter<UserInfoBean> adapter = new CommonAdapter<UserInfoBean>(getContext(),
                R.layout.atuser_item_user, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean user, int position) {
                holder.setText(R.id.atuser_tv_name, user.getName());
                holder.setText(R.id.atuser_tv_intro, user.getIntro() == null || user.getIntro().isEmpty()
                        ? getString(R.string.atuser_intro_default) : user.getIntro());
                ImageView avatar = holder.getView(R.id.atuser_iv_avatar);
                String url = user.getAvatar() == null ? null : user.getAvatar().getUrl();
                Glide.with(avatar.getContext())
                        .load(url)
                        .placeholder(R.drawable.atuser_shape_avatar)
                        .error(R.drawable.atuser_shape_avatar)
                        .into(avatar);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                int index = position - getHeaderCount();
                if (index >= 0 && index < mListDatas.size()) {
                    pickUser(mListDatas.get(index));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        return adapter;
    }

    private void pickUser(UserInfoBean user) {
        if (mActivity == null) {
            return;
        }
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable(RESULT_AT_USER, user);
        data.putExtras(bundle);
        mActivity.setResult(Activity.RESULT_OK, data);
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && mFragmentInfoSearchEdittext != null) {
            imm.hideSoftInputFromWindow(mFragmentInfoSearchEdittext.getWindowToken(), 0);
        }
        mActivity.finish();
    }

    @Override
    public String getSearchKeyWord() {
        if (mFragmentInfoSearchEdittext == null || mFragmentInfoSearchEdittext.getText() == null) {
            return "";
        }
        return mFragmentInfoSearchEdittext.getText().toString().trim();
    }

    @Override
    public void onDestroyView() {
        if (mFragmentInfoSearchEdittext != null) {
            mFragmentInfoSearchEdittext.removeCallbacks(mSearchTask);
        }
        super.onDestroyView();
    }
}
