/*
 * Shows the order confirmation for buying one knowledge item and hands the order to the presenter
 * for payment. The screen covers the cover and title, the price with its virtual-currency
 * deduction, the shipping address, the offline study-center name and the payment channel. initView
 * reads the item from the arguments, and initData wires the listeners, asks the presenter for
 * addresses and fills in the totals. updatePayMoneyAndScore sets payScore, then
 * displayOrHidePayStyle and refreshPayButton use it to decide whether a channel is required and
 * whether the confirm button is enabled. Address and school screens report back through
 * onActivityResult, and the presenter answers a payment through showPayResultPop and
 * updatePayButtonState.
 */
package com.evratix.thinksnsplus.modules.kownledge.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.config.PayConfig
import com.evratix.baseproject.widget.popwindow.PayResultPopwindow
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.common.utils.UIUtils
import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.modules.home.HomeActivity
import com.evratix.thinksnsplus.modules.home.qatopic.search.SearchQaTopicActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.add.AddGoodsAddressActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.evratix.thinksnsplus.widget.chooseview.ChooseDataBean

import kotlinx.android.synthetic.main.fragment_kownledge_order.*

import org.simple.eventbus.EventBus

import java.util.concurrent.TimeUnit

/**
 * The View side of KownledgeOrderContract; payment, address loading and currency conversion live
 * in the presenter.
 */
class KownledgeOrderFragment : TSFragment<KownledgeOrderContract.Presenter>(), KownledgeOrderContract.View {

    companion object {

        /**
         * showPayResultPop matches on the literals 0 and 2, which equal these tags; any other
         * value gets the failure layout.
         */
        const val PAY_TAG_SUCCESS = 0
        const val PAY_TAG_FAIL = 1
        const val PAY_TAG_GOLD_NOT_ENOUGH = 2

        /**
         * Argument key for the parcelable KownledgeBean read in initView.
         */
        const val BUNDLE_DATA = "kownledge_data"
        const val BUNDLE_IS_ORGIN = "is_origin"

        /**
         * The bundle should carry BUNDLE_DATA, because initView assigns kownledgeBean only when
         * arguments is non-null.
         */
        fun newInstance(bundle: Bundle?): KownledgeOrderFragment {
            val fragment = KownledgeOrderFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set only in initView; when the parcel is missing it becomes an empty KownledgeBean.
     */
    private lateinit var kownledgeBean: KownledgeBean

    /**
     * Filled only by updateAddressUI and may stay null; it goes to goPay and preselects an entry
     * in the address list.
     */
    private var goodsAddressBean: GoodsAddressBean? = null

    private var payResultPopwindow: PayResultPopwindow? = null

    /**
     * Either "AlipayOrder", "WechatOrder" or null, and null when no channel is needed; it is sent
     * to goPay as is.
     */
    private var payType: String? = null
    private var goldName: String? = null
    /**
     * Currency amount deducted from the user's balance, set by updatePayMoneyAndScore; while null,
     * isNeedPayType treats a free item as needing no channel.
     */
    private var payScore: Int? = null
    /**
     * Decides whether tapping the address prompt opens the add screen or the list screen.
     */
    private var hasAddress = false

    /**
     * Kept apart from the address request codes 1008 and 1010 so onActivityResult can tell the
     * results apart.
     */
    private val REQUEST_CODE_SCHOOL = 106
    /**
     * Stays 1 in this screen; it scales the required score in isNeedPayType and is passed to
     * goPay.
     */
    private var chooseNum: Int = 1


    /**
     * mSystemConfigBean must be set before displayOrHidePayStyle reads its currency and wallet
     * settings.
     */
    override fun initData() {
        initToolBar()
        mSystemConfigBean = mPresenter.systemConfigBean
        initListener()
        et_mark_content.setConteBackgroundRes(R.drawable.shape_bg_box_radus_small_gray)
        val margin = resources.getDimensionPixelOffset(R.dimen.spacing_normal)
        et_mark_content.etContent.setPadding(margin, margin, margin, margin)
        this.overscroll.setBottomOverScrollEnable(false)
        // This first pass runs with payScore still null, so a free item hides the channels.
        // updateGoodsUI reruns the check once payScore is known.
        displayOrHidePayStyle()
        mPresenter.getAddress()
        updateGoodsUI()
    }


    /**
     * kownledgeBean is lateinit and assigned here, so anything that reads it must run after this
     * method.
     */
    override fun initView(rootView: View) {
        arguments?.let {
            kownledgeBean = it.getParcelable(BUNDLE_DATA) ?: KownledgeBean()
        }
        setStatusPlaceholderViewBackgroundColor(android.R.color.transparent)
        mIvRefresh = mRootView.findViewById<ImageView>(R.id.iv_refresh)
        tv_toolbar_center.setTextColor(ContextCompat.getColor(mActivity, R.color.important_for_content))
        // Cached for the insufficient-balance texts in showPayResultPop.
        goldName = mPresenter.goldName
        tv_toolbar_center.text = getString(R.string.sure_order)
        tv_toolbar_left.setCompoundDrawables(UIUtils.getCompoundDrawables(context, R.mipmap.topbar_back), null, null, null)
        ck_wxpay.text = getString(R.string.choose_pay_style_formart, getString(R.string.wxpay))
        ck_alipay.text = getString(R.string.choose_pay_style_formart, getString(R.string.alipay))
        bt_sure.text = getString(R.string.kown_buy_now)
    }

    /**
     * Selects Alipay and unticks WeChat so only one radio button stays checked, then re-evaluates
     * the confirm button.
     */
    private fun setAliPay() {
        payType = "AlipayOrder"
        rb_select_wxpay.isChecked = false
        rb_select_alipay.isChecked = true
        refreshPayButton()
    }

    /**
     * Maps channel names from config or preferences to a selection; "wechat" and "wx" both mean
     * WeChat, and any other string leaves payType unchanged.
     */
    private fun setPayType(type: String) {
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
        refreshPayButton()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Only RESULT_OK is handled. 1008 comes from the add-address screen and 1010 from the address
     * list, and both return the address under "bundle_goods_address".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.i("onActivityResult,requestCode=$requestCode,resultCode=$resultCode")
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1008) {
                val address: GoodsAddressBean? = data?.extras?.getParcelable<GoodsAddressBean>("bundle_goods_address")
                address?.let {
                    updateAddressUI(it)
                    hasAddress = true
                }
            } else if (requestCode == 1010) {
                val address: GoodsAddressBean? = data?.extras?.getParcelable<GoodsAddressBean>("bundle_goods_address")
                address?.let {
                    updateAddressUI(it)
                    hasAddress = true
                }
            } else if (requestCode == REQUEST_CODE_SCHOOL) {
                val school: String? = data?.extras?.getString("bundle_school_name")
                LogUtils.i("onActivityResult,school=$school")
                // A null school clears the field, and onPayClick will then refuse to submit.
                tv_school_name.text = school
            }
        }

    }


    /**
     * Closes the result popup before the view goes away so it does not outlive the fragment's
     * views.
     */
    override fun onDestroyView() {
        dismissPop(payResultPopwindow)
        super.onDestroyView()
    }

    override fun showPayResultPop(payTag: Int) {
        dismissSnackBar()
        // 更新金额
        updatePayMoneyAndScore()
        var payResultImgID: Int
        var payTitle1: String?
        var payTitle2: String?
        var tipMsg: String?
        var colorID: Int

        // Tag 0 is success, 2 is not enough currency, and everything else shows the failure
        // layout.
        when (payTag) {
            0 -> {
                payResultImgID = R.mipmap.img_pay_succeed
                payTitle1 = getString(R.string.continue_to_view)
                payTitle2 = getString(R.string.back_to_home)
                tipMsg = getString(R.string.pay_success)
                colorID = R.color.pay_result_success_color
            }
            2 -> {
                payResultImgID = R.mipmap.img_pay_insufficient
                payTitle1 = getString(R.string.do_task_get_gold, goldName)
                payTitle2 = getString(R.string.go_recharge) // 去充值
                tipMsg = getString(R.string.insufficient_balance_format, goldName)
                colorID = 0
            }
            else -> {
                payResultImgID = R.mipmap.img_pay_failure
                payTitle1 = getString(R.string.continue_to_view)
                payTitle2 = getString(R.string.back_to_home)
                tipMsg = getString(R.string.pay_fail)
                colorID = 0
            }
        }
        // The popup takes no focus and ignores outside touches. Whatever the tag, button one runs
        // finishAfterPopupClose and button two runs navigateHome.
        payResultPopwindow = PayResultPopwindow
                .builder()
                .with(mActivity)
                .isFocus(false)
                .imageRes(payResultImgID)
                .imageTip(tipMsg)
                .imageTipColor(colorID)
                .oneText(payTitle1)
                .twoText(payTitle2)
                .isOutsideTouch(false)
                .backgroundAlpha(1f)
                .onOneClickLisenter { finishAfterPopupClose(it) }
                .onTwoClickLisenter { navigateHome(it) }
                .build()
        payResultPopwindow!!.show()
    }

    /**
     * Posts empty payloads under the two detail-update tags so subscribed detail screens reload,
     * then closes the popup and finishes the host activity.
     */
    private fun finishAfterPopupClose(view: View) {
        EventBus.getDefault().post("", "event_update_kownledge_detail")
        EventBus.getDefault().post("", "event_update_chapter_detail")
        payResultPopwindow!!.dismiss()
        mActivity.finish()
    }

    /**
     * Starts HomeActivity after dismissing; the host activity of this fragment is not finished
     * here.
     */
    private fun navigateHome(view: View) {
        payResultPopwindow!!.dismiss()
        startActivity(Intent(mActivity, HomeActivity::class.java))
    }

    /**
     * 更新地址
     */
    private fun updateAddressUI(address: GoodsAddressBean) {
        // Shows the filled address views and hides the add prompt. City, county and detail are
        // joined with no separator, so "Hangzhou", "Xihu" and "No. 5 " become "HangzhouXihuNo. 5"
        // after trimming.
        goodsAddressBean = address
        iv_addres.visibility = View.VISIBLE
        iv_arrow.visibility = View.VISIBLE
        tv_name.visibility = View.VISIBLE
        tv_address.visibility = View.VISIBLE
        tv_add_address.visibility = View.GONE
        tv_name.text = address.name + "  " + address.phone

        var theAddress = ""
        if (!address.city.isNullOrEmpty()) {
            theAddress += address.city
        }
        if (!address.county.isNullOrEmpty()) {
            theAddress += address.county
        }
        theAddress += address.detail
        theAddress = theAddress.trim()
        tv_address.text = theAddress

        refreshPayButton()

    }

    /**
     * 更新封面和标题
     */
    private fun updateGoodsUI() {
        // The cover can be null, so the image load is guarded against NullPointerException and
        // leaves the default image.
        try {
            ImageUtils.loadImageDefault(iv_kown_pic, kownledgeBean.cover.url)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        tv_kown_title.text = kownledgeBean.title
        updatePayMoneyAndScore()
    }

    /**
     * 更新总价格和积分
     */
    private fun updatePayMoneyAndScore() {

        // goodsGold is the user's currency balance. The full cost in fen is the cash price plus
        // the item's score converted by currency2Fen.
        val goodsGold = AppApplication.getCurrentLoginAuth().getUser().getCurrency().getSum()
        var moneyInFen = kownledgeBean.price + mPresenter.currency2Fen(kownledgeBean.score)
        // When the score exceeds the balance, the whole balance is deducted and the rest is
        // charged. With price 1000, score 50 and balance 20, the pay total is 1000 +
        // currency2Fen(50) − currency2Fen(20) and payScore is 20. With balance 80 the else branch
        // shows only 1000 and payScore is 50.
        if (kownledgeBean.getScore() > goodsGold) {
            moneyInFen -= mPresenter.currency2Fen(goodsGold)
            tv_bottom_total_price.text = getString(R.string.kown_order_pay_price, ShopUtils.convertPriceToStr(context, moneyInFen))
            tv_bottom_total_gold.text = getString(R.string.kown_order_deduct_price, goodsGold, mPresenter.goldName
                    , ShopUtils.convertPriceToStr(context, mPresenter.currency2Fen(goodsGold)))
            payScore = goodsGold.toInt()
        } else {
            tv_bottom_total_price.text = getString(R.string.kown_order_pay_price, ShopUtils.convertPriceToStr(context, kownledgeBean.getPrice()))
            tv_bottom_total_gold.text = getString(R.string.kown_order_deduct_price, kownledgeBean.score, mPresenter.goldName
                    , ShopUtils.convertPriceToStr(context, mPresenter.currency2Fen(kownledgeBean.score)))
            payScore = kownledgeBean.score.toInt()
        }
        displayOrHidePayStyle()
        refreshPayButton()
    }

    /**
     * The button is enabled when no channel is required or one has been picked. An enabled state
     * stores payType under "recharge_integration_way" for displayOrHidePayStyle to read next time.
     */
    private fun refreshPayButton() {
        val enable = if (isNeedPayType()) {
            payType != null
        } else {
            true
        }

        if (enable) {
            SharePreferenceUtils.saveString(mActivity, "recharge_integration_way", payType)
        }
        bt_sure.isEnabled = enable
    }

    /**
     * A channel is required for any positive price, or for a free item whose deduction is short of
     * score × chooseNum. With price 0, score 50 and payScore 20 it returns true; with payScore
     * null it returns false.
     */
    private fun isNeedPayType(): Boolean {
        if (kownledgeBean.getPrice() <= 0) {
            payScore?.let {
                if (it < (kownledgeBean.getScore() * chooseNum)) {
                    return true
                }
            }
            return false
        } else {
            return true
        }
    }

    private fun displayOrHidePayStyle() {
        if (isNeedPayType()) {
            ll_pay_type_container.visibility = View.VISIBLE
            var payOption: String
            if (!TextUtils.isEmpty(mSystemConfigBean.getCurrency().getSettings().rechargeoptions)) {
                val rechargeOptions = ArrayList<ChooseDataBean>()
                payOption = mSystemConfigBean.getCurrency().getSettings().rechargeoptions
                val rechargeOptionsArray = payOption.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val payOptionsList = ArrayList<String>()
                for (item in rechargeOptionsArray) {
                    if (!TextUtils.isEmpty(item)) {
                        payOptionsList.add(item)
                    }
                }
                for (rechargeoption in payOptionsList) {
                    try {
                        val dollarMeasure = ChooseDataBean()
                        dollarMeasure.text = getString(R.string.money_format, PayConfig.realCurrencyFen2Yuan(java.lang.Double.parseDouble(rechargeoption)))
                        rechargeOptions.add(dollarMeasure)
                    } catch (e: Throwable) {
                    }

                }
            }
            val payTypes = ArrayList<String>()
            // The offered channels come from the wallet recharge types in the system config, and a
            // null list leaves both channels hidden.
            mSystemConfigBean.wallet.recharge.types?.let {
                payTypes.addAll(it)
            }

            if (!payTypes.contains("wechat") && !payTypes.contains("wx")) {
                ll_wxpay.visibility = View.GONE
            } else {
                ll_wxpay.visibility = View.VISIBLE
            }

            // Alipay is made INVISIBLE, so it keeps its space, while WeChat is made GONE.
            if (payTypes.contains("alipay")) {
                ll_alipay.visibility = View.VISIBLE
            } else {
                ll_alipay.visibility = View.INVISIBLE
            }

            // The stored channel is restored if the config still offers it; otherwise WeChat is
            // the default when offered, and if neither applies payType keeps its earlier value.
            val lastPayType = SharePreferenceUtils.getString(mActivity, "recharge_integration_way")
            if (!lastPayType.isNullOrEmpty() && payTypes.contains(lastPayType!!)) {
                setPayType(lastPayType)
            } else if (payTypes.contains("wechat") || payTypes.contains("wx")) {
                setPayType("wx")
            }

        } else {
            // Clearing payType makes goPay receive null and lets refreshPayButton enable the
            // button without a channel.
            ll_pay_type_container.visibility = View.GONE
            payType = null
        }
    }

    override fun getCurrentActivity(): Activity {
        return mActivity
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_kownledge_order
    }

    /**
     * Only records whether any address exists and hides the add prompt; no address is shown until
     * one comes back through onActivityResult.
     */
    override fun updateDefaultAddress(goodsAddressBeans: List<GoodsAddressBean>) {
        tv_add_address.visibility = View.INVISIBLE
        hasAddress = goodsAddressBeans.isNotEmpty()
    }

    /**
     * Called by the presenter; onPayClick disables the button, and this re-evaluates it.
     */
    override fun updatePayButtonState() {
        refreshPayButton()
    }

    private fun goAddAddress() {
        startActivityForResult(Intent(mActivity, AddGoodsAddressActivity::class.java), 1008)
    }

    /**
     * Opens the address list with the current address preselected when there is one; the pick
     * returns under request code 1010.
     */
    private fun goChooseAddress() {
        val intent = Intent(mActivity, GoodsAddressListActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("bundle_is_look", true)
        if (goodsAddressBean !=null){
            bundle.putParcelable("bundle_goods_address",goodsAddressBean)
        }
        intent.putExtras(bundle)
        startActivityForResult(intent,1010)
    }

    /**
     * Each click stream takes only the first click per second, so a fast double tap cannot start a
     * screen or a payment twice.
     */
    private fun initListener() {
        RxView.clicks(tv_school_name)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { onSearchSchoolClick(it) }

        RxView.clicks(tv_toolbar_left)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { onBackClick(it) }

        RxView.clicks(bt_sure)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { onPayClick(it) }

        RxView.clicks(ll_wxpay)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { onWxPayClick(it) }

        RxView.clicks(ll_alipay)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { onAliPayClick(it) }

        RxView.clicks(tv_add_address)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { onAddressClick(it) }


        RxView.clicks(iv_arrow)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { onArrowClick(it) }

        // Gives the address row its own click handler that does nothing, so only the arrow opens
        // the list.
        RxView.clicks(rl_address)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { ignoreClick(it) }

    }

    private fun ignoreClick(v: Void?) {
    }

    private fun onArrowClick(v: Void?) {
        goChooseAddress()
    }


    private fun onSearchSchoolClick(v: Void?) {
        startActivityForResult(Intent(mActivity, SearchQaTopicActivity::class.java), REQUEST_CODE_SCHOOL)
    }

    private fun onBackClick(v: Void?) {
        mActivity.finish()
    }

    /**
     * Payment is blocked until a study-center name has been chosen. The button stays disabled
     * until the presenter calls updatePayButtonState, and payScore may still be null when it is
     * passed on.
     */
    private fun onPayClick(v: Void?) {
        var schoolName: String? =  tv_school_name.text?.let {
            if (it.isNullOrEmpty()){
                null
            }else{
                it.toString()
            }
        }
        if (schoolName.isNullOrEmpty()) {
            showSnackErrorMessage("为保障学习体验，请选择线下学习中心名称")
            return
        }
        bt_sure.isEnabled = false
        mPresenter.goPay(payType, kownledgeBean, chooseNum, goodsAddressBean, schoolName,payScore)
    }


    private fun onWxPayClick(v: Void?) {
        setWxPay()
    }

    private fun onAliPayClick(v: Void?) {
        setAliPay()
    }

    private fun onAddressClick(v: Void?) {
        if (hasAddress) {
            goChooseAddress()
        } else {
            goAddAddress()
        }
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    /**
     * Because setUseSatusbar returns true, the toolbar container is pushed below the status bar;
     * this assumes its parent gives it Toolbar.LayoutParams.
     */
    private fun initToolBar() {
        if (setUseSatusbar()) {
            val layoutParams = rl_toolbar_container.layoutParams as Toolbar.LayoutParams
            layoutParams.topMargin = DeviceUtils.getStatuBarHeight(mActivity)
        }
    }

    override fun setStatusbarGrey(): Boolean {
        return true
    }

}
