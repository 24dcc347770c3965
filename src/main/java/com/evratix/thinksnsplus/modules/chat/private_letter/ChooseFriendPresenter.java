package com.evratix.thinksnsplus.modules.chat.private_letter;

import android.text.TextUtils;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.ListPageSubscriber;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.beans.MessageItemBeanV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.MessageConversationRepository;
import com.evratix.thinksnsplus.modules.home.message.messagelist.MessageConversationContract;
import com.evratix.thinksnsplus.modules.home.message.messagelist.MessageConversationPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * Lists the user's friends page by page and makes a group chat of the chosen ones, named after
 * them.
 */
public class ChooseFriendPresenter extends AppBasePresenter<MessageConversationContract.View>
        implements MessageConversationContract.Presenter {

    public MessageConversationRepository mRepository;

    @Inject
    public ChooseFriendPresenter(MessageConversationContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        addSubscription(mRepository.getFriendList(isLoadMore ? (long) rootView.getListDatas().size() : 0L)
                .subscribe(new ListPageSubscriber<>(rootView, isLoadMore)));
    }

    /**
     * Makes the group of the chosen friends; the screen closes once the server has it, and the
     * conversation list is told of the new group.
     */
    void createGroupChat(List<UserInfoBean> friends) {
        List<String> names = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (UserInfoBean friend : friends) {
            names.add(friend.getName());
            ids.add(String.valueOf(friend.getUser_id()));
        }
        addSubscription(mRepository.createGroup(TextUtils.join("、", names), TextUtils.join(",", ids))
                .subscribe(new BaseSubscriber<ChatGroupBean>() {
                    @Override
                    protected void onSuccess(ChatGroupBean data) {
                        EventBus.getDefault().post(data, MessageConversationPresenter.EVENT_GROUP_CREATED);
                        rootView.getCurrentActivity().finish();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        rootView.showSnackErrorMessage(message);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        rootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<MessageItemBeanV2> data, boolean isLoadMore) {
        return false;
    }
}
