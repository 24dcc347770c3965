/*
 * Runs the order-confirmation screen for a single goods item. It shows the item, quantity,
 * address, chosen option, cost and payment method, and passes them to the presenter's goPay when
 * the confirm button is pressed. initView reads goodsBean and isBuyOrigin from the arguments.
 * initData then wires the listeners, builds the pay-type section from the system config, asks the
 * presenter for addresses and draws the goods. Changes to the address, option or pay method call
 * updateSureButtonState directly, and quantity edits rerun updatePayMoneyAndScore, which sets
 * payScore and so decides through isPaymentValid whether a pay method is needed.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.config.PayConfig
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.baseproject.widget.popwindow.PayResultPopwindow
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.modules.home.HomeActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.add.AddGoodsAddressActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsFragment
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsActivity
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.evratix.thinksnsplus.widget.chooseview.ChooseDataBean
import com.evratix.thinksnsplus.widget.popwindow.PayReadingPopWindow
import com.jakewharton.rxbinding.widget.RxTextView
import kotlinx.android.synthetic.main.fragment_goods_order.*
import java.util.concurrent.TimeUnit

/**
 * @Describe 确认购买
 */
class GoodsOrderFragment : TSFragment<GoodsOrderContract.Presenter>(), GoodsOrderContract.View,
    ChoosePayOptionsAdapter.OnItemChoosedListener {

    /**
     * Set only in initView from the arguments; every later method reads it, so the bundle given to
     * newInstance must carry a GoodsBean under bundleGoodsData.
     */
    private lateinit var goodsBean: GoodsBean
    private var payResultPopWindow: PayResultPopwindow? = null

    /**
     * Holds "AlipayOrder" or "WechatOrder" once a method is picked, and is reset to null by
     * updatePayTypeView when no payment is needed; it is passed as-is to goPay.
     */
    private var payType: String? = null

    private var goldName: String? = null

    private var limitTipPopWindow: ActionPopupWindow? = null

    /**
     * The goods option picked in the options list; updateGoodsUI preselects the first one, and it
     * stays null when the goods has no options.
     */
    private var commodityOption: String? = null
    private var payOptionsAdapter: ChoosePayOptionsAdapter? = null

    /**
     * True when the market_price (original version) is bought; this switches pricing to
     * market_price only and hides the score rows.
     */
    private var isBuyOrigin: Boolean = false

    private var payReadingPopWindow: PayReadingPopWindow? = null

    /**
     * Score to spend on this order, computed in updatePayMoneyAndScore; it stays null until that
     * first runs, and isPaymentValid treats null as needing no payment when price is zero.
     */
    private var payScore: Int? = null

    /**
     * Starts at order_min_qty in initView and is then driven by the quantity field's text watcher,
     * which keeps it within 1 to 999 via text rewrites.
     */
    private var chooseNum = 1 // 选择的数量;默认1


    companion object {

        /**
         * Only sets the arguments; the bundle is expected to hold bundleGoodsData and, optionally,
         * bundleIsOrigin.
         */
        fun newInstance(bundle: Bundle?): GoodsOrderFragment {
            val fragment = GoodsOrderFragment()
            fragment.arguments = bundle
            return fragment
        }


        // 支付结果标记
        const val payTagSuccess = 0
        /**
         * showPayResultPop treats any tag other than payTagSuccess and payTagGoldNotEnough as a
         * failure.
         */
        const val payTagFail = 1
        const val payTagGoldNotEnough = 2

        const val bundleGoodsData = "goods_data"
        const val bundleIsOrigin = "is_origin"
    }


    // 是否购买的原版
    override fun checkIsBuyOrigin(): Boolean {
        return isBuyOrigin
    }

    override fun getCurrentActivity(): Activity {
        return mActivity
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_goods_order
    }

    /**
     * The system config must be loaded before updatePayTypeView, which reads its recharge types,
     * and listeners are registered before the goods and pay views are drawn.
     */
    override fun initData() {
        adjustToolbarTopMargin()
        mSystemConfigBean = mPresenter.systemConfigBean
        initListener()
        et_mark_content.setConteBackgroundRes(R.drawable.shape_bg_box_radus_small_gray)
        val padding = resources.getDimensionPixelOffset(R.dimen.spacing_normal)
        et_mark_content.etContent.setPadding(padding, padding, padding, padding)
        overscroll.setBottomOverScrollEnable(false)
        updatePayTypeView()
        mPresenter.getAddress()
        updateGoodsUI()
    }


    override fun initView(rootView: View) {
        if (null != arguments){
            // The parcelable is cast without a null check, so a missing bundleGoodsData entry
            // fails here.
            goodsBean = arguments!!.getParcelable<GoodsBean>(bundleGoodsData) as GoodsBean
            isBuyOrigin = arguments!!.getBoolean(bundleIsOrigin)
        }
        // An order_min_qty of 0 means no minimum, so the starting quantity falls back to 1; e.g.
        // order_min_qty 3 starts the field at 3.
        chooseNum = if (goodsBean.order_min_qty == 0) 1 else goodsBean.order_min_qty
        setStatusPlaceholderViewBackgroundColor(android.R.color.transparent)
        mIvRefresh = mRootView.findViewById(R.id.iv_refresh)
        tv_toolbar_center.setTextColor(ContextCompat.getColor(mActivity, R.color.black))
        goldName = mPresenter.goldName

        tv_toolbar_center.text = getString(R.string.sure_order)

        tv_toolbar_left.setCompoundDrawables(
            UIUtils.getCompoundDrawables(context, R.mipmap.topbar_back)
            , null, null, null
        )
        ck_wxpay.text = getString(R.string.choose_pay_style_formart, getString(R.string.wxpay))
        ck_alipay.text = getString(R.string.choose_pay_style_formart, getString(R.string.alipay))

    }

    override fun setStatusbarGrey(): Boolean {
        return true
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both request codes come from this fragment: 1008 from goAddAddress and 1010 from
        // goChooseAddress; either way the returned address under bundle_goods_address replaces the
        // shown one.
        if (resultCode == Activity.RESULT_OK) {
            data?.extras?.let {
                val addressBean = it.getParcelable<GoodsAddressBean>("bundle_goods_address")
                    ?: return
                when (requestCode) {
                    1008 ->
                        updateAddressUI(addressBean)
                    1010 ->
                        updateAddressUI(addressBean)
                }
            }
        }
    }

    /**
     * Back closes only the first visible popup, checked in the order result, limit tip, reading
     * tip; the activity finishes only when none is showing.
     */
    override fun onBackPressed() {
        if (payResultPopWindow != null && payResultPopWindow!!.isShowing) {
            dismissPop(payResultPopWindow)
            return
        }
        if (limitTipPopWindow != null && limitTipPopWindow!!.isShowing) {
            dismissPop(limitTipPopWindow)
            return
        }

        if (payReadingPopWindow != null && payReadingPopWindow!!.isShowing) {
            dismissPop(payReadingPopWindow)
            return
        }
        mActivity.finish()
    }

    /**
     * Popups are closed before the view goes away so none outlives the views it was built on.
     */
    override fun onDestroyView() {
        dismissPop(payResultPopWindow)
        dismissPop(limitTipPopWindow)
        dismissPop(payReadingPopWindow)
        super.onDestroyView()
    }


    /**
     * Called by ChoosePayOptionsAdapter when the user taps an option; the chosen text becomes the
     * option sent to goPay.
     */
    override fun onItemChoosed(position: Int, data: String) {
        commodityOption = data
        updateSureButtonState()
    }


    /**
     * 是否需要选择支付方式
     */
    private fun isPaymentValid(): Boolean {

        // Returns false when the order costs no money, which hides the pay-type section and lets
        // the confirm button enable without a method. Origin mode only checks market_price.
        // Otherwise money is needed when price is above zero, or when the computed payScore falls
        // short of score times chooseNum; e.g. price 0, score 50, chooseNum 2: payScore 100 gives
        // false, payScore 80 gives true.
        if (checkIsBuyOrigin()) {
            // 原版价格
            if (goodsBean.market_price <= 0) {
                return false
            }
        } else {
            if (goodsBean.price <= 0 && (payScore == null || payScore!! >= goodsBean.score * chooseNum)) {
                return false
            }
        }

        return true
    }

    override fun showBuyingReadingPop(
        des: String,
        listener: PayReadingPopWindow.CenterPopWindowItemClickListener
    ) {
        // The button state is refreshed once the reading tip is built and shown.
        payReadingPopWindow = PayReadingPopWindow.builder()
            .isFocus(false)
            .desStr(des)
            .isOutsideTouch(true)
            .with(activity)
            .buildCenterPopWindowItem1ClickListener(listener)
            .build()
        payReadingPopWindow!!.show()
        updateSureButtonState()
    }

    override fun showGoodsBuyLimitPop(tipStr: String) {
        // The limit tip's single button only hides the popup; onBackPressed and onDestroyView
        // still find and dismiss it through this field.
        limitTipPopWindow = ActionPopupWindow.builder()
            .desStr(tipStr)
            .bottomStr(getString(R.string.get_it))
            .isOutsideTouch(true)
            .isFocus(true)
            .with(activity)
            .bottomClickListener { limitTipPopWindow!!.hide() }
            .build()
        limitTipPopWindow!!.show()
    }

    override fun showPayResultPop(payTag: Int, errorTipStr: String?) {
        // Prices are recomputed first so the screen behind the popup reflects the current balance.
        // The defaults above are overwritten in every branch; only the success branch sets a tip
        // color, so the others pass 0.
        dismissSnackBar()
        updatePayMoneyAndScore()
        // 支付结果pop显示条件
        // 1.支付成功 2.余额不足 3.其他
        var statuDrawableRes = R.mipmap.img_pay_insufficient
        var oneStr = getString(R.string.go_exchange)
        var twoStr = getString(R.string.back_to_home)
        var imageTipStr: String? = null
        var imageTipColorRes = 0
        when (payTag) {
            payTagSuccess -> {
                statuDrawableRes = R.mipmap.img_pay_succeed
                oneStr = getString(R.string.go_exchange)
                twoStr = getString(R.string.back_to_home)
                imageTipStr = getString(R.string.pay_success)
                imageTipColorRes = R.color.pay_result_success_color
            }

            payTagGoldNotEnough -> {
                statuDrawableRes = R.mipmap.img_pay_insufficient
                oneStr = getString(R.string.do_task_get_gold, goldName)
                twoStr = getString(R.string.go_recharge)
                imageTipStr = getString(R.string.insufficient_balance_format, goldName)
            }
            else -> {
                statuDrawableRes = R.mipmap.img_pay_failure
                oneStr = getString(R.string.go_exchange)
                twoStr = getString(R.string.back_to_home)
                imageTipStr = getString(R.string.pay_fail)
            }
        }
        payResultPopWindow = PayResultPopwindow.builder()
            .with(mActivity)
            .isFocus(false)
            .imageRes(statuDrawableRes)
            .oneText(oneStr)
            .twoText(twoStr)
            .errorTip(errorTipStr)
            .imageTip(imageTipStr)
            .imageTipColor(imageTipColorRes)
            .isOutsideTouch(false)
            .backgroundAlpha(1.0f)
            .onOneClickLisenter {
                // In the gold-not-enough case the two buttons open MineCoinsActivity and
                // IntegrationRechargeActivity. Otherwise the first button closes the popup and
                // re-evaluates the confirm button, which bt_sure's click disabled, and the second
                // goes to HomeActivity.
                if (payTag == payTagGoldNotEnough) {
                    startActivity(Intent(mActivity, MineCoinsActivity::class.java))
                } else {
                    payResultPopWindow!!.dismiss()
                    updatePayButtonState()
                }
                payResultPopWindow!!.dismiss()
            }.onTwoClickLisenter {

                if (payTag == payTagGoldNotEnough) {
                    startActivity(Intent(mActivity, IntegrationRechargeActivity::class.java))
                } else {
                    payResultPopWindow!!.dismiss()
                    startActivity(Intent(mActivity, HomeActivity::class.java))
                }
                payResultPopWindow!!.dismiss()
            }.build()
        payResultPopWindow!!.show()

    }

    /**
     * An empty list shows the add-address prompt and leaves addressBean null, so the confirm
     * button stays disabled. Otherwise the first address flagged as default is used, falling back
     * to the first address in the list.
     */
    override fun updateDefaultAddress(goodsAddressBeans: List<GoodsAddressBean>) {
        if (goodsAddressBeans.isEmpty()) {
            tv_add_address.visibility = View.VISIBLE
            return
        }
        var defaultAddress: GoodsAddressBean? = null
        for (addressInfo in goodsAddressBeans) {
            if (addressInfo.isIs_default()) {
                defaultAddress = addressInfo
                break
            }
        }
        updateAddressUI(defaultAddress ?: goodsAddressBeans[0])
    }

    /**
     * Exposed to the presenter so it can re-evaluate the confirm button, which is disabled on each
     * press.
     */
    override fun updatePayButtonState() {
        updateSureButtonState()
    }

    /*==========================================私有=========================================*/

    private fun setAliPay() {
        // setAliPay and setWxPay mirror each other: they set payType, check one radio button,
        // highlight its label and grey the other, then re-evaluate the confirm button.
        payType = "AlipayOrder"
        rb_select_wxpay.isChecked = false
        rb_select_alipay.isChecked = true
        ck_alipay.setTextColor(ContextCompat.getColor(context!!, R.color.important_for_content))
        ck_wxpay.setTextColor(ContextCompat.getColor(context!!, R.color.colorW3))
        updateSureButtonState()
    }

    private fun setPayType(type: String?) {
        // Maps a stored or configured type name to a method; "wechat" and "wx" both mean the same
        // one, and any other value leaves payType unchanged.
        if ("alipay" == type) {
            setAliPay()
        } else if ("wechat" == type || "wx" == type) {
            setWxPay()
        }
    }

    private fun setWxPay() {
        payType = "WechatOrder"
        rb_select_wxpay.isChecked = true
        rb_select_alipay.isChecked = false
        ck_wxpay.setTextColor(ContextCompat.getColor(context!!, R.color.important_for_content))
        ck_alipay.setTextColor(ContextCompat.getColor(context!!, R.color.colorW3))
        updateSureButtonState()
    }

    /**
     * Reveals the address row and hides the add prompt, then stores the address so the confirm
     * button can enable. The city, county and detail parts are joined with no separator and
     * trimmed; e.g. city "A", county "B", detail "12 Road " gives "AB12 Road".
     */
    private fun updateAddressUI(data: GoodsAddressBean) {
        addressBean = data
        iv_addres.visibility = View.VISIBLE
        iv_phone.visibility = View.VISIBLE
        iv_arrow.visibility = View.VISIBLE
        tv_name.visibility = View.VISIBLE
        tv_address.visibility = View.VISIBLE
        tv_add_address.visibility = View.GONE
        tv_name.text = data.name + "  " + data.phone
        var addressDetail = ""
        if (!data.city.isNullOrEmpty()) {
            addressDetail += data.city
        }
        if (!data.county.isNullOrEmpty()) {
            addressDetail += data.county
        }
        addressDetail = (addressDetail + data.detail).trim()
        tv_address.text = addressDetail
        updateSureButtonState()
    }

    /**
     * Null until an address is loaded or chosen; bt_sure cannot be enabled while it is null, which
     * goPay's non-null assertion depends on.
     */
    private var addressBean: GoodsAddressBean? = null

    private fun updateGoodsUI() {
        // Without options the list and divider are hidden and hasChoose in updateSureButtonState
        // is always true.
        if (goodsBean.options == null || goodsBean.options.isEmpty()) {
            rv_goods_options.visibility = View.GONE
            v_line_center.visibility = View.GONE
        } else {
            rv_goods_options.visibility = View.VISIBLE
            v_line_center.visibility = View.VISIBLE
            // The adapter is created with position 0 selected, matching the first option stored in
            // commodityOption just below.
            payOptionsAdapter = ChoosePayOptionsAdapter(context!!, goodsBean.options, 0)
            rv_goods_options.adapter = payOptionsAdapter
            payOptionsAdapter!!.setOnItemChoosedListener(this)
            commodityOption = goodsBean.options[0]
            updateSureButtonState()
        }

        // A null anywhere in the photo chain is caught and logged so the rest of the goods info
        // still draws.
        try {
            ImageUtils.loadImageDefault(
                iv_goods_pic,
                goodsBean.photos[0].image.url
            )
        } catch (ne: NullPointerException) {
            ne.printStackTrace()
        }
        tv_goods_name.text = goodsBean.title
        // A buy_limit_days of 0 or less means no purchase limit, so the title keeps its normal
        // layout and no limit tip is shown.
        if (goodsBean.buy_limit_days <= 0) {
            return
        }
        val minQty = goodsBean.order_min_qty
        // With a limit tip shown, the title is cut to one ellipsized line to leave room for it.
        tv_goods_name.isSingleLine = true
        tv_goods_name.ellipsize = TextUtils.TruncateAt.END
        tv_goods_limit_tip.visibility = View.VISIBLE
        tv_goods_limit_tip.text = SendGoodsFragment.getGoodsLimitTipStr(
            context!!, minQty,
            goodsBean.buy_limit_days, goodsBean.buy_limit_qty
        )

    }

    /**
     * 加载订单支付费用
     */
    private fun updatePayMoneyAndScore() {
        // The minus icon switches to its disabled look at quantity 1, matching the floor enforced
        // by the minus click.
        iv_goods_num_reduce.setImageResource(
            when {
                chooseNum > 1 -> R.mipmap.ico_mall_subtract
                else -> R.mipmap.ico_reduce_disable
            }
        )
        // Origin mode charges market_price times chooseNum in money only; shipping is shown as 0
        // and the score rows are hidden.
        if (checkIsBuyOrigin()) {
            tv_score_max_title.visibility = View.GONE
            tv_score_max.visibility = View.GONE
            tv_score_useful.visibility = View.GONE
            tv_score_useful_title.visibility = View.GONE
            tv_goods_price.text = getString(R.string.goods_caculate_price_str,
                ShopUtils.convertPriceToStr(context, goodsBean.market_price),
                chooseNum, ShopUtils.convertPriceToStr(context, goodsBean.market_price * chooseNum)
            )
            tv_goods_express.text = String.format(getString(R.string.goods_price_str), "0")
            tv_final_add.visibility = View.GONE
            tv_final_score.visibility = View.GONE
            tv_final_price.text = getString(
                R.string.goods_price_str,
                ShopUtils.convertPriceToStr(context, 0 + goodsBean.market_price * chooseNum) //货币以分为单位
            )
        } else {
            // The order's full value is (price + currency2Fen(score)) × chooseNum. The score
            // needed, score × chooseNum, is covered from the wallet sum as far as it goes, and
            // whatever score is spent is taken off the money total. E.g. score 50, chooseNum 2,
            // sum 80: payGoldNum 100 exceeds 80, so payScore is 80 and currency2Fen(80) is
            // deducted; with sum 150, all 100 is spent.
            val wallet = AppApplication.getCurrentLoginAuth().user.currency
            val maxBalance = wallet.sum
            var userPayNum = (goodsBean.price +
                    mPresenter.currency2Fen(goodsBean.score)) * chooseNum

            var payGoldNum = goodsBean.score * chooseNum

            val payScore: Long
            if (maxBalance > payGoldNum) {
                payScore = payGoldNum
                userPayNum -= mPresenter.currency2Fen(payGoldNum)
            } else {
                payScore = maxBalance
                userPayNum -= mPresenter.currency2Fen(maxBalance)
            }

            // Storing payScore here is what isPaymentValid and goPay later read; the field stays
            // null until this runs.
            this.payScore = payScore.toInt()
            tv_goods_express.text = String.format(getString(R.string.goods_price_str), "0")
            tv_final_price.text = getString(R.string.goods_price_str, ShopUtils.convertPriceToStr(context, userPayNum))
            tv_final_score.text = payScore.toString() + goldName
            tv_goods_price.text = getString(R.string.goods_caculate_price_str,
                ShopUtils.convertPriceToStr(context, goodsBean.market_price),
                chooseNum, ShopUtils.convertPriceToStr(context, goodsBean.market_price * chooseNum)
            )
            tv_score_max.text = getString(R.string.goods_caculate_price_str,
                ShopUtils.convertPriceToStr(context, mPresenter.currency2Fen(goodsBean.score)),
                chooseNum, ShopUtils.convertPriceToStr(context, mPresenter.currency2Fen(goodsBean.score * chooseNum))
            )
            // Shows the score spent in money terms and the balance left after it, maxBalance minus
            // payScore.
            tv_score_useful.text = getString(R.string.goods_caculate_score_str,
                ShopUtils.convertPriceToStr(context, mPresenter.currency2Fen(payScore)),
                maxBalance - payScore, goldName
            )
        }
        // The pay-type section and button are refreshed last because the new payScore can change
        // whether payment is needed.
        updatePayTypeView()
        updateSureButtonState()
    }

    /**
     * 更新底部按钮状态
     */
    private fun updateSureButtonState() {
        val payState = isPaymentValid()

        // When no payment is needed a method counts as present; otherwise one must be picked.
        val hasPayType = !payState || payType != null // 不需要支付时默认true，需要支付时必须选择支付方式
        val hasAddress = addressBean != null
        val hasChoose = if (goodsBean.options == null || goodsBean.options.isEmpty())
            true
        else !commodityOption.isNullOrEmpty()
        // payType is saved under recharge_integration_way whenever hasPayType holds;
        // updatePayTypeView reads this key back to preselect a method next time.
        if (hasPayType) { // 保存最近一次的选择
            SharePreferenceUtils.saveString(mActivity, "recharge_integration_way", payType)
        }
        // Enabled only when an address, a method or no need for one, and an option (when options
        // exist) are all present.
        bt_sure.isEnabled = hasAddress && hasPayType && hasChoose
    }

    /**
     * 根据需要支付的类型更新支付类型视图
     */
    private fun updatePayTypeView() {
        if (isPaymentValid()) {
            ll_pay_type_container.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(mSystemConfigBean.currency.settings.rechargeoptions)) {
                val optionsList: MutableList<ChooseDataBean> = ArrayList()
                val ss = mSystemConfigBean.currency.settings.rechargeoptions
                    .split(",".toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                val list = ArrayList<String>()
                for (str in ss) {
                    if (!TextUtils.isEmpty(str)) list.add(str)
                }
                for (str in list) {
                    try {
                        val optionsBean = ChooseDataBean()
                        optionsBean.setText(
                            getString(
                                R.string.money_format,
                                PayConfig.realCurrencyFen2Yuan(str.toDouble())
                            )
                        )
                        optionsList.add(optionsBean)
                    } catch (ignored: Throwable) {
                    }
                }
            }
            // This local list of configured recharge types shadows the payType field, which is
            // reached below as this.payType.
            val payType = ArrayList<String?>()
            if (mSystemConfigBean.wallet?.recharge?.types != null) {
                val charegTypes = mSystemConfigBean.wallet.recharge.types
                payType.addAll(listOf(*charegTypes))
            }
            // The "wechat" and "wx" entries both show the same row; a missing "alipay" makes its
            // row INVISIBLE rather than GONE, so it keeps its space.
            if (!payType.contains("wechat") && !payType.contains("wx")) {
                ll_wxpay.visibility = View.GONE
            } else {
                ll_wxpay.visibility = View.VISIBLE
            }
            if (payType.contains("alipay")) {
                ll_alipay.visibility = View.VISIBLE
            } else {
                ll_alipay.visibility = View.INVISIBLE
            }
            // A method already picked in this screen is kept. Otherwise the saved choice is used
            // if the config still lists it, else "wx" if listed; with neither, no method is set
            // and the button stays disabled.
            if (this.payType != null) { // 已选择支付方式时不再覆盖
                return
            }
            val lastType = SharePreferenceUtils.getString(
                mActivity,
                "recharge_integration_way"
            )
            if (!TextUtils.isEmpty(lastType) && payType.contains(lastType)) {
                setPayType(lastType)
            } else if (payType.contains("wechat") || payType.contains(
                    "wx"
                )
            ) { //默认 微信
                setPayType("wx")
            }
        } else {
            // When nothing has to be paid the method is cleared, so goPay receives a null payType.
            ll_pay_type_container.visibility = View.GONE
            payType = null
        }
    }

    /**
     * 添加收获地址
     */
    private fun goAddAddress() {
        val addAddress = Intent(mActivity, AddGoodsAddressActivity::class.java)
        startActivityForResult(addAddress, 1008)
    }

    /**
     * 选择收获地址
     */
    private fun goChooseAddress() {
        val intent = Intent(mActivity, GoodsAddressListActivity::class.java)
        val bundle = Bundle()
        // Opens the list in bundle_is_look mode with the current address, if any, so the list can
        // mark it; the pick returns through onActivityResult with code 1010.
        bundle.putBoolean("bundle_is_look", true)
        addressBean?.let {
            bundle.putParcelable("bundle_goods_address", it)
        }
        intent.putExtras(bundle)
        startActivityForResult(intent, 1010)
    }

    /**
     * 注册监听
     */
    private fun initListener() {
        RxView.clicks(tv_toolbar_left)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { mActivity.finish() }
        // The button is disabled right away so a second tap cannot send another order; it is
        // re-enabled through updatePayButtonState. A blank remark is sent as null.
        RxView.clicks(bt_sure)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                bt_sure.isEnabled = false
                mPresenter.goPay(
                    payType,
                    goodsBean,
                    chooseNum,
                    addressBean!!,
                    if (et_mark_content.inputContent.isNullOrEmpty())
                        null
                    else
                        et_mark_content.inputContent,
                    commodityOption,
                    checkIsBuyOrigin(),
                    payScore
                )
            }
        RxView.clicks(ll_wxpay)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                setWxPay()
            }
        RxView.clicks(ll_alipay)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                setAliPay()
            }
        // In non-origin mode the field is seeded with the starting quantity; the text watcher
        // below turns this text into chooseNum and the price display.
        if (!checkIsBuyOrigin()) {
            tv_goods_num.setText(chooseNum.toString())
        }
        tv_goods_num.setSelection(tv_goods_num.text.length)
        RxView.clicks(tv_add_address)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                goAddAddress()
            }
        RxView.clicks(iv_arrow)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                goChooseAddress()
            }
        // A tap on the address row adds an address when none exists yet and opens the address list
        // otherwise.
        RxView.clicks(rl_address)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (tv_add_address.visibility == View.VISIBLE) {
                    goAddAddress()
                } else {
                    goChooseAddress()
                }
            }
        // Plus and minus only rewrite the field's text; the text watcher then updates chooseNum,
        // applies the 999 cap and recomputes prices. Minus clamps at 1.
        RxView.clicks(iv_goods_num_add)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                chooseNum++
                tv_goods_num.setText(chooseNum.toString())
                tv_goods_num.setSelection(chooseNum.toString().length)
            }
        RxView.clicks(iv_goods_num_reduce)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                chooseNum--
                if (chooseNum <= 1) {
                    chooseNum = 1
                }
                tv_goods_num.setText(chooseNum.toString())
                tv_goods_num.setSelection(chooseNum.toString().length)
            }
        // 监听输入框
        RxTextView.afterTextChangeEvents(tv_goods_num).subscribe { it ->
            if (it.editable().isNullOrEmpty()) {
                tv_goods_num.setText("1")
                return@subscribe
            } else {
                // 首位为0时去掉首位，例如输入055修改为55
                val text = it.editable().toString()
                if (text.startsWith("0") && text.length > 1) {
                    val substring = text.substring(1, text.length)
                    tv_goods_num.setText(substring)
                    tv_goods_num.setSelection(substring.length)
                    return@subscribe
                } else {
                    chooseNum = text.toInt()
                    if (chooseNum > 999) {
                        // 不超过999
                        tv_goods_num.setText(999.toString())
                        tv_goods_num.setSelection(999.toString().length)
                        return@subscribe
                    } else {
                        updatePayMoneyAndScore()
                    }

                }
            }
        }
    }

    /**
     * 处理状态栏
     */
    private fun adjustToolbarTopMargin() {
        if (setUseSatusbar()) {
            // The layout params are cast to Toolbar.LayoutParams. The top margin equals the status
            // bar height so the custom toolbar sits below it, since setUseSatusbar returns true
            // here.
            val toolbarTopParams = rl_toolbar_container.layoutParams as Toolbar.LayoutParams
            toolbarTopParams.topMargin = DeviceUtils.getStatuBarHeight(mActivity)
        }
    }
}
