package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.CommentCountBean;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.DynamicDigListBean;
import com.evratix.thinksnsplus.data.beans.RewardResultBean;
import com.evratix.thinksnsplus.data.beans.RewardsListBean;
import com.evratix.thinksnsplus.data.beans.qatopic.NextQATopicBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.common.base.BaseJsonV2;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * Dynamics (feeds): the feed lists, one feed, posting and deleting feeds, likes and likers, collections,
 * comments, rewards and comment counts.
 */
public interface DynamicClient {

    /*******************************************  动态 (feeds)  *********************************************/

    /**
     * A page of feeds, newest first. The keys of the query:
     * <ul>
     * <li>type: "new" (all feeds), "hot" (most liked and commented first), "users" (the feeds of
     * "user");</li>
     * <li>after: only feeds with a smaller id (the id of the last feed of the previous page);</li>
     * <li>offset: how many feeds to skip (the hot list pages by offset);</li>
     * <li>limit: the page size;</li>
     * <li>user, search, qa_topic_id, commodity_id, knowledge_id, only_video: filters (the author,
     * a text the content contains, the Q&A topic, the goods or the knowledge a feed belongs to,
     * 1 for feeds with a video).</li>
     * </ul>
     */
    @GET("api/v2/feeds")
    Observable<List<DynamicDetailBean>> getDynamicList(@QueryMap Map<String, Object> query);

    /**
     * One feed; reading it counts a view.
     */
    @GET("api/v2/feeds/{id}")
    Observable<DynamicDetailBean> getDynamicDetail(@Path("id") long feedId);

    /**
     * Posts a feed. The body: feed_content, feed_from, feed_mark (the local key, sent back with the
     * feed), images (a list of {url, width, height}), and the optional qa_topic_id, commodity_id,
     * knowledge_id. "data" of the reply is the id of the new feed.
     */
    @POST("api/v2/feeds")
    Observable<BaseJsonV2<Long>> sendDynamic(@Body Map<String, Object> body);

    /**
     * Deletes a feed of the caller.
     */
    @DELETE("api/v2/feeds/{id}")
    Observable<BaseJsonV2<Object>> deleteDynamic(@Path("id") long feedId);

    @POST("api/v2/feeds/{id}/like")
    Observable<BaseJsonV2<Object>> likeDynamic(@Path("id") long feedId);

    @DELETE("api/v2/feeds/{id}/unlike")
    Observable<BaseJsonV2<Object>> unLikeDynamic(@Path("id") long feedId);

    /**
     * A page of the likes of a feed, the latest first, each with the user who liked it; offset is
     * how many likes were shown before.
     */
    @GET("api/v2/feeds/{id}/likes")
    Observable<List<DynamicDigListBean>> getDynamicDigList(@Path("id") long feedId, @Query("limit") Integer limit,
                                                           @Query("offset") Integer offset);

    /**
     * Marks a feed as reached (done, "达成") by the current user, or takes the mark back. The
     * reply's data is the time of the mark ("achieve_at"), null after taking it back.
     */
    @PUT("api/v2/feeds/{id}/achieve")
    Observable<BaseJsonV2<String>> reachDynamic(@Path("id") long feedId);

    @DELETE("api/v2/feeds/{id}/achieve")
    Observable<BaseJsonV2<String>> unReachDynamic(@Path("id") long feedId);

    @POST("api/v2/feeds/{id}/collections")
    Observable<BaseJsonV2<Object>> collectDynamic(@Path("id") long feedId);

    @DELETE("api/v2/feeds/{id}/uncollect")
    Observable<BaseJsonV2<Object>> unCollectDynamic(@Path("id") long feedId);

    /**
     * A page of the comments of a feed, newest first; after is the id of the last comment of the
     * previous page.
     */
    @GET("api/v2/feeds/{id}/comments")
    Observable<List<DynamicCommentBean>> getDynamicCommentList(@Path("id") long feedId, @Query("after") Long after,
                                                               @Query("limit") Integer limit);

    /**
     * Comments on a feed (a reply when reply_user is above 0). "data" of the reply is the comment.
     */
    @FormUrlEncoded
    @POST("api/v2/feeds/{id}/comments")
    Observable<BaseJsonV2<DynamicCommentBean>> sendDynamicComment(@Path("id") long feedId, @Field("body") String body,
                                                                  @Field("reply_user") long replyToUserId,
                                                                  @Field("comment_mark") long commentMark);

    /**
     * Deletes a comment of the caller (the author of the feed may delete any of its comments).
     */
    @DELETE("api/v2/feeds/{id}/comments/{comment}")
    Observable<BaseJsonV2<Object>> deleteDynamicComment(@Path("id") long feedId, @Path("comment") long commentId);

    /*******************************************  打赏与统计  *********************************************/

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

    /**
     * A page of Q&A topics. ids / names (comma separated) are the topics that adverts point at;
     * they come first. q keeps only topics whose title holds it; recommend=1 orders by heat
     * (followers, then feeds).
     */
    @GET("api/v2/themes")
    Observable<List<QATopicListBean>> getQATopicList(@Query("limit") Integer limit, @Query("offset") Long offset,
                                                     @Query("ids") String ids, @Query("names") String names,
                                                     @Query("q") String keyword, @Query("recommend") Integer recommend);

    /**
     * A page of sea topics, with the query of {@link #getQATopicList}.
     */
    @GET("api/v2/sea-themes")
    Observable<List<QATopicListBean>> getSeaTopicList(@Query("limit") Integer limit, @Query("offset") Long offset,
                                                      @Query("ids") String ids, @Query("names") String names,
                                                      @Query("q") String keyword, @Query("recommend") Integer recommend);

    /* ==================== Q&A topics made and edited (modules/home/qatopic/create_topic) ==================== */

    /**
     * Makes a Q&A topic: title, description, logo (file node, optional). Answers {"message",
     * "data": the topic}; 422 when a topic of that title exists.
     */
    @POST("api/v2/themes")
    Observable<BaseJsonV2<QATopicListBean>> createQATopic(@Body com.evratix.thinksnsplus.data.beans.request.QATopicCreatRequestBean body);

    /**
     * Makes a sea topic, as {@link #createQATopic}.
     */
    @POST("api/v2/sea-themes")
    Observable<BaseJsonV2<QATopicListBean>> createSeaTopic(@Body com.evratix.thinksnsplus.data.beans.request.QATopicCreatRequestBean body);

    /**
     * Changes the title and description of a Q&A topic the caller made.
     */
    @retrofit2.http.PATCH("api/v2/themes/{id}")
    Observable<BaseJsonV2<QATopicListBean>> updateQATopic(@Path("id") long topicId,
                                                          @Body com.evratix.thinksnsplus.data.beans.request.QATopicCreatRequestBean body);

    @retrofit2.http.PATCH("api/v2/sea-themes/{id}")
    Observable<BaseJsonV2<QATopicListBean>> updateSeaTopic(@Path("id") long topicId,
                                                           @Body com.evratix.thinksnsplus.data.beans.request.QATopicCreatRequestBean body);

    /* ==================== 学校与同学录 (schools, which are Q&A topics, and their class book:
       years, colleges, classes, students; modules/home/qatopic/school) ==================== */

    /**
     * Whether a school (a Q&A topic of that exact title) exists: status 0 = not yet, else 1 and
     * its topic id.
     */
    @GET("api/v2/schools/check")
    Observable<com.evratix.thinksnsplus.data.beans.school.CheckSchoolBean> checkSchool(@Query("name") String name);

    /**
     * The entrance years of a school that have students, newest first: {id, feed_theme_id, year,
     * count, user (the last one who joined)}.
     */
    @GET("api/v2/schools/{id}/years")
    Observable<List<com.evratix.thinksnsplus.data.beans.school.YearBean>> getYearList(@Path("id") long topicId,
                                                                                       @Query("limit") int limit,
                                                                                       @Query("offset") int offset);

    /**
     * The colleges of a university that have students in one year (by the year's id), each with
     * its count in that year.
     */
    @GET("api/v2/schools/years/{id}/colleges")
    Observable<List<com.evratix.thinksnsplus.data.beans.school.CollegeInYearBean>> getCollegeListInYear(@Path("id") long yearId);

    /**
     * The colleges of a university; year (when above 0) keeps those with students of that year.
     */
    @GET("api/v2/schools/{id}/colleges")
    Observable<List<com.evratix.thinksnsplus.data.beans.school.CollegeBean>> getCollegeList(@Path("id") long topicId,
                                                                                             @Query("year") Integer year,
                                                                                             @Query("limit") int limit,
                                                                                             @Query("offset") int offset);

    /**
     * The classes of one year (by the year's id) of a school (type 1, id = the topic) or of a
     * college (type 2, id = the college).
     */
    @GET("api/v2/schools/years/{id}/classes")
    Observable<List<com.evratix.thinksnsplus.data.beans.school.ClassBean>> getClassListInYear(@Path("id") long yearId,
                                                                                               @Query("year") Long year,
                                                                                               @Query("type") int type,
                                                                                               @Query("id") long requestId,
                                                                                               @Query("limit") int limit,
                                                                                               @Query("offset") int offset);

    /**
     * The classes of a school (type 1, id = the topic) or of a college (type 2, id = the college);
     * year (when above 0) keeps one entrance year.
     */
    @GET("api/v2/schools/classes")
    Observable<List<com.evratix.thinksnsplus.data.beans.school.ClassBean>> getClassList(@Query("type") int type,
                                                                                         @Query("id") long requestId,
                                                                                         @Query("year") Integer year,
                                                                                         @Query("limit") int limit,
                                                                                         @Query("offset") int offset);

    /**
     * The students of a class, in the order they joined, each with its user.
     */
    @GET("api/v2/schools/classes/{id}/students")
    Observable<List<com.evratix.thinksnsplus.data.beans.school.StuBean>> getStudentListInClass(@Path("id") long classId,
                                                                                                @Query("limit") int limit,
                                                                                                @Query("offset") int offset);

    /**
     * The caller joins the class book of a school: department (a new college's name) or
     * college_id, class_name and class_id (optional), true_name and year (entrance year).
     */
    @FormUrlEncoded
    @POST("api/v2/schools/{id}/students")
    Observable<BaseJsonV2> addStudent(@Path("id") long topicId, @Field("school") String school,
                                      @Field("department") String department, @Field("college_id") Long collegeId,
                                      @Field("class_name") String className, @Field("class_id") Long classId,
                                      @Field("true_name") String trueName, @Field("year") String year);

    /* ==================== 学校认证 (the caller's school certifications; modules/certification)
       ==================== */

    /**
     * The caller's school certifications, under "data": {school_id, school_name, desc, true_name,
     * year, department, school_class, state (-1 waiting, 0 refused with reject_message, 1 passed)}.
     */
    @GET("api/v2/user/certification/schools")
    Observable<com.evratix.thinksnsplus.data.beans.VerifiedBean> getVerifiedSchools();

    /**
     * Submits a school certification (body {"data": {school_id (0 for a school without a topic),
     * school_name, desc, true_name, year, department, school_class}}); it waits for review.
     */
    @POST("api/v2/user/certification/schools")
    Observable<BaseJsonV2<Object>> sendSchoolCertification(@Body com.evratix.thinksnsplus.data.beans.VerifySchoolRequestContainerBean body);

    /**
     * Cancels the caller's certification of a school, found by school_id or school_name (either
     * may be left out).
     */
    @DELETE("api/v2/user/certification/schools")
    Observable<BaseJsonV2<Object>> cancelSchoolCertification(@Query("school_id") Integer schoolId,
                                                             @Query("school_name") String schoolName);

    /* ==================== 付费节点 (the gallery buys a priced picture; kept apart from the feed
       list endpoints above) ==================== */

    /**
     * Buys a paid node (a priced picture or text of a dynamic) with the user's points. Answers
     * {"message": ...}.
     */
    @retrofit2.http.POST("api/v2/currency/purchases/{node}")
    Observable<BaseJsonV2<String>> paykNote(@retrofit2.http.Path("node") int node);

    /* ==================== 评论收费与付费置顶 (the comment toll of a dynamic and pinning a dynamic
       or a comment for points; kept apart from the endpoints above) ==================== */

    /**
     * Sets what commenting on the caller's feed costs (amount 0 makes it free). The reply is the
     * feed's comment toll: {"feed_id", "amount", "paid", "type", "message"}.
     */
    @FormUrlEncoded
    @PUT("api/v2/feeds/{id}/comment-paid")
    Observable<com.evratix.thinksnsplus.data.beans.DynamicCommentToll> setDynamicCommentToll(@Path("id") Long feedId,
                                                                                             @Field("amount") int amount);

    /**
     * Pins a feed for a number of days, paying amount points (the total). Answers
     * {"message", "data": the pin}.
     */
    @FormUrlEncoded
    @POST("api/v2/feeds/{id}/currency-pinneds")
    Observable<BaseJsonV2<Object>> stickTopDynamic(@Path("id") Long feedId, @Field("day") int day,
                                                   @Field("amount") long amount);

    /**
     * Pins a comment of a feed for a number of days, paying amount points (the total).
     */
    @FormUrlEncoded
    @POST("api/v2/feeds/{id}/comments/{comment}/currency-pinneds")
    Observable<BaseJsonV2<Object>> stickTopDynamicComment(@Path("id") Long feedId, @Path("comment") Long commentId,
                                                          @Field("day") int day, @Field("amount") long amount);
    /* ---- live shows (modules/home/liveshow) ---- */

    /**
     * One page of announced live shows, newest first: limit items after offset.
     */
    @GET("api/v2/lives")
    Observable<List<com.evratix.thinksnsplus.data.beans.school.LiveBean>> getLiveShowList(@Query("limit") int limit,
                                                                                          @Query("offset") int offset);

    /**
     * Announces a live show: title, cover (file node of the uploaded image), live_time ("H:mm")
     * and the stream url. The reply is {"message", "data": the show}.
     */
    @FormUrlEncoded
    @POST("api/v2/lives")
    Observable<BaseJsonV2<com.evratix.thinksnsplus.data.beans.school.LiveBean>> createLiveShow(@Field("title") String title,
                                                                                               @Field("cover") String cover,
                                                                                               @Field("live_time") String liveTime,
                                                                                               @Field("url") String url);
}
