/*
 * Declares the Retrofit HTTP calls for the knowledge endpoints under api/v2/knowledge: knowledges,
 * their chapters and categories, collecting, and knowledge orders. Each method returns an RxJava 1
 * Observable, and no request is sent until that Observable is subscribed. JSON bodies go through
 * @Body, form posts through @FormUrlEncoded fields, and filters through query strings. A null
 * boxed argument for a @Query or @Field is left out of the request, while primitive arguments
 * (int, long) are always sent.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean;
import com.evratix.thinksnsplus.data.beans.knowledge.CountConvertible;
import com.evratix.thinksnsplus.data.beans.knowledge.CreateKownRequestBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean;
import com.evratix.thinksnsplus.data.beans.knowledge.SendChapterBean;
import com.evratix.thinksnsplus.data.beans.knowledge.SendKownledgeBean;

import java.util.List;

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
 * Paid knowledge: knowledges, their chapters and categories, and knowledge orders.
 */
public interface KownledgeClient {

    /**
     * The SendChapterBean is serialized by the converter the Retrofit instance was built with and
     * sent as the request body; the reply is parsed into the stored chapter.
     */
    @POST("api/v2/knowledge/chapters")
    Observable<ChapterBean> addChapter(@Body SendChapterBean sendChapterBean);

    @POST("api/v2/knowledge")
    Observable<KownledgeBean> addKownledge(@Body SendKownledgeBean sendKownledgeBean);

    /**
     * Sent as a form, so a null sort drops the sort field and only name is posted.
     */
    @FormUrlEncoded
    @POST("api/v2/knowledge/categories")
    Observable<KownCategorysBean> addKownledgeCategoty(@Field("name") String name, @Field("sort") Integer sort);

    /**
     * Shares its path with unCollectKownledge below; only the verb differs, PUT to collect and
     * DELETE to undo it.
     */
    @PUT("api/v2/knowledge/{id}/collect")
    Observable<Object> collectKownledge(@Path("id") String kownledgeId);

    @POST("api/v2/knowledge/orders")
    Observable<KownledgeOrderBean> createKownOrder(@Body CreateKownRequestBean createKownRequestBean);

    @DELETE("api/v2/knowledge/chapters/{id}")
    Observable<Object> delChapter(@Path("id") String chapterId);

    @DELETE("api/v2/knowledge/{id}")
    Observable<Object> delKownledge(@Path("id") String kownledgeId);

    @DELETE("api/v2/knowledge/categories/{id}")
    Observable<Object> delKownledgeCategory(@Path("id") String categoryId);

    /**
     * PATCH with the same body type used to create a knowledge, against the knowledge whose id
     * fills {id}.
     */
    @PATCH("api/v2/knowledge/{id}")
    Observable<KownledgeBean> editKownledge(@Path("id") String kownledgeId, @Body SendKownledgeBean sendKownledgeBean);

    /**
     * The Boolean deleted is written as "true" or "false"; passing null for any of name, sort or
     * deleted leaves that field out, so only the given fields are sent.
     */
    @FormUrlEncoded
    @PATCH("api/v2/knowledge/categories/{id}")
    Observable<KownCategorysBean> editKownledgeCategory(@Path("id") String categoryId, @Field("name") String name,
                                                        @Field("sort") Integer sort, @Field("deleted") Boolean deleted);

    /**
     * userId is a primitive int, so user_id is always on the query string and cannot be omitted.
     */
    @GET("api/v2/knowledge/can-publish")
    Observable<Object> getCanPublish(@Query("user_id") int userId);

    @GET("api/v2/knowledge/chapters/{id}")
    Observable<ChapterBean> getChapterById(@Path("id") String chapterId, @Query("with") String with);

    /**
     * Pages by offset and limit; for example offset 20 with limit 10 asks for the third page of
     * ten chapters of that knowledge.
     */
    @GET("api/v2/knowledge/chapters")
    Observable<List<ChapterBean>> getChapterList(@Query("knowledge_id") Long kownledgeId, @Query("published") Integer published,
                                                 @Query("offset") Integer offset, @Query("limit") Integer limit);

    @GET("api/v2/knowledge/count-convertible")
    Observable<CountConvertible> getCountConvertible(@Query("exclude_purchased") int excludePurchased);

    @GET("api/v2/knowledge/categories")
    Observable<List<KownCategorysBean>> getKownledgeCategories();

    @GET("api/v2/knowledge/orders/{id}")
    Observable<KownledgeOrderBean> getKownOrderById(@Path("id") Long orderId);

    /**
     * with and with_chapters_count are both optional; null for either drops it from the URL.
     */
    @GET("api/v2/knowledge/{id}")
    Observable<KownledgeBean> getKownledgeById(@Path("id") String kownledgeId, @Query("with") String withExtrs,
                                               @Query("with_chapters_count") Integer withChaptersCount);

    @GET("api/v2/knowledge/categories/{id}")
    Observable<KownCategorysBean> getKownledgeCategorySingle(@Path("id") String categoryId);

    /**
     * Query parameters follow the declared order and nulls are skipped, so getKownledgeList(null,
     * 3L, null, null, null, 0, 20, null) requests
     * api/v2/knowledge?category_id=3&offset=0&limit=20.
     */
    @GET("api/v2/knowledge")
    Observable<List<KownledgeBean>> getKownledgeList(@Query("author_id") Long authorId, @Query("category_id") Long categoryId,
                                                     @Query("status") String status, @Query("keyword") String keyword,
                                                     @Query("liked") String liked, @Query("offset") Integer offset,
                                                     @Query("limit") Integer limit, @Query("order") String order);

    @GET("api/v2/knowledge/configs")
    Observable<SystemConfigBean.KownledgeConfigBean> getKownledgeModuleConfigs();

    /**
     * Unlike the offset-based lists above, this one pages with after (a Long) plus limit; every
     * filter is boxed and left out when null.
     */
    @GET("api/v2/knowledge/orders")
    Observable<List<KownledgeOrderBean>> getMyKownOrderList(@Query("role") String role, @Query("user_id") Long userId,
                                                            @Query("author_id") Long authorId, @Query("user_trashed") String userTrashed,
                                                            @Query("author_trashed") String authorTrashed, @Query("knowledge_id") Integer kownledgeId,
                                                            @Query("pay_status") String payStatus, @Query("commented") Integer commented,
                                                            @Query("start_date") String startDate, @Query("end_date") String endDate,
                                                            @Query("date_key") String dateKey, @Query("after") Long after,
                                                            @Query("limit") Integer limit, @Query("with") String withExtras);

    @DELETE("api/v2/knowledge/{id}/collect")
    Observable<Object> unCollectKownledge(@Path("id") String kownledgeId);

    @PATCH("api/v2/knowledge/chapters/{id}")
    Observable<ChapterBean> updateChapter(@Path("id") String chapterId, @Body SendChapterBean sendChapterBean);

    /**
     * orderId is a primitive long and always fills {id}; each nullable field left null is not
     * sent, so a call can change just one remark or flag.
     */
    @FormUrlEncoded
    @PATCH("api/v2/knowledge/orders/{id}")
    Observable<KownledgeOrderBean> updateKownOrderById(@Path("id") long orderId, @Field("user_remark") String userRemark,
                                                       @Field("author_remark") String authorRemark, @Field("user_deleted") Integer userDeleted,
                                                       @Field("author_deleted") Integer authorDeleted, @Field("last_read_cid") Integer lastReadCid);
}
