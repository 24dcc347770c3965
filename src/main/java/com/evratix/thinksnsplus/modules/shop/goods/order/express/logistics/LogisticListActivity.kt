/*
 * Hosts the logistics tracking screen. startLogisticListActivity packs an ExpressInfoBean and a
 * GoodsOrderBean into the intent extras. getFragment forwards those extras unchanged to
 * LogisticListFragment. componentInject is left empty here.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

class LogisticListActivity : TSActivity<LogisticListPresenter, LogisticListFragment>() {

    override fun componentInject() {

    }

    override fun getFragment(): LogisticListFragment {
        return LogisticListFragment.newInstance(intent.extras)
    }

    companion object {

        fun startLogisticListActivity(context: Context, expressInfoBean: ExpressInfoBean, goodsOrderBean: GoodsOrderBean) {
            val intent = Intent(context, LogisticListActivity::class.java)
            val bundle = Bundle()
            // The fragment gets this bundle as-is through getFragment, so these two keys are how
            // it reaches the beans.
            bundle.putParcelable("bundle_express_info", expressInfoBean)
            bundle.putParcelable("bundle_goods_order", goodsOrderBean)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
