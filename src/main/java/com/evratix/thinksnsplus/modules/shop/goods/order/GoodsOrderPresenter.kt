/*
 * Takes a goods purchase from the order screen through checks, order creation and payment. goPay
 * checks the quantity limits and the delivery region first, and may show a pre-purchase reading
 * popup before payment starts. createPayOrderAndPay then builds one order-creation stream through
 * ShopRepository and routes it by pay type. Alipay runs the SDK payment and re-fetches the order,
 * and virtual coin subscribes directly; both end in paySubscribe. WeChat hands signed parameters
 * to the WeChat SDK, and its result arrives later through the event bus in wxPayResult. Every
 * failure or finish path calls updatePayButtonState so the view can reset its pay button.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import android.text.TextUtils

import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.evratix.baseproject.config.UmengConfig
import com.evratix.common.annotation.FragmentScope
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.WXPayResult
import com.evratix.thinksnsplus.data.beans.request.shop.CreatOrderRequestBean
import com.evratix.thinksnsplus.data.beans.shop.BuyGoodsFailBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.widget.popwindow.PayReadingPopWindow

import javax.inject.Inject

import org.simple.eventbus.Subscriber

import retrofit2.HttpException

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@FragmentScope
class GoodsOrderPresenter @Inject constructor(rootView: GoodsOrderContract.View) : AppBasePresenter<GoodsOrderContract.View>(rootView), GoodsOrderContract.Presenter {

    /**
     * Injected after construction, so it must be set before goPay reaches createOrderObservable or
     * getAddress.
     */
    @Inject
    lateinit var mShopRepository: ShopRepository

    /**
     * A limit of 0 means that side is unbounded. Example: with min 3 and max 10, choosing 2 shows
     * the min popup and choosing 11 shows the max popup; both return false, while 3 to 10 passes.
     */
    private fun checkOneceOrderLimit(mChooseNum: Int, mGoodsBean: GoodsBean): Boolean {
        if (mGoodsBean.order_min_qty != 0 && mChooseNum < mGoodsBean.order_min_qty) {
            mRootView.showGoodsBuyLimitPop(mContext.getString(R.string.goods_order_once_min_num_format, mGoodsBean.order_min_qty))
            mRootView.updatePayButtonState()
            return false
        }
        if (mGoodsBean.order_max_qty != 0 && mChooseNum > mGoodsBean.order_max_qty) {
            mRootView.showGoodsBuyLimitPop(mContext.getString(R.string.goods_order_once_max_num_format, mGoodsBean.order_max_qty))
            mRootView.updatePayButtonState()
            return false
        }
        return true
    }

    /**
     * Rejects the address when its province name contains any remote-area string as a substring. A
     * null or empty remote_areas list, or a null province, lets the address pass.
     */
    private fun checkSupportAddress(goodsBean: GoodsBean, goodsAddressBean: GoodsAddressBean): Boolean {
        if (goodsBean.remote_areas != null && goodsBean.remote_areas!!.isNotEmpty()) {
            for (remoteArea in goodsBean.remote_areas!!) {
                if (goodsAddressBean.province != null && goodsAddressBean.province!!.contains(remoteArea!!)) {
                    mRootView.showGoodsBuyLimitPop("该地区暂不支持发货")
                    mRootView.updatePayButtonState()
                    return false
                }
            }
        }
        return true
    }

    private fun createPayOrderAndPay(mGoodsBean: GoodsBean, mGoodsAddressBean: GoodsAddressBean, mChooseNum: Int, userRemark: String?, commodityOption: String?, is_orig_price: Boolean, pay_score: Int?, mPayType: String?) {
        // Observable.just reads the logged-in user when the chain is built, on the calling thread;
        // only the order request itself moves to the io scheduler. Nothing runs until one of the
        // branches below subscribes.
        val createObservable = Observable.just(AppApplication.getCurrentLoginAuth().getUser())
                .observeOn(Schedulers.io())
                .flatMap {
                    createOrderObservable(mGoodsBean, mGoodsAddressBean, mChooseNum, userRemark, commodityOption, is_orig_price, pay_score, mPayType, it)
                }
        // Any pay type other than these two names, null included, falls into the virtual-coin
        // branch.
        if (mPayType == "AlipayOrder") {
            payByAlipay(createObservable)
        } else if (mPayType == "WechatOrder") {
            payByWeChat(createObservable)
        } else {
            //虚拟币支付
            addSubscription(createObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(paySubscribe()))
        }
    }

    /**
     * Copies the purchase choices into a request bean; the passed userInfo is not read here.
     */
    private fun createOrderObservable(mGoodsBean: GoodsBean, mGoodsAddressBean: GoodsAddressBean, mChooseNum: Int, userRemark: String?, commodityOption: String?, is_orig_price: Boolean, pay_score: Int?, mPayType: String?, userInfo: UserInfoBean): Observable<GoodsOrderBean> {
        val creatOrderRequestBean = CreatOrderRequestBean()
        creatOrderRequestBean.commodity_id = mGoodsBean.id
        creatOrderRequestBean.address_id = mGoodsAddressBean.id.toLong()
        creatOrderRequestBean.quantity = mChooseNum
        creatOrderRequestBean.user_remark = userRemark
        creatOrderRequestBean.commodity_option = commodityOption
        creatOrderRequestBean.is_orig_price = is_orig_price
        creatOrderRequestBean.pay_score = pay_score
        // 创建支付参数
        when (mPayType) {
            "AlipayOrder" -> creatOrderRequestBean.pay_method = "Alipay_AopApp"
            "WechatOrder" -> creatOrderRequestBean.pay_method = "WechatPay_App"
        }
        return mShopRepository.createGoodsOrder(creatOrderRequestBean)
    }

    /**
     * pay by alipay
     *
     * @param observable createOrder observable
     */
    private fun payByAlipay(observable: Observable<GoodsOrderBean>) {
        // Both flatMaps stay on the io scheduler because payV2 blocks until the Alipay flow
        // returns, and the order lookup is a network call.
        val subscribe = observable
                .observeOn(Schedulers.io())
                .flatMap { alipayOrder -> requestAlipayPayment(alipayOrder) }
                .flatMap { stringStringMap -> queryAlipayOrder(stringStringMap) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paySubscribe())
        addSubscription(subscribe)
    }

    /**
     * 请求支付宝订单
     */
    @Throws(Exception::class)
    private fun requestAlipayPayment(alipayOrder: GoodsOrderBean): Observable<Map<String, String>> {
        val alipay = PayTask(mRootView.currentActivity)

        // The second argument asks the SDK to show its loading indicator while it works.
        val result = alipay.payV2(alipayOrder.pay_data.sign, true)
        // The order id is stored in the result map so queryAlipayOrder can re-fetch the same order
        // after payment.
        result["orderId"] = alipayOrder.id.toString()
        return Observable.just(result)
    }

    /**
     * 查询支付宝订单
     */
    @Throws(Exception::class)
    private fun queryAlipayOrder(stringStringMap: Map<String, String>): Observable<GoodsOrderBean> {
        val observable: Observable<GoodsOrderBean>
        // Status "9000" and status "8000" both lead to re-fetching the order, whose result
        // paySubscribe then reports as success.
        if (TextUtils.equals("9000", stringStringMap["resultStatus"])) {
            observable = mShopRepository.getGoddsOrderById(stringStringMap["orderId"]!!.toLong())
        } else if (TextUtils.equals("8000", stringStringMap["resultStatus"])) {
            observable = mShopRepository.getGoddsOrderById(stringStringMap["orderId"]!!.toLong())
        } else {
            // Any other status becomes an exception whose message is the status followed by the
            // memo. paySubscribe's onException shows that text in the limit popup.
            throw IllegalArgumentException(stringStringMap["resultStatus"] + stringStringMap["memo"])
        }
        return observable
    }

    /**
     * pay by weChat
     *
     * @param observable createOrder observable
     */
    private fun payByWeChat(observable: Observable<GoodsOrderBean>) {
        // Success here only means the order was created and signed; the payment outcome comes back
        // later through wxPayResult.
        addSubscription(observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<GoodsOrderBean>() {

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        mRootView.updatePayButtonState()
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                        mRootView.updatePayButtonState()
                    }

                    override fun onSuccess(data: GoodsOrderBean) {
                        // The order's pay_data carries the WeChat prepay parameters, which are
                        // copied field by field into a PayReq.
                        val payReq = data.pay_data

                        val iwxapi = WXAPIFactory.createWXAPI(mRootView.currentActivity.applicationContext,
                                UmengConfig.WEIXIN_APPID, true)

                        // The app id is registered before sendReq so the WeChat client accepts the
                        // request.
                        iwxapi.registerApp(UmengConfig.WEIXIN_APPID)

                        val request = PayReq()
                        request.appId = UmengConfig.WEIXIN_APPID
                        request.partnerId = payReq.partnerid
                        request.prepayId = payReq.prepayid
                        request.packageValue = payReq.packagestr
                        request.nonceStr = payReq.noncestr
                        request.timeStamp = payReq.timestamp
                        request.sign = payReq.sign
                        iwxapi.sendReq(request)
                    }
                }))
    }

    /**
     * 虚拟币/支付宝/微信支付回调
     *
     * @return 回调
     */
    private fun paySubscribe(): BaseSubscribeForV2<GoodsOrderBean> {
        // Shared result handler for the virtual-coin and Alipay paths. It turns server and SDK
        // errors into popups and keeps the cached coin balance in step after a successful payment.
        return object : BaseSubscribeForV2<GoodsOrderBean>() {

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                // An exception whose message is exactly "integration_check" is shown as result
                // state 2 instead of as a text popup.
                if (isIntegrationBalanceCheck(throwable)) {
                    mRootView.showPayResultPop(2, null)
                } else {
                    mRootView.showGoodsBuyLimitPop(throwable?.message ?: "数据处理异常，请稍后再试")
                }
                mRootView.updatePayButtonState()
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.showGoodsBuyLimitPop(message ?: "数据处理异常，请稍后再试")
                mRootView.updatePayButtonState()
            }

            override fun onSuccess(data: GoodsOrderBean) {
                // Keeps the locally cached coin count in step with the server; for example,
                // total_score 50 calls updateUserIntegration(-50).
                if (data.total_score > 0) {//同步虚拟币数量
                    AppApplication.updateUserIntegration(-data.total_score.toInt())
                }
                mRootView.showPayResultPop(0, null)
            }

            /**
             * Parses the HTTP error body to choose the message. If onRequestError returns false,
             * this handler returns at once and skips the popups below. Unknown error_type values
             * show nothing but still reset the button. If reading or parsing the body throws, the
             * original HttpException goes to onException. Errors that are not HttpException also
             * go to onException.
             */
            override fun onError(e: Throwable) {
                if (e is HttpException) {
                    val httpException = e as HttpException
                    val response = httpException.response()
                    try {
                        if (response?.errorBody() != null) {
                            val bodyString = ConvertUtils.getResponseBodyString(response)
                            if (!onRequestError(e.code(), bodyString)) {
                                return
                            }
                            val buyGoodsFailBean = Gson().fromJson(bodyString, BuyGoodsFailBean::class.java)
                            // 根据错误类型再去处理
                            when (buyGoodsFailBean.error_type) {
                                "buy_limit_qty_and_days" -> mRootView.showGoodsBuyLimitPop(buyGoodsFailBean.message)
                                "order_min_qty" -> mRootView.showGoodsBuyLimitPop(buyGoodsFailBean.message)
                                "unsupported_area" -> mRootView.showGoodsBuyLimitPop(buyGoodsFailBean.message)
                                "balance_not_enough" -> mRootView.showGoodsBuyLimitPop(buyGoodsFailBean.message)
                                "score_not_enough" -> mRootView.showPayResultPop(2, null)
                            }
                            mRootView.updatePayButtonState()
                        } else {
                            // With no error body, onFailure receives an empty string, which is not
                            // null, so the default text is not used.
                            onFailure("", e.code())
                        }
                    } catch (exception: Exception) {
                        onException(e)
                    }

                } else {
                    onException(e)
                }
            }
        }
    }

    override fun getAddress() {
        // The whole address list is handed to the view, which chooses the default address.
        addSubscription(userInfoRepository.goodsAddress
                .subscribe(object : BaseSubscribeForV2<List<GoodsAddressBean>>() {
                    override fun onSuccess(data: List<GoodsAddressBean>) {
                        mRootView.updateDefaultAddress(data)
                    }
                }))
    }

    /**
     * Runs the checks in order: quantity limits, then region, then the optional reading popup.
     * Each rejection has already shown its popup and reset the button before returning.
     */
    override fun goPay(mPayType: String?, mGoodsBean: GoodsBean, mChooseNum: Int, mGoodsAddressBean: GoodsAddressBean, userRemark: String?, commodityOption: String?, is_orig_price: Boolean, pay_score: Int?) {
        // Quantity limits are skipped when the view reports an original-price purchase; the region
        // check always runs.
        if (!mRootView.checkIsBuyOrigin()) {
            // 判断本次购买是否满足最小购买数量
            if (!checkOneceOrderLimit(mChooseNum, mGoodsBean)) {
                return
            }
        }
        // 判断是否是不支持的地区
        if (!checkSupportAddress(mGoodsBean, mGoodsAddressBean)) {
            return
        }
        // 判断是否需要弹出购前阅读
        // 有购前阅读弹出阅读的 pop，pop 中点击确定后开始支付
        if (mGoodsBean.buying_read == null || mGoodsBean.buying_read!!.isEmpty()) {
            createPayOrderAndPay(mGoodsBean, mGoodsAddressBean, mChooseNum, userRemark, commodityOption, is_orig_price, pay_score, mPayType)
        } else {
            mRootView.showBuyingReadingPop(mGoodsBean.buying_read!!, object : PayReadingPopWindow.CenterPopWindowItemClickListener {
                // Declining the reading popup only resets the button; no order is created.
                override fun onLeftClicked() {
                    mRootView.updatePayButtonState()
                }

                override fun onRightClicked() {
                    createPayOrderAndPay(mGoodsBean, mGoodsAddressBean, mChooseNum, userRemark, commodityOption, is_orig_price, pay_score, mPayType)
                }
            })
        }
    }

    override fun isIntegrationBalanceCheck(throwable: Throwable?): Boolean {
        // Matches the exact message "integration_check", which paySubscribe uses to pick its
        // result popup.
        return throwable != null && !TextUtils.isEmpty(throwable.message) && "integration_check" == throwable.message
    }

    override fun useEventBus(): Boolean {
        // Returning true registers this presenter with the event bus, which is what delivers
        // wxPayResult.
        return true
    }

    override fun handleGoldNotEnough() {

    }

    @Subscriber(tag = "event_wx_pay_result")
    fun wxPayResult(wxPayResult: WXPayResult) {
        when (wxPayResult.code) {
            0 -> {
                mRootView.showPayResultPop(0, null)
            }
            -2 -> {
                mRootView.showPayResultPop(1, null)
            }
            else -> mRootView.dismissSnackBar()
        }
        mRootView.updatePayButtonState()
    }

}
