package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.CommentCountBean;
import com.evratix.thinksnsplus.data.beans.RewardResultBean;
import com.evratix.thinksnsplus.data.beans.RewardsListBean;
import com.evratix.thinksnsplus.data.beans.qatopic.NextQATopicBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.common.base.BaseJsonV2;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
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

    /*******************************************  问答话题 (theme / sea-theme)  *********************************************/

    /**
     * One Q&A topic ("theme"), looked up by its id ("12") or by its exact title.
     */
    @GET("api/v2/themes/{id_or_title}")
    Observable<QATopicListBean> getQATopicDetail(@Path("id_or_title") String idOrTitle);

    /**
     * One sea topic ("sea-theme"), looked up by its id or by its exact title.
     */
    @GET("api/v2/sea-themes/{id_or_title}")
    Observable<QATopicListBean> getSeaTopicDetail(@Path("id_or_title") String idOrTitle);

    /**
     * The topic shown after this one ({"data": {"next_theme": {...}}}; next_theme is null after the last).
     */
    @GET("api/v2/themes/{id}/next")
    Observable<NextQATopicBean> getNextQATopic(@Path("id") long topicId);

    @GET("api/v2/sea-themes/{id}/next")
    Observable<NextQATopicBean> getNextSeaTopic(@Path("id") long topicId);

    /**
     * The current user follows / stops following a Q&A topic.
     */
    @PUT("api/v2/user/themes/{id}")
    Observable<BaseJsonV2> followQATopic(@Path("id") long topicId);

    @DELETE("api/v2/user/themes/{id}")
    Observable<BaseJsonV2> unFollowQATopic(@Path("id") long topicId);

    /**
     * The current user follows / stops following a sea topic.
     */
    @PUT("api/v2/user/sea-themes/{id}")
    Observable<BaseJsonV2> followSeaTopic(@Path("id") long topicId);

    @DELETE("api/v2/user/sea-themes/{id}")
    Observable<BaseJsonV2> unFollowSeaTopic(@Path("id") long topicId);
}
