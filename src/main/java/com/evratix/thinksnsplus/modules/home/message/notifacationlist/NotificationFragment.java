/*
 * Binds the notification list to its presenter. The base list fragment owns paging and mListDatas,
 * and this class draws each row's read state from its read_at field. A row tap or the toolbar's
 * right button is forwarded to the presenter, which marks notifications read and then asks the
 * view to refresh, so rows redraw from the updated beans in place.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.TSPNotificationBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * The system notifications, newest first. Unread ones are bold with a dot; a tap marks one read,
 * the toolbar's right button marks all read.
 */
public class NotificationFragment extends TSListFragment<NotificationContract.Presenter, TSPNotificationBean>
        implements NotificationContract.View {

    /** Set by NotificationFragmentMembersInjector when the fragment is injected on its own. */
    NotificationPresenter mNotificationPresenter;

    public static NotificationFragment newInstance() {
        return new NotificationFragment();
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.notification_title);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.notification_all_read);
    }

    @Override
    protected void setRightClick() {
        // Guarded because mPresenter may still be null; the click then does nothing.
        if (mPresenter != null) {
            mPresenter.readAllNotifications();
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        CommonAdapter<TSPNotificationBean> adapter = new CommonAdapter<TSPNotificationBean>(getContext(),
                R.layout.item_notification, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, TSPNotificationBean notification, int position) {
                // A null read_at is the only mark of an unread row; the presenter fills it in once
                // the server confirms the read.
                boolean unread = notification.getRead_at() == null;
                TextView content = holder.getView(R.id.tv_notification_content);
                content.setText(notification.getData() == null ? "" : notification.getData().getContent());
                // The typeface is set in both cases because rows are recycled, so a bold holder
                // reused for a read notification must be reset.
                content.setTypeface(null, unread ? Typeface.BOLD : Typeface.NORMAL);
                holder.setText(R.id.tv_notification_time, TimeUtils.getTimeFriendlyNormal(notification.getCreated_at()));
                // INVISIBLE keeps the dot's space in the layout, so the row does not shift when it
                // changes state.
                holder.getView(R.id.v_notification_unread).setVisibility(unread ? View.VISIBLE : View.INVISIBLE);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The adapter position counts header rows, and subtracting getHeaderCount maps it
                // into mListDatas: with one header, position 3 gives index 2. The bounds check
                // drops taps on rows outside the data.
                int index = position - getHeaderCount();
                if (index >= 0 && index < mListDatas.size() && mPresenter != null) {
                    mPresenter.readNotification(mListDatas.get(index));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        return adapter;
    }
}
