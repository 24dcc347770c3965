/*
 * Retrofit service interface: each method maps to one HTTP request on a path relative to the
 * Retrofit base URL. Each returns an RxJava 1 Observable that sends the request only when
 * subscribed. Form-encoded methods send their @Field arguments as the body; Retrofit leaves out
 * null boxed query or field values, while primitive arguments are always sent. The methods share
 * no state and need no call order.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.appupdate.AppVersionBean;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.data.beans.CircleConfigBean;
import com.evratix.thinksnsplus.data.beans.FeedTypeBean;
import com.evratix.thinksnsplus.data.beans.FindConfigBean;
import com.evratix.thinksnsplus.data.beans.GiftBean;
import com.evratix.thinksnsplus.data.beans.LocationContainerBean;
import com.evratix.thinksnsplus.data.beans.NotifationConfigBean;
import com.evratix.thinksnsplus.data.beans.ProtrolBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.ReportResultBean;
import com.evratix.thinksnsplus.data.beans.TagCategoryBean;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.UserPermissionBean;
import com.evratix.thinksnsplus.data.beans.shop.ExchangeGoodsCountBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;
import rx.Observable;

/**
 * System configuration, tags, locations, gifts and the generic requests of queued background
 * tasks.
 */
public interface CommonClient {

    @GET("api/v2/bootstrappers")
    Observable<SystemConfigBean> getBootstrappersInfo();

    @GET("api/v2/advertisingspace/boot/advertising")
    Observable<List<RealAdvertListBean>> getBootAdverts();

    @GET("api/v2/tags")
    Observable<List<TagCategoryBean>> getAllTags();

    /**
     * A null name drops the name query, so the request goes to the search path with no filter.
     */
    @GET("api/v2/locations/search")
    Observable<List<LocationContainerBean>> searchLocation(@Query("name") String name);

    /**
     * The body is parsed as a list of plain strings rather than location beans.
     */
    @GET("api/v2/locations/hots")
    Observable<List<String>> getHoCity();

    @GET("api/v2/find/configs")
    Observable<FindConfigBean> getFindConfig();

    @GET("api/v2/gifts")
    Observable<List<GiftBean>> getGiftList();

    /**
     * This and the next two calls read three different config paths into the same CircleConfigBean
     * type.
     */
    @GET("api/v2/group/configs")
    Observable<CircleConfigBean> getCircleConfig();

    @GET("api/v2/group/configs/sea-theme")
    Observable<CircleConfigBean> getSeaThemeConfig();

    @GET("api/v2/group/configs/theme")
    Observable<CircleConfigBean> getThemeConfig();

    /**
     * imageId is a primitive long, so image_id is always part of the form body; a null content is
     * left out.
     */
    @FormUrlEncoded
    @POST("api/v2/user/feedback")
    Observable<Object> systemFeedback(@Field("content") String content, @Field("image_id") long imageId);

    @GET("api/v2/feed/types")
    Observable<List<FeedTypeBean>> getFeedTypes();

    /**
     * version_code is always sent; type is left out of the query when null.
     */
    @GET("api/v2/plus-appversion")
    Observable<List<AppVersionBean>> getAppNewVersion(@Query("version_code") int versionCode, @Query("type") String type);

    /**
     * Reads the settings that setNotifacationSettings below changes.
     */
    @GET("api/v2/user/notification-settings")
    Observable<NotifationConfigBean> getNotifacationSettings();

    /**
     * Each flag is a boxed Boolean: a null one is left out of the PATCH body, so a call can send
     * just the settings it wants to change, e.g. only like=false.
     */
    @FormUrlEncoded
    @PATCH("api/v2/user/notification-settings")
    Observable<Object> setNotifacationSettings(@Field("comment") Boolean comment, @Field("like") Boolean like,
                                               @Field("follow") Boolean follow, @Field("fans") Boolean fans,
                                               @Field("system") Boolean system, @Field("page_open") Boolean pageOpen);

    @GET("api/v2/mall/commodities/exchange-count")
    Observable<ExchangeGoodsCountBean> getExchangeGoodsCount();

    @PUT
    Observable<Object> handleBackGroundTaskPut(@Url String path);

    /**
     * Same URL rule as the PUT above, with the DELETE verb.
     */
    @DELETE
    Observable<Object> handleBackGroundTaskDelete(@Url String path);

    /**
     * Uploads a file (multipart, the file in the part "file"); the answer carries its id. The
     * file is then at api/v2/files/{id}.
     *
     * @param storage where the file is kept ("public")
     */
    @Multipart
    @POST("api/v2/files")
    Observable<Response<UploadTaskResult>> uploadFile(@Part("storage") RequestBody storage, @Part MultipartBody.Part file);

    /**
     * What the logged-in user may do.
     */
    @GET("api/v2/user/permissions")
    Observable<UserPermissionBean> getUserPermissions();

    /**
     * Puts a feed into the categories put and takes it out of those in delete (admin).
     */
    @FormUrlEncoded
    @PUT("api/v2/feeds/{id}/categories")
    Observable<Object> changeFeedCategories(@Path("id") Long feedId, @Field("put[]") List<Object> put,
                                            @Field("delete[]") List<Object> delete);

    /**
     * Deletes a circle (admin).
     */
    @DELETE("api/v2/feed/topics/{id}")
    Observable<Object> deleteCircle(@Path("id") Long circleId);

    // ---- 举报 (reason: the reporter's text; the reply carries the stored report) ----

    @FormUrlEncoded
    @POST("api/v2/feeds/{id}/reports")
    Observable<ReportResultBean> reportDynamic(@Path("id") String feedId, @Field("reason") String reason);

    /**
     * As in reportDynamic, the id is a String placed into the path (URL-encoded by Retrofit), and
     * a null reason is left out of the form.
     */
    @FormUrlEncoded
    @POST("api/v2/comments/{id}/reports")
    Observable<ReportResultBean> reportComment(@Path("id") String commentId, @Field("reason") String reason);

    @FormUrlEncoded
    @POST("api/v2/report/users/{id}")
    Observable<ReportResultBean> reportUser(@Path("id") String userId, @Field("reason") String reason);

    @FormUrlEncoded
    @POST("api/v2/mall/commodities/{id}/reports")
    Observable<ReportResultBean> reportGoods(@Path("id") String commodityId, @Field("reason") String reason);

    /**
     * Same report shape for knowledge; only the path differs from the goods and chapter reports
     * around it.
     */
    @FormUrlEncoded
    @POST("api/v2/knowledge/{id}/reports")
    Observable<ReportResultBean> reportKownledge(@Path("id") String knowledgeId, @Field("reason") String reason);

    /**
     * Chapter ids go under knowledge/chapters, a path separate from the knowledge report above.
     */
    @FormUrlEncoded
    @POST("api/v2/knowledge/chapters/{id}/reports")
    Observable<ReportResultBean> reportChapter(@Path("id") String chapterId, @Field("reason") String reason);

    // ---- 协议 (agreements shown before registering and buying a membership) ----

    /**
     * An agreement text by its type ("user_agreement", "privacy_agreement").
     */
    @GET("api/v2/agreements/{type}")
    Observable<ProtrolBean> getUserProtrol(@Path("type") String type);

    /**
     * The membership agreement, as plain text.
     */
    @GET("api/v2/vip/agreement")
    Observable<String> getVipProtrol();
}
