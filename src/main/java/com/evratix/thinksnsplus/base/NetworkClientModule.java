/*
 * Dagger module that turns one injected Retrofit into the app's typed API clients. Each of its ten
 * provider methods calls retrofit.create on a single client interface. All the clients therefore
 * share the base URL, converters and call settings of that one Retrofit. Every method is marked
 * singleton, so within a component of that scope each interface is built once and then reused. The
 * companion factory classes reach these package-private methods through static proxies that reject
 * a null return.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.thinksnsplus.data.source.remote.CircleClient;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.data.source.remote.EasemobClient;
import com.evratix.thinksnsplus.data.source.remote.FollowFansClient;
import com.evratix.thinksnsplus.data.source.remote.KownledgeClient;
import com.evratix.thinksnsplus.data.source.remote.PasswordClient;
import com.evratix.thinksnsplus.data.source.remote.ShopClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public class NetworkClientModule {

    @Singleton
    @Provides
    CommonClient provideCommonClient(Retrofit retrofit) {
        // retrofit.create returns a dynamic proxy implementing the interface; it throws
        // IllegalArgumentException if CommonClient is not an interface.
        return retrofit.create(CommonClient.class);
    }

    @Singleton
    @Provides
    DynamicClient provideDynamicClient(Retrofit retrofit) {
        return retrofit.create(DynamicClient.class);
    }

    @Singleton
    @Provides
    EasemobClient provideEasemobClient(Retrofit retrofit) {
        return retrofit.create(EasemobClient.class);
    }

    @Singleton
    @Provides
    FollowFansClient provideFollowFansClient(Retrofit retrofit) {
        return retrofit.create(FollowFansClient.class);
    }

    @Singleton
    @Provides
    KownledgeClient provideKownledgeClient(Retrofit retrofit) {
        return retrofit.create(KownledgeClient.class);
    }

    @Singleton
    @Provides
    PasswordClient providePasswordClient(Retrofit retrofit) {
        return retrofit.create(PasswordClient.class);
    }

    @Singleton
    @Provides
    ShopClient provideShopClient(Retrofit retrofit) {
        return retrofit.create(ShopClient.class);
    }

    @Singleton
    @Provides
    CircleClient provideCircleClient(Retrofit retrofit) {
        // Circle calls go through the same Retrofit as every other client here, so any change to
        // that Retrofit's setup affects them too.
        return retrofit.create(CircleClient.class);
    }

    @Singleton
    @Provides
    UserInfoClient provideUserInfoClient(Retrofit retrofit) {
        return retrofit.create(UserInfoClient.class);
    }

    @Singleton
    @Provides
    WalletClient provideWalletClient(Retrofit retrofit) {
        // The wallet client is kept in the same singleton scope as the rest, so all wallet
        // requests in a component share one proxy instance.
        return retrofit.create(WalletClient.class);
    }
}
