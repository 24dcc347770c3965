package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.source.remote.EasemobClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.db.local.dao.ChatGroupBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Base of the message repositories: the users, system settings and chat groups that messages
 * refer to.
 */
public class BaseMessageRepository {
    Application mContext;
    UserInfoRepository mUserInfoRepository;
    UserInfoBeanGreenDao mUserInfoBeanGreenDao;
    SystemRepository mSystemRepository;
    ChatGroupBeanGreenDao mChatGroupBeanGreenDao;
    private final EasemobClient mEasemobClient;

    @Inject
    public BaseMessageRepository(ServiceManager serviceManager) {
        mEasemobClient = serviceManager.getEasemobClient();
    }

    /**
     * The groups the logged-in user is in, from the chat server; each is stored for the chat
     * screens.
     */
    public Observable<List<ChatGroupBean>> getUserGroups() {
        return mEasemobClient.getUserGroups()
                .doOnNext(groups -> {
                    for (ChatGroupBean group : groups) {
                        mChatGroupBeanGreenDao.insertOrReplace(group);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Makes a group chat owned by the logged-in user with these members (comma-separated user
     * ids); the group is stored for the chat screens.
     */
    public Observable<ChatGroupBean> createGroup(String name, String members) {
        return mEasemobClient.createGroup(name, "", members)
                .doOnNext(group -> mChatGroupBeanGreenDao.insertOrReplace(group))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Merges source into target: an item already in target (equals) is replaced in place, others
     * are added at the end.
     */
    @SuppressWarnings("unchecked")
    void mergeList(List target, List source) {
        for (Object item : source) {
            int index = target.indexOf(item);
            if (index >= 0) {
                target.set(index, item);
            } else {
                target.add(item);
            }
        }
    }
}
