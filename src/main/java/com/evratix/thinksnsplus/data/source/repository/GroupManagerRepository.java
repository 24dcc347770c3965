package com.evratix.thinksnsplus.data.source.repository;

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

    @Inject
    public GroupManagerRepository(ServiceManager serviceManager) {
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
     * Hands the group over to newOwner, who must be one of its members; the changed group comes
     * back. Fails with IllegalArgumentException when newOwner is not a member or owns it already.
     * The IM service is not part of this app, so the change is made on the stored group.
     */
    public Observable<ChatGroupBean> changeGroupOwner(ChatGroupBean group, UserInfoBean newOwner) {
        return Observable.fromCallable(() -> {
            if (group == null || newOwner == null || newOwner.getUser_id() == null) {
                throw new IllegalArgumentException("no group or no new owner");
            }
            if (newOwner.getUser_id().equals(group.getOwner())) {
                throw new IllegalArgumentException("already the owner");
            }
            boolean member = false;
            if (group.getAffiliations() != null) {
                for (UserInfoBean user : group.getAffiliations()) {
                    if (user != null && newOwner.getUser_id().equals(user.getUser_id())) {
                        member = true;
                        break;
                    }
                }
            }
            if (!member) {
                throw new IllegalArgumentException("not a member of the group");
            }
            group.setOwner(newOwner.getUser_id());
            saveGroup(group);
            return group;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
