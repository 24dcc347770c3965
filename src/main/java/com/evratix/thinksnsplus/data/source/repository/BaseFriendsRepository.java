package com.evratix.thinksnsplus.data.source.repository;

import android.text.TextUtils;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.remote.FollowFansClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.db.local.dao.ChatGroupBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The logged-in user's friends (mutual follows), for the friends list and the friend search.
 * The users of each page are kept in the user table.
 */
public class BaseFriendsRepository {

    /** Friends per page. */
    public static final int PAGE_SIZE = 15;

    private final FollowFansClient mFollowFansClient;
    protected final UpLoadRepository mUpLoadRepository;
    protected final UserInfoBeanGreenDao mUserInfoBeanGreenDao;
    protected final ChatGroupBeanGreenDao mChatGroupBeanGreenDao;

    @Inject
    public BaseFriendsRepository(ServiceManager serviceManager, UpLoadRepository upLoadRepository,
                                 UserInfoBeanGreenDao userInfoBeanGreenDao, ChatGroupBeanGreenDao chatGroupBeanGreenDao) {
        mFollowFansClient = serviceManager.getFollowFansClient();
        mUpLoadRepository = upLoadRepository;
        mUserInfoBeanGreenDao = userInfoBeanGreenDao;
        mChatGroupBeanGreenDao = chatGroupBeanGreenDao;
    }

    /**
     * A page of friends after offset (null or 0 for the first); keyword, when not empty, keeps
     * those whose name holds it. Results come on the main thread.
     */
    public Observable<List<UserInfoBean>> getUserFriendsList(Long offset, String keyword) {
        return mFollowFansClient.getUserFriendsList(offset == null ? 0L : offset,
                TextUtils.isEmpty(keyword) ? null : keyword, PAGE_SIZE)
                .doOnNext(users -> {
                    if (users != null && !users.isEmpty()) {
                        mUserInfoBeanGreenDao.saveMultiData(users);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
