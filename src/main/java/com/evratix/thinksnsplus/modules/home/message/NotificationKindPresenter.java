package com.evratix.thinksnsplus.modules.home.message;

import com.evratix.baseproject.base.ITSListView;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.ListPageSubscriber;
import com.evratix.thinksnsplus.data.beans.TSPNotificationBean;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository;

import java.util.List;

/**
 * Pages the user's notifications of the kinds a screen names (the review and reward screens; all
 * kinds for the notification list), asked of the server by their type (offset paging). Nothing is
 * cached locally.
 */
public abstract class NotificationKindPresenter<V extends ITSListView<TSPNotificationBean, ?>> extends AppBasePresenter<V> {

    /** Set by the screen's component. */
    public MessageRepository mMessageRepository;

    /** The notification kinds, comma-separated: channels (feed:like) or their last part (reward); null for all. */
    private final String mType;

    protected NotificationKindPresenter(V rootView, String type) {
        super(rootView);
        mType = type;
    }

    public void requestNetData(Long maxId, boolean isLoadMore) {
        int offset = isLoadMore && maxId != null ? maxId.intValue() : 0;
        addSubscription(mMessageRepository.getNotificationList(null, mType, TSListFragment.DEFAULT_PAGE_SIZE, offset)
                .subscribe(new ListPageSubscriber<>(rootView, isLoadMore)));
    }

    public void requestCacheData(Long maxId, boolean isLoadMore) {
        rootView.onCacheResponseSuccess(null, isLoadMore);
    }

    public boolean insertOrUpdateData(List<TSPNotificationBean> data, boolean isLoadMore) {
        return false;
    }
}
