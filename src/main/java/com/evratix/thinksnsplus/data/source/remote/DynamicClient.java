package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.CommentCountBean;
import com.evratix.thinksnsplus.data.beans.RewardResultBean;
import com.evratix.thinksnsplus.data.beans.RewardsListBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Dynamics (feeds): rewards and comment counts.
 */
public interface DynamicClient {

    @FormUrlEncoded
    @POST("api/v2/feeds/{id}/new-rewards")
    Observable<Object> rewardDynamic(@Path("id") long feedId, @Field("amount") long amount, @Field("password") String password);

    @GET("api/v2/feeds/{id}/rewards")
    Observable<List<RewardsListBean>> rewardDynamicList(@Path("id") long feedId, @Query("limit") Integer limit,
                                                        @Query("offset") Integer since, @Query("order") String order,
                                                        @Query("order_type") String orderType);

    @GET("api/v2/user/counts")
    Observable<CommentCountBean> getAllcommentsCount();

    @FormUrlEncoded
    @POST("api/v2/feed/topics/{id}/rewards")
    Observable<RewardResultBean> rewardCircle(@Path("id") Long circleId, @Field("target_user") int targetUser,
                                              @Field("comment") String comment, @Field("amount") int amount,
                                              @Field("number") int number);

    @FormUrlEncoded
    @POST("api/v2/feeds/{id}/rewards")
    Observable<RewardResultBean> rewardCircleDynamic(@Path("id") Long feedId, @Field("target_user") int targetUser,
                                                     @Field("comment") String comment, @Field("amount") int amount,
                                                     @Field("number") int number);
}
