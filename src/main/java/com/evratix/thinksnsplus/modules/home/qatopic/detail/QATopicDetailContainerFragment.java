package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.google.android.material.appbar.AppBarLayout;

import javax.inject.Inject;

/**
 * @Describe 问答话题详情容器
 * <p>
 * The topic's header (cover, title, description, the join button with the number of members and
 * the latest discussion) collapses under a toolbar that shows the title once it is collapsed. Below
 * it a tab row switches the page shown in fl_cotainer: the class book (schools only), the newest
 * and the hottest discussions; "下一个" opens the next topic of the same type, iv_refresh reloads
 * the topic and the shown page.
 * <p>
 * The topic comes from the arguments ({@link QATopicDetailActivity}): a bean is shown at once, an
 * id or a title is looked up in the local store first; then it is read from the server. A topic the
 * server no longer has shows fl_deleted.
 */
public class QATopicDetailContainerFragment extends TSFragment<QATopicDetailContanerContract.Presenter>
        implements QATopicDetailContanerContract.View, DynamicFragment.OnCommentClickListener {

    public static final String QA_TOPIC_TYPE_DEFAULT = "qa_topic_type_defaullt";
    public static final String QA_TOPIC_TYPE_SEA = "qa_topic_type_sea";

    /**
     * The tabs, in the order of the tab row; also the indexes of {@link #mPages}.
     */
    public static final int TAB_STUDENT = 0;
    public static final int TAB_NEW = 1;
    public static final int TAB_HOT = 2;

    /**
     * The feed list kinds ("dynamic_type") of the two discussion tabs.
     */
    public static final String DYNAMIC_TYPE_NEW = "new";
    public static final String DYNAMIC_TYPE_HOT = "hot";

    /**
     * A page that can reload itself when the user taps the refresh mark of the tab row.
     */
    public interface RefreshListener {
        void onRefresh();
    }

    @Inject
    QATopicDetailContainerPresenter mQATopicDetailContanerPresenter;

    View mFlDeleted;
    View mShadowView;
    LinearLayout mLlTabContaner;
    UserAvatarView mIvQaTopicSenderAvatar;
    TextView mTvQaTopicSenderName;
    ImageView mIvQaTopicSenderMore;
    ImageView mIvTopicBg;
    TextView mTvLargeTitle;
    TextView mTvQaDes;
    TextView mTvContentDiscuss;
    TextView mTvQaJoinNum;
    TextView mTvTabStudent;
    TextView mTvTabNew;
    TextView mTvTabHot;
    TextView mTvTabNext;
    /**
     * The refresh mark of the tab row (bound here: the base class's field is not visible to the
     * binding in this package).
     */
    ImageView mIvRefresh;
    TextView mTvToolbarCenter;
    ImageView mTvToolbarLeft;
    TextView mTvDiscuss;
    Toolbar mToolbar;
    AppBarLayout mAppBarLayout;
    View mVToolbarLine;
    ImageView mIvAddStu;
    View mRlQaDetailCoanter;

    private String mTopicType;
    /**
     * What the server is asked for: the topic's id, or the title the screen was opened with.
     */
    private String mRequestIdOrTitle;
    /**
     * The topic shown; never null once onCreate ran (a bean holding only the id or the title
     * stands in until the topic is read).
     */
    private QATopicListBean mCurrentTopic;
    private QATopicListBean mNextTopic;
    /**
     * Whether a real topic (from the caller, the local store or the server) has been shown.
     */
    private boolean mTopicLoaded;
    private boolean mTopicDeleted;
    private int mCurrentTab = TAB_NEW;
    private final Fragment[] mPages = new Fragment[3];
    /**
     * The topic the pages were made for.
     */
    private long mPagesTopicId = -1;
    private RotateAnimation mRefreshAnimation;
    private AppBarLayout.OnOffsetChangedListener mOffsetChangedListener;

    /**
     * @param bundle the extras of {@link QATopicDetailActivity}: the topic type and either the
     *               topic bean or its id or title
     */
    public static QATopicDetailContainerFragment newInstance(Bundle bundle) {
        QATopicDetailContainerFragment fragment = new QATopicDetailContainerFragment();
        fragment.setArguments(bundle == null ? new Bundle() : bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        mTopicType = args.getString(QATopicDetailActivity.BUNDLE_QA_TOPIC_TYPE);
        if (TextUtils.isEmpty(mTopicType)) {
            mTopicType = QA_TOPIC_TYPE_DEFAULT;
        }
        QATopicListBean topic = args.getParcelable(QATopicDetailActivity.BUNDLE_QA_TOPIC_DATA);
        if (topic != null) {
            mRequestIdOrTitle = topic.getId() != 0 ? String.valueOf(topic.getId()) : topic.getTitle();
            mTopicLoaded = !TextUtils.isEmpty(topic.getTitle());
        } else {
            mRequestIdOrTitle = args.getString(QATopicDetailActivity.BUNDLE_QA_TOPIC_ID_OR_TITLE);
        }
        if (!mTopicLoaded && !TextUtils.isEmpty(mRequestIdOrTitle) && mPresenter != null) {
            QATopicListBean cached = mPresenter.getCurrentTopicFromLocal(mRequestIdOrTitle);
            if (cached != null) {
                topic = cached;
                mTopicLoaded = true;
            }
        }
        if (topic == null) {
            topic = placeholderTopic(mRequestIdOrTitle);
        }
        mCurrentTopic = topic;
    }

    /**
     * A topic that holds only what the screen was opened with: the id when it is all digits,
     * otherwise the title.
     */
    private static QATopicListBean placeholderTopic(String idOrTitle) {
        if (!TextUtils.isEmpty(idOrTitle) && TextUtils.isDigitsOnly(idOrTitle)) {
            try {
                return new QATopicListBean(Long.parseLong(idOrTitle), null);
            } catch (NumberFormatException tooLong) {
                // not an id after all
            }
        }
        return new QATopicListBean(0, idOrTitle);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_qa_topic_detail_container;
    }

    @Override
    protected boolean showToolbar() {
        // The layout has its own toolbar, over the collapsing header.
        return false;
    }

    @Override
    protected boolean setUseCenterLoading() {
        // Nothing to show before the server answers.
        return !mTopicLoaded;
    }

    @Override
    protected void initView(View rootView) {
        mTvToolbarLeft.setOnClickListener(v -> setLeftClick());
        mTvTabStudent.setOnClickListener(v -> selectTab(TAB_STUDENT));
        mTvTabNew.setOnClickListener(v -> selectTab(TAB_NEW));
        mTvTabHot.setOnClickListener(v -> selectTab(TAB_HOT));
        mTvTabNext.setOnClickListener(v -> showNextTopic());
        mIvRefresh.setOnClickListener(v -> refresh());
        mTvQaJoinNum.setOnClickListener(v -> {
            if (canAct() && !mPresenter.handleTouristControl()) {
                mPresenter.followTopic(mCurrentTopic);
            }
        });
        View.OnClickListener lookDiscussion = v -> {
            // The latest discussion heads the newest ones: show that list.
            selectTab(TAB_NEW);
            mAppBarLayout.setExpanded(false, true);
        };
        mTvContentDiscuss.setOnClickListener(lookDiscussion);
        mTvQaTopicSenderName.setOnClickListener(lookDiscussion);
        mIvQaTopicSenderMore.setOnClickListener(lookDiscussion);
        mTvDiscuss.setOnClickListener(v -> {
            if (canAct() && !mPresenter.handleTouristControl()) {
                openSendDiscussion();
            }
        });
        mIvAddStu.setOnClickListener(v -> {
            if (canAct() && !mPresenter.handleTouristControl()) {
                openAddClassmate();
            }
        });
        mOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int range = appBarLayout.getTotalScrollRange();
                applyToolbarFraction(range <= 0 ? 0f : Math.min(1f, -verticalOffset / (float) range));
            }
        };
        mAppBarLayout.addOnOffsetChangedListener(mOffsetChangedListener);
        applyToolbarFraction(0f);
    }

    /**
     * Whether the topic's actions (join, post, class book) may be offered now.
     */
    private boolean canAct() {
        return mTopicLoaded && !mTopicDeleted && mPresenter != null;
    }

    @Override
    protected void initData() {
        if (mTopicLoaded) {
            showTopic(mCurrentTopic, true);
        }
        if (TextUtils.isEmpty(mRequestIdOrTitle)) {
            // Neither an id nor a title: there is no topic to read.
            qaTopicHasBeDeleted();
            return;
        }
        if (mPresenter != null) {
            mPresenter.getCurrentTopic(mRequestIdOrTitle, !mTopicLoaded);
        }
    }

    @Override
    public void onDestroyView() {
        if (mAppBarLayout != null && mOffsetChangedListener != null) {
            mAppBarLayout.removeOnOffsetChangedListener(mOffsetChangedListener);
        }
        stopRefreshAnimation();
        super.onDestroyView();
    }

    // ---------------------------------------------------------------- View

    @Override
    public String getTopicType() {
        return mTopicType;
    }

    @Override
    public QATopicListBean getCurrenQATopic() {
        return mCurrentTopic;
    }

    @Override
    public void updateCurrentTopic(QATopicListBean qaTopicListBean, boolean isNeedInitViewPager) {
        if (qaTopicListBean == null) {
            return;
        }
        mTopicLoaded = true;
        if (qaTopicListBean.getId() != 0) {
            mRequestIdOrTitle = String.valueOf(qaTopicListBean.getId());
        }
        closeLoadingView();
        stopRefreshAnimation();
        showTopic(qaTopicListBean, isNeedInitViewPager);
    }

    @Override
    public void updateFollowState(boolean followState) {
        QATopicListBean.Counts counts = mCurrentTopic.getCounts();
        if (counts != null) {
            counts.setFollowers(Math.max(0, counts.getFollowers() + (followState ? 1 : -1)));
        }
        showJoinState(mCurrentTopic);
    }

    @Override
    public void setNextTheme(QATopicListBean qaTopicListBean) {
        if (qaTopicListBean != null && qaTopicListBean.getId() == mCurrentTopic.getId()) {
            qaTopicListBean = null;
        }
        mNextTopic = qaTopicListBean;
        if (mTvTabNext != null) {
            mTvTabNext.setVisibility(mNextTopic == null || mTopicDeleted ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void qaTopicHasBeDeleted() {
        mTopicDeleted = true;
        closeLoadingView();
        stopRefreshAnimation();
        if (mFlDeleted == null) {
            return;
        }
        mFlDeleted.setVisibility(View.VISIBLE);
        mTvDiscuss.setVisibility(View.GONE);
        mIvAddStu.setVisibility(View.GONE);
        mTvTabNext.setVisibility(View.GONE);
        mTvToolbarCenter.setText(mCurrentTopic.getTitle());
        applyToolbarFraction(1f);
    }

    @Override
    public void showSnackErrorMessage(String message) {
        super.showSnackErrorMessage(message);
        stopRefreshAnimation();
        if (!mTopicLoaded && !mTopicDeleted) {
            // The first read failed: the loading view offers to try again.
            showLoadViewLoadError();
        }
    }

    @Override
    protected void setLoadingViewHolderClick() {
        super.setLoadingViewHolderClick();
        if (mPresenter != null && !TextUtils.isEmpty(mRequestIdOrTitle)) {
            mPresenter.getCurrentTopic(mRequestIdOrTitle, true);
        }
    }

    // ---------------------------------------------------------------- header

    private boolean isSeaTopic() {
        return QA_TOPIC_TYPE_SEA.equals(mTopicType);
    }

    /**
     * A school's topic: the server tells whether the viewer is verified in it.
     */
    private boolean isSchoolTopic(QATopicListBean topic) {
        return !isSeaTopic() && topic.getSchool_verified() != null;
    }

    private void showTopic(QATopicListBean topic, boolean initPages) {
        mCurrentTopic = topic;
        if (mTvLargeTitle == null) {
            return;
        }
        mTvLargeTitle.setText(topic.getTitle());
        mTvToolbarCenter.setText(topic.getTitle());
        mTvQaDes.setText(topic.getDescription());
        mTvQaDes.setVisibility(TextUtils.isEmpty(topic.getDescription()) ? View.GONE : View.VISIBLE);
        showCover(topic);
        showJoinState(topic);
        showLastDiscussion(topic.getLast_feed());

        boolean school = isSchoolTopic(topic);
        mTvTabStudent.setVisibility(school ? View.VISIBLE : View.GONE);
        mIvAddStu.setVisibility(school && !mTopicDeleted ? View.VISIBLE : View.GONE);
        if (mCurrentTab == TAB_STUDENT && !school) {
            mCurrentTab = TAB_NEW;
        }
        if (initPages || mPagesTopicId != topic.getId()) {
            resetPages(topic.getId());
        }
        selectTab(mCurrentTab);
    }

    private void showCover(QATopicListBean topic) {
        String url = topic.getLogo() == null ? null : topic.getLogo().getUrl();
        if (TextUtils.isEmpty(url) || getContext() == null) {
            mIvTopicBg.setImageDrawable(null);
            return;
        }
        Glide.with(getContext())
                .load(url)
                .centerCrop()
                .into(mIvTopicBg);
    }

    private void showJoinState(QATopicListBean topic) {
        if (mTvQaJoinNum == null) {
            return;
        }
        boolean joined = isSeaTopic() ? topic.isHasFollwSea() : topic.isHasFollwTheme();
        long members = topic.getCounts() == null ? 0 : topic.getCounts().getFollowers();
        mTvQaJoinNum.setText(getString(R.string.qa_detail_join_num,
                getString(joined ? R.string.qa_detail_joined : R.string.qa_detail_join), members));
        mTvQaJoinNum.setBackgroundResource(joined ? R.drawable.qa_detail_shape_joined : R.drawable.qa_detail_shape_join);
    }

    private void showLastDiscussion(DynamicDetailBean lastFeed) {
        UserInfoBean sender = lastFeed == null ? null : lastFeed.getUserInfoBean();
        if (lastFeed == null) {
            mIvQaTopicSenderAvatar.setVisibility(View.GONE);
            mTvQaTopicSenderName.setVisibility(View.GONE);
            mIvQaTopicSenderMore.setVisibility(View.GONE);
            mTvContentDiscuss.setText(R.string.qa_detail_no_discuss);
            return;
        }
        mIvQaTopicSenderMore.setVisibility(View.VISIBLE);
        if (sender != null) {
            mIvQaTopicSenderAvatar.setVisibility(View.VISIBLE);
            mTvQaTopicSenderName.setVisibility(View.VISIBLE);
            showSenderHead(sender);
            mTvQaTopicSenderName.setText(sender.getName());
        } else {
            mIvQaTopicSenderAvatar.setVisibility(View.GONE);
            mTvQaTopicSenderName.setVisibility(View.GONE);
        }
        mTvContentDiscuss.setText(lastFeed.getFeed_content());
    }

    private void showSenderHead(UserInfoBean sender) {
        ImageView head = mIvQaTopicSenderAvatar.getIvAvatar();
        String url = sender.getAvatar() == null ? null : sender.getAvatar().getUrl();
        if (TextUtils.isEmpty(url) || getContext() == null) {
            head.setImageResource(R.color.qa_detail_line);
            return;
        }
        Glide.with(getContext())
                .load(url)
                .placeholder(R.color.qa_detail_line)
                .error(R.color.qa_detail_line)
                .centerCrop()
                .into(head);
    }

    /**
     * Fades the toolbar in as the header collapses: transparent with a light back mark over the
     * cover, white with the title and its bottom line once collapsed.
     *
     * @param fraction 0 expanded .. 1 collapsed
     */
    private void applyToolbarFraction(float fraction) {
        if (mToolbar == null) {
            return;
        }
        if (mTopicDeleted) {
            fraction = 1f;
        }
        mToolbar.setBackgroundColor(Color.argb(Math.round(255 * fraction), 255, 255, 255));
        mTvToolbarCenter.setAlpha(fraction);
        mVToolbarLine.setVisibility(fraction >= 1f ? View.VISIBLE : View.INVISIBLE);
        int markColor = fraction > 0.5f ? ContextCompat.getColor(mToolbar.getContext(), R.color.ts_base_toolbar_text)
                : ContextCompat.getColor(mToolbar.getContext(), R.color.qa_detail_header_text);
        mTvToolbarLeft.setColorFilter(markColor);
    }

    // ---------------------------------------------------------------- tabs and pages

    private void selectTab(int tab) {
        if (mLlTabContaner == null) {
            return;
        }
        mCurrentTab = tab;
        mTvTabStudent.setTextColor(tabColor(tab == TAB_STUDENT));
        mTvTabNew.setTextColor(tabColor(tab == TAB_NEW));
        mTvTabHot.setTextColor(tabColor(tab == TAB_HOT));
        if (!mTopicLoaded || mTopicDeleted || !isAdded()) {
            return;
        }
        if (mPages[tab] == null) {
            mPages[tab] = createTabPage(tab);
        }
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < mPages.length; i++) {
            Fragment page = mPages[i];
            if (page == null) {
                continue;
            }
            if (i == tab) {
                if (page.isAdded()) {
                    transaction.show(page);
                } else {
                    transaction.add(R.id.fl_cotainer, page);
                }
            } else if (page.isAdded()) {
                transaction.hide(page);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    private int tabColor(boolean selected) {
        return ContextCompat.getColor(mLlTabContaner.getContext(),
                selected ? R.color.qa_detail_tab_selected : R.color.qa_detail_tab_normal);
    }

    /**
     * Drops the pages (also those the fragment manager restored), so the tabs make new ones for
     * the given topic.
     */
    private void resetPages(long topicId) {
        mPagesTopicId = topicId;
        for (int i = 0; i < mPages.length; i++) {
            mPages[i] = null;
        }
        if (!isAdded()) {
            return;
        }
        FragmentManager manager = getChildFragmentManager();
        if (manager.getFragments().isEmpty()) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment page : manager.getFragments()) {
            if (page != null) {
                transaction.remove(page);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * The page under a tab, for {@link #mCurrentTopic}: the class book (YearListFragment, school
     * area), or the newest or the hottest feeds of the topic.
     */
    protected Fragment createTabPage(int tab) {
        if (tab == TAB_STUDENT) {
            return com.evratix.thinksnsplus.modules.home.qatopic.school.yearlist.YearListFragment.newInstance(mCurrentTopic);
        }
        return QATopicDynamicFragment.newQATopicInstance(getTopicType(), mCurrentTopic.getId(),
                tab == TAB_HOT ? DYNAMIC_TYPE_HOT : DYNAMIC_TYPE_NEW, this);
    }

    /**
     * The feed list's comment input hides the discussion button while it is open.
     */
    @Override
    public void onButtonMenuShow(boolean isShow) {
        if (mTvDiscuss != null) {
            mTvDiscuss.setVisibility(isShow && !mTopicDeleted ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The user wants to post into the topic: the feed is written with the topic as its topic.
     */
    protected void openSendDiscussion() {
        SendDynamicDataBean dynamicData = new SendDynamicDataBean();
        dynamicData.setDynamicBelong(SendDynamicDataBean.QA_TOPIC_DYNAMIC);
        dynamicData.setDynamicType(SendDynamicDataBean.TEXT_ONLY_DYNAMIC);
        dynamicData.setQaTopicListBean(mCurrentTopic);
        SendDynamicActivity.startToSendDynamicActivity(mActivity, dynamicData);
    }

    /**
     * The user wants to join the class book of this school.
     */
    protected void openAddClassmate() {
        com.evratix.thinksnsplus.modules.home.qatopic.school.addedu.AddEduInfoActivity.start(mActivity, mCurrentTopic);
    }

    // ---------------------------------------------------------------- refresh and next

    /**
     * Reloads the topic, and the shown page when it can reload itself.
     */
    private void refresh() {
        if (!mTopicLoaded || mTopicDeleted || mPresenter == null) {
            return;
        }
        startRefreshAnimation();
        Fragment page = mPages[mCurrentTab];
        if (page instanceof RefreshListener) {
            ((RefreshListener) page).onRefresh();
        }
        mPresenter.getCurrentTopic(mRequestIdOrTitle, false);
    }

    /**
     * Shows the next topic at once and reads it anew from the server.
     */
    private void showNextTopic() {
        if (mNextTopic == null || mPresenter == null) {
            return;
        }
        QATopicListBean next = mNextTopic;
        setNextTheme(null);
        mRequestIdOrTitle = String.valueOf(next.getId());
        mAppBarLayout.setExpanded(true, false);
        showTopic(next, true);
        startRefreshAnimation();
        mPresenter.getCurrentTopic(mRequestIdOrTitle, false);
    }

    private void startRefreshAnimation() {
        if (mIvRefresh == null) {
            return;
        }
        if (mRefreshAnimation == null) {
            mRefreshAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            mRefreshAnimation.setDuration(800);
            mRefreshAnimation.setRepeatCount(Animation.INFINITE);
            mRefreshAnimation.setInterpolator(new LinearInterpolator());
        }
        mIvRefresh.startAnimation(mRefreshAnimation);
    }

    private void stopRefreshAnimation() {
        if (mIvRefresh != null) {
            mIvRefresh.clearAnimation();
        }
    }
}
