/*
 * Shows a goods item's still photos in a square, manually swiped banner, and opens a full-screen
 * gallery when a page is tapped. newInstance packs the GoodsBean into the arguments, and initData
 * reads it back. initData then has initAdvert set up and start the banner with empty lists before
 * filling it with image URLs and titles. A tap hands the page position to clickBannerView, which
 * rebuilds the same image list as gallery entries and starts GalleryActivity at that position.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail

import android.os.Bundle
import android.view.View
import com.youth.banner.Banner
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.modules.gallery.GalleryActivity
import com.evratix.thinksnsplus.utils.BannerImageLoaderUtil
import kotlinx.android.synthetic.main.fragment_goods_banner.*

class GoodsBannerImageFragment : TSFragment<IBasePresenter>() {

    // Set only in initData from the arguments; clickBannerView dereferences it with !!, so it must
    // be set before any tap.
    private var mGoodsBean: GoodsBean? = null

    override fun setUseSatusbar(): Boolean = true

    override fun setLeftImg(): Int = 0

    override fun showToolbar(): Boolean = false

    override fun showToolBarDivider(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_goods_banner
    }

    override fun initView(rootView: View) {

    }

    // With no arguments the banner is neither set up nor filled.
    override fun initData() {
        if (arguments != null) {
            mGoodsBean = arguments!!.getParcelable(GoodsBannerImageFragment.BUNDLE_DATA_GOODS)
            if (mGoodsBean != null && mGoodsBean!!.photos != null) {
                mContentImages = mGoodsBean!!.photos
            }

            // Must run before update, since it installs the image loader and starts the banner
            // that update then refills.
            this.initAdvert()
            val urls: MutableList<String> = mutableListOf()
            val titles: MutableList<String> = mutableListOf()
            for (imageBean in mGoodsBean!!.photos) {
                // Videos and entries without an image are skipped, so pages count still images
                // only; photos [video, imgA, imgB] give two pages with imgA at 0.
                if (imageBean.image == null || imageBean.video != null) continue
                urls.add(imageBean.image!!.url)
                // Every page shows the same goods title.
                titles.add(mGoodsBean!!.title)
            }

            item_banner.update(urls, titles)
        }
    }


    private var mContentImages: MutableList<GoodsBean.MediaBean> = mutableListOf()

    private fun initAdvert() {
        val params = item_banner.getLayoutParams() //获取当前控件的布局对象
        // Height equals screen width, making the banner square.
        params.height = DeviceUtils.getScreenWidth(item_banner.context)//设置当前控件布局的高度
        item_banner.setDelayTime(4000)
        item_banner.setImageLoader(BannerImageLoaderUtil())
        item_banner.setImages(mutableListOf<Any>())
        item_banner.isNeedLoop(false) /*防止banner 重复滚动 */
        item_banner.isDownStopAutoPlay(false)  /*控制banner 手动滚动是是否停止自动滑动 */
        item_banner.isNeedDownStopUpAutoPlay(false) /* 控制banner 抬起的时候是否自动滚动 */
        item_banner.isAutoPlay(false) /*关闭banner 自动滚动 */
        item_banner.setBannerTitles(mutableListOf<String>())
        item_banner.setIndicatorGravity(6)
        item_banner.setBannerStyle(6)
        item_banner.setTitleTextSize(item_banner.resources.getDimensionPixelSize(R.dimen.size_content))
        item_banner.start()

        // The listener receives the tapped page's position among the filtered images.
        item_banner.setOnBannerListener { position ->
            clickBannerView(position)
        }
        // 设置阴影的高度
        v_banner_shadwo.layoutParams.height = DeviceUtils.getScreenWidth(v_banner_shadwo.context)
    }


    /**
     * banner  的点击事件
     */
    private fun clickBannerView(index: Int) {
        // Uses the same filter as initData, so a banner position points to the same image in the
        // gallery list.
        val imageBeans: MutableList<ImageBean> = mutableListOf<ImageBean>()
        for (imageBean in mGoodsBean!!.photos) {
            if (imageBean.video == null && imageBean.image != null) {
                val imageBeanGallery = ImageBean()
                imageBeanGallery.setImgUrl(imageBean.image!!.imgUrl)
                // Every entry gets the tapped index, not its own position.
                imageBeanGallery.setDynamicPosition(index)
                imageBeanGallery.setWidth(imageBean.image!!.width)
                imageBeanGallery.setHeight(imageBean.image!!.height)
                imageBeanGallery.setImgMimeType(imageBean.image!!.imgMimeType)
                imageBeanGallery.setUrl(imageBean.image!!.url)
                imageBeanGallery.setVendor(imageBean.image!!.vendor)
                /*using @param imageBeans as gallery data source*/
                imageBeans.add(imageBeanGallery)
            }
        }
        // The gallery opens on the tapped image within the filtered list.
        GalleryActivity.start(mActivity, index, imageBeans, null)
    }

    companion object {
        /**
         * Bundle key shared by newInstance and initData.
         */
        const val BUNDLE_DATA_GOODS: String = "bundle_data_goods"
        /**
         * Stores the goods bean as a Parcelable in the arguments, to be read back in initData.
         */
        fun newInstance(goodsBean: GoodsBean): GoodsBannerImageFragment {
            val fragment = GoodsBannerImageFragment()
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_DATA_GOODS, goodsBean)
            fragment.arguments = bundle
            return fragment
        }
    }

}
