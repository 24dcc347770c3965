package com.evratix.thinksnsplus.modules.shop.goods.send

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean

/**
 * 发布商品（第一步）；带 "bundle_edit_goods_bean_data" 时编辑该商品
 */
class SendGoodsActivity : TSActivity<SendGoodsPresenter, SendGoodsFragment>() {

    override fun getFragment(): SendGoodsFragment = SendGoodsFragment.initFragment(intent.extras)

    override fun componentInject() {
        DaggerSendGoodsPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(SendGoodsPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    /**
     * The detail step, the buy limit screen and the area picker are started from this activity,
     * so their answers arrive here; the form handles them. Requests the fragment started itself
     * (the photo selector) reach it directly.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode in ACTIVITY_REQUEST_CODES) {
            mContanierFragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        const val BUNDLE_EDIT_GOODS_BEAN_DATA = "bundle_edit_goods_bean_data"

        /** 1006 detail step, 1010 buy limit, 677 area, 9998 recorded video, 1999 video removed. */
        private val ACTIVITY_REQUEST_CODES = setOf(1006, 1010, SendGoodsFragment.REQUEST_CODE_SELECT_LOCATION, 9998, 1999)

        /**
         * @param goodsBean the goods to edit, null to publish a new one
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, goodsBean: GoodsBean? = null) {
            val intent = Intent(context, SendGoodsActivity::class.java)
            if (goodsBean != null) {
                val bundle = Bundle()
                bundle.putParcelable(BUNDLE_EDIT_GOODS_BEAN_DATA, goodsBean)
                intent.putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }
}
