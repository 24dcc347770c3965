package com.evratix.thinksnsplus.modules.home.find.circle.list;

import android.text.TextUtils;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.circle_rank.CircleRankContainerBean;
import com.evratix.thinksnsplus.data.beans.circle_rank.CircleRankListBean;
import com.evratix.thinksnsplus.data.source.remote.CircleClient;
import com.evratix.thinksnsplus.data.source.repository.RewardRepository;
import com.evratix.thinksnsplus.modules.home.find.circle.CircleRankFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads one page of the circle rank (GET api/v2/topics-rank) with the circles in it. The rank is
 * one list, so there is no next page and nothing is cached.
 */
public class CircleRankListPresenter extends AppBasePresenter<CircleRankListContract.View>
        implements CircleRankListContract.Presenter {

    /** Set by CircleRankListPresenterMembersInjector / CircleRankListPresenterFactory. */
    @Inject
    RewardRepository mBaseRewardRepository;

    private Subscription mRankSubscription;

    @Inject
    public CircleRankListPresenter(CircleRankListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        if (isLoadMore) {
            // The rank comes whole: nothing follows it.
            rootView.onNetResponseSuccess(new ArrayList<>(), true);
            return;
        }
        if (mRankSubscription != null && !mRankSubscription.isUnsubscribed()) {
            mRankSubscription.unsubscribe();
        }
        String type = rootView.getRankType();
        String city = CircleRankFragment.TYPE_CITY.equals(type) ? currentUserCity() : null;
        mRankSubscription = mBaseRewardRepository
                .getCircleRank(type, city, CircleClient.RANK_WITH_CIRCLES, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<CircleRankContainerBean>() {
                    @Override
                    protected void onSuccess(CircleRankContainerBean data) {
                        rootView.onNetResponseSuccess(rankRows(data), false);
                        rootView.onRankLoaded();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        rootView.onResponseError(null, false);
                        rootView.onRankLoadFail(message, code);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        rootView.onResponseError(throwable, false);
                        rootView.onRankLoadException(throwable);
                    }
                });
        addSubscription(mRankSubscription);
    }

    /**
     * The rows that carry their circle, in the server's order.
     */
    private static List<CircleRankListBean> rankRows(CircleRankContainerBean data) {
        List<CircleRankListBean> rows = new ArrayList<>();
        if (data == null || data.getData() == null) {
            return rows;
        }
        for (CircleRankListBean row : data.getData()) {
            if (row != null && row.getTopic() != null) {
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * The city of the logged-in user: the last part of the user's location ("中国 四川省 成都市"
     * gives "成都市"), or null when the user has none; the server then uses its own.
     */
    private static String currentUserCity() {
        UserInfoBean user = AppApplication.getCurrentUser();
        if (user == null || TextUtils.isEmpty(user.getLocation())) {
            return null;
        }
        String[] parts = user.getLocation().trim().split("\\s+");
        return parts[parts.length - 1];
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Nothing is kept: the list asks the server.
        rootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<CircleRankListBean> data, boolean isLoadMore) {
        return false;
    }
}
