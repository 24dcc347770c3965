/*
 * Shows a short preview of a user's circles inside a vertical white LinearLayout inflated from
 * view_mine_circle. Callers set the style with setCurrentStyleType, the add-button flag with
 * setNeedBtAddMine and the follow listener before calling initData. initData stores the list and
 * user id, then either shows the empty state or rebuilds mLlMineList with at most three rows or
 * cards. Row taps open the circle detail screen. The header, card and empty-state add buttons and
 * the "find all" link go through onClick, which opens circle creation or the full circle list for
 * mUserId.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evratix.baseproject.widget.imageview.RoundImageView;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.TextViewUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.circle.create.CreateCircleActivity;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.modules.home.mine.circle.MineCircleListActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.List;

/**
 * Implements OnClickListener itself so the add and find-all controls share one dispatcher keyed by
 * view id.
 */
public class MineCircleView extends LinearLayout implements View.OnClickListener {


    /**
     * Used only by card-style follow buttons; when it is null, tapping follow does nothing, not
     * even the animation.
     */
    protected OnMineCircleFollowClickListener mOnMineCircleFollowClickListener;
    /**
     * 圆角矩形样式
     */
    public static final int ITEM_TYPE_CARD = 1;
    /**
     * 列表样式
     */
    public static final int ITEM_TYPE_LIST = 2;

    /**
     * Upper bound on the rows or cards either style builds, and the threshold applied to the
     * user's topic count for the card style.
     */
    private static final int DEFAULT_SHOW_MORE_NUMS = 3;

    /**
     * Read only in the empty-list branch of initData, so it must be set before initData to take
     * effect.
     */
    protected boolean mIsNeedBtAddMine = false;
    /**
     * 是否是我的圈子
     */
    protected boolean mIsMine = false;

    protected TextView mTvAddTip;
    protected TextView mTvAdd;
    protected TextView mTvFindAll;

    protected View mBtAddMine;
    protected View mLlMineTitle;

    protected LinearLayout mLlMineList;
    protected TextView mTvAddCard;
    protected View mVLineCard;
    /**
     * list 数据
     */
    protected List<CircleListBean> mListData;

    /**
     * Taken from the UserInfoBean in initData and passed to the full list screen by the find-all
     * link.
     */
    protected long mUserId;

    /**
     * 圈子样式，默认样式
     */
    protected int mCurrentStyleType = ITEM_TYPE_LIST;

    public MineCircleView(@NonNull Context context) {
        this(context, null);
    }

    public MineCircleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineCircleView(@NonNull Context context, @Nullable AttributeSet attrs,
                          @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from every constructor; the lookups assume view_mine_circle contains all of these ids,
     * and the casts fail if the view types differ.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_mine_circle, this);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        mBtAddMine = findViewById(R.id.bt_add_mine);
        mLlMineTitle = findViewById(R.id.ll_mine_title);
        mTvAddTip = (TextView) findViewById(R.id.tv_tip);
        mTvAdd = (TextView) findViewById(R.id.tv_add);
        mLlMineList = (LinearLayout) findViewById(R.id.ll_mine_list);
        mTvFindAll = (TextView) findViewById(R.id.tv_find_all);
        mTvAddCard = (TextView) findViewById(R.id.tv_add_card);
        mVLineCard = findViewById(R.id.v_line_card);


    }

    /**
     * 卡片样式
     *
     * @param isShowMore 是否显示 查看更多关注按钮
     */
    private void setItemCardData(boolean isShowMore) {
        // Card style hides its own add button and divider, so the padding check below depends only
        // on whether the find-all link is visible.
        mVLineCard.setVisibility(GONE);
        mTvAddCard.setVisibility(GONE);
        mTvAddCard.setOnClickListener(this);
        // Clears views left by an earlier initData call so repeated calls do not append
        // duplicates.
        mLlMineList.removeAllViews();
        mLlMineList.setOrientation(HORIZONTAL);
        int count = mListData.size() > 3 ? 3 : mListData.size();
        int margin = getResources().getDimensionPixelOffset(R.dimen.spacing_mid);

        // Splits the screen width, less one margin, into three equal cards; with a 1080 px screen
        // and a 30 px margin each card is (1080 - 30) / 3 = 350 px wide. Half-margin padding at
        // both list ends plus half-margin inside each card gives even gutters.
        int maxCardWidth = (DeviceUtils.getScreenWidth(getContext()) - margin) / 3;

        // Adds bottom padding only when nothing sits below the list.
        mLlMineList
                .setPadding(margin / 2, 0, margin / 2, mTvFindAll.getVisibility() == GONE && mTvAddCard.getVisibility() == GONE ? getResources().getDimensionPixelOffset(R.dimen.spacing_normal_cat) : 0);
        for (int i = 0; i < count; i++) {
            // Inflated without a parent, so the layout params are set explicitly from
            // maxCardWidth.
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_circle_card, null);
            FrameLayout.LayoutParams itemViewLp = new FrameLayout.LayoutParams(maxCardWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
            ((FrameLayout.LayoutParams) itemView.findViewById(R.id.shadow_view).getLayoutParams()).setMarginStart(margin / 2);
            ((FrameLayout.LayoutParams) itemView.findViewById(R.id.shadow_view).getLayoutParams()).setMarginEnd(margin / 2);
            itemView.setLayoutParams(itemViewLp);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_tag_head);
            TextView tvName = (TextView) itemView.findViewById(R.id.tv_name);
            TextView mbtSuchk = (TextView) itemView.findViewById(R.id.bt_suchk);
            // 设置数据
            CircleListBean circleListBean = mListData.get(i);
            ImageUtils.loadImageDefault(imageView, circleListBean.getLogoFormatUrl());


            tvName.setText(circleListBean.getName());

            ImageView mIvStatus = (ImageView) itemView.findViewById(R.id.iv_status);
            // A "waiting" or "failed" status shows a badge; "passed" and any other or null value
            // hide it.
            if ("passed".equals(circleListBean.getStatus())) {
                mIvStatus.setVisibility(View.GONE);
            } else if ("waiting".equals(circleListBean.getStatus())) {
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(R.mipmap.label_ing);
            } else if ("failed".equals(circleListBean.getStatus())) {
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageResource(R.mipmap.label_failed);
            } else {
                mIvStatus.setVisibility(View.GONE);
            }

            TextView tvCircleIntro = (TextView) itemView.findViewById(R.id.tv_circle_intro);
            // Asks TextViewUtils for a per-line figure for the description at the card's inner
            // width, which is the card width minus the inner spacing on both sides.
            int pix = TextViewUtils.getLineMaxNumber(circleListBean.getDesc(), tvCircleIntro.getPaint(), maxCardWidth - getContext().getResources()
                    .getDimensionPixelOffset(R.dimen.spacing_mid_small_8dp) * 2);
            // Allows every line but the last in full plus 60% of the last; with 3 max lines and a
            // per-line figure of 12 this gives (3 - 1 + 0.6) * 12 = 31.2, truncated to 31.
            int maxIntroLength = (int) ((tvCircleIntro.getMaxLines() - 1 + 0.6) * pix);
            // With a limit of 31, a 40-character description becomes its first 31 characters plus
            // "..."; a limit of 0 or less leaves the text untouched. getDesc must not return null
            // here.
            if (maxIntroLength > 0 && circleListBean.getDesc().length() > maxIntroLength) {
                tvCircleIntro.setText(circleListBean.getDesc().subSequence(0, maxIntroLength).toString() + "...");
            } else {
                tvCircleIntro.setText(circleListBean.getDesc());
            }

            // The follow button appears only for circles the user has not followed.
            mbtSuchk.setVisibility(circleListBean.getHas_followed() ? GONE : VISIBLE);

            // Plays the follow animation on the button, then reports the tapped button and this
            // card's circle to the listener.
            mbtSuchk.setOnClickListener(v -> {
                if (mOnMineCircleFollowClickListener != null) {
                    ImageUtils.showCircleFollowAnimation(mbtSuchk);
                    mOnMineCircleFollowClickListener.onFollowClick(v, circleListBean);
                }
            });

            // Captures this iteration's bean, so each card opens its own circle id.
            itemView.setOnClickListener(view -> CircleDetailActivity.start(getContext(), circleListBean.getId()));
            mLlMineList.addView(itemView);
        }
    }

    /**
     * 默认列表样式
     */
    private void setItemListData() {
        // List style always shows the header; its title depends on mIsMine, and the add button
        // appears only for the owner.
        mLlMineTitle.setVisibility(VISIBLE);
        mTvAddTip.setText(getResources().getString(mIsMine ? R.string.mine_circle : R.string.ta_circle));
        mTvAdd.setVisibility(mIsMine ? VISIBLE : GONE);
        mTvAdd.setOnClickListener(this);
        mLlMineList.removeAllViews();
        mLlMineList.setOrientation(VERTICAL);
        // Adds bottom padding only when the find-all link below is hidden.
        mLlMineList.setPadding(0, 0, 0, mTvFindAll.getVisibility() == GONE ?
                getResources().getDimensionPixelOffset(R.dimen.spacing_normal_cat) : 0);
        // Builds no more than three rows even when the list is longer.
        int count = Math.min(mListData.size(), DEFAULT_SHOW_MORE_NUMS);

        for (int i = 0; i < count; i++) {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.view_mine_circle_item, null);

            RoundImageView roundImageView = (RoundImageView) itemView.findViewById(R.id.iv_head);
            TextView tvName = (TextView) itemView.findViewById(R.id.tv_name);
            ImageView mIvStatus = (ImageView) itemView.findViewById(R.id.iv_status);

            LinearLayout llContainer = (LinearLayout) itemView.findViewById(R.id.ll_count_container);
            TextView tvCircleDynamicCount = (TextView) itemView.findViewById(R.id.tv_circle_dynamic_count);
            TextView tvCircleLiks = (TextView) itemView.findViewById(R.id.tv_circle_liks);

            // 设置数据
            CircleListBean circleListBean = mListData.get(i);
            ImageUtils.loadImageDefault(roundImageView, circleListBean.getLogoFormatUrl());
            tvName.setText(circleListBean.getName());
            // Counts are formatted by ConvertUtils.numberConvert before they go into the string
            // templates.
            tvCircleLiks.setText(getContext().getString(R.string.circle_likes_count, ConvertUtils.numberConvert(circleListBean.getAll_feeds_likes_count())));
            tvCircleDynamicCount.setText(getContext().getString(R.string.circle_dynamic, ConvertUtils.numberConvert(circleListBean.getFeeds_count())));

            // Approved circles and unknown statuses show the feed and like counts; waiting or
            // failed circles replace them with a status badge.
            if ("passed".equals(circleListBean.getStatus())) {
                mIvStatus.setVisibility(View.GONE);
                llContainer.setVisibility(VISIBLE);
            } else if ("waiting".equals(circleListBean.getStatus())) {
                mIvStatus.setVisibility(View.VISIBLE);
                llContainer.setVisibility(GONE);
                mIvStatus.setImageResource(R.mipmap.label_ing);
            } else if ("failed".equals(circleListBean.getStatus())) {
                mIvStatus.setVisibility(View.VISIBLE);
                llContainer.setVisibility(GONE);
                mIvStatus.setImageResource(R.mipmap.label_failed);
            } else {
                mIvStatus.setVisibility(View.GONE);
                llContainer.setVisibility(VISIBLE);
            }

            itemView.setOnClickListener(view -> CircleDetailActivity.start(getContext(), circleListBean.getId()));


            mLlMineList.addView(itemView);
        }
    }


    /**
     * 设置数据
     *
     * @param dataList 圈子列表
     * @param isMine   自己的列表？还是别人的列表？
     */
    public void initData(List<CircleListBean> dataList, boolean isMine, UserInfoBean userInfoBean) {
        // userInfoBean must not be null, since its id and topic count are read unconditionally.
        mIsMine = isMine;
        mUserId = userInfoBean.getUser_id();
        mListData = dataList;
        // A null list and an empty list both get the empty state.
        if (dataList == null || dataList.isEmpty()) {
            mLlMineTitle.setVisibility(View.GONE);
            mTvFindAll.setVisibility(View.GONE);
            mLlMineList.setVisibility(GONE);
            // The add button appears only when mUserId equals AppApplication.getMyUserId() and
            // setNeedBtAddMine(true) was called first.
            mBtAddMine.setVisibility((AppApplication.getMyUserId() == mUserId && mIsNeedBtAddMine) ? VISIBLE : GONE);
            mBtAddMine.setOnClickListener(this);
            mLlMineList.removeAllViews();
            // An empty list hides the whole view for other users but keeps it visible on the
            // owner's profile so the add button can appear.
            setVisibility(mIsMine ? VISIBLE : GONE);
            mVLineCard.setVisibility(GONE);
            mTvAddCard.setVisibility(GONE);
        } else {
            // Resets visibility in case an earlier empty call hid the view.
            setVisibility(VISIBLE);
            mBtAddMine.setVisibility(GONE);
            // Uses the user's total topic count rather than the list size; a user with 5 topics
            // and a 3-item list shows the link, while a user with 3 topics does not.
            mTvFindAll.setVisibility(userInfoBean.getFeed_topics_count() > 3 ? VISIBLE : GONE);
            mLlMineList.setVisibility(VISIBLE);
            mTvFindAll.setOnClickListener(this);
            mLlMineList.setOnClickListener(this);
            // The style is read at this point, so changing it later has no effect until initData
            // runs again. Unknown values fall back to the list style.
            switch (mCurrentStyleType) {

                case ITEM_TYPE_CARD:
                    setItemCardData(userInfoBean.getFeed_topics_count() > DEFAULT_SHOW_MORE_NUMS);
                    break;
                case ITEM_TYPE_LIST:
                default:
                    setItemListData();
                    break;
            }
        }
    }

    // 点击事件汇总

    @Override
    public void onClick(View v) {
        // All three add controls lead to the same creation screen; any other id does nothing.
        switch (v.getId()) {
            case R.id.bt_add_mine:
                goAddCircle();
                break;
            case R.id.tv_add:
                goAddCircle();
                break;
            case R.id.tv_add_card:
                goAddCircle();
                break;
            case R.id.tv_find_all:
                // Passes true and the stored user id to the full list screen.
                MineCircleListActivity.start(getContext(), true, mUserId);
                break;
            default:
                break;
        }
    }

    // 跳转到添加圈子界面

    private void goAddCircle() {
        // Starts circle creation with no existing circle data.
        CreateCircleActivity.c(getContext(), null);
    }

    /**
     * 是否需要显示添加圈子按钮
     */
    public void setNeedBtAddMine(boolean needBtAddMine) {
        mIsNeedBtAddMine = needBtAddMine;
    }

    /**
     * 设置View 的类型
     *
     * @param currentStyleType 默认{@link #ITEM_TYPE_LIST}
     */
    public void setCurrentStyleType(int currentStyleType) {
        // Accepts ITEM_TYPE_CARD or ITEM_TYPE_LIST; any other value renders as a list.
        this.mCurrentStyleType = currentStyleType;
    }

    /**
     * set listener
     *
     * @param onMineCircleFollowClickListener
     */
    public void setOnMineCircleFollowClickListener(OnMineCircleFollowClickListener onMineCircleFollowClickListener) {
        this.mOnMineCircleFollowClickListener = onMineCircleFollowClickListener;
    }

    private OnMineCircleShareClickListener mOnShareViewClickLisener;

    /**
     * set on share view click lisener
     *
     * @param onShareViewClickLisener
     */
    public void setOnShareViewClickLisener(OnMineCircleShareClickListener onShareViewClickLisener) {
        this.mOnShareViewClickLisener = onShareViewClickLisener;
    }

    // 关注按钮点击回调

    public interface OnMineCircleFollowClickListener {

        /**
         * Receives the tapped follow button and the bean of the card it belongs to.
         */
        void onFollowClick(View view, CircleListBean data);
    }

    // 分享按钮点击回调

    public interface OnMineCircleShareClickListener {

        void onShareClick(ImageView view, CircleListBean data);
    }
}
