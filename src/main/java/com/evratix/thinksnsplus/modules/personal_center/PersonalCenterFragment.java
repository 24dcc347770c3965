/*
 * Shows one user's page as a header over the user's dynamics, with a toolbar drawn by the fragment
 * itself. The user bean from the arguments is stored in onCreate and bound to the header in
 * initView. Each later bean from the presenter passes through setHeaderInfo, which replaces the
 * stored user and rebinds the header. Scrolling the list calls updateToolbar, which turns the
 * cover's scrolled share into the toolbar's opacity and icon tint. A refresh that is not a
 * load-more spins the refresh mark from requestNetData until hideRefreshState. refreshData and
 * onResponseError then set the header's empty hint.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicRowsFragment;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.evratix.thinksnsplus.modules.personal_center.adapter.DynamicCircleItem;
import com.evratix.thinksnsplus.modules.personal_center.adapter.DynamicCommentItem;
import com.evratix.thinksnsplus.modules.personal_center.adapter.DynamicForwardItem;
import com.evratix.thinksnsplus.modules.personal_center.adapter.DynamicImageItem;
import com.evratix.thinksnsplus.modules.personal_center.adapter.DynamicLinkItem;
import com.evratix.thinksnsplus.modules.personal_center.adapter.DynamicReportItem;
import com.evratix.thinksnsplus.modules.personal_center.adapter.DynamicRewardItem;
import com.evratix.thinksnsplus.modules.personal_center.adapter.DynamicTextItem;
import com.evratix.thinksnsplus.modules.personal_center.adapter.DynamicTopicItem;
import com.evratix.thinksnsplus.modules.personal_center.adapter.DynamicVideoItem;
import com.evratix.thinksnsplus.modules.personal_center.adapter.DynamicVoteItem;
import com.evratix.thinksnsplus.modules.personal_center.container.PersonalCenterContainerActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import javax.inject.Inject;

/**
 * @Describe 个人中心
 * <p>
 * The page of one user ({@link PersonalCenterActivity}): a header with the user
 * ({@link PersonalCenterHeaderViewItem}) over the list of the user's dynamics, under a toolbar of
 * its own (back, the name once the cover has scrolled away, the refresh mark, more). The toolbar
 * is see-through over the cover and turns solid as the cover scrolls off. "More" opens the user's
 * knowledge ({@link PersonalCenterContainerActivity}), follows or unfollows, and reloads. The rows
 * act as those of the home list ({@link DynamicRowsFragment}).
 * <p>
 * The user comes in the arguments (the bean of the caller, often partial), is shown at once, then
 * replaced by the one kept in the user table and by the one the server sends.
 */
public class PersonalCenterFragment extends DynamicRowsFragment<PersonalCenterContract.Presenter>
        implements PersonalCenterContract.View, MultiItemTypeAdapter.OnItemClickListener {

    /**
     * The user of the page (a UserInfoBean), in the arguments.
     */
    public static final String PERSONAL_CENTER_DATA = "personal_center_data";

    /**
     * Filled by the Dagger component that PersonalCenterActivity builds in componentInject.
     */
    @Inject
    PersonalCenterPresenter mPersonalCenterPresenter;

    ImageView mIvBack;
    ImageView mIvMore;
    RelativeLayout mRlToolbarContainer;
    LinearLayout mLlToolbarContainerParent;
    /**
     * The refresh mark of the toolbar (bound here: the base class's field is not visible to the
     * binding in this package).
     */
    ImageView mIvRefresh;

    private TextView mTvToolbarTitle;
    private PersonalCenterHeaderViewItem mHeaderViewItem;
    private UserInfoBean mUserInfoBean;
    private RotateAnimation mRefreshAnimation;
    /**
     * 0 while the toolbar is see-through over the cover, 1 once it is solid.
     */
    private float mToolbarAlpha = -1;

    /**
     * Opens the page of the user. A null user, or one without id, opens nothing.
     */
    public static void startToPersonalCenter(Context context, UserInfoBean userInfoBean) {
        // A user without an id can't load its dynamics (getDynamicUserId would be 0), so the page
        // is not opened at all.
        if (context == null || userInfoBean == null || userInfoBean.getUser_id() == null) {
            return;
        }
        Intent intent = new Intent(context, PersonalCenterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(PERSONAL_CENTER_DATA, userInfoBean);
        intent.putExtras(bundle);
        // Starting an activity from a non-Activity context, such as the application context, needs
        // a new task; an Activity context keeps the page in the caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static PersonalCenterFragment newInstance(Bundle bundle) {
        PersonalCenterFragment fragment = new PersonalCenterFragment();
        // A null bundle becomes an empty one, so onCreate finds arguments without the user and the
        // page starts with no header data.
        fragment.setArguments(bundle == null ? new Bundle() : bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read before initView runs; initView binds this bean to the header as soon as the
            // header exists.
            mUserInfoBean = getArguments().getParcelable(PERSONAL_CENTER_DATA);
        }
    }

    // ---------------------------------------------------------------- look

    @Override
    protected int getBodyLayoutId() {
        return R.layout.personal_center_fragment;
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
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected float getItemDecorationSpacing() {
        return 0;
    }

    /**
     * The cached user first, then the server.
     */
    @Override
    protected boolean isNeedRequestNetDataWhenCacheDataNull() {
        // Lets the base class go to the server when no cached data was found, instead of leaving
        // the page empty.
        return true;
    }

    /**
     * The hint of the header says when there are no dynamics; the "no more" line would repeat it.
     */
    @Override
    protected boolean showNoMoreData() {
        return false;
    }

    /**
     * The rows of the dynamics, one delegate per kind of dynamic.
     */
    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Backed by mListDatas itself, so the base class's changes to the list show up without
        // building a new adapter.
        MultiItemTypeAdapter<DynamicDetailBean> adapter = new MultiItemTypeAdapter<>(getContext(), mListDatas);
        for (DynamicListBaseItem item : new DynamicListBaseItem[]{new DynamicTextItem(getContext()),
                new DynamicVideoItem(getContext()), new DynamicCommentItem(getContext()), new DynamicForwardItem(getContext()),
                new DynamicImageItem(getContext()), new DynamicReportItem(getContext()), new DynamicCircleItem(getContext()),
                new DynamicRewardItem(getContext()), new DynamicLinkItem(getContext()), new DynamicVoteItem(getContext()),
                new DynamicTopicItem(getContext(), null)}) {
            // Menu and resend taps on any row come back to this fragment, which handles them as
            // the home list does.
            item.setOnMenuItemClickLisitener(this);
            item.setOnReSendClickListener(this);
            // Rewards are offered only on another user's page. On your own page the page's user id
            // equals the logged-in id, so the flag is false.
            item.setShowReward(getDynamicUserId() != AppApplication.getMyUserId());
            adapter.addItemViewDelegate(item);
        }
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    /**
     * A row opens the detail of its sent dynamic.
     */
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The adapter's position goes through dataPosition before openDetail indexes mListDatas
        // with it.
        openDetail(dataPosition(position), false);
    }

    @Override
    protected void openDetail(int position, boolean lookComment) {
        DynamicDetailBean dynamic = mListDatas.get(position);
        // Only a dynamic with a positive id has a detail to open; a row whose id is null or 0
        // ignores the tap.
        if (dynamic.getId() != null && dynamic.getId() > 0) {
            DynamicDetailActivity.start(getActivity(), dynamic, position, lookComment);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mTvToolbarTitle = rootView.findViewById(R.id.tv_personal_center_title);
        // Moves the toolbar below the status bar, so the cover behind it can reach the top of the
        // screen.
        mLlToolbarContainerParent.setPadding(0, statusBarHeight(), 0, 0);

        // Built here, not in a field initialiser, because it needs the list as the parent for its
        // layout params and the context of an attached fragment.
        mHeaderViewItem = new PersonalCenterHeaderViewItem(getContext(), mRvList, this::onFollowClick);
        // Added before setHeaderInfo, so bind fills views that are already in the list's header.
        mHeaderAndFooterWrapper.addHeaderView(mHeaderViewItem.getHeaderView());
        if (mUserInfoBean != null) {
            setHeaderInfo(mUserInfoBean);
        }
        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Runs on every scroll step; updateToolbar skips the repaint when the opacity has
                // not changed.
                updateToolbar();
            }
        });
        // Tapping the spinning mark asks the base class for another refresh.
        mIvRefresh.setOnClickListener(v -> autoRefresh(0));
        // Sets the first look before any scroll. mToolbarAlpha starts at -1, which no computed
        // value equals, so this first call always paints.
        updateToolbar();
    }

    private int statusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimension, and the padding is then
        // 0.
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * See-through over the cover, solid (with the name) once the cover is under the toolbar.
     */
    private void updateToolbar() {
        // Scroll callbacks can come before initView has built the header; they do nothing then.
        if (mRvList == null || mHeaderViewItem == null) {
            return;
        }
        // Stays 1 (solid) once the header has scrolled off, meaning the first visible position is
        // past 0.
        float alpha = 1f;
        RecyclerView.LayoutManager layoutManager = mRvList.getLayoutManager();
        View header = mHeaderViewItem.getHeaderView();
        if (layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() <= 0) {
            // Before the first layout the header is not in the list yet: it will be at the top.
            int range = mHeaderViewItem.getCoverHeight() - mLlToolbarContainerParent.getHeight();
            int scrolled = header.getParent() == null ? 0 : -header.getTop();
            // Clamped to 0..1. A range of 0 or less (a toolbar as tall as the cover) makes the
            // toolbar solid at once.
            alpha = range <= 0 ? 1f : Math.min(1f, Math.max(0f, scrolled / (float) range));
        }
        if (alpha == mToolbarAlpha) {
            return;
        }
        mToolbarAlpha = alpha;
        // At alpha 0.25 the white background gets 64 of 255 for its alpha.
        mLlToolbarContainerParent.setBackgroundColor(Color.argb(Math.round(alpha * 255), 255, 255, 255));
        mTvToolbarTitle.setAlpha(alpha);
        mTvToolbarTitle.setVisibility(alpha > 0 ? View.VISIBLE : View.INVISIBLE);
        // Icons switch to the dark color at half opacity or above; below that they stay light over
        // the cover.
        int tint = alpha >= 0.5f ? getColor(R.color.personal_center_toolbar_icon_dark)
                : getColor(R.color.personal_center_toolbar_icon_light);
        mIvBack.setColorFilter(tint);
        mIvMore.setColorFilter(tint);
        mIvRefresh.setColorFilter(tint);
    }

    // ---------------------------------------------------------------- clicks

    /**
     * Back and more (bound by PersonalCenterFragment_ViewBinding).
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            setLeftClick();
        } else if (id == R.id.iv_more) {
            showMoreMenu();
        }
    }

    private static final int MENU_KNOWLEDGE = 1;
    private static final int MENU_FOLLOW = 2;
    private static final int MENU_REFRESH = 3;

    private void showMoreMenu() {
        // The menu depends on the user, so with no user nothing opens.
        if (mUserInfoBean == null || getContext() == null) {
            return;
        }
        boolean owner = mPresenter != null && mPresenter.isOwner(mUserInfoBean);
        boolean deleted = PersonalCenterHeaderViewItem.isDeleted(mUserInfoBean);
        PopupMenu popupMenu = new PopupMenu(getContext(), mIvMore);
        Menu menu = popupMenu.getMenu();
        // Example: your own page shows "my knowledge" and refresh. Another user's page shows "his
        // knowledge", follow or cancel follow, and refresh. A deleted user's page shows refresh
        // only.
        if (!deleted) {
            menu.add(Menu.NONE, MENU_KNOWLEDGE, Menu.NONE,
                    owner ? R.string.personal_center_my_knowledge : R.string.personal_center_his_knowledge);
        }
        if (!owner && !deleted) {
            menu.add(Menu.NONE, MENU_FOLLOW, Menu.NONE,
                    mUserInfoBean.isFollower() ? R.string.personal_center_cancel_follow : R.string.personal_center_add_follow);
        }
        menu.add(Menu.NONE, MENU_REFRESH, Menu.NONE, R.string.personal_center_refresh);
        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case MENU_KNOWLEDGE:
                    PersonalCenterContainerActivity.start(mActivity, mUserInfoBean);
                    return true;
                case MENU_FOLLOW:
                    onFollowClick(mUserInfoBean);
                    return true;
                case MENU_REFRESH:
                    autoRefresh(0);
                    return true;
                // An unknown item returns false, so the menu gets no handling from this listener.
                default:
                    return false;
            }
        });
        popupMenu.show();
    }

    private void onFollowClick(UserInfoBean userInfoBean) {
        // Until the presenter is injected, a follow tap does nothing.
        if (mPresenter != null) {
            mPresenter.handleFollow(userInfoBean);
        }
    }

    // ---------------------------------------------------------------- loading

    @Override
    protected void requestNetData(Long maxId, boolean isLoadMore) {
        // A load-more has its own footer state, so only a full refresh spins the toolbar's mark.
        if (!isLoadMore) {
            startRefreshAnimation();
        }
        super.requestNetData(maxId, isLoadMore);
    }

    @Override
    public void hideRefreshState(boolean isLoadMore, boolean isFailure) {
        super.hideRefreshState(isLoadMore, isFailure);
        if (!isLoadMore) {
            // Pairs with requestNetData: only a refresh started the animation, so only its end
            // stops it.
            stopRefreshAnimation();
        }
    }

    @Override
    public void refreshData() {
        super.refreshData();
        if (mHeaderViewItem != null) {
            // Reads the list after the base class updated it: empty gives the hint, otherwise null
            // hides it.
            mHeaderViewItem.setEmptyHint(mListDatas.isEmpty() ? getString(R.string.personal_center_no_dynamic) : null);
        }
    }

    @Override
    public void onResponseError(@Nullable Throwable throwable, boolean isLoadMore) {
        super.onResponseError(throwable, isLoadMore);
        // A failed load-more keeps the rows already shown. Only a failed first load with nothing
        // shown replaces the hint with the failure text.
        if (!isLoadMore && mListDatas.isEmpty() && mHeaderViewItem != null) {
            mHeaderViewItem.setEmptyHint(getString(R.string.personal_center_load_failed));
        }
    }

    private void startRefreshAnimation() {
        if (mIvRefresh == null) {
            return;
        }
        // Built once and reused: a turn of 800 ms about the image centre, repeated with no end at
        // even speed.
        if (mRefreshAnimation == null) {
            mRefreshAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            mRefreshAnimation.setDuration(800);
            mRefreshAnimation.setRepeatCount(Animation.INFINITE);
            mRefreshAnimation.setInterpolator(new LinearInterpolator());
        }
        mIvRefresh.setVisibility(View.VISIBLE);
        mIvRefresh.startAnimation(mRefreshAnimation);
    }

    private void stopRefreshAnimation() {
        if (mIvRefresh != null) {
            mIvRefresh.clearAnimation();
            // Hidden between refreshes, so the mark shows only while a load runs.
            mIvRefresh.setVisibility(View.GONE);
        }
    }

    // ---------------------------------------------------------------- PersonalCenterContract.View

    @Override
    public UserInfoBean getCurrentUser() {
        return mUserInfoBean;
    }

    @Override
    public String getDynamicType() {
        return BaseDynamicRepository.DYNAMIC_TYPE_USERS;
    }

    @Override
    public void setHeaderInfo(UserInfoBean userInfoBean) {
        if (userInfoBean == null) {
            return;
        }
        // Stored even before the header exists, so initView can bind it later. A null bean is
        // ignored and keeps the last user shown.
        mUserInfoBean = userInfoBean;
        if (mHeaderViewItem == null) {
            return;
        }
        // Owner is false while the presenter is null, so the follow button would show until a
        // later bind.
        mHeaderViewItem.bind(userInfoBean, mPresenter != null && mPresenter.isOwner(userInfoBean));
        mTvToolbarTitle.setText(userInfoBean.getName());
    }

    @Override
    public void updateFollowState(UserInfoBean userInfoBean) {
        setHeaderInfo(userInfoBean);
    }

    @Override
    public long getDynamicUserId() {
        // 0 stands for no user; startToPersonalCenter never opens the page with a null id.
        return mUserInfoBean == null || mUserInfoBean.getUser_id() == null ? 0 : mUserInfoBean.getUser_id();
    }

    @Override
    public void setFollowSending(boolean sending) {
        if (mHeaderViewItem != null) {
            // Disabled while a request runs, so a second tap can't send another follow before the
            // first returns.
            mHeaderViewItem.setFollowEnabled(!sending);
        }
    }

    @Override
    public void onDestroyView() {
        // Stopped before the base class takes the views down, while mIvRefresh is still set.
        stopRefreshAnimation();
        super.onDestroyView();
    }
}
