/*
 * Marks notifications read against the server and mirrors the change into the beans already on
 * screen. Each request is registered through the base presenter's addSubscription. On success the
 * beans' read_at fields are stamped locally with the current time and the view is told to refresh,
 * so the list is redrawn without being reloaded.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.TSPNotificationBean;
import com.evratix.thinksnsplus.data.source.repository.NotificationRepository;
import com.evratix.thinksnsplus.modules.home.message.NotificationKindPresenter;

import javax.inject.Inject;

/**
 * Pages all the user's notifications from the server (as its base pages one kind) and marks them
 * read, one or all.
 */
@FragmentScoped
public class NotificationPresenter extends NotificationKindPresenter<NotificationContract.View>
        implements NotificationContract.Presenter {

    @Inject
    NotificationRepository mNotificationRepository;

    @Inject
    public NotificationPresenter(NotificationContract.View rootView) {
        super(rootView, null);
    }

    @Override
    public void readNotification(TSPNotificationBean notification) {
        // Skips null beans, beans with no id and ones already read, so a repeated tap sends no
        // request.
        if (notification == null || notification.getId() == null || notification.getRead_at() != null) {
            return;
        }
        addSubscription(mNotificationRepository.readNotification(notification.getId())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // Only the local bean is stamped; the view then redraws it as read without
                        // fetching the list again.
                        notification.setRead_at(TimeUtils.getStandardTimeWithYeay(System.currentTimeMillis()));
                        rootView.refreshData();
                    }
                }));
    }

    @Override
    public void readAllNotifications() {
        // The mark-all call goes through the inherited mMessageRepository rather than
        // mNotificationRepository.
        addSubscription(mMessageRepository.makeNotificationAllReaded()
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // One timestamp serves the whole pass, so every row marked here carries
                        // the same read_at.
                        String now = TimeUtils.getStandardTimeWithYeay(System.currentTimeMillis());
                        for (TSPNotificationBean notification : rootView.getListDatas()) {
                            // Rows that were already read keep their original read_at.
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
                        // An exception, as opposed to a server failure that carries its own
                        // message, is shown as a generic network error.
                        rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }
}
