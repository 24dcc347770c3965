/*
 * Lets the user type a place name and pick one of the places found. Every text change asks the
 * presenter for a new search. Each result replaces mLocations, which the adapter reads directly.
 * Picking a place finishes the activity with RESULT_OK, the place itself as a Parcelable, and its
 * text. The back and cancel buttons finish without setting a result.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.LocationBean;
import com.evratix.thinksnsplus.data.beans.LocationContainerBean;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 位置搜索: a search bar and the places found. Tapping a place ends the screen with it as the
 * result (BUNDLE_LOCATION_BEAN, and its full text under BUNDLE_LOCATION_STRING).
 */
public class LocationSearchFragment extends TSFragment<LocationSearchContract.Presenter>
        implements LocationSearchContract.View {

    /** Result extra: the picked LocationBean (its parents attached). */
    public static final String BUNDLE_LOCATION_BEAN = "location_bean";
    /** Result extra: the picked place as text, e.g. "中国 四川省 成都市". */
    public static final String BUNDLE_LOCATION_STRING = "location_string";

    ImageView mFragmentInfoSearchBack;
    DeleteEditText mFragmentInfoSearchEdittext;
    TextView mFragmentInfoSearchCancle;
    RelativeLayout mFragmentInfoSearchContainer;

    /**
     * This list is shared with LocationSearchAdapter. Positions in the list always match the rows
     * on screen, because updateLocationsData refills it in place.
     */
    private final List<LocationBean> mLocations = new ArrayList<>();
    private LocationSearchAdapter mAdapter;

    public static LocationSearchFragment newInstance(Bundle bundle) {
        LocationSearchFragment fragment = new LocationSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_location_search;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean setUseSatusbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_search_location);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new LocationSearchAdapter(getContext(), R.layout.item_location_search, mLocations);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The bounds check skips a position that no longer exists after the list has been
                // refilled.
                if (position >= 0 && position < mLocations.size()) {
                    backWithLocation(mLocations.get(position));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(mAdapter);
        // Each edit triggers a search. The presenter cancels any search still running, so a burst
        // of typing leaves only the last one active.
        mFragmentInfoSearchEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // mPresenter may not be attached yet when the text changes. Those edits are
                // skipped rather than searched.
                if (mPresenter != null) {
                    mPresenter.searchLocation(s.toString());
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    void onClick(View view) {
        int id = view.getId();
        // Both buttons finish with no result set, so the caller sees the default cancelled result
        // and ignores it.
        if (id == R.id.fragment_search_back || id == R.id.fragment_search_cancle) {
            mActivity.finish();
        }
    }

    /**
     * Keeps only the tree of each container and drops null containers and null trees. For example,
     * three containers where one has no tree become two rows. Null data empties the list.
     */
    @Override
    public void updateLocationsData(List<LocationContainerBean> data) {
        mLocations.clear();
        if (data != null) {
            for (LocationContainerBean container : data) {
                if (container != null && container.getTree() != null) {
                    mLocations.add(container.getTree());
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private void backWithLocation(LocationBean location) {
        Intent intent = new Intent();
        // The cast requires LocationBean to be Parcelable. Any other type throws
        // ClassCastException here.
        intent.putExtra(BUNDLE_LOCATION_BEAN, (android.os.Parcelable) location);
        // The text comes from LocationBean.getlocation and is the same value
        // LocationRecommentFragment reads under this key.
        intent.putExtra(BUNDLE_LOCATION_STRING, LocationBean.getlocation(location));
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
    }
}
