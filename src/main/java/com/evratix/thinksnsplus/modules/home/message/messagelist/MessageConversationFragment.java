/*
 * Shows the user's conversations as a single-page list. onCreate builds the injection component
 * around this fragment, which becomes the View the presenter is created with. The adapter then
 * renders each MessageItemBeanV2 in mListDatas as a row of name, last message body and that
 * message's time.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.MessageItemBeanV2;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * The user's chat conversations on the message page: the group (or the user) of each, its last
 * message and that message's time, the latest first.
 */
public class MessageConversationFragment extends TSListFragment<MessageConversationContract.Presenter, MessageItemBeanV2>
        implements MessageConversationContract.View {

    /**
     * Set by MessageConversationFragment_MembersInjector rather than through a constructor.
     */
    MessageConversationPresenter mConversationPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. The module wraps this fragment, so the presenter built here
        // gets this fragment as its rootView.
        DaggerMessageConversationComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new MessageConversationPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        // The presenter delivers the whole list in one response, so no further page is ever
        // requested.
        return false;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<MessageItemBeanV2>(getContext(), R.layout.item_message_conversation, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, MessageItemBeanV2 item, int position) {
                // getConversation() must not return null. Only the last message inside it is
                // null-checked.
                MessageItemBeanV2.LastMessage last = item.getConversation().getLastMessage();
                // The name falls back in order: group name, then user name, then the item's emKey
                // when neither bean is set. For example, a one-to-one chat with no cached user
                // shows the raw key.
                holder.setText(R.id.tv_name, item.getChatGroupBean() != null ? item.getChatGroupBean().getName()
                        : item.getUserInfo() != null ? item.getUserInfo().getName() : item.getEmKey());
                // A conversation with no last message shows blank content and time instead of
                // failing.
                holder.setText(R.id.tv_content, last == null ? "" : last.getBody());
                holder.setText(R.id.tv_time, last == null ? "" : TimeUtils.getStandardTimeWithYeay(last.getMsgTime()));
            }
        };
    }
}
