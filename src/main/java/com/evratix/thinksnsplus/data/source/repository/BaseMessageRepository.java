package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.db.local.dao.ChatGroupBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;

import java.util.List;

import javax.inject.Inject;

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

    @Inject
    public BaseMessageRepository(ServiceManager serviceManager) {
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
