package com.evratix.thinksnsplus.data.source.repository;

import android.text.TextUtils;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.NearbyBean;
import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;
import com.evratix.thinksnsplus.data.source.remote.FollowFansClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Users: the logged-in user and users by id, fetched from the server and kept in the user table;
 * logging in, registering and binding a phone, an email or a third-party account.
 */
public class UserInfoRepository {
    AuthRepository mAuthRepository;
    private final UserInfoClient mUserInfoClient;
    private final FollowFansClient mFollowFansClient;

    @Inject
    public UserInfoRepository(ServiceManager serviceManager) {
        this.mUserInfoClient = serviceManager.getUserInfoClient();
        this.mFollowFansClient = serviceManager.getFollowFansClient();
    }

    public AuthRepository getAuthRepository() {
        return mAuthRepository;
    }

    public UserInfoBeanGreenDao getUserInfoBeanGreenDaoImpl() {
        return mAuthRepository.mUserInfoBeanGreenDao;
    }

    /**
     * The logged-in user from the server; it replaces the user kept in the auth bean and the table.
     */
    public Observable<UserInfoBean> getCurrentLoginUserInfo() {
        return mUserInfoClient.getCurrentLoginUserInfo()
                .doOnNext(userInfoBean -> {
                    AuthBean authBean = mAuthRepository.getAuthBean();
                    if (authBean != null) {
                        authBean.setUser(userInfoBean);
                        mAuthRepository.saveAuthBean(authBean);
                    } else {
                        getUserInfoBeanGreenDaoImpl().insertOrReplace(userInfoBean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The users with these ids, in one request; they are kept in the user table.
     */
    public Observable<List<UserInfoBean>> getUserInfo(List<Long> userIds) {
        return mUserInfoClient.getBatchSpecifiedUserInfo(TextUtils.join(",", userIds), userIds.size())
                .doOnNext(users -> getUserInfoBeanGreenDaoImpl().saveMultiData(users));
    }

    /**
     * Logs in with a name, phone or email and the password, or with a phone or email and the
     * verification code sent there (password null). The reply is the new auth bean; storing it is
     * up to the caller.
     */
    public Observable<AuthBean> loginV2(String login, String password, String verifiableCode) {
        return mUserInfoClient.loginV2(login, password, verifiableCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Registers a user with this phone, name and the code sent to the phone; password may be null
     * (a third-party account signs in without one). The reply is the new user's auth bean.
     */
    public Observable<AuthBean> registerByPhone(String phone, String name, String vertifyCode, String password) {
        return mUserInfoClient.register(name, phone, null, password, vertifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Registers a user with this email, name and the code sent to the email.
     */
    public Observable<AuthBean> registerByEmail(String email, String name, String vertifyCode, String password) {
        return mUserInfoClient.register(name, null, email, password, vertifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Binds a phone (when phone is given) or else an email to the logged-in user, with the code
     * sent to it.
     */
    public Observable<Object> updatePhoneOrEmail(String phone, String email, String vertifyCode) {
        Observable<Object> request = !TextUtils.isEmpty(phone)
                ? mUserInfoClient.updatePhone(phone, vertifyCode)
                : mUserInfoClient.updateEmail(email, vertifyCode);
        return request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Binds the third-party account (provider "qq", "weibo" or "wechat" and its access token) to
     * the logged-in user.
     */
    public Observable<Object> bindWithLogin(String provider, String accessToken) {
        return mUserInfoClient.bindWithLogin(provider, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Binds the third-party account (provider and access token) to the existing account of login
     * and password; the answer logs in as that account.
     */
    public Observable<AuthBean> bindWithInput(String provider, String accessToken, String login, String password) {
        return mUserInfoClient.bindWithInput(provider, accessToken, login, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Registers a new account named name for the third-party account (provider and access token),
     * or with check only asks whether the name can be used.
     */
    public Observable<AuthBean> checkUserOrRegisterUser(String provider, String accessToken, String name, boolean check) {
        return mUserInfoClient.checkUserOrRegisterUser(provider, accessToken, name, check ? Boolean.TRUE : null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Follows the user when the logged-in user does not follow them yet (isFollower() false),
     * else stops following. On success the user's flag is turned and the user is kept in the user
     * table; the user comes back.
     */
    public Observable<UserInfoBean> handleUserFollow(UserInfoBean user) {
        final boolean following = user.isFollower();
        long userId = user.getUser_id();
        Observable<Object> request = following
                ? mFollowFansClient.cancelFollowUser(userId)
                : mFollowFansClient.followUser(userId);
        return request
                .map(result -> {
                    user.setFollower(!following);
                    getUserInfoBeanGreenDaoImpl().insertOrReplace(user);
                    return user;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Stores the logged-in user's place on the server, for the nearby lists.
     */
    public Observable<Object> updateUserLocation(double longitude, double latitude) {
        return mFollowFansClient.updateUserLocation(longitude, latitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A page of the users the logged-in user follows; they are kept in the user table.
     */
    public Observable<List<UserInfoBean>> getUserFollowings(Integer limit, Integer offset) {
        return keepUsers(mFollowFansClient.getUserFollowings(limit, offset));
    }

    /**
     * A page of the logged-in user's friends (mutual follows); they are kept in the user table.
     */
    public Observable<List<UserInfoBean>> getUserFriends(Integer limit, Long offset) {
        return keepUsers(mFollowFansClient.getUserFriendsList(offset, null, limit));
    }

    /**
     * The tags the logged-in user has chosen.
     */
    public Observable<List<UserTagBean>> getCurrentUserTags() {
        return mUserInfoClient.getCurrentUserTags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Adds a tag to the logged-in user.
     */
    public Observable<Object> addTag(long tagId) {
        return mUserInfoClient.addTag(tagId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Removes a tag from the logged-in user.
     */
    public Observable<Object> deleteTag(long tagId) {
        return mUserInfoClient.deleteTag(tagId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A page of the fans of a user; they are kept in the user table.
     */
    public Observable<List<UserInfoBean>> getUserFans(long userId, Integer limit, Integer offset) {
        return keepUsers(mFollowFansClient.getUserFans(userId, limit, offset));
    }

    /**
     * A page of the users a user follows; they are kept in the user table.
     */
    public Observable<List<UserInfoBean>> getUserFollowingsOf(long userId, Integer limit, Integer offset) {
        return keepUsers(mFollowFansClient.getUserFollowingsOf(userId, limit, offset));
    }

    /**
     * A page of the users with the most followers; they are kept in the user table.
     */
    public Observable<List<UserInfoBean>> getPopularUsers(Integer limit, Integer offset) {
        return keepUsers(mFollowFansClient.getPopularUsers(limit, offset));
    }

    /**
     * A page of the newest users; they are kept in the user table.
     */
    public Observable<List<UserInfoBean>> getLatestUsers(Integer limit, Integer offset) {
        return keepUsers(mFollowFansClient.getLatestUsers(limit, offset));
    }

    /**
     * A page of the users the site recommends; they are kept in the user table.
     */
    public Observable<List<UserInfoBean>> getRecommendUsers(Integer limit, Integer offset) {
        return keepUsers(mFollowFansClient.getRecommendUsers(limit, offset));
    }

    /**
     * A page of the users sharing tags with the logged-in user; they are kept in the user table.
     */
    public Observable<List<UserInfoBean>> getUsersByTags(Integer limit, Integer offset) {
        return keepUsers(mFollowFansClient.getUsersByTags(limit, offset));
    }

    /**
     * A page of the users whose name holds name; they are kept in the user table.
     */
    public Observable<List<UserInfoBean>> searchUsers(String name, Integer limit, Integer offset) {
        return keepUsers(mUserInfoClient.searchUsers(name, limit, offset));
    }

    /**
     * A page of the users near this place, the nearest first.
     */
    public Observable<List<NearbyBean>> getNearbyUsers(double latitude, double longitude, Integer limit, Integer offset) {
        return mFollowFansClient.getNearbyUsers(latitude, longitude, limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<List<UserInfoBean>> keepUsers(Observable<List<UserInfoBean>> request) {
        return request
                .doOnNext(users -> {
                    if (users != null && !users.isEmpty()) {
                        getUserInfoBeanGreenDaoImpl().saveMultiData(users);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // ---------------------------------------------------------------- user lists

    /**
     * Keeps the users of the list (its UserInfoBean items) in the user table; other items are
     * passed over. {@link ListSaveFunc}
     */
    public void saveList(List<?> list) {
        List<UserInfoBean> users = usersOf(list);
        if (!users.isEmpty()) {
            getUserInfoBeanGreenDaoImpl().saveMultiData(users);
        }
    }

    /**
     * Takes the users of the list as they are on the server now: they are kept in the user table
     * and, when the logged-in user is among them, the auth bean's copy is replaced too.
     * {@link ListSubmitFunc}
     */
    public void submitList(List<?> list) {
        List<UserInfoBean> users = usersOf(list);
        if (users.isEmpty()) {
            return;
        }
        AuthBean authBean = mAuthRepository.getAuthBean();
        if (authBean != null && authBean.getUser() != null) {
            int index = users.indexOf(authBean.getUser());
            if (index >= 0) {
                authBean.setUser(users.get(index));
                mAuthRepository.saveAuthBean(authBean);
            }
        }
        getUserInfoBeanGreenDaoImpl().saveMultiData(users);
    }

    /**
     * Fills in the users of the list, in place, from the user table: a user id (Long) becomes the
     * stored user, a user known only by its id (no name) is replaced by the stored copy. Items the
     * table does not know, and other items, stay as they are. {@link UserInfoFunc}
     */
    @SuppressWarnings("unchecked")
    public void attachUserInfo(List list) {
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            Object item = list.get(i);
            Long userId = null;
            if (item instanceof Long) {
                userId = (Long) item;
            } else if (item instanceof UserInfoBean && TextUtils.isEmpty(((UserInfoBean) item).getName())) {
                userId = ((UserInfoBean) item).getUser_id();
            }
            if (userId == null) {
                continue;
            }
            UserInfoBean stored = getUserInfoBeanGreenDaoImpl().getSingleDataFromCache(userId);
            if (stored != null) {
                list.set(i, stored);
            }
        }
    }

    /**
     * Puts the users (fetched from the server) into the list, in place: each replaces the same
     * user in it (a UserInfoBean with its id, or its id as a Long); the users it does not hold yet
     * are added at the end. {@link UserInfoMergeFunc}
     */
    public void mergeUserInfo(List<Object> list, List<UserInfoBean> users) {
        if (list == null || users == null) {
            return;
        }
        for (UserInfoBean user : users) {
            if (user == null) {
                continue;
            }
            boolean found = false;
            for (int i = 0; i < list.size(); i++) {
                Object item = list.get(i);
                if (user.equals(item) || (item instanceof Long && item.equals(user.getUser_id()))) {
                    list.set(i, user);
                    found = true;
                }
            }
            if (!found) {
                list.add(user);
            }
        }
    }

    /**
     * Puts the user at the top of the list; any other entry of the same user (same id) leaves it.
     * {@link UserInfoListFunc}
     */
    @SuppressWarnings("unchecked")
    static void putUserFirst(UserInfoBean user, List list) {
        if (user == null || list == null) {
            return;
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            if (user.equals(iterator.next())) {
                iterator.remove();
            }
        }
        list.add(0, user);
    }

    private static List<UserInfoBean> usersOf(List<?> list) {
        List<UserInfoBean> users = new ArrayList<>();
        if (list != null) {
            for (Object item : list) {
                if (item instanceof UserInfoBean && ((UserInfoBean) item).getUser_id() != null) {
                    users.add((UserInfoBean) item);
                }
            }
        }
        return users;
    }

    // ---------------------------------------------------------------- goods delivery addresses

    /**
     * All delivery addresses of the logged-in user (Kotlin: userInfoRepository.goodsAddress).
     */
    public Observable<List<GoodsAddressBean>> getGoodsAddress() {
        return mUserInfoClient.getGoodsAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Adds a delivery address for the logged-in user; userId may be null (the server takes the
     * logged-in user). Emits the stored address.
     */
    public Observable<GoodsAddressBean> createGoodsAddress(Long userId, String name, String phone, String province,
                                                           String city, String county, String detail,
                                                           String postcode, boolean isDefault) {
        return mUserInfoClient.createGoodsAddress(userId, name, phone, province, city, county, detail,
                postcode, isDefault ? 1 : 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Changes the delivery address with this id. Emits the stored address.
     */
    public Observable<GoodsAddressBean> updateGoodsAddress(String id, Long userId, String name, String phone,
                                                           String province, String city, String county,
                                                           String detail, String postcode, boolean isDefault) {
        return mUserInfoClient.updateGoodsAddress(id, userId, name, phone, province, city, county, detail,
                postcode, isDefault ? 1 : 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Removes the delivery address with this id.
     */
    public Observable<Object> deleteGoodsAddress(String id) {
        return mUserInfoClient.deleteGoodsAddress(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // ---- invite code (FillInviteCodeActivity) ----

    /**
     * Sends the invite code the newly registered user typed.
     */
    public Observable<Object> fillInviteCode(String inviteCode) {
        return mUserInfoClient.fillInviteCode(inviteCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Saves the profile fields set in the params (the avatar as an uploaded file's node).
     */
    public Observable<Object> changeUserInfo(UpdateUserInfoTaskParams params) {
        return mUserInfoClient.changeUserInfo(params.toMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // ---- blacklist (settings) ----

    /**
     * A page of the users the logged-in user blocked, from offset on.
     */
    public Observable<List<UserInfoBean>> getUserBlackList(Integer offset, Integer limit) {
        return mUserInfoClient.getUserBlackList(offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Puts the user on the logged-in user's blacklist.
     */
    public Observable<Object> addUserToBlackList(long userId) {
        return mUserInfoClient.addUserToBlackList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes the user off the logged-in user's blacklist.
     */
    public Observable<Object> removeUserFromBlackList(long userId) {
        return mUserInfoClient.removeUserFromBlackList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Clears the logged-in user's unread count of this type (mutual, system, ...).
     */
    public Observable<Object> clearUserMessageCount(String type) {
        return mUserInfoClient.clearUserMessageCount(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
