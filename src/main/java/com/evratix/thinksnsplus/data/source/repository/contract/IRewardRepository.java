/*
 * Declares reward payments to a dynamic (by feed_id) or a user (by user_id), the list of a
 * dynamic's rewards, and circle reward ranks and logs, each returned as an rx Observable.
 */
package com.evratix.thinksnsplus.data.source.repository.contract;

import com.evratix.thinksnsplus.data.beans.RewardLogBean;
import com.evratix.thinksnsplus.data.beans.RewardsListBean;
import com.evratix.thinksnsplus.data.beans.circle_rank.CircleRankContainerBean;

import java.util.List;

import rx.Observable;

/**
 * Rewards to dynamics and users, their lists, and the circle reward ranks.
 */
public interface IRewardRepository {
    /**
     * amount is a double and psd a String sent with the payment; rewardUser takes the same pair.
     */
    Observable<Object> rewardDynamic(long feed_id, double amount, String psd);

    Observable<List<RewardsListBean>> rewardDynamicList(long feed_id, Integer limit, Integer since, String order, String order_type);

    Observable<Object> rewardUser(long user_id, double amount, String psd);

    Observable<CircleRankContainerBean> getCircleRank(String type, String city, String with, Integer userId);

    Observable<List<RewardLogBean>> getRewardLogList(Long circleId, Integer limit, Integer id);

    Observable<List<RewardLogBean>> getRewardRank(Long circleId, Integer limit, Integer total, Integer offset);
}
