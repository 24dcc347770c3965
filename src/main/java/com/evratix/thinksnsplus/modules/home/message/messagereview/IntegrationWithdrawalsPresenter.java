/*
 * A list fragment of notifications. It titles the screen with the message_review string and
 * renders each TSPNotificationBean in mListDatas as a row showing its content and a friendly form
 * of its creation time.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.TSPNotificationBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * The fragment of MessageReviewActivity (the activity names it so): the comments and likes the
 * user's feeds received, newest first.
 */
public class IntegrationWithdrawalsPresenter extends TSListFragment<MessageReviewContract.Presenter, TSPNotificationBean>
        implements MessageReviewContract.View {

    /**
     * Attaches the bundle as fragment arguments instead of passing it to a constructor, because
     * the system keeps arguments when it recreates the fragment.
     */
    public static IntegrationWithdrawalsPresenter newInstance(Bundle args) {
        IntegrationWithdrawalsPresenter fragment = new IntegrationWithdrawalsPresenter();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.message_review);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<TSPNotificationBean>(getContext(), R.layout.item_notification, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, TSPNotificationBean notification, int position) {
                // A notification without data shows empty content instead of failing.
                holder.setText(R.id.tv_notification_content, notification.getData() == null ? "" : notification.getData().getContent());
                // The time is always filled from getCreated_at, with no null check of its own.
                holder.setText(R.id.tv_notification_time, TimeUtils.getTimeFriendlyNormal(notification.getCreated_at()));
            }
        };
    }
}
