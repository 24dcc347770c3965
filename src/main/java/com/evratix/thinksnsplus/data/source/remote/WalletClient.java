package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;
import com.evratix.thinksnsplus.data.beans.WithdrawalsListBean;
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

    /**
     * 钱包明细：当前用户钱包的订单（充值和提现，金额单位分），新的在前。
     *
     * @param after 只要 id 小于它的订单（上一页最后一条的 id），null 为第一页
     * @param limit 条数
     * @param type  1 收入，-1 支出，null 为全部
     */
    @GET("api/v2/walletRecharge/orders")
    Observable<List<RechargeSuccessBean>> getWalletOrders(@Query("after") Integer after, @Query("limit") Integer limit,
                                                          @Query("type") Integer type);

    /**
     * 提现记录：当前用户的钱包提现，新的在前。
     *
     * @param after 只要 id 小于它的记录（上一页最后一条的 id），null 为第一页
     * @param limit 条数
     */
    @GET("api/v2/plus-pay/cashes")
    Observable<List<WithdrawalsListBean>> getWithdrawListDetail(@Query("after") Integer after, @Query("limit") Integer limit);

    /**
     * 钱包提现：从余额里取出，等待站点打款。
     *
     * @param value   金额，单位分
     * @param type    提现方式 {@link #RECHARGE_TYPE_ALIPAY} 或 {@link #RECHARGE_TYPE_WECHAT}
     * @param account 收款账户
     */
    @FormUrlEncoded
    @POST("api/v2/plus-pay/cashes")
    Observable<WithdrawalsListBean> withdraw(@Field("value") long value, @Field("type") String type,
                                             @Field("account") String account);

    /**
     * 积分提取：从积分里取出，等待审核。
     *
     * @param amount 积分数
     */
    @FormUrlEncoded
    @POST("api/v2/currency/cash")
    Observable<Object> integrationWithdraw(@Field("amount") long amount);

    /**
     * 钱包充值：创建等待支付的订单，余额在支付完成后才到账。
     *
     * @param type   支付方式 {@link #RECHARGE_TYPE_WECHAT} 或 {@link #RECHARGE_TYPE_ALIPAY}
     * @param amount 金额，单位分
     */
    @FormUrlEncoded
    @POST("api/v2/walletRecharge/orders")
    Observable<IntegrationRechargeOrderBean> createWalletRechargeOrder(@Field("type") String type,
                                                                       @Field("amount") long amount);
}
