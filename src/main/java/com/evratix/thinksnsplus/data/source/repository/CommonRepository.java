package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.PasswordClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Account calls shared by the password screens: changing the password of the logged-in user and
 * resetting a forgotten one with a verification code.
 */
public class CommonRepository {
    private final PasswordClient mPasswordClient;
    private final VertifyCodeRepository mVertifyCodeRepository;

    @Inject
    public CommonRepository(ServiceManager serviceManager) {
        this.mPasswordClient = serviceManager.getPasswordClient();
        this.mVertifyCodeRepository = new VertifyCodeRepository(serviceManager);
    }

    /**
     * Sends a code to the phone or email of an existing account (to reset its password).
     */
    public Observable<Object> getMemberVertifyCode(String phoneOrEmail) {
        return mVertifyCodeRepository.getMemberVertifyCode(phoneOrEmail);
    }

    /**
     * Changes the password; the new one is sent as its own confirmation (the screen compared them).
     */
    public Observable<Object> changePasswordV2(String oldPassword, String newPassword) {
        return mPasswordClient.changePassword(oldPassword, newPassword, newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Resets the password of the account of this phone or email (an address holding "@") with the
     * code sent there.
     */
    public Observable<Object> findPasswordV2(String phoneOrEmail, String vertifyCode, String newPassword) {
        boolean email = phoneOrEmail != null && phoneOrEmail.contains("@");
        return mPasswordClient.findPassword(email ? null : phoneOrEmail, email ? phoneOrEmail : null, vertifyCode, newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
