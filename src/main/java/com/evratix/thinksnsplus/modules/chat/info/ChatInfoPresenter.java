/*
 * Loads a group for the info screen in two steps. First the copy in the local store, if there is
 * one, is shown at once. Then the copy from ChatRepository replaces it and is written back to the
 * store. Both copies reach the view through updateGroup. A missing group, whether absent on the
 * view or returned as null by the server, goes to showGroupGone, and request failures only show a
 * snack message.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.db.local.dao.ChatGroupBeanGreenDao;

import javax.inject.Inject;

/**
 * Reads the group from the store and from the chat server, and keeps the server's copy.
 */
public class ChatInfoPresenter extends BaseWalletPresenter<ChatInfoContract.View> implements ChatInfoContract.Presenter {

    /**
     * Both are assigned from outside after construction, by ChatInfoPresenter_MembersInjector, so
     * the constructor cannot use them.
     */
    ChatRepository mRepository;
    ChatGroupBeanGreenDao mChatGroupBeanGreenDao;

    @Inject
    public ChatInfoPresenter(ChatInfoContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getGroupInfo() {
        ChatGroupBean group = rootView.getGroupData();
        // Without a group there is no id to look up, so nothing is loaded.
        if (group == null) {
            rootView.showGroupGone();
            return;
        }
        ChatGroupBean stored = mChatGroupBeanGreenDao.getSingleDataFromCache(group.getId());
        // With no stored copy, the group from the arguments stays on screen until the server
        // answers.
        if (stored != null) {
            rootView.updateGroup(stored);
        }
        addSubscription(mRepository.getGroupInfo(group.getId())
                .subscribe(new BaseSubscriber<ChatGroupBean>() {
                    @Override
                    protected void onSuccess(ChatGroupBean data) {
                        // A null body means the group no longer exists; the store is not written
                        // in that case.
                        if (data == null) {
                            rootView.showGroupGone();
                            return;
                        }
                        // The server copy is stored before it is shown, so the next opening of the
                        // screen can draw it before its own request returns.
                        mChatGroupBeanGreenDao.insertOrReplace(data);
                        rootView.updateGroup(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // On a failure or an exception, whatever copy is already shown stays in
                        // place; only a message appears.
                        rootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }

    @Override
    public boolean isGroupOwner(ChatGroupBean group) {
        // A group with no owner counts as not owned by anyone.
        return group != null && group.getOwner() != null && group.getOwner() == AppApplication.getMyUserId();
    }
}
