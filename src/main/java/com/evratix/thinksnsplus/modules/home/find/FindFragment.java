package com.evratix.thinksnsplus.modules.home.find;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.LimitScrollerView;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.circle_rank.CircleRankContainerBean;
import com.evratix.thinksnsplus.data.beans.circle_rank.CircleRankListBean;
import com.evratix.thinksnsplus.data.source.remote.CircleClient;
import com.evratix.thinksnsplus.data.source.repository.RewardRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.findsomeone.contianer.FindSomeOneContainerActivity;
import com.evratix.thinksnsplus.modules.home.find.circle.CircleRankActivity;
import com.evratix.thinksnsplus.modules.home.find.circle.CircleRankFragment;
import com.evratix.thinksnsplus.modules.home.find.circle.list.CircleRankListAdapter;
import com.evratix.thinksnsplus.modules.home.qatopic.list.QATopicListActivity;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerActivity;
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The home screen's "find" page: a ticker of this week's circle rank (a tap on a row opens that
 * circle, a tap on the rest of the box opens the whole rank), and tiles leading to the app's
 * parts. A tile whose part the app does not have says so instead.
 * <p>
 * It has no presenter: it injects its two repositories itself (AppComponent.inject) and asks
 * them directly.
 */
public class FindFragment extends TSFragment {

    /** The color of the marked parts in {@link #formatRankText(String)}. */
    private static final int RANK_MARK_COLOR = 0xFFF4504D;

    /** The circle rank for the ticker. Set by FindFragment_MembersInjector. */
    @Inject
    RewardRepository mBaseRewardRepository;
    /** Refreshes the stored find configuration. Set by FindFragment_MembersInjector. */
    @Inject
    SystemRepository systemRepository;

    // Bound by FindFragment_ViewBinding.
    CombinationButton mFindInfo;
    CombinationButton mFindFollowCircle;
    CombinationButton mFindBuy;
    CombinationButton mFindBuyQatopic;
    CombinationButton mFindKownledge;
    CombinationButton mFindEarnGold;
    CombinationButton mFindCity;
    CombinationButton mFindPerson;
    CombinationButton mCommentFeed;
    CombinationButton mTalentPool;
    LimitScrollerView limitScroll;
    View mFlRank;

    private CircleRankListAdapter mRankAdapter;
    private Subscription mRankSubscription;

    public static FindFragment newInstance() {
        return new FindFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppApplication.AppComponentHolder.getAppComponent().inject(this);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.find_title);
    }

    /**
     * A home page: nothing to go back to.
     */
    @Override
    protected int setLeftImg() {
        return 0;
    }

    @Override
    protected void setLeftClick() {
    }

    @Override
    protected void initView(View rootView) {
        mRankAdapter = new CircleRankListAdapter(mActivity, CircleRankFragment.TYPE_WEEK);
        limitScroll.setDataAdapter(mRankAdapter);
        // Taps on a ticker row go to that circle (the adapter's own listeners); the rest of the
        // box opens the whole rank.
        mFlRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(CircleRankActivity.class);
            }
        });
        // Hidden until there is a rank to show.
        mFlRank.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // Keeps the stored find configuration fresh; the result is saved by the repository.
        systemRepository.getFindConfig();
        requestCircleRank();
    }

    /**
     * Loads this week's circle rank (with the circles) into the ticker.
     */
    private void requestCircleRank() {
        if (mRankSubscription != null && !mRankSubscription.isUnsubscribed()) {
            mRankSubscription.unsubscribe();
        }
        mRankSubscription = mBaseRewardRepository
                .getCircleRank(CircleRankFragment.TYPE_WEEK, null, CircleClient.RANK_WITH_CIRCLES, null)
                // The repository applies no schedulers to this call.
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<CircleRankContainerBean>() {
                    @Override
                    protected void onSuccess(CircleRankContainerBean data) {
                        showCircleRank(data == null ? null : data.getData());
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        showCircleRank(null);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        showCircleRank(null);
                    }
                });
    }

    /**
     * Shows the rows that have a circle; with none the rank box hides.
     */
    private void showCircleRank(List<CircleRankListBean> ranks) {
        if (limitScroll == null || mFlRank == null) {
            // The view is gone already.
            return;
        }
        List<CircleRankListBean> rows = new ArrayList<>();
        if (ranks != null) {
            for (CircleRankListBean rank : ranks) {
                if (rank != null && rank.getTopic() != null && rank.getTopic().getName() != null) {
                    rows.add(rank);
                }
            }
        }
        mRankAdapter.setDatas(rows);
        if (rows.isEmpty()) {
            limitScroll.cancel();
            mFlRank.setVisibility(View.GONE);
            return;
        }
        mFlRank.setVisibility(View.VISIBLE);
        limitScroll.startScroll();
    }

    /**
     * Every tile comes here (FindFragment_ViewBinding); each goes to its part of the app.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.find_buy:
                openActivity(GoodsContainerActivity.class);
                break;
            case R.id.find_qatopic:
                openActivity(QATopicListActivity.class);
                break;
            case R.id.find_person:
                openActivity(FindSomeOneContainerActivity.class);
                break;
            // The circles are reached through their rank.
            case R.id.find_follow_circle:
                openActivity(CircleRankActivity.class);
                break;
            case R.id.find_kownledge:
                openActivity(KownledgeContainerActivity.class);
                break;
            // These parts have no screen in the app.
            case R.id.find_info:
            case R.id.find_earn_gold:
            case R.id.find_city:
            case R.id.comment_feed:
            case R.id.talent_pool:
            case R.id.find_topic:
            case R.id.find_eidtor:
            case R.id.find_liked:
            default:
                showNotOpen(view);
                break;
        }
    }

    private void openActivity(Class<?> activityClass) {
        if (mActivity == null) {
            return;
        }
        startActivity(new Intent(mActivity, activityClass));
    }

    /**
     * Tells the user the tile's part is not available, naming it by the tile's text.
     */
    private void showNotOpen(View tile) {
        String name = tile instanceof CombinationButton ? ((CombinationButton) tile).getLeftText() : null;
        showSnackWarningMessage(TextUtils.isEmpty(name)
                ? getString(R.string.find_not_open_default)
                : getString(R.string.find_not_open, name));
    }

    @Override
    public void onDestroyView() {
        if (mRankSubscription != null && !mRankSubscription.isUnsubscribed()) {
            mRankSubscription.unsubscribe();
        }
        mRankSubscription = null;
        if (limitScroll != null) {
            limitScroll.cancel();
        }
        super.onDestroyView();
    }

    /**
     * Turns a rank line into display text: each part between '&lt;' and '&gt;' (the circle's name,
     * the place) is colored and loses its brackets; the rest stays as it is. An unclosed '&lt;' is
     * kept as plain text. For example "&lt;Cats&gt;周榜排第 &lt;3&gt; 名" shows as "Cats周榜排第 3 名" with
     * "Cats" and "3" colored.
     *
     * @param text the line with the marked parts; null gives ""
     * @return the styled text
     */
    public static CharSequence formatRankText(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (text == null) {
            return builder;
        }
        int index = 0;
        while (index < text.length()) {
            int open = text.indexOf('<', index);
            int close = open < 0 ? -1 : text.indexOf('>', open + 1);
            if (open < 0 || close < 0) {
                builder.append(text, index, text.length());
                break;
            }
            builder.append(text, index, open);
            int start = builder.length();
            builder.append(text, open + 1, close);
            if (builder.length() > start) {
                builder.setSpan(new ForegroundColorSpan(RANK_MARK_COLOR), start, builder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            index = close + 1;
        }
        return builder;
    }
}
