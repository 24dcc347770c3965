package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.TSPNotificationBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Users: the logged-in user, users by id, rewards to users and the user's notifications; logging
 * in, registering, verification codes and binding a phone, an email or a third-party account.
 */
public interface UserInfoClient {

    @GET("api/v2/user")
    Observable<UserInfoBean> getCurrentLoginUserInfo();

    /**
     * @param ids user ids joined by commas
     */
    @GET("api/v2/users")
    Observable<List<UserInfoBean>> getBatchSpecifiedUserInfo(@Query("id") String ids, @Query("limit") Integer limit);

    @FormUrlEncoded
    @POST("api/v2/user/{id}/new-rewards")
    Observable<Object> rewardUser(@Path("id") long userId, @Field("amount") long amount, @Field("password") String password);

    @GET("api/v2/user/notifications")
    Observable<List<TSPNotificationBean>> getNotificationList(@Query("notification") String notification, @Query("type") String type,
                                                              @Query("limit") Integer limit, @Query("offset") Integer offset);

    @PATCH("api/v2/user/notifications")
    Observable<Object> makeNotificationAllReaded();

    /**
     * Logs in with a name, phone or email and either the password or a verification code sent to
     * that phone or email. A null field is left out of the form.
     */
    @FormUrlEncoded
    @POST("api/v2/auth/login")
    Observable<AuthBean> loginV2(@Field("login") String login, @Field("password") String password,
                                 @Field("verifiable_code") String verifiableCode);

    /**
     * Registers a user by phone or by email (the other is null), with the code sent there.
     */
    @FormUrlEncoded
    @POST("api/v2/users")
    Observable<AuthBean> register(@Field("name") String name, @Field("phone") String phone,
                                  @Field("email") String email, @Field("password") String password,
                                  @Field("verifiable_code") String verifiableCode);

    /**
     * A verification code for a phone or email that belongs to a user (the other is null).
     */
    @FormUrlEncoded
    @POST("api/v2/verifycodes")
    Observable<Object> getMemberVertifyCode(@Field("phone") String phone, @Field("email") String email);

    /**
     * A verification code for a phone or email that no user has yet (the other is null).
     */
    @FormUrlEncoded
    @POST("api/v2/verifycodes/register")
    Observable<Object> getNonMemberVertifyCode(@Field("phone") String phone, @Field("email") String email);

    /**
     * Binds a phone to the logged-in user, with the code sent to it.
     */
    @FormUrlEncoded
    @PUT("api/v2/user/phone")
    Observable<Object> updatePhone(@Field("phone") String phone, @Field("verifiable_code") String verifiableCode);

    /**
     * Binds an email to the logged-in user, with the code sent to it.
     */
    @FormUrlEncoded
    @PUT("api/v2/user/email")
    Observable<Object> updateEmail(@Field("email") String email, @Field("verifiable_code") String verifiableCode);

    /**
     * Binds a third-party account (provider "qq", "weibo" or "wechat", with its access token) to
     * the logged-in user.
     */
    @FormUrlEncoded
    @PATCH("api/v2/user/socialite/{provider}")
    Observable<Object> bindWithLogin(@Path("provider") String provider, @Field("access_token") String accessToken);

    // ---- goods delivery addresses of the logged-in user ----

    /**
     * All delivery addresses of the logged-in user.
     */
    @GET("api/v2/user/addresses")
    Observable<List<GoodsAddressBean>> getGoodsAddress();

    /**
     * Adds a delivery address; the reply is the stored address.
     */
    @FormUrlEncoded
    @POST("api/v2/user/addresses")
    Observable<GoodsAddressBean> createGoodsAddress(@Field("user_id") Long userId, @Field("name") String name,
                                                    @Field("phone") String phone, @Field("province") String province,
                                                    @Field("city") String city, @Field("county") String county,
                                                    @Field("detail") String detail, @Field("postcode") String postcode,
                                                    @Field("is_default") int isDefault);

    /**
     * Changes a delivery address; the reply is the stored address.
     */
    @FormUrlEncoded
    @PATCH("api/v2/user/addresses/{id}")
    Observable<GoodsAddressBean> updateGoodsAddress(@Path("id") String id, @Field("user_id") Long userId,
                                                    @Field("name") String name, @Field("phone") String phone,
                                                    @Field("province") String province, @Field("city") String city,
                                                    @Field("county") String county, @Field("detail") String detail,
                                                    @Field("postcode") String postcode, @Field("is_default") int isDefault);

    /**
     * Removes a delivery address.
     */
    @DELETE("api/v2/user/addresses/{id}")
    Observable<Object> deleteGoodsAddress(@Path("id") String id);

    // ---- invite code (filled in after registering) ----

    /**
     * Records the invite code (the inviting user's code) for the logged-in user.
     */
    @FormUrlEncoded
    @PUT("api/v2/user/invite-code")
    Observable<Object> fillInviteCode(@Field("invite_code") String inviteCode);
}
