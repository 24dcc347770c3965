package com.evratix.thinksnsplus.modules.findsomeone.contianer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.findsomeone.list.FindSomeOneListFragment;
import com.evratix.thinksnsplus.modules.findsomeone.list.nearby.FindSomeOneNearbyListFragment;
import com.evratix.thinksnsplus.modules.findsomeone.search.name.SearchSomeOneActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 找人: pages of people to follow (popular, newest, recommended, nearby) under a toolbar of its
 * own (FindSomeOneContainerFragment_ViewBinding): back, the title (a tap goes back to the first
 * page), search, and the user's city. The user is located once when the screen opens (a tap on
 * the city locates again); the place goes to the server through the presenter and to the nearby
 * page.
 */
public class FindSomeOneContainerFragment extends TSViewPagerFragment<FindSomeOneContainerContract.Presenter>
        implements FindSomeOneContainerContract.View, AMapLocationListener {

    /** The page of the nearby users in initFragments(). */
    private static final int PAGE_NEARBY = 3;

    /** Bound by FindSomeOneContainerFragment_ViewBinding: shows where the user is. */
    TextView mTvToolbarRight;

    private AMapLocationClient mLocationClient;
    /** The last place found; null until then. */
    private LatLonPoint mLatLonPoint;

    public static FindSomeOneContainerFragment newInstance(Bundle args) {
        FindSomeOneContainerFragment fragment = new FindSomeOneContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_find_someone_container;
    }

    @Override
    protected boolean isAdjustMode() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // The back icon is in this screen's own toolbar.
        mTsvToolbar.setLeftImg(0);
    }

    @Override
    protected void initData() {
        super.initData();
        startLocation();
    }

    @Override
    protected List<String> initTitles() {
        return Arrays.asList(getString(R.string.find_someone_hot), getString(R.string.find_someone_new),
                getString(R.string.find_someone_recommend), getString(R.string.find_someone_nearby));
    }

    @Override
    protected List<Fragment> initFragments() {
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
            mFragmentList.add(FindSomeOneListFragment.newInstance(FindSomeOneListFragment.TYPE_HOT));
            mFragmentList.add(FindSomeOneListFragment.newInstance(FindSomeOneListFragment.TYPE_NEW));
            mFragmentList.add(FindSomeOneListFragment.newInstance(FindSomeOneListFragment.TYPE_RECOMMENT));
            mFragmentList.add(FindSomeOneNearbyListFragment.newInstance());
        }
        return mFragmentList;
    }

    /**
     * The toolbar's four views (FindSomeOneContainerFragment_ViewBinding).
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_toolbar_left) {
            setLeftClick();
        } else if (id == R.id.tv_toolbar_center) {
            if (mVpFragment != null) {
                mVpFragment.setCurrentItem(0);
            }
        } else if (id == R.id.tv_toolbar_right) {
            startLocation();
        } else if (id == R.id.tv_toolbar_right_two) {
            startActivity(new Intent(mActivity, SearchSomeOneActivity.class));
        }
    }

    /**
     * The last place found, null before the first one.
     */
    public LatLonPoint getLatLonPoint() {
        return mLatLonPoint;
    }

    /**
     * Asks AMap for one place. The answer comes to onLocationChanged.
     */
    private void startLocation() {
        if (mTvToolbarRight != null) {
            mTvToolbarRight.setText(R.string.find_someone_locating);
        }
        if (mLocationClient == null) {
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(true);
            option.setOnceLocationLatest(true);
            option.setNeedAddress(true);
            try {
                mLocationClient = new AMapLocationClient(mActivity.getApplicationContext());
            } catch (Exception e) {
                // No location service here: the place stays unknown.
                showLocationFailed();
                return;
            }
            mLocationClient.setLocationOption(option);
            mLocationClient.setLocationListener(this);
        }
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location == null || location.getErrorCode() != 0) {
            showLocationFailed();
            return;
        }
        mLatLonPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
        if (mTvToolbarRight != null) {
            mTvToolbarRight.setText(TextUtils.isEmpty(location.getCity())
                    ? getString(R.string.find_someone_located) : location.getCity());
        }
        if (mPresenter != null) {
            mPresenter.updateUseLocation(mLatLonPoint);
        }
        FindSomeOneNearbyListFragment nearby = nearbyPage();
        if (nearby != null) {
            nearby.setLocation(mLatLonPoint);
        }
    }

    private void showLocationFailed() {
        if (mTvToolbarRight != null) {
            mTvToolbarRight.setText(R.string.find_someone_locate_failed);
        }
        FindSomeOneNearbyListFragment nearby = nearbyPage();
        if (nearby != null) {
            nearby.onLocationFailed();
        }
    }

    private FindSomeOneNearbyListFragment nearbyPage() {
        if (mFragmentList == null || mFragmentList.size() <= PAGE_NEARBY) {
            return null;
        }
        Fragment page = mFragmentList.get(PAGE_NEARBY);
        return page instanceof FindSomeOneNearbyListFragment ? (FindSomeOneNearbyListFragment) page : null;
    }

    @Override
    public void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.stopLocation();
            mLocationClient = null;
        }
        super.onDestroy();
    }
}
