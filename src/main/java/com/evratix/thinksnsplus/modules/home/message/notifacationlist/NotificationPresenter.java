package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.ListPageSubscriber;
import com.evratix.thinksnsplus.data.beans.TSPNotificationBean;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository;
import com.evratix.thinksnsplus.data.source.repository.NotificationRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Pages the user's notifications from the server (offset paging) and marks them read, one or all.
 * Nothing is cached locally.
 */
@FragmentScoped
public class NotificationPresenter extends AppBasePresenter<NotificationContract.View>
        implements NotificationContract.Presenter {

    @Inject
    MessageRepository mMessageRepository;
    @Inject
    NotificationRepository mNotificationRepository;

    @Inject
    public NotificationPresenter(NotificationContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        int offset = isLoadMore && maxId != null ? maxId.intValue() : 0;
        addSubscription(mMessageRepository.getNotificationList(null, null, DEFAULT_PAGE_SIZE, offset)
                .subscribe(new ListPageSubscriber<>(rootView, isLoadMore)));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        rootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<TSPNotificationBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void readNotification(TSPNotificationBean notification) {
        if (notification == null || notification.getId() == null || notification.getRead_at() != null) {
            return;
        }
        addSubscription(mNotificationRepository.readNotification(notification.getId())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        notification.setRead_at(TimeUtils.getStandardTimeWithYeay(System.currentTimeMillis()));
                        rootView.refreshData();
                    }
                }));
    }

    @Override
    public void readAllNotifications() {
        addSubscription(mMessageRepository.makeNotificationAllReaded()
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        String now = TimeUtils.getStandardTimeWithYeay(System.currentTimeMillis());
                        for (TSPNotificationBean notification : rootView.getListDatas()) {
                            if (notification.getRead_at() == null) {
                                notification.setRead_at(now);
                            }
                        }
                        rootView.refreshData();
                        rootView.showSnackSuccessMessage(mContext.getString(R.string.notification_all_read_done));
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        rootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }

    /** One page of notifications. */
    private static final int DEFAULT_PAGE_SIZE = com.evratix.baseproject.base.TSListFragment.DEFAULT_PAGE_SIZE;
}
