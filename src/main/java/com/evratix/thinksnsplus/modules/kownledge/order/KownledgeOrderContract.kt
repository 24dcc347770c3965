/*
 * Pairs the buy page's view with its presenter: the presenter loads addresses for
 * updateDefaultAddress, places the order in goPay and reports back through showPayResultPop and
 * updatePayButtonState. isIntegrationBalanceCheck answers yes or no for a failure's throwable, and
 * handleGoldNotEnough handles the case of too few points.
 */
package com.evratix.thinksnsplus.modules.kownledge.order

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean

/**
 * The buy page of a knowledge: address, learning-centre name, pay method, then the order.
 */
interface KownledgeOrderContract {
    interface View : IBaseView<Presenter> {
        /** payTag: KownledgeOrderFragment.PAY_TAG_* */
        fun showPayResultPop(payTag: Int)

        fun updateDefaultAddress(goodsAddressBeans: List<GoodsAddressBean>)

        fun updatePayButtonState()
    }

    interface Presenter : IBaseTouristPresenter {
        fun getAddress()

        /**
         * The pay method, address, remark and points to pay may each be null; only the knowledge
         * and the count are required.
         */
        fun goPay(mPayType: String?, mKownledgeBean: KownledgeBean, mChooseNum: Int, mGoodsAddressBean: GoodsAddressBean?, userRemark: String?, pay_score: Int?)

        fun isIntegrationBalanceCheck(throwable: Throwable?): Boolean

        fun handleGoldNotEnough()
    }
}
