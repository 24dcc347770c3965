package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.data.beans.RewardResultBean;
import com.evratix.thinksnsplus.data.beans.qatopic.NextQATopicBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Dynamics and the calls the screens share through it. It builds its own user repository (with
 * the login state) from the server access and the application it is given.
 */
public class BaseDynamicRepository {
    protected Application mContext;
    protected final ServiceManager mServiceManager;
    protected final DynamicClient mDynamicClient;
    protected UserInfoRepository mUserInfoRepository;

    @Inject
    public BaseDynamicRepository(ServiceManager serviceManager) {
        this.mServiceManager = serviceManager;
        this.mDynamicClient = serviceManager.getDynamicClient();
    }

    public UserInfoRepository getUserInfoRepository() {
        if (mUserInfoRepository == null) {
            mUserInfoRepository = new UserInfoRepository(mServiceManager);
            UserInfoRepositoryMembersInjector.injectMAuthRepository(mUserInfoRepository,
                    AuthRepository.create(mServiceManager, mContext));
        }
        return mUserInfoRepository;
    }

    /**
     * Rewards a circle; the reply carries the payer's new balance.
     */
    public Observable<RewardResultBean> rewardCircle(Long circleId, int targetUserId, String comment, int amount, int number) {
        return mDynamicClient.rewardCircle(circleId, targetUserId, comment, amount, number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Rewards a dynamic of a circle.
     */
    public Observable<RewardResultBean> rewardCircleDynamic(Long feedId, int targetUserId, String comment, int amount, int number) {
        return mDynamicClient.rewardCircleDynamic(feedId, targetUserId, comment, amount, number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Topic type of the sea topics; every other type reads the Q&A topics ("themes").
     */
    public static final String QA_TOPIC_TYPE_SEA = "qa_topic_type_sea";

    /**
     * A Q&A topic by its id ("12") or its title.
     */
    public Observable<QATopicListBean> getQATopicDetail(String idOrTitle) {
        return mDynamicClient.getQATopicDetail(idOrTitle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A sea topic by its id or its title.
     */
    public Observable<QATopicListBean> getSeaTopicDetail(String idOrTitle) {
        return mDynamicClient.getSeaTopicDetail(idOrTitle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The topic that follows the given one, among the topics of the same type.
     */
    public Observable<NextQATopicBean> getNextTopicList(String topicType, long topicId) {
        Observable<NextQATopicBean> observable = QA_TOPIC_TYPE_SEA.equals(topicType)
                ? mDynamicClient.getNextSeaTopic(topicId)
                : mDynamicClient.getNextQATopic(topicId);
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Turns the following of a Q&A topic over: a followed topic is unfollowed, any other is followed.
     *
     * @param isFollowed whether the user follows the topic now
     */
    public Observable<BaseJsonV2> followTopic(boolean isFollowed, long topicId) {
        return (isFollowed ? mDynamicClient.unFollowQATopic(topicId) : mDynamicClient.followQATopic(topicId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Turns the following of a sea topic over, as {@link #followTopic(boolean, long)}.
     */
    public Observable<BaseJsonV2> followSeaTopic(boolean isFollowed, long topicId) {
        return (isFollowed ? mDynamicClient.unFollowSeaTopic(topicId) : mDynamicClient.followSeaTopic(topicId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
