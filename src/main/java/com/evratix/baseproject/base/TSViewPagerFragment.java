package com.evratix.baseproject.base;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.thinksnsplus.R;

import java.util.List;

/**
 * A screen of pages: a TabSelectView (tabs, a back icon and a right text) over a ViewPager of
 * fragments. Subclasses give the pages ({@link #initFragments()}) and their titles
 * ({@link #initTitles()}) in the same order, and may change the look of the tabs with the hooks
 * below. The TabSelectView takes the place of the toolbar.
 *
 * @param <P> the presenter type
 */
public abstract class TSViewPagerFragment<P> extends TSFragment<P> {

    protected TabSelectView mTsvToolbar;
    protected ViewPager mVpFragment;
    /** The pages; initFragments usually builds it on its first call and returns it after that. */
    protected List<Fragment> mFragmentList;
    protected TSViewPagerAdapter tsViewPagerAdapter;

    /**
     * @return the pages, in the order of initTitles()
     */
    protected abstract List<Fragment> initFragments();

    /**
     * @return the tab titles, in the order of initFragments()
     */
    protected abstract List<String> initTitles();

    @Override
    protected int getBodyLayoutId() {
        return R.layout.ts_base_fragment_viewpager;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    /**
     * @return how many pages on each side of the shown one stay created
     */
    protected int getOffsetPage() {
        return 3;
    }

    /**
     * @return a dimension resource for the tab text
     */
    protected int getTabTextSize() {
        return R.dimen.ts_base_tab_text_size;
    }

    /**
     * @return a dimension resource for the line under the selected tab, 0 for no line
     */
    protected int setDefaultTabLineHeight() {
        return R.dimen.ts_base_tab_line_height;
    }

    /**
     * @return true when the tabs share the width, false when they scroll
     */
    protected boolean isAdjustMode() {
        return true;
    }

    /**
     * @return one of TabSelectView's MODE_* constants, for the width of the line
     */
    protected int setIndicatorMode() {
        return TabSelectView.MODE_WRAP_CONTENT;
    }

    /**
     * @return how much shorter the line is at each end, in pixels
     */
    protected int getXOffset() {
        return 0;
    }

    /**
     * @return how far the line is above the bottom, in pixels
     */
    protected int getYOffset() {
        return 0;
    }

    @Override
    protected void initView(View rootView) {
        mTsvToolbar = rootView.findViewById(R.id.tsv_toolbar);
        mVpFragment = rootView.findViewById(R.id.vp_fragment);
        mTsvToolbar.setXOffset(getXOffset());
        mTsvToolbar.setYOffset(getYOffset());
        mTsvToolbar.setTabTextSize(getTabTextSize());
        mTsvToolbar.setDefaultTabLinehegiht(setDefaultTabLineHeight());
        mTsvToolbar.setAdjustMode(isAdjustMode());
        mTsvToolbar.setIndicatorMode(setIndicatorMode());
        mTsvToolbar.setLeftClickListener(this, this::setLeftClick);

        List<String> titles = initTitles();
        mTsvToolbar.initTabView(mVpFragment, titles);
        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        tsViewPagerAdapter.bindData(initFragments(), titles == null ? null : titles.toArray(new String[0]));
        mVpFragment.setAdapter(tsViewPagerAdapter);
        mVpFragment.setOffscreenPageLimit(getOffsetPage());
    }
}
