package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationRechargeOrderBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The wallet: recharges, withdrawals and bills.
 */
public interface WalletClient {
    /**
     * 积分充值：微信支付
     */
    String RECHARGE_TYPE_WECHAT = "wechat";
    /**
     * 积分充值：支付宝支付
     */
    String RECHARGE_TYPE_ALIPAY = "alipay";

    /**
     * 创建积分充值订单。订单在支付完成之前处于等待状态，积分在支付完成后才到账。
     *
     * @param type   支付方式 {@link #RECHARGE_TYPE_WECHAT} 或 {@link #RECHARGE_TYPE_ALIPAY}
     * @param amount 充值金额，单位分
     * @return 新订单，带着支付 SDK 需要的参数
     */
    @FormUrlEncoded
    @POST("api/v2/currency/recharge")
    Observable<IntegrationRechargeOrderBean> createIntegrationRechargeOrder(
            @Field("type") String type
            , @Field("amount") long amount
    );

    /**
     * 积分明细：当前用户的积分账单，新的在前。
     *
     * @param after 只要 id 小于它的账单（上一页最后一条的 id），null 为第一页
     * @param limit 条数
     * @param type  1 收入，-1 支出，null 为全部
     */
    @GET("api/v2/currency/orders")
    Observable<List<RechargeSuccessBean>> getBillList(@Query("after") Integer after, @Query("limit") Integer limit,
                                                      @Query("type") Integer type);
}
