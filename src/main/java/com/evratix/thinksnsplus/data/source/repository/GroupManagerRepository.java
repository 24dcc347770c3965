package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.db.local.dao.ChatGroupBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;

import javax.inject.Inject;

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
}
