/*
 * Renders reward notifications as a titled list. The base list fragment owns loading and the
 * shared mListDatas. This class only names the screen and supplies a CommonAdapter that binds each
 * bean's content and creation time into item_notification rows.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereward;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.TSPNotificationBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * The rewards the user received, newest first.
 */
public class MessageRewardFragment extends TSListFragment<MessageRewardContract.Presenter, TSPNotificationBean>
        implements MessageRewardContract.View {

    @Override
    protected String setCenterTitle() {
        return getString(R.string.message_reward);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<TSPNotificationBean>(getContext(), R.layout.item_notification, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, TSPNotificationBean notification, int position) {
                // A notification with no data payload gets empty content instead of a null
                // dereference.
                holder.setText(R.id.tv_notification_content, notification.getData() == null ? "" : notification.getData().getContent());
                holder.setText(R.id.tv_notification_time, TimeUtils.getTimeFriendlyNormal(notification.getCreated_at()));
            }
        };
    }
}
