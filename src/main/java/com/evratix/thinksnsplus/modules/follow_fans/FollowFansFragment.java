/*
 * Hosts a two-page pager of FollowFansListFragment lists for one user, where page 0 is titled fans
 * and page 1 follow, and opens on the page the caller chose. The caller's arguments carry the user
 * id under "page_data" and the starting page under "page_type". initFragments copies the id into
 * each child's own arguments along with that child's page number. initView selects the starting
 * page after the base setup in super.initView has run.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.thinksnsplus.R;

import java.util.ArrayList;
import java.util.List;

public class FollowFansFragment extends TSViewPagerFragment<FollowFansListContract.Presenter> {

    public FollowFansFragment() {

    }

    public static FollowFansFragment newInstance(Bundle bundle) {
        FollowFansFragment fragment = new FollowFansFragment();

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads "page_type" from the fragment arguments, so newInstance needs a bundle; if the key is
     * absent, getInt returns 0 and the fans page shows first.
     */
    private void setInitialPage() {
        int pageType = getArguments().getInt("page_type");
        mVpFragment.setCurrentItem(pageType);
    }

    @Override
    protected int getOffsetPage() {
        return 2;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected List<Fragment> initFragments() {
        // Builds the list once and returns the same list on later calls; the child order must
        // match initTitles, with index 0 fans and index 1 follow.
        if (mFragmentList == null) {
            long userId = getArguments().getLong("page_data");
            mFragmentList = new ArrayList<>();
            Bundle bundle1 = new Bundle();
            bundle1.putInt("page_type", 0);
            bundle1.putLong("page_data", userId);
            mFragmentList.add(FollowFansListFragment.newInstance(bundle1));
            Bundle bundle2 = new Bundle();
            bundle2.putInt("page_type", 1);
            bundle2.putLong("page_data", userId);
            mFragmentList.add(FollowFansListFragment.newInstance(bundle2));
        }

        return mFragmentList;
    }

    @Override
    protected List<String> initTitles() {
        List<String> cacheTilteStrs = new ArrayList<>();
        cacheTilteStrs.add(getString(R.string.fans));
        cacheTilteStrs.add(getString(R.string.follow));
        return cacheTilteStrs;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setInitialPage();
    }
}
