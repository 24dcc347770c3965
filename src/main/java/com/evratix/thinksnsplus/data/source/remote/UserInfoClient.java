package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.TSPNotificationBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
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
 * Users: the logged-in user, users by id or name, rewards to users and the user's notifications; logging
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

    /**
     * A page of the users whose name holds name.
     */
    @GET("api/v2/users")
    Observable<List<UserInfoBean>> searchUsers(@Query("name") String name, @Query("limit") Integer limit,
                                               @Query("offset") Integer offset);

    @FormUrlEncoded
    @POST("api/v2/user/{id}/new-rewards")
    Observable<Object> rewardUser(@Path("id") long userId, @Field("amount") long amount, @Field("password") String password);

    @GET("api/v2/user/notifications")
    Observable<List<TSPNotificationBean>> getNotificationList(@Query("notification") String notification, @Query("type") String type,
                                                              @Query("limit") Integer limit, @Query("offset") Integer offset);

    @PATCH("api/v2/user/notifications")
    Observable<Object> makeNotificationAllReaded();

    /**
     * Marks one notification of the logged-in user read.
     */
    @PATCH("api/v2/user/notifications/{id}")
    Observable<Object> makeNotificationReaded(@Path("id") String notificationId);

    /**
     * Clears one of the logged-in user's unread counts (type: mutual, system, ...).
     */
    @FormUrlEncoded
    @PATCH("api/v2/user/counts")
    Observable<Object> clearUserMessageCount(@Field("type") String type);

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

    /**
     * Binds a third-party account (provider and its access token) to an existing account, named by
     * its login and password, and logs in as that account.
     */
    @FormUrlEncoded
    @PUT("api/v2/socialite/{provider}")
    Observable<AuthBean> bindWithInput(@Path("provider") String provider, @Field("access_token") String accessToken,
                                       @Field("login") String login, @Field("password") String password);

    /**
     * Logs in with a third-party account, or registers a new account named name for it. With check
     * true the server only tells whether the name can be used.
     */
    @FormUrlEncoded
    @POST("api/v2/socialite/{provider}")
    Observable<AuthBean> checkUserOrRegisterUser(@Path("provider") String provider, @Field("access_token") String accessToken,
                                                 @Field("name") String name, @Field("check") Boolean check);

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

    // ---- tags of the logged-in user ----

    /**
     * The tags the logged-in user has chosen.
     */
    @GET("api/v2/user/tags")
    Observable<List<UserTagBean>> getCurrentUserTags();

    /**
     * Adds a tag to the logged-in user.
     */
    @PUT("api/v2/user/tags/{tag_id}")
    Observable<Object> addTag(@Path("tag_id") long tagId);

    /**
     * Removes a tag from the logged-in user.
     */
    @DELETE("api/v2/user/tags/{tag_id}")
    Observable<Object> deleteTag(@Path("tag_id") long tagId);

    // ---- invite code (filled in after registering) ----

    /**
     * Records the invite code (the inviting user's code) for the logged-in user.
     */
    @FormUrlEncoded
    @PUT("api/v2/user/invite-code")
    Observable<Object> fillInviteCode(@Field("invite_code") String inviteCode);

    /**
     * Changes the logged-in user's profile: the fields present in body (name, avatar, bio,
     * location, sex, cover).
     */
    @PATCH("api/v2/user")
    Observable<Object> changeUserInfo(@Body Map<String, Object> body);

    // ---- 黑名单 (settings: the users the logged-in user blocked) ----

    @GET("api/v2/user/blacks")
    Observable<List<UserInfoBean>> getUserBlackList(@Query("offset") Integer offset, @Query("limit") Integer limit);

    @POST("api/v2/user/black/{id}")
    Observable<Object> addUserToBlackList(@Path("id") long userId);

    @DELETE("api/v2/user/black/{id}")
    Observable<Object> removeUserFromBlackList(@Path("id") long userId);
}
