package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean

/**
 * 发布商品（第二步）：详情文字与详情图片，然后发布
 */
class EditGoodsDetailActivity : TSActivity<EditGoodsDetailPresenter, EditGoodsDetailFragment>() {

    override fun getFragment(): EditGoodsDetailFragment = EditGoodsDetailFragment.initFragment(intent.extras)

    override fun componentInject() {
        DaggerEditGoodsDetailPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(EditGoodsDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    companion object {
        /** The request code the form's answer comes back under (the edits kept on back). */
        const val REQUEST_CODE_EDIT_GOODS_DETAIL = 1006

        /**
         * Opens the detail step with the form's data. From an activity it is started for a
         * result, so going back hands the current edits to the form again.
         *
         * @param selectedPhotos        the goods media of the form (may end with its placeholder)
         * @param selectedContentPhotos the detail images chosen so far
         */
        @JvmStatic
        fun start(context: Context, sendGoodsDataBean: SendGoodsDataBean, selectedPhotos: ArrayList<ImageBean>,
                  selectedContentPhotos: ArrayList<ImageBean>) {
            val intent = Intent(context, EditGoodsDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable(EditGoodsDetailFragment.BUNDLE_SEND_GOODS_DATA, sendGoodsDataBean)
            bundle.putSerializable(EditGoodsDetailFragment.BUNDLE_SEND_GOODS_SELECTED_LOCAL_PHOTOS, selectedPhotos)
            bundle.putSerializable(EditGoodsDetailFragment.BUNDLE_SEND_GOODS_CONTENT_SELECTED_LOCAL_PHOTOS, selectedContentPhotos)
            intent.putExtras(bundle)
            if (context is Activity) {
                context.startActivityForResult(intent, REQUEST_CODE_EDIT_GOODS_DETAIL)
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }
}
