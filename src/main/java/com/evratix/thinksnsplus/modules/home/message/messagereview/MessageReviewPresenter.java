package com.evratix.thinksnsplus.modules.home.message.messagereview;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.TSPNotificationBean;
import com.evratix.thinksnsplus.data.source.repository.ListRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Pages the user's notifications from the server (offset paging) and keeps those about a comment
 * on or a like of one of the user's feeds.
 */
public class MessageReviewPresenter extends AppBasePresenter<MessageReviewContract.View>
        implements MessageReviewContract.Presenter {

    private static final String CHANNEL_COMMENT = "feed:comment";
    private static final String CHANNEL_LIKE = "feed:like";

    @Inject
    MessageRepository mMessageRepository;
    @Inject
    ListRepository mListRepository;

    /** How many notifications the pages read so far held, filtered or not: the next offset. */
    private int mOffset;

    @Inject
    public MessageReviewPresenter(MessageReviewContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        int offset = isLoadMore ? mOffset : 0;
        addSubscription(mMessageRepository.getNotificationList(null, null, com.evratix.baseproject.base.TSListFragment.DEFAULT_PAGE_SIZE, offset)
                .subscribe(new BaseSubscriber<List<TSPNotificationBean>>() {
                    @Override
                    protected void onSuccess(List<TSPNotificationBean> data) {
                        mOffset = offset + data.size();
                        List<TSPNotificationBean> reviews = new ArrayList<>();
                        for (TSPNotificationBean notification : data) {
                            String channel = notification.getData() == null ? null : notification.getData().getChannel();
                            if (CHANNEL_COMMENT.equals(channel) || CHANNEL_LIKE.equals(channel)) {
                                reviews.add(notification);
                            }
                        }
                        rootView.onNetResponseSuccess(reviews, isLoadMore);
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
