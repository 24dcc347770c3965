package com.evratix.thinksnsplus.modules.shop.goods.send

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean

/**
 * Contract between the goods publishing form (step 1) and its presenter.
 */
interface SendGoodsContract {
    interface View : IBaseView<Presenter> {

        /**
         * 商品分类加载完成；列表是可改的 ArrayList（编辑时会在前面插入商品自己的分类）
         */
        fun updateGoodsCategories(multiDataFromCache: List<GoodsCategoriesBean>)

        /**
         * 商城入口开关改变后，按当前登录用户的 mall_switch 刷新开关
         */
        fun updateMallSwtich()
    }

    interface Presenter : IBaseTouristPresenter {

        /**
         * 获取商品分类：先给缓存，再从网络更新
         */
        fun getGoodsCategory()

        /**
         * 切换当前用户的商城入口开关（PUT api/v2/mall/user/switch）
         */
        fun updateMallSwitch()

        /**
         * 积分换算为分，积分取表单里的整数
         */
        fun currency2Fen(score: Int): Int
    }
}
