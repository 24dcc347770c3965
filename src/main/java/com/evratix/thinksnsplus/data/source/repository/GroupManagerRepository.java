package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.EasemobClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.db.local.dao.ChatGroupBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;

import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Base of the group chat repositories (group manager, transfer of the owner, choosing friends for
 * a group): the upload repository for group pictures and the stored users and chat groups. The
 * fields are set by {@link GroupManagerRepositoryInjector} after construction.
 */
public class GroupManagerRepository {
    UpLoadRepository mUpLoadRepository;
    UserInfoBeanGreenDao mUserInfoBeanGreenDao;
    ChatGroupBeanGreenDao mChatGroupBeanGreenDao;
    private final EasemobClient mEasemobClient;

    @Inject
    public GroupManagerRepository(ServiceManager serviceManager) {
        mEasemobClient = serviceManager.getEasemobClient();
    }

    /**
     * The stored chat group of this id, or null. The IM service keeps the groups; this app only
     * keeps the copies the chat screens stored.
     */
    public ChatGroupBean getGroupFromCache(Long groupId) {
        return groupId == null || mChatGroupBeanGreenDao == null ? null : mChatGroupBeanGreenDao.getSingleDataFromCache(groupId);
    }

    /**
     * Stores the group (and its members as users).
     */
    public void saveGroup(ChatGroupBean group) {
        if (group == null) {
            return;
        }
        mChatGroupBeanGreenDao.insertOrReplace(group);
        if (group.getAffiliations() != null && mUserInfoBeanGreenDao != null) {
            mUserInfoBeanGreenDao.saveMultiData(group.getAffiliations());
        }
    }

    /**
     * Hands the group over to newOwner, who must be one of its members, on the chat server (which
     * refuses anyone else); the changed group comes back and is stored.
     */
    public Observable<ChatGroupBean> changeGroupOwner(ChatGroupBean group, UserInfoBean newOwner) {
        return mEasemobClient.changeGroupOwner(group.getId(), newOwner.getUser_id())
                .doOnNext(this::saveGroup)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
