/*
 * Lets the user find a place and send it. Text in the search view triggers a delayed search
 * through the presenter, and the results fill the inherited list under the map. A tap marks one
 * entry, and the send button in the title bar returns the marked entry as the activity's result.
 * mPicked holds the only selection state: each search resets it to -1, and each row's look depends
 * on whether its position equals mPicked. The map view receives onCreate, onResume, onPause and
 * onDestroy from this fragment.
 */
package com.evratix.thinksnsplus.modules.chat.location.send;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.MapView;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.LocationBean;
import com.evratix.thinksnsplus.modules.chat.location.LocationContract;
import com.evratix.thinksnsplus.modules.chat.location.LocationFragment;
import com.evratix.thinksnsplus.widget.TSSearchView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

/**
 * 发送位置: the map with the places found for the typed word under it; a tap picks a place (check
 * mark), 发送 returns it (LocationBean) under {@link LocationFragment#BUNDLE_LOCATION}.
 */
public class SendLocationFragment extends TSListFragment<LocationContract.Presenter, LocationBean> implements SendLocationContract.View {

    /**
     * Milliseconds to wait after the last edit before a typed word is searched.
     */
    private static final long SEARCH_DELAY_MILLIS = 400;

    MapView mMapView;
    TSSearchView mSearchView;
    ImageView mLocationView;
    ImageView mMarkView;

    /**
     * Index into mListDatas of the marked place, or -1 when none is marked.
     */
    private int mPicked = -1;

    /**
     * Held in a field so the same Runnable that is posted can later be removed.
     */
    private final Runnable mSearchTask = this::search;

    public static SendLocationFragment newInstance(Bundle args) {
        SendLocationFragment fragment = new SendLocationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_send_location;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.chat_location_send);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.ts_base_send);
    }

    @Override
    protected void setRightClick() {
        // Sending with no marked place, or with an index past the current list, does nothing.
        if (mPicked < 0 || mPicked >= mListDatas.size()) {
            return;
        }
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        // Uses LocationFragment's key, so callers read a sent place the same way as a searched
        // one.
        bundle.putParcelable(LocationFragment.BUNDLE_LOCATION, mListDatas.get(mPicked));
        data.putExtras(bundle);
        mActivity.setResult(Activity.RESULT_OK, data);
        mActivity.finish();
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
        // The map is created here, before onResume forwards to it.
        mMapView.onCreate(null);
        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit cancels the pending search and posts a new one, so a burst of
                // keystrokes ends in one search 400 ms after the last.
                mSearchView.removeCallbacks(mSearchTask);
                mSearchView.postDelayed(mSearchTask, SEARCH_DELAY_MILLIS);
            }
        });
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the search view searches immediately, without the delay.
            case R.id.searchView:
                search();
                break;
            case R.id.iv_location:
                // Scrolls the marked place into view, shifted by the header rows: with mPicked 2
                // and one header, it scrolls to position 3. With no place marked, nothing happens.
                if (mPicked >= 0) {
                    mRvList.scrollToPosition(mPicked + getHeaderCount());
                }
                break;
            default:
        }
    }

    private void search() {
        String word = mSearchView.getText() == null ? "" : mSearchView.getText().toString().trim();
        // The mark is cleared before searching, so the old index does not mark an entry in the new
        // results.
        mPicked = -1;
        // Blank input empties the list locally instead of querying.
        if (TextUtils.isEmpty(word)) {
            onNetResponseSuccess(new ArrayList<>(), false);
        } else {
            mPresenter.searchLocation(word);
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        CommonAdapter<LocationBean> adapter = new CommonAdapter<LocationBean>(mActivity, R.layout.item_send_location, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, LocationBean location, int position) {
                holder.setText(R.id.tv_location_name, location.getName());
                holder.setText(R.id.tv_location_address, LocationBean.getlocation(location));
                // HolderTouchListener is told whether this row's position equals mPicked.
                new HolderTouchListener(holder).onTouchEvent(position == mPicked);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The header rows are removed from the adapter position to get the index into
                // mListDatas; taps outside the list change nothing.
                int index = position - getHeaderCount();
                if (index >= 0 && index < mListDatas.size()) {
                    mPicked = index;
                    // refreshData runs after the mark moves, so the rows can show the new mPicked
                    // through convert.
                    refreshData();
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
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mMapView != null) {
            mMapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Any pending search is cancelled before the view goes, and then the map is destroyed.
        if (mSearchView != null) {
            mSearchView.removeCallbacks(mSearchTask);
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroyView();
    }
}
