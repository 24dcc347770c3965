/*
 * Wraps the dynamic, user and circle remote clients from ServiceManager to reward posts and users
 * and to read reward lists and rankings. Most calls subscribe on the io scheduler and deliver on
 * the Android main thread. getCircleRank returns the client's Observable as it is, so its caller
 * picks the threads. The reward log and rank lists go through a second request to
 * UserInfoRepository.getUserInfo for the users named in them, and each log gets its matching
 * UserInfoBean before the list is emitted.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.util.SparseArray;

import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.data.beans.CommentCountBean;
import com.evratix.thinksnsplus.data.beans.RewardLogBean;
import com.evratix.thinksnsplus.data.beans.RewardsListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.circle_rank.CircleRankContainerBean;
import com.evratix.thinksnsplus.data.source.remote.CircleClient;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.contract.IRewardRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RewardRepository implements IRewardRepository {

    private DynamicClient dynamicClient;
    private UserInfoClient userInfoClient;
    private CircleClient circleClient;

    private UserInfoRepository userInfoRepository;

    @Inject
    public RewardRepository(ServiceManager serviceManager, UserInfoRepository userInfoRepository) {
        this.dynamicClient = serviceManager.getDynamicClient();
        this.userInfoClient = serviceManager.getUserInfoClient();
        this.circleClient = serviceManager.getCircleClient();
        this.userInfoRepository = userInfoRepository;
    }

    @Override
    public Observable<Object> rewardDynamic(long feed_id, double amount, String psd) {
        // The long cast drops the fraction instead of rounding: 9.99 is sent as 9, and -0.5 as 0.
        return dynamicClient.rewardDynamic(feed_id, (long) amount, psd).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<RewardsListBean>> rewardDynamicList(long feed_id, Integer limit, Integer since, String order, String order_type) {
        return dynamicClient.rewardDynamicList(feed_id, limit, since, order, order_type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> rewardUser(long user_id, double amount, String psd) {
        // Same cast as rewardDynamic: a fractional amount loses its fraction before the request is
        // sent.
        return userInfoClient.rewardUser(user_id, (long) amount, psd).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CommentCountBean> getCommentCount() {
        return dynamicClient.getAllcommentsCount().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CircleRankContainerBean> getCircleRank(String type, String city, String with, Integer userId) {
        // There is no subscribeOn or observeOn here, unlike the other methods, so the request runs
        // on whatever thread subscribes.
        return circleClient.getCircleRank(type, city, with, userId);
    }

    @Override
    public Observable<List<RewardLogBean>> getRewardLogList(Long circleId, Integer limit, Integer id) {
        // subscribeOn comes before flatMap, so the log request runs on io and the user lookup is
        // subscribed from the io thread that emits the logs. Results move to the main thread once,
        // at the end.
        return circleClient.getRewardLogList(circleId, limit, id)
                .subscribeOn(Schedulers.io())
                .flatMap(this::attachUserInfo)
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<RewardLogBean>> getRewardRank(Long circleId, Integer limit, Integer total, Integer offset) {
        return circleClient.getRewardRank(circleId, limit, total, offset)
                .subscribeOn(Schedulers.io())
                .flatMap(this::attachUserInfoWithLog)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The raw Observable return lets flatMap accept it in the typed chain. It emits the same list
     * object it was given, with each log's user filled in.
     */
    private Observable attachUserInfo(List<RewardLogBean> rewardLogBeans) {
        List<Long> usrIds = new ArrayList<>();
        for (RewardLogBean log : rewardLogBeans) {
            // Ids are collected in the order and count of the logs, without removing duplicates.
            usrIds.add(log.getUser_id());
        }
        // An empty log list still makes one getUserInfo call, with no ids.
        return userInfoRepository.getUserInfo(usrIds).flatMap(
                userInfoBeens -> {
                    SparseArray<UserInfoBean> usrInfoSparseArray = new SparseArray<>();
                    for (UserInfoBean userInfoBean : userInfoBeens) {
                        // Keys are the ids narrowed to int, so ids beyond the int range wrap:
                        // 4294967297 and 1 both become key 1.
                        usrInfoSparseArray.put(userInfoBean.getUser_id().intValue(), userInfoBean);
                    }
                    for (RewardLogBean log : rewardLogBeans) {
                        // A log whose user is missing from the reply gets null, because
                        // SparseArray.get returns null for an absent key.
                        UserInfoBean userInfoBean = usrInfoSparseArray.get(log.getUser_id().intValue());
                        log.setUserInfoBean(userInfoBean);
                    }
                    return Observable.just(rewardLogBeans);
                }
        );
    }

    /**
     * Same join as attachUserInfo, plus one LogUtils.d line per record.
     */
    private Observable attachUserInfoWithLog(List<RewardLogBean> rewardLogBeans) {
        List<Long> usrIds = new ArrayList<>();
        for (RewardLogBean log : rewardLogBeans) {
            usrIds.add(log.getUser_id());
        }
        return userInfoRepository.getUserInfo(usrIds).flatMap(
                userInfoBeens -> {
                    SparseArray<UserInfoBean> usrInfoSparseArray = new SparseArray<>();
                    for (UserInfoBean userInfoBean : userInfoBeens) {
                        usrInfoSparseArray.put(userInfoBean.getUser_id().intValue(), userInfoBean);
                    }
                    for (RewardLogBean log : rewardLogBeans) {
                        LogUtils.d(log.toString());
                        UserInfoBean userInfoBean = usrInfoSparseArray.get(log.getUser_id().intValue());
                        log.setUserInfoBean(userInfoBean);
                    }
                    return Observable.just(rewardLogBeans);
                }
        );
    }

}
