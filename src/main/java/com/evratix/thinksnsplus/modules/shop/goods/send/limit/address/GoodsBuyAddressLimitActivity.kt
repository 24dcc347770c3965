/*
 * Hosts GoodsBuyAddressLimitFragment, built from the intent's extras. startForResult packs the
 * form's data as a Parcelable under one key and starts the screen for a result. The caller's
 * onActivityResult gets the data back. componentInject injects nothing, so the SendGoodsPresenter
 * type is only borrowed for the signature.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.limit.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsPresenter

/**
 * 设置商品限购地区：只在本地改动表单数据（remote_areas），确定后返回给发布页
 */
class GoodsBuyAddressLimitActivity : TSActivity<SendGoodsPresenter, GoodsBuyAddressLimitFragment>() {

    override fun getFragment(): GoodsBuyAddressLimitFragment = GoodsBuyAddressLimitFragment.initFragment(intent.extras)

    override fun componentInject() {
        // No presenter: the areas are only chosen and written into the form's data.
    }

    companion object {
        /**
         * The same key names the data sent in and the data returned.
         */
        const val BUNDLE_GOODS_BEAN_DATA = "bundle_goods_bean_data"

        /**
         * The answer (RESULT_OK) carries the changed data under "bundle_goods_bean_data".
         */
        @JvmStatic
        fun startForResult(activity: Activity, requestCode: Int, sendGoodsDataBean: SendGoodsDataBean) {
            val intent = Intent(activity, GoodsBuyAddressLimitActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_GOODS_BEAN_DATA, sendGoodsDataBean)
            intent.putExtras(bundle)
            // The answer reaches the form only if SendGoodsActivity's forwarded request codes
            // include the code the caller passes here.
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
