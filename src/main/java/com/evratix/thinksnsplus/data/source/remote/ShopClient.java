package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.ReportResultBean;
import com.evratix.thinksnsplus.data.beans.request.shop.CreatOrderRequestBean;
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany;
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.data.beans.shop.SendExpressBean;
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean;
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsOrKownPermissionBean;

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

public interface ShopClient {
    /**
     * 运费无运费
     */
    int GOODS_LIST_FREIGHT_NO = 0;
    /**
     * 运费有运费
     */
    int GOODS_LIST_FREIGHT_HAS = 1;

    /**
     * 获取全部的快递公司
     * @param isPopular 是否为热门公司
     * @param keyword 搜索关键字
     * @param offset 偏移量
     * @param limit 限制
     * @param order 排序
     * @param page 页数
     * @return
     */
    @GET("api/v2/kd100/companies")
    Observable<List<ExpressCompany>> getExpressCompnies(
            @Query("is_popular") Integer isPopular
            , @Query("keyword") String keyword
            , @Query("offset") Long offset
            , @Query("limit") Integer limit
            , @Query("order") String order
            , @Query("page") String page
    );

    /**
     * 获取单条快递公司信息
     * @param id 快递公司 ID
     * @return
     */
    @GET("api/v2/kd100/companies/{id}")
    Observable<ExpressCompany> getSingleExpressCompany(
            @Path("id") Long id
    );

    /**
     * 获取订单物流列表
     * @param id 订单 ID
     * @return
     */
    @GET("api/v2/mall/orders/{id}/expresses")
    Observable<List<ExpressInfoBean>> getExpressList(
            @Path("id") Long id
    );

    /**
     * 获取单条物流信息
     * @param id 物流 ID
     * @return
     */
    @GET("api/v2/mall/expresses/{id}")
    Observable<ExpressInfoBean> getSingleExpress(
            @Path("id") Long id
    );

    /**
     * 创建物流信息
     * @param sendExpressBean
     * @return
     */
    @POST("api/v2/mall/expresses")
    Observable<ExpressInfoBean> addExpress(
            @Body SendExpressBean sendExpressBean
    );

    /**
     * 更新物流信息
     * @param id
     * @param companyId
     * @param number
     * @param remark
     * @return
     */
    @PATCH("api/v2/mall/expresses/{id}")
    @FormUrlEncoded
    Observable<ExpressInfoBean> updExpress(
            @Path("id") Long id
            , @Field("company_id") Long companyId
            , @Field("number") String number
            , @Field("remark") String remark
    );

    /**
     * 删除物流信息
     * @param id 物流 ID
     * @return
     */
    @DELETE("api/v2/mall/expresses/{id}")
    Observable<Object> delExpress(
            @Path("id") Long id
    );


    /**
     * 检查是否可以发布商品
     *
     * @param userId 自己ID
     * @return
     */
    @GET("api/v2/mall/commodity/can-publish")
    Observable<SendGoodsOrKownPermissionBean> checkUserCanSendGoods(
            @Query("user_id") Long userId);

    /**
     * 检查是否可以新增知识
     *
     * @param userId 自己ID
     * @return
     */
    @GET("api/v2/knowledge/can-publish")
    Observable<SendGoodsOrKownPermissionBean> checkUserCanSendKown(
            @Query("user_id") Long userId);


    /**
     * 获取商品列表
     *
     * @param userId
     * @param categoryId
     * @param trashed
     * @param keyword
     * @param liked
     * @param offset
     * @param limit
     * @param order
     * @param minPrice
     * @param maxPrice
     * @param minScore
     * @param maxScore
     * @param hasFreight
     * @param address
     * @return
     */
    @GET("api/v2/mall/commodities")
    Observable<List<GoodsBean>> getGoodsList(
            @Query("user_id") Long userId
            , @Query("category_id") Long categoryId
            , @Query("trashed") String trashed
            , @Query("keyword") String keyword
            , @Query("liked") String liked
            , @Query("offset") Integer offset
            , @Query("limit") Integer limit
            , @Query("order") String order
            , @Query("min_price") Integer minPrice
            , @Query("max_price") Integer maxPrice
            , @Query("min_score") Integer minScore
            , @Query("max_score") Integer maxScore
            , @Query("has_freight") Integer hasFreight
            , @Query("address") String address
    );

    /**
     * 创建商品
     *
     * @param sendGoodsDataBean PS：注意这个属性 goods_skus: [{"field1":"value1","field2":"value2"}]
     * @return
     */
    @POST("api/v2/mall/commodities")
    Observable<GoodsBean> createGoods(
            @Body SendGoodsDataBean sendGoodsDataBean
    );

    /**
     * 修改商品
     *
     * @param id
     * @param sendGoodsDataBean PS：注意这个属性 goods_skus: [{"field1":"value1","field2":"value2"}]
     * @return
     */
    @PATCH("api/v2/mall/commodities/{id}")
    Observable<GoodsBean> updateGoods(
            @Path("id") String id
            , @Body SendGoodsDataBean sendGoodsDataBean
    );

    /**
     * 获取商品分类
     *
     * @return
     */
    @GET("api/v2/mall/categories")
    Observable<List<GoodsCategoriesBean>> getGoodsCategories();

    /**
     * 获取某条商品
     *
     * @param commodity_id 商品 id
     * @return
     */
    @GET("api/v2/mall/commodities/{commodity_id}")
    Observable<GoodsBean> getGoodsById(
            @Path("commodity_id") String commodity_id
    );

    /**
     * 删除某条商品
     *
     * @param commodity_id 商品 id
     * @return
     */
    @DELETE("api/v2/mall/commodities/{commodity_id}")
    Observable<Object> deleteGoodsById(
            @Path("commodity_id") String commodity_id
    );

    /**
     * 点赞一件商品
     *
     * @param commodityId 商品 id
     * @return
     */
    @PUT("api/v2/mall/commodities/{id}/like")
    Observable<Object> collectGoods(
            @Path("id") String commodityId
    );

    /**
     * 取消点赞一件商品
     *
     * @param commodityId 商品 id
     * @return
     */
    @DELETE("api/v2/mall/commodities/{id}/like")
    Observable<Object> uncollectGoods(
            @Path("id") String commodityId
    );

    /**
     * 商品举报
     *
     * @param commodityId 商品 id
     * @param message 举报内容
     * @return
     */
    @POST("api/v2/mall/commodities/{id}/report")
    Observable<ReportResultBean> reportGoods(
            @Path("id") String commodityId
            , @Body String message
    );
    // ---- 商品订单 ----

    /**
     * 更新商城入口开关
     *
     * @param switchType 开关状态
     * @return
     */
    @PUT("api/v2/mall/user/switch")
    Observable<Object> updateMallSwitch(
            @Query("switch") String switchType
    );

    /**
     * 新建订单
     *
     * @param creatOrderRequest 订单请求实体
     * @return
     */
    @POST("api/v2/mall/orders")
    Observable<GoodsOrderBean> createGoodsOrder(
            @Body CreatOrderRequestBean creatOrderRequest
    );

    /**
     * 获取我的订单列表
     *
     * @param role
     * @param userId
     * @param shopkeeperId
     * @param userTrashed
     * @param shopTrashed
     * @param payStatus
     * @param commented
     * @param startDate
     * @param endDate
     * @param dateKey
     * @param after
     * @param limit
     * @return
     */
    @GET("api/v2/mall/orders")
    Observable<List<GoodsOrderBean>> getMyOrderList(
            @Query("role") String role
            , @Query("user_id") Long userId
            , @Query("shopkeeper_id") String shopkeeperId
            , @Query("user_trashed") String userTrashed
            , @Query("shop_trashed") String shopTrashed
            , @Query("pay_status") String payStatus
            , @Query("commented") Integer commented
            , @Query("start_date") String startDate
            , @Query("end_date") String endDate
            , @Query("date_key") String dateKey
            , @Query("after") Long after
            , @Query("limit") Integer limit
    );

    /**
     * 获取某条订单
     *
     * @param orderId 订单 id
     * @return
     */
    @GET("api/v2/mall/orders/{id}")
    Observable<GoodsOrderBean> getGoddsOrderById(
            @Path("id") Long orderId
    );

    /**
     * 修改订单
     *
     * @param orderId
     * @param userRemark
     * @param shopRemark
     * @param userTrashed
     * @param shopTrashed
     * @return
     */
    @PATCH("api/v2/mall/orders/{id}")
    @FormUrlEncoded
    Observable<Object> updateGoddsOrderById(
            @Path("id") Long orderId
            , @Field("user_remark") String userRemark
            , @Field("shop_remark") String shopRemark
            , @Field("user_deleted") Integer userTrashed
            , @Field("shop_deleted") Integer shopTrashed
    );
}
