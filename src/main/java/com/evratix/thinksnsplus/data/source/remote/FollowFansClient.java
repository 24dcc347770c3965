package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.NearbyBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Followers and followings, and finding people to follow: the popular, the newest and the
 * recommended users, and the users near a place (with the logged-in user's own place).
 */
public interface FollowFansClient {

    /**
     * The logged-in user starts following the user.
     */
    @PUT("api/v2/user/followings/{user_id}")
    Observable<Object> followUser(@Path("user_id") long userId);

    /**
     * The logged-in user stops following the user.
     */
    @DELETE("api/v2/user/followings/{user_id}")
    Observable<Object> cancelFollowUser(@Path("user_id") long userId);

    /**
     * The users the logged-in user follows, in the order followed.
     */
    @GET("api/v2/user/followings")
    Observable<List<UserInfoBean>> getUserFollowings(@Query("limit") Integer limit, @Query("offset") Integer offset);

    /**
     * The fans of a user (the users who follow them).
     */
    @GET("api/v2/users/{user_id}/followers")
    Observable<List<UserInfoBean>> getUserFans(@Path("user_id") long userId, @Query("limit") Integer limit,
                                               @Query("offset") Integer offset);

    /**
     * The users a user follows.
     */
    @GET("api/v2/users/{user_id}/followings")
    Observable<List<UserInfoBean>> getUserFollowingsOf(@Path("user_id") long userId, @Query("limit") Integer limit,
                                                       @Query("offset") Integer offset);

    /**
     * Users with the most followers first.
     */
    @GET("api/v2/find-people/popular")
    Observable<List<UserInfoBean>> getPopularUsers(@Query("limit") Integer limit, @Query("offset") Integer offset);

    /**
     * The users who joined last first.
     */
    @GET("api/v2/find-people/latest")
    Observable<List<UserInfoBean>> getLatestUsers(@Query("limit") Integer limit, @Query("offset") Integer offset);

    /**
     * Users the site recommends.
     */
    @GET("api/v2/find-people/recommended")
    Observable<List<UserInfoBean>> getRecommendUsers(@Query("limit") Integer limit, @Query("offset") Integer offset);

    /**
     * Users who share tags with the logged-in user.
     */
    @GET("api/v2/find-people/by-tags")
    Observable<List<UserInfoBean>> getUsersByTags(@Query("limit") Integer limit, @Query("offset") Integer offset);

    /**
     * The users whose last place is near this one, the nearest first.
     */
    @GET("api/v2/find-people/nearby")
    Observable<List<NearbyBean>> getNearbyUsers(@Query("latitude") double latitude, @Query("longitude") double longitude,
                                                @Query("limit") Integer limit, @Query("offset") Integer offset);

    /**
     * Stores the logged-in user's place, for the nearby lists of others.
     */
    @FormUrlEncoded
    @PUT("api/v2/find-people/location")
    Observable<Object> updateUserLocation(@Field("longitude") double longitude, @Field("latitude") double latitude);

    /**
     * The logged-in user's friends (users followed who follow back), offset paging; keyword, when
     * not empty, keeps those whose name holds it.
     */
    @GET("api/v2/user/follow-mutual")
    Observable<List<UserInfoBean>> getUserFriendsList(@Query("offset") Long offset, @Query("keyword") String keyword,
                                                      @Query("limit") Integer limit);
}
