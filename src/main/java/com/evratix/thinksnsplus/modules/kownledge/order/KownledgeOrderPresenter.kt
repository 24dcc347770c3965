/*
 * Creates a knowledge order on the server and then takes the user through payment for it. goPay
 * builds one order-creation Observable that runs on the IO scheduler and then branches on the pay
 * type. The Alipay path chains the SDK payment and a server lookup of the order, and all its
 * results go to the shared paySubscribe handler. The WeChat path only opens the WeChat payment
 * screen; its outcome comes back later through wxPayResult, which is reached only because
 * useEventBus returns true. Outcomes are shown with showPayResultPop codes 0 (success), 1
 * (failure) and 2 (integration check).
 */
package com.evratix.thinksnsplus.modules.kownledge.order

import android.text.TextUtils

import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.evratix.baseproject.config.UmengConfig
import com.evratix.common.annotation.FragmentScope
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.WXPayResult
import com.evratix.thinksnsplus.data.beans.knowledge.CreateKownRequestBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.source.repository.KnowledgeRepository as KownledgeRepository

import javax.inject.Inject

import org.simple.eventbus.Subscriber

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@FragmentScope
class KownledgeOrderPresenter @Inject constructor(rootView: KownledgeOrderContract.View) :
        AppBasePresenter<KownledgeOrderContract.View>(rootView), KownledgeOrderContract.Presenter {

    /**
     * The companion helpers reach this repository through their presenter parameter. Being
     * lateinit, it must be injected before goPay runs, or the first access throws.
     */
    @Inject
    lateinit var kownledgeRepository: KownledgeRepository

    /**
     * On success the whole address list goes to the view, which decides the default. Errors are
     * left to the base subscriber.
     */
    override fun getAddress() {
        addSubscription(userInfoRepository.goodsAddress.subscribe(object : BaseSubscribeForV2<List<GoodsAddressBean>>() {
            override fun onSuccess(data: List<GoodsAddressBean>) {
                mRootView.updateDefaultAddress(data)
            }
        }))
    }

    override fun goPay(mPayType: String?, mKownledgeBean: KownledgeBean, mChooseNum: Int, mGoodsAddressBean: GoodsAddressBean?, userRemark: String?, pay_score: Int?) {
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.loading_state))
        // The current user is read right away on the calling thread. Only the flatMap's order
        // request runs after the switch to the IO scheduler.
        val orderObservable = Observable.just(AppApplication.getCurrentLoginAuth().user)
                .observeOn(Schedulers.io())
                .flatMap { createOrderObservable(mGoodsAddressBean, userRemark, pay_score, mKownledgeBean, mPayType, this, it) }

        // The match is on exact strings. Any other value, including null, falls to the else branch
        // and creates an order with no pay_method.
        when (mPayType) {
            "AlipayOrder" -> payByAlipay(orderObservable)
            "WechatOrder" -> payByWeChat(orderObservable)
            else -> {
                addSubscription(orderObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(paySubscribe()))
            }
        }
    }

    /**
     * payWithAlipaySdk runs on IO because the SDK payment call waits until the user leaves the
     * Alipay screen. An error from creating, paying or querying reaches paySubscribe's
     * onException.
     */
    private fun payByAlipay(orderObservable: Observable<KownledgeOrderBean>) {
        addSubscription(orderObservable
                .observeOn(Schedulers.io())
                .flatMap { payWithAlipaySdk(this, it) }
                .flatMap { queryAlipayOrder(this, it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paySubscribe()))
    }

    /**
     * Success here only means the order was created and the request was handed to WeChat. Errors
     * show a snack message instead of the result pop.
     */
    private fun payByWeChat(orderObservable: Observable<KownledgeOrderBean>) {
        addSubscription(orderObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<KownledgeOrderBean>() {

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.err_net_not_work))
                        mRootView.updatePayButtonState()
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackSuccessMessage(message)
                        mRootView.updatePayButtonState()
                    }

                    override fun onSuccess(data: KownledgeOrderBean) {
                        val payData = data.pay_data
                        // The app is registered with the same app id before sendReq. Every PayReq
                        // field except appId is copied from the server's pay_data.
                        val wxAPI = WXAPIFactory.createWXAPI(mRootView.getCurrentActivity().applicationContext, UmengConfig.WEIXIN_APPID, true)
                        wxAPI.registerApp(UmengConfig.WEIXIN_APPID)
                        val payReq = PayReq()
                        payReq.appId = UmengConfig.WEIXIN_APPID
                        payReq.partnerId = payData.partnerid
                        payReq.prepayId = payData.prepayid
                        payReq.packageValue = payData.packagestr
                        payReq.nonceStr = payData.noncestr
                        payReq.timeStamp = payData.timestamp
                        payReq.sign = payData.sign
                        // 调起微信支付页面
                        wxAPI.sendReq(payReq)
                    }
                }))
    }

    /**
     * The onSuccess branch does not call updatePayButtonState, while both failure branches do.
     */
    private fun paySubscribe(): BaseSubscribeForV2<KownledgeOrderBean> {
        return object : BaseSubscribeForV2<KownledgeOrderBean>() {

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                // 接口请求异常了马上去 支付失败页面
                if (isIntegrationBalanceCheck(throwable)) {
                    mRootView.showPayResultPop(2)
                } else {
                    mRootView.showPayResultPop(1)
                }
                mRootView.updatePayButtonState()
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.showPayResultPop(1)
                mRootView.updatePayButtonState()
            }

            override fun onSuccess(data: KownledgeOrderBean) {
                // Only a positive total_score changes the locally stored balance. For example, a
                // total_score of 50 calls updateUserIntegration(-50), while zero leaves the
                // balance as it is.
                if (data.total_score.toLong() > 0) {
                    // 扣除本次使用的积分
                    AppApplication.updateUserIntegration(-data.total_score.toLong().toInt())
                }
                mRootView.showPayResultPop(0)
            }
        }
    }

    /**
     * A null throwable or a null or empty message returns false. Any other message must match
     * exactly, with no partial match.
     */
    override fun isIntegrationBalanceCheck(throwable: Throwable?): Boolean {
        return (throwable != null && !TextUtils.isEmpty(throwable.message) && "integration_check" == throwable.message)
    }

    /**
     * The tag must equal the tag used by the poster. Code 0 shows success and code -2 shows
     * failure. Any other code only dismisses the snackbar. In every case the pay button state is
     * refreshed.
     */
    @Subscriber(tag = "event_wx_pay_result")
    fun wxPayResult(wxPayResult: WXPayResult) {
        when {
            wxPayResult.code == 0 -> mRootView.showPayResultPop(0)
            wxPayResult.code == -2 -> mRootView.showPayResultPop(1)
            else -> mRootView.dismissSnackBar()
        }
        mRootView.updatePayButtonState()
    }

    /**
     * Returning true registers the presenter on the event bus, so wxPayResult can be delivered.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * It does nothing when called.
     */
    override fun handleGoldNotEnough() {
    }

    companion object {

        /**
         * 根据支付方式创建知识订单
         */
        private fun createOrderObservable(
                defaultAddress: GoodsAddressBean?,
                userRemark: String?,
                payScore: Int?,
                kownledgeBean: KownledgeBean,
                payType: String?,
                p: KownledgeOrderPresenter,
                user: UserInfoBean
        ): Observable<KownledgeOrderBean> {
            // address_id is set only when an address is given; otherwise it keeps the bean's
            // default value.
            val requestBean = CreateKownRequestBean().apply {
                if (defaultAddress != null) {
                    this.address_id = defaultAddress.id.toLong()
                }
                this.user_remark = userRemark
                this.pay_score = payScore
                knowledge_id = kownledgeBean.id
            }
            // "AlipayOrder" maps to "Alipay_AopApp" and "WechatOrder" maps to "WechatPay_App". Any
            // other pay type leaves pay_method unset.
            if (payType == "AlipayOrder") {
                requestBean.pay_method = "Alipay_AopApp"
            } else if (payType == "WechatOrder") {
                requestBean.pay_method = "WechatPay_App"
            }
            return p.kownledgeRepository.createKownOrder(requestBean)
        }

        /**
         * The "9000" and "8000" statuses both fetch the order by the orderId that payWithAlipaySdk
         * put into the map. Any other status throws inside flatMap, and that reaches the
         * subscriber as an error, so it ends as pop 1.
         */
        private fun queryAlipayOrder(p: KownledgeOrderPresenter, map: Map<String, String>): Observable<KownledgeOrderBean> {
            return when {
                "9000" == map["resultStatus"] ->
                    p.kownledgeRepository.getKownOrderById(map["orderId"]!!.toLong())
                "8000" == map["resultStatus"] ->
                    p.kownledgeRepository.getKownOrderById(map["orderId"]!!.toLong()) // 稍后再试
                else -> throw IllegalArgumentException(map["resultStatus"] + map["memo"])
            }
        }

        /**
         * The server's pay_data.sign is passed to payV2 as the order string. The call blocks until
         * the user finishes in Alipay, so the caller keeps it on the IO scheduler.
         */
        private fun payWithAlipaySdk(p: KownledgeOrderPresenter, data: KownledgeOrderBean): Observable<MutableMap<String, String>> {
            val aliPay = PayTask(p.mRootView.currentActivity)
            val result = aliPay.payV2(data.pay_data.sign, true)
            // The order id is added to the SDK's result map so that queryAlipayOrder can look up
            // the order afterwards.
            result["orderId"] = data.id.toString() // 将 order id， 返回到集合中
            return Observable.just(result)
        }
    }
}
