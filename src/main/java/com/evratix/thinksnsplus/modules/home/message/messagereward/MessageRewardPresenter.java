package com.evratix.thinksnsplus.modules.home.message.messagereward;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.TSPNotificationBean;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Pages the user's notifications from the server (offset paging) and keeps those of a reward
 * (channel "...:reward").
 */
public class MessageRewardPresenter extends AppBasePresenter<MessageRewardContract.View>
        implements MessageRewardContract.Presenter {

    private static final String CHANNEL_REWARD = ":reward";

    @Inject
    UserInfoRepository mUserInfoRepository;

    /** How many notifications the pages read so far held, filtered or not: the next offset. */
    private int mOffset;

    @Inject
    public MessageRewardPresenter(MessageRewardContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        int offset = isLoadMore ? mOffset : 0;
        addSubscription(mUserInfoRepository.getNotificationList(TSListFragment.DEFAULT_PAGE_SIZE, offset)
                .subscribe(new BaseSubscriber<List<TSPNotificationBean>>() {
                    @Override
                    protected void onSuccess(List<TSPNotificationBean> data) {
                        mOffset = offset + data.size();
                        List<TSPNotificationBean> rewards = new ArrayList<>();
                        for (TSPNotificationBean notification : data) {
                            String channel = notification.getData() == null ? null : notification.getData().getChannel();
                            if (channel != null && channel.endsWith(CHANNEL_REWARD)) {
                                rewards.add(notification);
                            }
                        }
                        rootView.onNetResponseSuccess(rewards, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        rootView.showSnackErrorMessage(message);
                        rootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        rootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        rootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<TSPNotificationBean> data, boolean isLoadMore) {
        return false;
    }
}
