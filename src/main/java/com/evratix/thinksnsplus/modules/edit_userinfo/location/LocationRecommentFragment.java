/*
 * Shows the hot cities returned by the presenter, with a search bar above them. Both paths end the
 * screen with RESULT_OK: tapping a hot city returns only its text, while a place picked in
 * LocationSearchActivity is passed back with whatever extras the search set. Cancelling the search
 * leaves this screen open.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.edit_userinfo.location.search.LocationSearchActivity;
import com.evratix.thinksnsplus.modules.edit_userinfo.location.search.LocationSearchFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市: a search bar (opens LocationSearchActivity) above the hot cities. A tapped hot city, or
 * the place picked in the search, ends the screen with it as the result
 * (LocationSearchFragment.BUNDLE_LOCATION_STRING).
 */
public class LocationRecommentFragment extends TSFragment<LocationRecommentContract.Presenter>
        implements LocationRecommentContract.View {

    /**
     * Used only to recognise the search screen's result in onActivityResult.
     */
    private static final int REQUEST_SEARCH = 2001;

    /**
     * This list is shared with the adapter. updateHotCity changes it in place rather than
     * replacing it, so the adapter always sees the current cities.
     */
    private final List<String> mHotCities = new ArrayList<>();
    private CommonAdapter<String> mAdapter;

    public static LocationRecommentFragment newInstance(Bundle bundle) {
        LocationRecommentFragment fragment = new LocationRecommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_location_recomment;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.userinfo_choose_city);
    }

    @Override
    protected void initView(View rootView) {
        // The search is started from this fragment, so its result comes back to this fragment's
        // onActivityResult.
        rootView.findViewById(R.id.tv_location_search).setOnClickListener(v ->
                startActivityForResult(new Intent(getContext(), LocationSearchActivity.class), REQUEST_SEARCH));
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_hot_city);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CommonAdapter<String>(getContext(), R.layout.item_location_search, mHotCities) {
            @Override
            protected void convert(ViewHolder holder, String city, int position) {
                holder.setText(R.id.tv_content, city);
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The bounds check skips a position that no longer matches mHotCities, for example
                // a tap that lands while the list is being replaced.
                if (position >= 0 && position < mHotCities.size()) {
                    Intent intent = new Intent();
                    intent.putExtra(LocationSearchFragment.BUNDLE_LOCATION_STRING, mHotCities.get(position));
                    // A hot city is returned as text only, with no LocationBean extra.
                    finishWith(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Hot cities are requested once, when the screen's data is set up.
        mPresenter.getHotCity();
    }

    @Override
    public void updateHotCity(List<String> data) {
        // The whole list is replaced. An empty list leaves only the search bar on screen.
        mHotCities.clear();
        mHotCities.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search, such as back or the cancel button, returns without RESULT_OK, so
        // nothing happens and this screen stays open.
        if (requestCode == REQUEST_SEARCH && resultCode == Activity.RESULT_OK && data != null) {
            // The search's intent is passed on unchanged, so the caller receives both the bean and
            // the text extras.
            finishWith(data);
        }
    }

    /**
     * Both exits go through here, so a result is always set before the activity finishes.
     */
    private void finishWith(Intent result) {
        mActivity.setResult(Activity.RESULT_OK, result);
        mActivity.finish();
    }
}
