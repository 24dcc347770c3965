package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.appupdate.AppVersionBean;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.data.beans.CircleConfigBean;
import com.evratix.thinksnsplus.data.beans.FeedTypeBean;
import com.evratix.thinksnsplus.data.beans.FindConfigBean;
import com.evratix.thinksnsplus.data.beans.GiftBean;
import com.evratix.thinksnsplus.data.beans.LocationContainerBean;
import com.evratix.thinksnsplus.data.beans.NotifationConfigBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.TagCategoryBean;
import com.evratix.thinksnsplus.data.beans.shop.ExchangeGoodsCountBean;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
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

    @GET("api/v2/locations/search")
    Observable<List<LocationContainerBean>> searchLocation(@Query("name") String name);

    @GET("api/v2/locations/hots")
    Observable<List<String>> getHoCity();

    @GET("api/v2/find/configs")
    Observable<FindConfigBean> getFindConfig();

    @GET("api/v2/gifts")
    Observable<List<GiftBean>> getGiftList();

    @GET("api/v2/group/configs")
    Observable<CircleConfigBean> getCircleConfig();

    @GET("api/v2/group/configs/sea-theme")
    Observable<CircleConfigBean> getSeaThemeConfig();

    @GET("api/v2/group/configs/theme")
    Observable<CircleConfigBean> getThemeConfig();

    @FormUrlEncoded
    @POST("api/v2/user/feedback")
    Observable<Object> systemFeedback(@Field("content") String content, @Field("image_id") long imageId);

    @GET("api/v2/feed/types")
    Observable<List<FeedTypeBean>> getFeedTypes();

    @GET("api/v2/plus-appversion")
    Observable<List<AppVersionBean>> getAppNewVersion(@Query("version_code") int versionCode, @Query("type") String type);

    @GET("api/v2/user/notification-settings")
    Observable<NotifationConfigBean> getNotifacationSettings();

    @FormUrlEncoded
    @PATCH("api/v2/user/notification-settings")
    Observable<Object> setNotifacationSettings(@Field("comment") Boolean comment, @Field("like") Boolean like,
                                               @Field("follow") Boolean follow, @Field("fans") Boolean fans,
                                               @Field("system") Boolean system, @Field("page_open") Boolean pageOpen);

    @GET("api/v2/mall/commodities/exchange-count")
    Observable<ExchangeGoodsCountBean> getExchangeGoodsCount();

    @PUT
    Observable<Object> handleBackGroundTaskPut(@Url String path);

    @DELETE
    Observable<Object> handleBackGroundTaskDelete(@Url String path);
}
