package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.source.remote.EasemobClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The chat server's side of the chat info screen (ChatInfoPresenter).
 */
public class ChatRepository {
    private final EasemobClient mEasemobClient;

    @Inject
    public ChatRepository(ServiceManager serviceManager) {
        mEasemobClient = serviceManager.getEasemobClient();
    }

    /**
     * The group of this id as the chat server has it now, with its members, taken from the
     * groups the logged-in user is in; null when the user is not in it (or it is gone).
     */
    public Observable<ChatGroupBean> getGroupInfo(Long groupId) {
        return mEasemobClient.getUserGroups()
                .map(groups -> {
                    for (ChatGroupBean group : groups) {
                        if (group.getId() != null && group.getId().equals(groupId)) {
                            return group;
                        }
                    }
                    return (ChatGroupBean) null;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
