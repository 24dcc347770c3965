package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Verification codes sent by SMS or email. A member code goes to a phone or email that belongs to a
 * user (logging in, binding, resetting a password); a non-member code goes to one that no user has
 * yet (registering). An account with an "@" is taken as an email, else as a phone.
 */
public class VertifyCodeRepository {
    private final UserInfoClient mUserInfoClient;

    @Inject
    public VertifyCodeRepository(ServiceManager serviceManager) {
        this.mUserInfoClient = serviceManager.getUserInfoClient();
    }

    /**
     * Sends a code to the phone or email of an existing user.
     */
    public Observable<Object> getMemberVertifyCode(String phoneOrEmail) {
        Observable<Object> request = isEmail(phoneOrEmail)
                ? mUserInfoClient.getMemberVertifyCode(null, phoneOrEmail)
                : mUserInfoClient.getMemberVertifyCode(phoneOrEmail, null);
        return request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a code to a phone or email that no user has yet.
     */
    public Observable<Object> getNonMemberVertifyCode(String phoneOrEmail) {
        Observable<Object> request = isEmail(phoneOrEmail)
                ? mUserInfoClient.getNonMemberVertifyCode(null, phoneOrEmail)
                : mUserInfoClient.getNonMemberVertifyCode(phoneOrEmail, null);
        return request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static boolean isEmail(String account) {
        return account != null && account.contains("@");
    }
}
