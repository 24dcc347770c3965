/*
 * Shows the detail page of one goods item and the adverts stored for that page. initData reads a
 * GoodsBean from the fragment arguments and shows its optional top and bottom texts. It then lists
 * the bean's content images at full screen width and ends by building the advert list from the
 * injected local DAO. The content images live in one mutable list that the image adapter holds, so
 * updateGoodsInfo refills that list in place rather than replacing it. A tap on an advert image is
 * routed by the prefix of its link to a Q&A topic screen, a web page, or nothing.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.db.local.dao.AllAdvertListBeanGreenDao
import com.evratix.thinksnsplus.data.beans.AllAdverListBean
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.fragment_goods_detail.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.functions.Action1

class GoodsDetailFragment : TSFragment<IBasePresenter>() {
    /**
     * 内容展示的图片适配器
     */
    private var mContentImagesAdapter: CommonAdapter<DynamicDetailBean.ImagesBean>? = null

    /**
     * Adapter over the stored advert entries; stays null when no goods-detail advert group or no
     * entry list is stored.
     */
    private var mAdvertAdapter: CommonAdapter<RealAdvertListBean>? = null

    /**
     * 商品信息
     */
    private var mGoodsBean: GoodsBean? = null

    /**
     * 商品详情的图片
     */
    private var mContentImages: MutableList<DynamicDetailBean.ImagesBean> = ArrayList()

    /**
     * Filled by the component injection in initView; being lateinit, reading it before that
     * injection throws.
     */
    @Inject
    lateinit var mAllAdvertLIstBeanGreendo: AllAdvertListBeanGreenDao

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_goods_detail
    }

    override fun setLeftImg() = 0

    override fun setUseSatusbar(): Boolean = true

    override fun showToolBarDivider(): Boolean = false

    override fun showToolbar(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The injection here fills mAllAdvertLIstBeanGreendo, which initAdvert reads at the end of
     * initData.
     */
    override fun initView(rootView: View) {
        AppApplication.AppComponentHolder.getAppComponent()
                .inject(this)
    }

    /**
     * Expects the arguments set by newInstance to hold a GoodsBean, since every step after the
     * first block dereferences mGoodsBean with !!.
     */
    override fun initData() {
        if (arguments != null) {
            mGoodsBean = arguments!!.getParcelable(BUNDLE_DATA_GOODS)
            if (mGoodsBean != null && mGoodsBean!!.content_images != null) {
                // The list object is taken from the bean itself, so the adapter built below shares
                // it with the bean.
                mContentImages = mGoodsBean!!.content_images
            }
        }
        // 顶部描述
        if (!TextUtils.isEmpty(mGoodsBean!!.top_text)) {
            // Nothing is changed for null or empty text, so the text views keep whatever
            // visibility the layout gives them; only a non-empty text is shown.
            val tvGoodsTopDes = tv_goods_top_des
            tvGoodsTopDes.visibility = View.VISIBLE
            tvGoodsTopDes.text = mGoodsBean!!.top_text
        }

        if (!TextUtils.isEmpty(mGoodsBean!!.bottom_text)) {
            val tvGoodsBottomDes = tv_goods_bottom_des
            tvGoodsBottomDes.visibility = View.VISIBLE
            tvGoodsBottomDes.text = mGoodsBean!!.bottom_text
        }

        val layoutManager = LinearLayoutManager(context)
        val rvGoodsDetialPic = rv_goods_detial_pic
        rvGoodsDetialPic.layoutManager = layoutManager
        rvGoodsDetialPic.addItemDecoration(LinearDecoration(0,
                0,
                0,
                0))
        // Read once and captured by the adapter, so every bound row uses this width as its image
        // width.
        val mScreenWidth = DeviceUtils.getScreenWidth(context!!)

        mContentImagesAdapter = object : CommonAdapter<DynamicDetailBean.ImagesBean>(context,
                R.layout.item_goods_detail_imags,
                mContentImages) {

            // Sizing the row before loading gives it its final height up front, so the list does
            // not jump when the image arrives.
            override fun convert(holder: ViewHolder, imageBean: DynamicDetailBean.ImagesBean, position: Int) {
                val imgContent = holder.getView<View>(R.id.iv_image)
                val layoutParams = imgContent.layoutParams
                layoutParams.width = mScreenWidth
                // Integer math multiplies before dividing so the ratio is not truncated; a
                // 800x1200 image on a 1080-wide screen gets 1200 * 1080 / 800 = 1620 px of height.
                // An image stored without its size (width 0) keeps its natural height instead of
                // dividing by zero.
                layoutParams.height = if (imageBean.width > 0) imageBean.height * mScreenWidth / imageBean.width
                else ViewGroup.LayoutParams.WRAP_CONTENT
                val ivImage = holder.getView<ImageView>(R.id.iv_image)
                // Caches both the source and the resized image on disk; plain white is shown while
                // loading and when the load fails.
                Glide.with(ivImage.context).load(imageBean.url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.color.white)
                        .error(R.color.white)//占位图和错误图片
                        .into(ivImage)
            }
        }
        rvGoodsDetialPic.adapter = mContentImagesAdapter
        // Runs last, after the content list is in place, and depends on the DAO injected in
        // initView.
        initAdvert()
    }

    /**
     * Swaps in another bean after initData has run; it needs mContentImagesAdapter, so a call
     * before initData throws at the !! below.
     */
    fun updateGoodsInfo(goodsBean: GoodsBean) {
        mGoodsBean = goodsBean
        if (!TextUtils.isEmpty(mGoodsBean!!.top_text)) {
            val tvGoodsTopDes = tv_goods_top_des
            tvGoodsTopDes.visibility = View.VISIBLE
            tvGoodsTopDes.text = mGoodsBean!!.top_text
        }

        if (!TextUtils.isEmpty(mGoodsBean!!.bottom_text)) {
            val tvGoodsBottomDes = tv_goods_bottom_des
            tvGoodsBottomDes.visibility = View.VISIBLE
            tvGoodsBottomDes.text = mGoodsBean!!.bottom_text
        }
        // The adapter was built over this same list object, so it is cleared and refilled in
        // place; assigning a new list here would leave the adapter showing the old images.
        // The new images are copied first: when the bean is the one the list came from, clearing
        // the list would otherwise empty the bean's own images too.
        val newImages = mGoodsBean!!.content_images?.let { ArrayList(it) }
        mContentImages.clear()
        if (newImages != null) {
            mContentImages.addAll(newImages)
        }
        // A full refresh, because the new image list may differ from the old one in length as well
        // as content.
        mContentImagesAdapter!!.notifyDataSetChanged()
    }

    /*****************************SHOP产品详情广告模块 begin*********************************/
    private fun initAdvert() {
        // When the DAO returns null or the group has no entry list, nothing is built and
        // rv_goods_detial_advert gets no adapter.
        val allAdverListBean = getGoodsDetailAdvert()
        allAdverListBean?.let {
            allAdverListBean.mRealAdvertListBeen?.let {
                val linearLayoutManager = LinearLayoutManager(context)
                val rvGoodsDetialAdvert = rv_goods_detial_advert
                rvGoodsDetialAdvert.layoutManager = linearLayoutManager
                rvGoodsDetialAdvert.addItemDecoration(LinearDecoration(0,
                        0,
                        0,
                        0))
                // The adapter is built over the entry list inside the stored group, so its items
                // come straight from what the DAO returned.
                mAdvertAdapter = object : CommonAdapter<RealAdvertListBean>(context,
                        R.layout.item_goods_detail_advert,
                        allAdverListBean.mRealAdvertListBeen) {
                    // Besides loading the image, every bind subscribes to clicks on it, and
                    // throttleFirst lets only the first click in each one-second window open the
                    // link.
                    override fun convert(holder: ViewHolder, realAdvertListBean: RealAdvertListBean, position: Int) {
                        val ivImage = holder.getView<ImageView>(R.id.iv_image)
                        // A non-empty base64 string is loaded instead of the image URL; in both
                        // cases the loaded drawable becomes the view's background, not its src.
                        if (realAdvertListBean.advertFormat.image.base64Image.isNullOrEmpty()) {
                            // 取网络图片
                            Glide.with(context)
                                    .load(realAdvertListBean.advertFormat.image.image)
                                    .into(object : SimpleTarget<GlideDrawable>() {
                                        override fun onResourceReady(resource: GlideDrawable, glideAnimation: GlideAnimation<in GlideDrawable>) {
                                            ivImage.background = resource
                                        }
                                    })
                        } else {
                            Glide.with(context)
                                    .load(realAdvertListBean.advertFormat.image.base64Image)
                                    .into(object : SimpleTarget<GlideDrawable>() {
                                        override fun onResourceReady(resource: GlideDrawable, glideAnimation: GlideAnimation<in GlideDrawable>) {
                                            ivImage.background = resource
                                        }
                                    })
                        }
                        // 跳转处理

                        RxView.clicks(ivImage).throttleFirst(1L, TimeUnit.SECONDS)
                                .subscribe(Action1<Void> { openAdvertLink(realAdvertListBean, it) })
                    }

                }
                rvGoodsDetialAdvert.adapter = mAdvertAdapter
            }
        }
    }

    /**
     * 商品详情页的广告
     */
    private fun getGoodsDetailAdvert(): AllAdverListBean? {
        // Returns the stored advert group for the goods detail page, or null when none is stored.
        return mAllAdvertLIstBeanGreendo.getGoodsDetailAdvert()
    }

    /**
     * 跳转链接
     *
     * @param realAdvertListBean 实体广告
     * @param v                  触发事件
     */
    private fun openAdvertLink(realAdvertListBean: RealAdvertListBean, v: Void?) {
        val link = realAdvertListBean.advertFormat.image.link
        // A null or empty link makes the tap do nothing.
        if (link.isNullOrEmpty()) return
        // Prefixes are tested in this order; "feed:" and "circle:" do nothing yet, and a link
        // matching none of the prefixes is ignored.
        if (link.startsWith("feed:")) {
            // TODO 直接调到动态详情，暂时没有
        } else if (link.startsWith("theme:")) {
            // 问答
            val topicId = link.replaceFirst("theme:".toRegex(), "")
            // The topic id is what remains after the prefix is removed, so "theme:42" opens topic
            // "42".
            QATopicDetailActivity.start(mActivity, "qa_topic_type_defaullt", topicId)
        } else if (link.startsWith("circle:")) {
            // TODO 圈子详情，暂时没有
        } else if (link.startsWith("link:")) {
            // 跳转静态网页
            val linkUrl = link.replaceFirst("link:".toRegex(), "")
            // The "link:" prefix is stripped and the rest opened as the page URL, with the advert
            // title as the page title.
            CustomWEBActivity.startToWEBActivity(mActivity, linkUrl, realAdvertListBean.title)
        } else if (link.startsWith("http")) {
            // 跳转静态网页
            CustomWEBActivity.startToWEBActivity(mActivity, link, realAdvertListBean.title)
        }
    }

    /*****************************广告模块 end*********************************/

    companion object {
        /**
         * Goods bundle
         */
        const val BUNDLE_DATA_GOODS = "bundle_data_goods"

        /**
         * Stores the bean as a Parcelable under BUNDLE_DATA_GOODS, the key initData reads it back
         * from.
         */
        fun newInstance(goodsBean: GoodsBean): GoodsDetailFragment {
            val fra = GoodsDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_DATA_GOODS, goodsBean)
            fra.arguments = bundle
            return fra
        }
    }
}
