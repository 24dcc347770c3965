package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean

/**
 * The goods detail screen (GoodsDetailContainerFragment), opened from the goods lists, the shop
 * home, the orders and after publishing a goods.
 */
class GoodsDetailActivity : TSActivity<GoodsDetailContainerPresenter, GoodsDetailContainerFragment>() {

    override fun getFragment(): GoodsDetailContainerFragment {
        return GoodsDetailContainerFragment.newInstance(intent.extras)
    }

    /**
     * The presenter's view is the fragment made (or restored) before this runs.
     */
    override fun componentInject() {
        GoodsDetailComponentImpl.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .goodsDetailContainerPresenterModule(GoodsDetailContainerViewModule(mContanierFragment))
                .build()
                .inject(this)
    }

    companion object {

        /**
         * Opens the detail of the goods; the screen shows what the goods holds at once and then
         * loads it again.
         */
        @JvmStatic
        fun start(context: Context, goodsBean: GoodsBean) {
            val intent = Intent(context, GoodsDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(GoodsDetailContainerFragment.BUNDLE_GOODS_BEAN, goodsBean)
            intent.putExtras(bundle)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
