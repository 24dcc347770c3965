/*
 * Declares the Retrofit HTTP endpoints for topics (called circles here): listing, ranking, detail,
 * followers, feed lists, create and modify, reward rank and logs, and reporting. Retrofit
 * generates the implementation, and each method returns an rx Observable whose request runs when
 * it is subscribed. The String constants are values for the status and with query parameters. The
 * interface keeps no state of its own.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.CircleRandomBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.ReportResultBean;
import com.evratix.thinksnsplus.data.beans.RewardLogBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.circle_rank.CircleRankContainerBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface CircleClient {
    /**
     * Values for the status query of getCircleListBean; CIRCLE_STATUS_ALL asks for every status at
     * once.
     */
    String CIRCLE_STATUS_PASSED = "passed";
    String CIRCLE_STATUS_WAITING = "waiting";
    String CIRCLE_STATUS_FAILEDL = "failed";
    String CIRCLE_STATUS_ALL = "all";


    @GET("/api/v2/feed/topics")
    Observable<List<CircleListBean>> getCircleListBean(
            @Query("only") String mine_joined_approved,
            @Query("q") String q,
            @Query("direction") String direction,
            @Query("limit") Integer limit,
            @Query("index") Long time,
            @Query("for_user") Long user_id,
            @Query("status") String status
    );

    /**
     * 获取圈子排行榜
     *
     * @param city 圈子城市
     */
    @GET("api/v2/topics-rank")
    Observable<CircleRankContainerBean> getCircleRank(@Query("type") String type,
                                                      @Query("city") String city,
                                                      @Query("with") String with,
                                                      @Query("user_id") Integer user_id);

    /**
     * 圈子排行榜带圈子类型
     */
    String RANK_WITH_CIRCLES = "topics";
    /**
     * 圈子排行榜不带圈子类型
     */
    String RANK_WITH_CIRCLES_TOTAL = "topics_total";

    /**
     * 获取已经加入圈子的列表
     */
    @GET("/api/v2/user/followed-topics")
    Observable<List<CircleListBean>> getFollowedCircleListBean(
            @Query("limit") Integer pad_size,
            @Query("after") Long pad);

    /**
     * Like RANK_WITH_CIRCLES and RANK_WITH_CIRCLES_TOTAL, a value for the with query of
     * getCircleRank.
     */
    String RANK_WITH_MY_CIRCLES = "my_topics";

    /**
     * Takes no parameters, so this list has no paging and arrives in one response.
     */
    @GET("/api/v2/feed/topic/hot")
    Observable<List<CircleListBean>> getHotCircleListBean(
    );

    /**
     * Returns a CircleRandomBean wrapper rather than a bare list. A null more or page is dropped
     * from the URL.
     */
    @GET("/api/v2/feed/topic/random")
    Observable<CircleRandomBean> getRandomCircleListBean(
            @Query("more") Integer more,
            @Query("page") Integer page
    );


    @GET("/api/v2/feed/topics/{id}")
    Observable<CircleListBean> getCircleDetailBean(
            @Path("id") Long id

    );

    /**
     * Pages forward by cursor: after carries the last follower id already loaded, typed Integer
     * even though the topic id is a Long.
     */
    @GET("/api/v2/feed/topics/{id}/followers")
    Observable<List<UserInfoBean>> getCircleFansList(
            @Path("id") Long id,
            @Query("limit") Integer limit,
            @Query("after") Integer lastId

    );

    /**
     * With a null lastID the index parameter is omitted, which asks for the first page.
     */
    @GET("/api/v2/feed/topics/{id}/feeds")
    Observable<List<DynamicDetailBean>> getCircleDetialFeedsList(
            @Path("id") Long id,
            @Query("direction") String direction,//分页方向(asc或desc)
            @Query("limit") Integer limit,//分页大小
            @Query("only_video") Integer only_video,//是否是视频
            @Query("index") Long lastID//上一次的最后一个id或时间
    );

    // 创建圈子
    @FormUrlEncoded
    @POST("/api/v2/feed/topics")
    Observable<BaseJsonV2<Integer>> createCircle(@Field("name") String name,
                                                 @Field("desc") String desc,
                                                 @Field("logo") String logo,
                                                 @Field("bg") String bg,
                                                 @Field("sex") Integer sex);

    @FormUrlEncoded
    @PATCH("/api/v2/feed/topics/{id}")
    Observable<Object> modifyCircle(@Path("id") Long id,
                                    @Field("name") String name,
                                    @Field("desc") String desc,
                                    @Field("logo") String logo,
                                    @Field("bg") String bg,
                                    @Field("sex") Integer sex);


    // 圈子打赏详情
    @GET("api/v2/feed/topics/{id}/rewards-rank")
    Observable<List<RewardLogBean>> getRewardRank(@Path("id") Long group_id,
                                                  @Query("limit") Integer limit,
                                                  @Query("total") Integer total,
                                                  @Query("offset") Integer offset);


    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path, while
     * the paths starting with /api resolve from the host root.
     */
    @GET("api/v2/feed/topics/{id}/rewards-logs")
    Observable<List<RewardLogBean>> getRewardLogList(@Path("id") Long group_id,
                                                     @Query("limit") Integer limit,
                                                     @Query("id") Integer lastId);

    /**
     * 举报圈子
     */
    @PUT("/api/v2/user/report-feed-topics/{id}")
    Observable<ReportResultBean> reportCircle(@Path("id") String id, @Body Map<String, String> data);
}
