/*
 * Holds one instance of each of the ten Retrofit client interfaces and hands them out to callers.
 * All ten are passed to the constructor once, stored in final fields, and returned unchanged by
 * their getters. The class keeps no other state, and the @Singleton annotation asks the injector
 * for one shared ServiceManager.
 */
package com.evratix.thinksnsplus.data.source.remote;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds one instance of every Retrofit client; repositories reach the server through it.
 */
@Singleton
public class ServiceManager {
    /**
     * Every field is final and assigned only in the constructor, so each getter returns the same
     * client for the life of this ServiceManager.
     */
    private final CommonClient mCommonClient;
    private final PasswordClient mPasswordClient;
    private final UserInfoClient mUserInfoClient;
    private final FollowFansClient mFollowFansClient;
    private final DynamicClient mDynamicClient;
    private final WalletClient mWalletClient;
    private final EasemobClient mEasemobClient;
    private final CircleClient mCircleClient;
    private final ShopClient mShopClient;
    private final KownledgeClient mKownledgeClient;

    /**
     * The injector supplies each client; nothing is checked here, so a null argument would be
     * stored and later returned by its getter.
     */
    @Inject
    public ServiceManager(
            CommonClient commonClient,
            PasswordClient passwordClient,
            UserInfoClient userInfoClient,
            FollowFansClient followFansClient,
            DynamicClient dynamicClient,
            WalletClient walletClient,
            EasemobClient easemobClient,
            CircleClient circleClient,
            ShopClient shopClient,
            KownledgeClient kownledgeClient) {
        this.mCommonClient = commonClient;
        this.mPasswordClient = passwordClient;
        this.mUserInfoClient = userInfoClient;
        this.mFollowFansClient = followFansClient;
        this.mDynamicClient = dynamicClient;
        this.mWalletClient = walletClient;
        this.mEasemobClient = easemobClient;
        this.mCircleClient = circleClient;
        this.mShopClient = shopClient;
        this.mKownledgeClient = kownledgeClient;
    }

    /**
     * Returns the stored instance; repeated calls give the same object.
     */
    public CommonClient getCommonClient() {
        return mCommonClient;
    }

    public PasswordClient getPasswordClient() {
        return mPasswordClient;
    }

    public UserInfoClient getUserInfoClient() {
        return mUserInfoClient;
    }

    public FollowFansClient getFollowFansClient() {
        return mFollowFansClient;
    }

    public DynamicClient getDynamicClient() {
        return mDynamicClient;
    }

    public WalletClient getWalletClient() {
        return mWalletClient;
    }

    public EasemobClient getEasemobClient() {
        return mEasemobClient;
    }

    public CircleClient getCircleClient() {
        return mCircleClient;
    }

    public ShopClient getShopClient() {
        return mShopClient;
    }

    public KownledgeClient getKownledgeClient() {
        return mKownledgeClient;
    }
}
