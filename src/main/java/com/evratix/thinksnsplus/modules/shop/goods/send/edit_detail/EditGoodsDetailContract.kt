/*
 * Contract for editing goods details. The presenter publishes using the send data bean together
 * with two image lists, the goods images and the selected photos. The view is called back with the
 * returned GoodsBean on success and can add the placeholder item.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean

interface EditGoodsDetailContract {
    interface View : IBaseView<Presenter> {

        /**
         * 返回商品成功，更新信息
         */
        fun updateGoodsBean(data: GoodsBean)

        /**
         * 添加占位item
         */
        fun addPlaceHolder()

    }

    /**
     * Publishing takes both image lists separately, so callers must pass the goods images and the
     * other selected photos apart.
     */
    interface Presenter : IBaseTouristPresenter {

        /**
         * 发布
         */
        fun publishGoods(sendGoodsDataBean: SendGoodsDataBean, seletedGoodsImages: ArrayList<ImageBean>, selectedPhotos: ArrayList<ImageBean>)

    }
}
