/*
 * A search screen for places. Each edit of the search field reschedules a single delayed task, so
 * only the word left after a pause is searched, and the presenter's searchLocation supplies the
 * inherited list. Paging, pull-to-refresh and the load on entry are switched off, so the list
 * changes only through typing. Tapping an entry sets it as the activity's RESULT_OK result and
 * finishes; onDestroyView cancels any search still waiting.
 */
package com.evratix.thinksnsplus.modules.chat.location;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.LocationBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * The place search: a typed word (after a short pause) lists the places whose name holds it, with
 * their area; a tap returns the place (LocationBean) under {@link #BUNDLE_LOCATION}.
 */
public class LocationFragment extends TSListFragment<LocationContract.Presenter, LocationBean> implements LocationContract.View {

    /** The picked place (LocationBean) in the result. */
    public static final String BUNDLE_LOCATION = "bundle_location";

    /**
     * Milliseconds to wait after the last edit; an edit made within 400 ms of the previous one
     * pushes the search back again.
     */
    private static final long SEARCH_DELAY_MILLIS = 400;

    private EditText mEtSearch;

    /**
     * Held in a field so that removeCallbacks in afterTextChanged and onDestroyView cancel exactly
     * this posted task.
     */
    private final Runnable mSearchTask = () -> {
        String word = getKeyWord();
        // Blank input clears the list instead of searching; because of the trim, a field holding
        // only spaces counts as empty.
        if (TextUtils.isEmpty(word)) {
            onNetResponseSuccess(new java.util.ArrayList<>(), false);
        } else {
            mPresenter.searchLocation(word);
        }
    };

    public static LocationFragment newInstance(Bundle args) {
        LocationFragment fragment = new LocationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_chat_location;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.chat_location_search);
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        return false;
    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mEtSearch = rootView.findViewById(R.id.et_location_search);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing "caf" and then "e" 200 ms later cancels the first post, and a
                // single search for "cafe" runs 400 ms after the last key.
                mEtSearch.removeCallbacks(mSearchTask);
                mEtSearch.postDelayed(mSearchTask, SEARCH_DELAY_MILLIS);
            }
        });
    }

    private String getKeyWord() {
        // Never returns null, so the search task only needs isEmpty.
        return mEtSearch == null || mEtSearch.getText() == null ? "" : mEtSearch.getText().toString().trim();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        CommonAdapter<LocationBean> adapter = new CommonAdapter<LocationBean>(mActivity, R.layout.item_chat_location, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, LocationBean location, int position) {
                holder.setText(R.id.tv_location_name, location.getName());
                // The second line shows the place's area as LocationBean.getlocation formats it.
                holder.setText(R.id.tv_location_address, LocationBean.getlocation(location));
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Adapter positions include the header rows, so subtracting getHeaderCount gives
                // the index into mListDatas; taps on headers or past the end are ignored.
                int index = position - getHeaderCount();
                if (index >= 0 && index < mListDatas.size()) {
                    Intent data = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(BUNDLE_LOCATION, mListDatas.get(index));
                    data.putExtras(bundle);
                    // The caller reads the place back from the result extras under
                    // BUNDLE_LOCATION.
                    mActivity.setResult(Activity.RESULT_OK, data);
                    mActivity.finish();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        return adapter;
    }

    @Override
    public void onDestroyView() {
        // A search still queued on the field is cancelled, so it cannot run after the view is
        // gone.
        if (mEtSearch != null) {
            mEtSearch.removeCallbacks(mSearchTask);
        }
        super.onDestroyView();
    }
}
