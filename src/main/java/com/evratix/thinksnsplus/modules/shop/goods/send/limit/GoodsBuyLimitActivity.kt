/*
 * Hosts GoodsBuyLimitFragment, built from this activity's whole extras bundle. startForResult
 * packs the form's data as a Parcelable and starts the screen for a result, so the changed data
 * comes back to the caller's onActivityResult. Nothing is injected, so the presenter type exists
 * only in the signature.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.limit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsPresenter

/**
 * 设置商品购买限制：只在本地改动表单数据，确定后原样返回给发布页
 */
class GoodsBuyLimitActivity : TSActivity<SendGoodsPresenter, GoodsBuyLimitFragment>() {

    override fun getFragment(): GoodsBuyLimitFragment = GoodsBuyLimitFragment.initFragment(intent.extras)

    override fun componentInject() {
        // No presenter: the limits are only checked and written into the form's data.
    }

    companion object {
        /**
         * The same key carries the data in and back out.
         */
        const val BUNDLE_GOODS_BEAN_DATA = "bundle_goods_bean_data"

        /**
         * The answer (RESULT_OK) carries the changed data under "bundle_goods_bean_data".
         */
        @JvmStatic
        fun startForResult(activity: Activity, requestCode: Int, sendGoodsDataBean: SendGoodsDataBean) {
            val intent = Intent(activity, GoodsBuyLimitActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_GOODS_BEAN_DATA, sendGoodsDataBean)
            intent.putExtras(bundle)
            // SendGoodsActivity passes on to its form only the request codes in its own set, so
            // the code given here must be among them for the answer to reach the form.
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
