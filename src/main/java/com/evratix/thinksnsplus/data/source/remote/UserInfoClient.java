package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.TSPNotificationBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Users: the logged-in user, users by id, rewards to users and the user's notifications.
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
}
