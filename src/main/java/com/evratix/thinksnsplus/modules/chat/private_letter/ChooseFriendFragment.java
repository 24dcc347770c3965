package com.evratix.thinksnsplus.modules.chat.private_letter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.MessageItemBeanV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.home.message.messagelist.MessageConversationContract;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's friends; a tap chooses one (or takes the choice back), the toolbar's right makes the
 * group chat of those chosen.
 */
public class ChooseFriendFragment extends TSListFragment<MessageConversationContract.Presenter, MessageItemBeanV2>
        implements MessageConversationContract.View {

    private final List<UserInfoBean> mChosen = new ArrayList<>();

    @Override
    protected String setCenterTitle() {
        return getString(R.string.message_choose_friend);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.chat_sure);
    }

    @Override
    protected void setRightClick() {
        if (!mChosen.isEmpty()) {
            ((ChooseFriendPresenter) mPresenter).createGroupChat(mChosen);
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<MessageItemBeanV2>(getContext(), R.layout.item_message_conversation, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, MessageItemBeanV2 item, int position) {
                UserInfoBean user = item.getUserInfo();
                holder.setText(R.id.tv_name, user.getName());
                holder.setText(R.id.tv_time, mChosen.contains(user) ? getString(R.string.message_chosen) : "");
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mChosen.remove(user)) {
                            mChosen.add(user);
                        }
                        refreshData();
                    }
                });
            }
        };
    }
}
