package com.evratix.thinksnsplus.modules.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.BadgeView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.commonconfig.widget.NoPullViewPager;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicListFragment;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.home.find.FindFragment;
import com.evratix.thinksnsplus.modules.home.message.MessageFragment;
import com.evratix.thinksnsplus.modules.home.mine.MineFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The home screen: pages switched by the bottom tabs (home, find, earn gold, message, mine). A tab
 * whose page the app does not have is not shown. Once logged in, the mine tab shows the user's
 * head. Back asks to be pressed again within two seconds before the app closes.
 */
public class HomeFragment extends TSFragment<HomeContract.Presenter> implements HomeContract.View,
        DynamicFragment.OnCommentClickListener {

    static final int TAB_HOME = 0;
    static final int TAB_FIND = 1;
    static final int TAB_EARN_GOLD = 2;
    static final int TAB_MESSAGE = 3;
    static final int TAB_MINE = 4;
    private static final int TAB_COUNT = 5;

    /** Seconds within which a second back press closes the app. */
    private static final long EXIT_WINDOW_SECONDS = 2;

    // Bound by HomeFragment_ViewBinding.
    ImageView mIvHome;
    TextView mTvHome;
    ImageView mIvFind;
    TextView mTvFind;
    ImageView mIvEarnGold;
    TextView mTvEarnGold;
    ImageView mIvMessage;
    BadgeView mVMessageTip;
    TextView mTvMessage;
    ImageView mIvMine;
    BadgeView mVMineTip;
    TextView mTvMine;
    NoPullViewPager mVpHome;
    LinearLayout mLlBottomContainer;
    UserAvatarView mIvUserAvator;

    /** The tab containers, by TAB_*. */
    private final View[] mTabs = new View[TAB_COUNT];
    /** The page of each tab (by TAB_*), -1 for a tab without a page. */
    private final int[] mTabPages = new int[TAB_COUNT];
    private final List<Fragment> mPages = new ArrayList<>();
    private View mFlAvator;
    private int mCurrentTab = -1;

    /** True for a short while after a first back press. */
    private boolean mBackPressedOnce;
    private Subscription mBackSubscription;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        mTabs[TAB_HOME] = rootView.findViewById(R.id.ll_home);
        mTabs[TAB_FIND] = rootView.findViewById(R.id.ll_find);
        mTabs[TAB_EARN_GOLD] = rootView.findViewById(R.id.ll_earn_gold);
        mTabs[TAB_MESSAGE] = rootView.findViewById(R.id.ll_message);
        mTabs[TAB_MINE] = rootView.findViewById(R.id.ll_mine);
        mFlAvator = rootView.findViewById(R.id.fl_avator);

        initPages();
        for (int tab = 0; tab < TAB_COUNT; tab++) {
            mTabs[tab].setVisibility(mTabPages[tab] >= 0 ? View.VISIBLE : View.GONE);
        }
        mVMessageTip.setBadgeCount(0);
        mVMineTip.setBadgeCount(0);

        mVpHome.setOffscreenPageLimit(Math.max(1, mPages.size()));
        mVpHome.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mPages.get(position);
            }

            @Override
            public int getCount() {
                return mPages.size();
            }
        });

        for (int tab = 0; tab < TAB_COUNT; tab++) {
            if (mTabPages[tab] >= 0) {
                selectTab(tab);
                break;
            }
        }
    }

    /**
     * The pages, in tab order: home (the newest feeds), find, message and mine; earn gold has no
     * page, so its tab stays hidden.
     */
    private void initPages() {
        for (int tab = 0; tab < TAB_COUNT; tab++) {
            mTabPages[tab] = -1;
        }
        addPage(TAB_HOME, DynamicFragment.newInstance(BaseDynamicRepository.DYNAMIC_TYPE_NEW, this));
        addPage(TAB_FIND, FindFragment.newInstance());
        addPage(TAB_MESSAGE, MessageFragment.newInstance());
        addPage(TAB_MINE, MineFragment.newInstance());
    }

    private void addPage(int tab, Fragment page) {
        mTabPages[tab] = mPages.size();
        mPages.add(page);
    }

    @Override
    protected void initData() {
        if (mPresenter != null) {
            mPresenter.refreshCurrentUser();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user may have logged in, out or changed the head meanwhile.
        if (mPresenter != null && mIvUserAvator != null) {
            showCurrentUser(mPresenter.getCurrentUser());
        }
    }

    /**
     * Shows the tab's page and marks the tab selected; a tab without a page does nothing.
     */
    private void selectTab(int tab) {
        if (tab < 0 || tab >= TAB_COUNT || mTabPages[tab] < 0) {
            return;
        }
        mVpHome.setCurrentItem(mTabPages[tab], false);
        for (int i = 0; i < TAB_COUNT; i++) {
            mTabs[i].setSelected(i == tab);
        }
        mCurrentTab = tab;
    }

    /**
     * @return the selected tab (TAB_*), -1 before any
     */
    int getCurrentTab() {
        return mCurrentTab;
    }

    /**
     * The five tabs and the head in the mine tab (HomeFragment_ViewBinding).
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                selectTab(TAB_HOME);
                break;
            case R.id.ll_find:
                selectTab(TAB_FIND);
                break;
            case R.id.ll_earn_gold:
                selectTab(TAB_EARN_GOLD);
                break;
            case R.id.ll_message:
                selectTab(TAB_MESSAGE);
                break;
            case R.id.ll_mine:
            case R.id.fl_avator:
                selectTab(TAB_MINE);
                break;
            default:
                break;
        }
    }

    /**
     * A long press on the head is not taken: it ends as a click on the mine tab.
     */
    public boolean onLongClick(View view) {
        return false;
    }

    /**
     * The tabs hide while the feed page's comment input is open.
     */
    @Override
    public void onButtonMenuShow(boolean isShow) {
        mLlBottomContainer.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Asks the server for the logged-in user (the mine page, each time it shows).
     */
    public void refreshCurrentUser() {
        if (mPresenter != null) {
            mPresenter.refreshCurrentUser();
        }
    }

    @Override
    public void showCurrentUser(UserInfoBean user) {
        ((MineFragment) mPages.get(mTabPages[TAB_MINE])).showUser(user);
        if (mIvUserAvator == null || mFlAvator == null) {
            // The view is gone already.
            return;
        }
        if (user == null) {
            mFlAvator.setVisibility(View.GONE);
            mIvMine.setVisibility(View.VISIBLE);
            mIvUserAvator.getIvAvatar().setImageResource(R.drawable.home_shape_avatar_placeholder);
            return;
        }
        mFlAvator.setVisibility(View.VISIBLE);
        mIvMine.setVisibility(View.INVISIBLE);
        String url = user.getAvatar() == null ? null : user.getAvatar().getUrl();
        Context context = getContext();
        if (TextUtils.isEmpty(url) || context == null) {
            mIvUserAvator.getIvAvatar().setImageResource(R.drawable.home_shape_avatar_placeholder);
            return;
        }
        Glide.with(context.getApplicationContext())
                .load(url)
                .placeholder(R.drawable.home_shape_avatar_placeholder)
                .error(R.drawable.home_shape_avatar_placeholder)
                .into(mIvUserAvator.getIvAvatar());
    }

    /**
     * Back closes the feed's comment input when it is open; else a second back press within the
     * window closes the app, and the first one says so.
     */
    @Override
    public void onBackPressed() {
        Fragment page = mPages.get(mVpHome.getCurrentItem());
        if (page instanceof BaseDynamicListFragment && ((BaseDynamicListFragment) page).backPressed()) {
            return;
        }
        if (mBackPressedOnce) {
            if (mActivity != null) {
                mActivity.finish();
            }
            return;
        }
        mBackPressedOnce = true;
        showSnackWarningMessage(getString(R.string.home_press_again_to_exit));
        unsubscribeBackTimer();
        mBackSubscription = Observable.timer(EXIT_WINDOW_SECONDS, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map(new HomeFragmentLongFunc(this))
                .subscribe();
    }

    /**
     * The back-press window is over (HomeFragmentLongFunc).
     */
    void onEmit(Long tick) {
        mBackPressedOnce = false;
    }

    private void unsubscribeBackTimer() {
        if (mBackSubscription != null && !mBackSubscription.isUnsubscribed()) {
            mBackSubscription.unsubscribe();
        }
        mBackSubscription = null;
    }

    @Override
    public void onDestroyView() {
        unsubscribeBackTimer();
        super.onDestroyView();
    }
}
