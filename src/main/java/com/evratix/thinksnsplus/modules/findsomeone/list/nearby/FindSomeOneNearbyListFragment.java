package com.evratix.thinksnsplus.modules.findsomeone.list.nearby;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.NearbyBean;
import com.evratix.thinksnsplus.modules.findsomeone.contianer.FindSomeOneContainerFragment;

import javax.inject.Inject;

/**
 * The nearby page of FindSomeOneContainerFragment: the users near the user, each with a follow
 * button (FindSomeOneNearbyListAdapter). It loads once the container has found the user's place
 * ({@link #setLocation(LatLonPoint)}); until then it says it is waiting.
 */
public class FindSomeOneNearbyListFragment extends TSListFragment<FindSomeOneNearbyListContract.Presenter, NearbyBean>
        implements FindSomeOneNearbyListContract.View {

    /** Set by FindSomeOneNearbyListFragment_MembersInjector; it is also mPresenter (bindPresenter). */
    @Inject
    FindSomeOneNearbyListPresenter mFollowFansListPresenter;

    private LatLonPoint mLatLonPoint;
    /** Whether the container could not find the user's place. */
    private boolean mLocationFailed;

    public static FindSomeOneNearbyListFragment newInstance() {
        return new FindSomeOneNearbyListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerFindSomeOneNearbyListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .findSomeOneNearbyListPresenterModule(new FindSomeOneNearbyListPresenterModule(this))
                .build()
                .inject(this);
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
    protected boolean isLayzLoad() {
        return true;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new FindSomeOneNearbyListAdapter(getContext(), R.layout.item_find_some_list, mListDatas, mPresenter);
    }

    @Override
    protected void initData() {
        if (getLocation() == null) {
            showLocationTip(mLocationFailed ? R.string.find_someone_nearby_no_location : R.string.find_someone_nearby_wait_location);
            return;
        }
        super.initData();
    }

    @Override
    public LatLonPoint getLocation() {
        if (mLatLonPoint == null) {
            // A page the pager restored may have missed the container's call.
            Fragment parent = getParentFragment();
            if (parent instanceof FindSomeOneContainerFragment) {
                mLatLonPoint = ((FindSomeOneContainerFragment) parent).getLatLonPoint();
            }
        }
        return mLatLonPoint;
    }

    /**
     * The user's place was found: loads the users near it.
     */
    public void setLocation(LatLonPoint latLonPoint) {
        mLatLonPoint = latLonPoint;
        if (mRvList != null && latLonPoint != null) {
            if (mEmptyView != null) {
                mEmptyView.setVisibility(View.GONE);
            }
            autoRefresh(0);
        }
    }

    /**
     * The user's place could not be found: says so while nothing is shown.
     */
    public void onLocationFailed() {
        mLocationFailed = true;
        if (mListDatas.isEmpty()) {
            showLocationTip(R.string.find_someone_nearby_no_location);
        }
    }

    private void showLocationTip(int messageRes) {
        if (mEmptyView == null) {
            return;
        }
        mEmptyView.setErrorType(EmptyView.STATE_NODATA);
        mEmptyView.setErrorMessage(getString(messageRes));
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onEmptyViewClick() {
        if (getLocation() == null) {
            // Locating is the container's (the city in its toolbar).
            return;
        }
        super.onEmptyViewClick();
    }

    @Override
    public void upDateFollowFansState(int position) {
        if (mHeaderAndFooterWrapper != null) {
            mHeaderAndFooterWrapper.notifyItemChanged(position + getHeaderCount());
        }
    }
}
