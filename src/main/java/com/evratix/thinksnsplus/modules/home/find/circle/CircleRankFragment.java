/*
 * Shows four circle ranking pages in a ViewPager, each a CircleRankListFragment built with a type
 * string, and keeps a custom row of four TextView tabs in step with the pager. A swipe reaches the
 * highlight methods through onPageSelected. A tab click sets the pager's current item, which leads
 * to the same highlight step when the page changes. The base toolbar is switched off and replaced
 * by a layout header padded below the status bar. Load results arrive through the
 * onDataLoadedListener callbacks: success hides a reload overlay, while failure or exception
 * inflates it on first use and shows it, and clicking it reloads only the first page.
 */
package com.evratix.thinksnsplus.modules.home.find.circle;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.find.circle.list.CircleRankListFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CircleRankFragment extends TSViewPagerFragment implements CircleRankListFragment.onDataLoadedListener{

  /**
   * These type strings go to CircleRankListFragment.newInstance, and their order in initFragments
   * fixes pager positions 0 to 3.
   */
  public static final String TYPE_24_HOURS = "24hours";
  public static final String TYPE_WEEK = "week";
  public static final String TYPE_MONTH= "month";
  public static final String TYPE_CITY = "city";
  /**
   * Custom tab views. After any highlight call, exactly one of the four shows the selected colour
   * and white background.
   */
  private TextView tv24;
  private TextView tvWeek;
  private TextView tvMonth;
  private TextView tvCity;

  private FrameLayout toolbarContainer;
  private TextView titleView;
  private ImageView toolbarBackView;


  /**
   * The title passes to the base class even though showToolbar is false. The same string is also
   * set on the custom header in initView.
   */
  @Override
  protected String setCenterTitle() {
    return getString(R.string.mengbang);
  }

  @Override
  protected boolean showToolbar() {
    return false;
  }

  @Override
  protected boolean setUseSatusbar() {
    return true;
  }


  @Override
  protected int setToolBarBackgroud() {
    return R.color.circle_rank_bg;
  }

  @Override
  protected boolean setUseStatusView() {
    return false;
  }

  @Override
  protected int getBodyLayoutId() {
    return R.layout.fragment_circle_rank_viewpager;
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void initView(View rootView) {
    // Every findViewById here reads from rootView, so getBodyLayoutId's layout must contain all
    // these ids or later calls throw a NullPointerException.
    tv24 = rootView.findViewById(R.id.tv_24);
    tvWeek= rootView.findViewById(R.id.tv_week);
    tvMonth = rootView.findViewById(R.id.tv_month);
    tvCity = rootView.findViewById(R.id.tv_city);
    titleView = rootView.findViewById(R.id.tv_circle_rank_title);
    toolbarBackView = rootView.findViewById(R.id.iv_circle_rank_toolbar_back);
    toolbarContainer = rootView.findViewById(R.id.ll_toolar_container);
    // Top padding equals the status bar height, which keeps the custom header below the status
    // bar.
    toolbarContainer.setPadding(0, DeviceUtils.getStatuBarHeight(mActivity.getApplicationContext()),0,0);
    titleView.setText(getString(R.string.mengbang));

    // mTsvToolbar and mVpFragment are inherited fields that are assigned here from this layout,
    // and every pager call below reads them.
    mTsvToolbar = (TabSelectView) rootView.findViewById(R.id.tsv_toolbar);
    mVpFragment = (ViewPager) rootView.findViewById(R.id.vp_fragment);
    mTsvToolbar.setLeftImg(0);
    mVpFragment.setBackgroundResource(R.color.circle_rank_bg);

    mTsvToolbar.setTabTextBackgroundRes(R.drawable.shape_bg_circle_deep_theme);


    mTsvToolbar.setTabNormalColorResource(R.color.white);
    mTsvToolbar.setTabSelectedColorResource(R.color.important_for_content);

    mTsvToolbar.setTabSpacingStart(getResources().getDimensionPixelSize(R.dimen.spacing_mid_offset));
    mTsvToolbar.setTabSpacingTop((int) getResources().getDimensionPixelSize(R.dimen.spacing_small));

    // These getters are overridable hooks, so a subclass changes the tab look by overriding them
    // rather than by editing this sequence.
    mTsvToolbar.setXOffset(getXOffset());
    mTsvToolbar.setYOffset(getYOffset());
    mTsvToolbar.setTabTextSize(getTabTextSize());
    mTsvToolbar.showDivider(false);
    mTsvToolbar.setDefaultTabLinehegiht(setDefaultTabLineHeight());
    mTsvToolbar.setAdjustMode(isAdjustMode());
    mTsvToolbar.setIndicatorMode(setIndicatorMode());
    // Tab titles come from initTitles, and their order must match the fragment order in
    // initFragments or tabs label the wrong pages.
    mTsvToolbar.initTabView(mVpFragment, initTitles());


    // The adapter uses the child fragment manager, so the four list fragments belong to this
    // fragment's lifecycle.
    tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
    tsViewPagerAdapter.bindData(initFragments());
    mVpFragment.setAdapter(tsViewPagerAdapter);
    // With four pages and an offscreen limit of 3, every page is within reach of any other, so all
    // four list fragments stay alive. reloadRank depends on this when it calls page 0 directly.
    mVpFragment.setOffscreenPageLimit(getOffsetPage());

    setStatusPlaceholderViewBackground(R.color.white);
    tv24.setTextColor(getColor(R.color.important_for_content));
    tv24.setBackgroundResource(R.drawable.shape_bg_circle_white);
    // Sets the initial tab state to match pager position 0 before any page change arrives.
    highlightTab24();
    mVpFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Positions outside 0 to 3 match no case and leave the tab colours unchanged.
        switch (position){
          case 0:
            highlightTab24();
            break;
          case 1:
            highlightTabWeek();
            break;
          case 2:
            highlightTabMonth();
            break;
          case 3:
            highlightTabCity();
            break;
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });

    // throttleFirst lets the first click through and drops further clicks for one second.
    // bindToLifecycle ends each subscription with the fragment's lifecycle.
    RxView.clicks(toolbarBackView)
            .throttleFirst(1, TimeUnit.SECONDS)
            .compose(this.<Void>bindToLifecycle())
            .subscribe(this::closeActivity);
    // The filter drops a click while the pager is null, and the subscriber moves to the page.
    // Choosing the page already shown gives no page-change event, so the tabs are not repainted.
    RxView.clicks(tv24)
            .throttleFirst(1, TimeUnit.SECONDS)
            .compose(this.<Void>bindToLifecycle())
            .filter(this::isPagerReadyFor24)
            .subscribe(this::selectTab24);

    RxView.clicks(tvWeek)
            .throttleFirst(1, TimeUnit.SECONDS)
            .compose(this.<Void>bindToLifecycle())
            .filter(this::isPagerReadyForWeek)
            .subscribe(this::selectTabWeek);

    RxView.clicks(tvMonth)
            .throttleFirst(1, TimeUnit.SECONDS)
            .compose(this.<Void>bindToLifecycle())
            .filter(this::isPagerReadyForMonth)
            .subscribe(this::selectTabMonth);

    RxView.clicks(tvCity)
            .throttleFirst(1, TimeUnit.SECONDS)
            .compose(this.<Void>bindToLifecycle())
            .filter(this::isPagerReadyForCity)
            .subscribe(this::selectCityTab);

  }

  /**
   * Finishes the hosting activity, which closes the whole ranking screen.
   */
  private void closeActivity(Void aVoid) {
    mActivity.finish();
  }

  /**
   * The four filter predicates are identical null checks, one for each tab stream.
   */
  private Boolean isPagerReadyFor24(Void aVoid) {
    return mVpFragment!=null;
  }

  private void selectTab24(Void aVoid) {
    mVpFragment.setCurrentItem(0);
  }
  private Boolean isPagerReadyForWeek(Void aVoid) {
    return mVpFragment!=null;
  }

  private void selectTabWeek(Void aVoid) {
    mVpFragment.setCurrentItem(1);
  }

  private Boolean isPagerReadyForMonth(Void aVoid) {
    return mVpFragment!=null;
  }
  private void selectTabMonth(Void aVoid) {
    mVpFragment.setCurrentItem(2);
  }


  private Boolean isPagerReadyForCity(Void aVoid) {
    return mVpFragment!=null;
  }

  private void selectCityTab(Void aVoid) {
    mVpFragment.setCurrentItem(3);
  }

  @Override
  protected List<String> initTitles() {
    // The list is rebuilt on every call, and the strings are resolved from resources at call time.
    List<String> tabTitles = new ArrayList<>();
    tabTitles.add(getString(R.string.rank_24));
    tabTitles.add(getString(R.string.rank_week));
    tabTitles.add(getString(R.string.rank_month));
    tabTitles.add(getString(R.string.rank_city));
    return tabTitles;
  }

  @Override
  protected List<Fragment> initFragments() {
    // The list is built once and reused, so later calls return the same fragment instances and
    // reloadRank sees the ones the pager shows.
    if (mFragmentList == null) {
      mFragmentList = new ArrayList();

      mFragmentList.add(CircleRankListFragment.newInstance(TYPE_24_HOURS));
      mFragmentList.add(CircleRankListFragment.newInstance(TYPE_WEEK));
      mFragmentList.add(CircleRankListFragment.newInstance(TYPE_MONTH));
      mFragmentList.add(CircleRankListFragment.newInstance(TYPE_CITY));
    }
    return mFragmentList;
  }

  @Override
  protected int getTabTextSize() {
    // Returns a dimension resource id, not a pixel size.
    return R.dimen.size_icon_assist;
  }

  @Override
  protected int setDefaultTabLineHeight() {
    return 0;
  }

  /**
   * Hides the reload overlay only if it was ever inflated. Before the first failure, circleView is
   * still null.
   */
  @Override
  public void onDataLoaded() {
    closeLoadingView();
    if (circleView != null){
      circleView.setVisibility(View.GONE);
    }

  }



  /**
   * Stays null until showCircleView first inflates the stub, and holds the inflated overlay
   * afterwards.
   */
  private View circleView;

  @Override
  public void onDataLoadedException(Throwable throwable) {
    // An exception is handled exactly like onDataLoadedFail: the loading view is closed and the
    // reload overlay is shown.
    closeLoadingView();
    showCircleView();
  }

  private void highlightTab24(){
    tv24.setTextColor(getColor(R.color.important_for_content));
    tv24.setBackgroundResource(R.drawable.shape_bg_circle_white);
    tvWeek.setTextColor(getColor(R.color.white));
    tvWeek.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
    tvMonth.setTextColor(getColor(R.color.white));
    tvMonth.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
    tvCity.setTextColor(getColor(R.color.white));
    tvCity.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
  }
  private void highlightTabWeek(){
    tv24.setTextColor(getColor(R.color.white));
    tv24.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
    tvWeek.setTextColor(getColor(R.color.important_for_content));
    tvWeek.setBackgroundResource(R.drawable.shape_bg_circle_white);
    tvMonth.setTextColor(getColor(R.color.white));
    tvMonth.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
    tvCity.setTextColor(getColor(R.color.white));
    tvCity.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
  }
  private void highlightTabMonth(){
    tv24.setTextColor(getColor(R.color.white));
    tv24.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
    tvWeek.setTextColor(getColor(R.color.white));
    tvWeek.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
    tvMonth.setTextColor(getColor(R.color.important_for_content));
    tvMonth.setBackgroundResource(R.drawable.shape_bg_circle_white);
    tvCity.setTextColor(getColor(R.color.white));
    tvCity.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
  }
  private void highlightTabCity(){
    tv24.setTextColor(getColor(R.color.white));
    tv24.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
    tvWeek.setTextColor(getColor(R.color.white));
    tvWeek.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
    tvMonth.setTextColor(getColor(R.color.white));
    tvMonth.setBackgroundResource(R.drawable.shape_bg_circle_deep_theme);
    tvCity.setTextColor(getColor(R.color.important_for_content));
    tvCity.setBackgroundResource(R.drawable.shape_bg_circle_white);
  }
  /**
   * A ViewStub can be inflated only once, so the result is cached and later calls just make it
   * visible again. The click subscription is attached only on that first inflation.
   */
  private void showCircleView(){
    if (circleView == null){
      circleView = ((ViewStub)mRootView.findViewById(R.id.stub_circle_view)).inflate();
      circleView.setVisibility(View.VISIBLE);
      RxView.clicks(circleView)
              .throttleFirst(1, TimeUnit.SECONDS)
              .compose(this.<Void>bindToLifecycle())
              .subscribe(this::reloadRank);
    }else {
      circleView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Shows the loading view and asks only the first fragment, the 24-hours page, to reload,
   * whatever page is current.
   */
  private void reloadRank(Void v) {
    showLoadingView();
    // The instanceof guard skips the reload if position 0 holds some other Fragment type, but the
    // loading view has already been shown by then.
    if (mFragmentList.get(0) instanceof CircleRankListFragment){
      ((CircleRankListFragment) mFragmentList.get(0)).reloadData();
    }
  }

  @Override
  public void onDataLoadedFail(String errorMsg, int errorCode) {
    closeLoadingView();
    showCircleView();
  }

  @Override
  protected boolean setUseCenterLoading() {
    return true;
  }


  @Override
  protected int getstatusbarAndToolbarHeight() {
    // Returns 0 because the base toolbar is hidden and the custom header pads itself for the
    // status bar.
    return 0;
  }

  @Override
  protected int getOffsetPage() {
      return 3;
  }

  /**
   * Takes no arguments. Each page gets its ranking type from initFragments, not from this
   * fragment's arguments.
   */
  public static CircleRankFragment newInstance() {
    return new CircleRankFragment();
  }
}
