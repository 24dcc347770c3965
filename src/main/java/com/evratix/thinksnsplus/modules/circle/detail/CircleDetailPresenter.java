package com.evratix.thinksnsplus.modules.circle.detail;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.RewardLogBean;
import com.evratix.thinksnsplus.data.source.repository.CircleRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.RewardRepository;
import com.evratix.thinksnsplus.db.local.dao.AllAdvertListBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.SendDynamicDataBeanV2GreenDao;
import com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicPresenter;

import org.simple.eventbus.EventBus;

import java.util.List;

import rx.Observable;
import rx.Subscription;

/**
 * @Describe 圈子详情
 * <p>
 * The circle detail: a first page loads the circle and its newest dynamics together (the header
 * is filled before the list, see {@link CircleListZipFunc}); following pages load dynamics only,
 * after the last one shown. The rest of what the user does with a dynamic comes from
 * {@link BaseDynamicPresenter}; this adds following the circle, its rewards, sharing and the
 * paid parts of dynamics.
 */
public class CircleDetailPresenter extends BaseDynamicPresenter<CircleDetailContract.View, CircleDetailContract.Presenter>
        implements CircleDetailContract.Presenter {

    /**
     * Posted with a circle whose follow state (or counts) changed; the circle screens show it.
     */
    public static final String EVENT_UPDATE_CIRCLE = "event_update_circle_info";

    /** Entries of the reward rank shown in the header (one row). */
    private static final int REWARD_RANK_SIZE = 6;

    private final RewardRepository mRewardRepository;

    /** The first page asked for last: an earlier one's answer (older) is dropped. */
    private Subscription mFirstPage;

    public CircleDetailPresenter(CircleDetailContract.View rootView, AllAdvertListBeanGreenDao allAdvertListBeanGreenDao,
                                 SendDynamicDataBeanV2GreenDao sendDynamicDataBeanV2GreenDao, CircleRepository baseTopicRepository,
                                 RewardRepository rewardRepository, CommentRepository commentRepository) {
        super(rootView, allAdvertListBeanGreenDao, sendDynamicDataBeanV2GreenDao, baseTopicRepository, commentRepository);
        mRewardRepository = rewardRepository;
    }

    // ---------------------------------------------------------------- the list

    /**
     * A first page asks for the circle and its dynamics at once and shows the circle first; a
     * following page asks for the dynamics after maxId (the last one shown).
     */
    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        final Long circleId = rootView.getCircleId();
        if (circleId == null || circleId <= 0) {
            rootView.onResponseError(null, isLoadMore);
            return;
        }
        Long after = isLoadMore && maxId != null && maxId > 0 ? maxId : null;
        Observable<List<DynamicDetailBean>> feeds = mBaseTopicRepository.getCircleDynamicListBean(circleId,
                rootView.onlyVideo(), "desc", TSListFragment.DEFAULT_PAGE_SIZE, after, isLoadMore);
        Observable<List<DynamicDetailBean>> page = isLoadMore ? feeds
                : Observable.zip(mBaseTopicRepository.getCircleDetailBean(circleId), feeds, new CircleListZipFunc(this));
        if (!isLoadMore && mFirstPage != null) {
            mFirstPage.unsubscribe();
        }
        Subscription asked = page.subscribe(new BaseSubscribeForV2<List<DynamicDetailBean>>() {
            @Override
            protected void onSuccess(List<DynamicDetailBean> data) {
                List<DynamicDetailBean> list = data == null ? new java.util.ArrayList<>() : data;
                if (!isLoadMore) {
                    // The user's own dynamics of this circle still being sent come first.
                    list.addAll(0, getUnsentDynamics());
                    getRewardRankList(circleId, REWARD_RANK_SIZE, null);
                }
                rootView.onNetResponseSuccess(list, isLoadMore);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
                if (code == 404 && !isLoadMore) {
                    rootView.topicHasBeDeleted();
                }
                rootView.showSnackErrorMessage(message);
                rootView.onResponseError(null, isLoadMore);
            }

            @Override
            protected void onException(Throwable throwable) {
                super.onException(throwable);
                rootView.onResponseError(throwable, isLoadMore);
            }
        });
        if (!isLoadMore) {
            mFirstPage = asked;
        }
        addSubscription(asked);
    }

    /**
     * Called with the circle and the first page of its dynamics before the page is shown: the
     * header shows the circle, and each dynamic of the page that names this circle gets the loaded
     * circle (with its follow state).
     */
    void bindCircleToList(CircleListBean circle, List<DynamicDetailBean> list) {
        if (circle == null) {
            return;
        }
        if (list != null) {
            for (DynamicDetailBean dynamic : list) {
                List<CircleListBean> topics = dynamic.getTopics();
                if (topics == null) {
                    continue;
                }
                for (int i = 0; i < topics.size(); i++) {
                    if (topics.get(i) != null && circle.getId().equals(topics.get(i).getId())) {
                        topics.set(i, circle);
                    }
                }
            }
        }
        rootView.updateCurrentCircle(circle);
    }

    /**
     * The stored dynamics shown before the server answers are the circle's own ones.
     */
    @Override
    protected boolean belongsToList(DynamicDetailBean dynamic) {
        if (!super.belongsToList(dynamic)) {
            return false;
        }
        Long circleId = rootView.getCircleId();
        if (circleId == null || dynamic.getTopics() == null) {
            return false;
        }
        for (CircleListBean topic : dynamic.getTopics()) {
            if (topic != null && circleId.equals(topic.getId())) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- the circle

    @Override
    public void handleCircleFollowState(Long circleId, boolean isFollowed) {
        CircleListBean circle = rootView.getCurrentCircle();
        if (circleId == null || handleTouristControl()) {
            return;
        }
        if (circle != null && circleId.equals(circle.getId())) {
            circle.setHas_followed(!isFollowed);
            circle.setFollowers_count(Math.max(0, circle.getFollowers_count() + (isFollowed ? -1 : 1)));
            rootView.updateCurrentCircle(circle);
            rootView.showSnackSuccessMessage(mContext.getString(isFollowed ? R.string.circle_detail_left : R.string.circle_detail_joined));
            EventBus.getDefault().post(circle, EVENT_UPDATE_CIRCLE);
        }
        mBaseTopicRepository.handleCircleFollowState(circleId, isFollowed);
    }

    @Override
    public void cancelOrFollowCircle(Long circleId, boolean isFollowed) {
        if (circleId == null || handleTouristControl()) {
            return;
        }
        CircleListBean circle = rootView.getCurrentCircle();
        if (circle != null && circleId.equals(circle.getId()) && circle.getHas_followed() == isFollowed) {
            // The label followed the circle shown: the header turns with it.
            circle.setHas_followed(!isFollowed);
            circle.setFollowers_count(Math.max(0, circle.getFollowers_count() + (isFollowed ? -1 : 1)));
            rootView.updateCurrentCircle(circle);
        }
        mBaseTopicRepository.handleCircleFollowState(circleId, isFollowed);
    }

    /**
     * Shares the circle on the share sheet: its name, its introduction and its creator. Only a
     * passed circle is shared.
     */
    @Override
    public void shareCircle(CircleListBean circle, Bitmap bg, Bitmap head) {
        if (circle == null || !"passed".equals(circle.getStatus())) {
            return;
        }
        String creator = circle.getCreator_user() == null ? "" : circle.getCreator_user().getName();
        String text = mContext.getString(R.string.circle_detail_share_text, circle.getName(),
                TextUtils.isEmpty(circle.getDesc()) ? mContext.getString(R.string.circle_detail_share_no_desc) : circle.getDesc(),
                creator);
        share(null, circle.getName(), text, head, null);
    }

    @Override
    public void shareDynamic(DynamicDetailBean dynamicBean, Bitmap bitmap) {
        shareDynamic(dynamicBean, bitmap, null);
    }

    /**
     * A dynamic is shared with the circle it comes from.
     */
    @Override
    protected String shareText(String author, String content) {
        CircleListBean circle = rootView.getCurrentCircle();
        return mContext.getString(R.string.circle_detail_share_dynamic_text, author, content,
                circle == null ? "" : circle.getName());
    }

    /**
     * A failed dynamic is resent into this circle.
     */
    @Override
    protected Long getCircleId() {
        return rootView.getCircleId();
    }

    // ---------------------------------------------------------------- rewards

    @Override
    public void getRewardLogList(Long circleId, int limit, Integer lastId) {
        if (circleId == null) {
            return;
        }
        addSubscription(mRewardRepository.getRewardLogList(circleId, limit, lastId)
                .subscribe(new BaseSubscribeForV2<List<RewardLogBean>>() {
                    @Override
                    protected void onSuccess(List<RewardLogBean> data) {
                        rootView.updateRewardLogs(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        rootView.updateRewardLogs(null);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        rootView.updateRewardLogs(null);
                    }
                }));
    }

    @Override
    public void getRewardRankList(Long circleId, int limit, Integer offset) {
        if (circleId == null) {
            return;
        }
        addSubscription(mRewardRepository.getRewardRank(circleId, limit, null, offset)
                .subscribe(new BaseSubscribeForV2<List<RewardLogBean>>() {
                    @Override
                    protected void onSuccess(List<RewardLogBean> data) {
                        rootView.updateRewardRank(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        rootView.updateRewardRank(null);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        rootView.updateRewardRank(null);
                    }
                }));
    }

    // ---------------------------------------------------------------- the dynamics

    /**
     * Buys the paid node after the balance check; the bought picture (or text) opens at once, and a
     * bought text is loaded again in full.
     */
    @Override
    public void payNote(int dynamicPosition, int imagePosition, int note, boolean isImage, String psd) {
        if (handleTouristControl()) {
            return;
        }
        List<DynamicDetailBean> list = rootView.getListDatas();
        if (dynamicPosition < 0 || dynamicPosition >= list.size()) {
            return;
        }
        final DynamicDetailBean dynamic = list.get(dynamicPosition);
        final long amount;
        if (isImage) {
            if (dynamic.getImages() == null || imagePosition < 0 || imagePosition >= dynamic.getImages().size()) {
                return;
            }
            amount = dynamic.getImages().get(imagePosition).getAmount();
        } else {
            if (dynamic.getPaid_node() == null) {
                return;
            }
            amount = dynamic.getPaid_node().getAmount();
        }
        rootView.showSnackLoadingMessage(mContext.getString(R.string.circle_detail_paying));
        addSubscription(checkCurrentUserCurrency(amount)
                .flatMap(user -> dynamicRepository.paykNote(note))
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        com.evratix.thinksnsplus.base.AppApplication.updateUserIntegration((int) -amount);
                        if (isImage) {
                            dynamic.getImages().get(imagePosition).setPaid(true);
                        } else {
                            dynamic.getPaid_node().setPaid(true);
                            reloadDynamic(dynamic);
                        }
                        saveAndPost(dynamic);
                        rootView.refreshData();
                        rootView.showSnackSuccessMessage(mContext.getString(R.string.circle_detail_pay_success));
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        rootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        if (handleIntegrationCheckError(throwable)) {
                            return;
                        }
                        // The balance check fails with a readable message (not enough points);
                        // anything else is the network.
                        if (throwable instanceof java.io.IOException || TextUtils.isEmpty(throwable.getMessage())) {
                            showNetErrorMessage(throwable);
                        } else {
                            rootView.showSnackErrorMessage(throwable.getMessage());
                        }
                    }
                }));
    }

    /**
     * Loads the dynamic again (its text is whole once bought) and puts it in place of the old one.
     */
    private void reloadDynamic(final DynamicDetailBean dynamic) {
        addSubscription(dynamicRepository.getDynamicDetail(dynamic.getId())
                .subscribe(new BaseSubscribeForV2<DynamicDetailBean>() {
                    @Override
                    protected void onSuccess(DynamicDetailBean data) {
                        if (data == null) {
                            return;
                        }
                        List<DynamicDetailBean> list = rootView.getListDatas();
                        int position = list.indexOf(dynamic);
                        if (position >= 0) {
                            data.setFeed_mark(dynamic.getFeed_mark());
                            list.set(position, data);
                            saveAndPost(data);
                            rootView.refreshData();
                        }
                    }
                }));
    }
}
