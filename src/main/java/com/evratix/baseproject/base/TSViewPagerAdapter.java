package com.evratix.baseproject.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments for a ViewPager. The fragments are told when they are shown through
 * setUserVisibleHint, which the list pages use for loading late.
 */
public class TSViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles;

    @SuppressWarnings("deprecation")
    public TSViewPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    /**
     * Shows these fragments as the pages, in order.
     */
    public void bindData(List<Fragment> fragments) {
        bindData(fragments, null);
    }

    /**
     * Shows these fragments as the pages, with these page titles (may be null).
     */
    public void bindData(List<Fragment> fragments, String[] titles) {
        mFragments.clear();
        if (fragments != null) {
            mFragments.addAll(fragments);
        }
        mTitles = titles;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    /**
     * Each fragment keeps its own id, so a page whose fragment was replaced gets the new one.
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(mFragments.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = mFragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles != null && position < mTitles.length ? mTitles[position] : null;
    }
}
