/*
 * Lets the user edit a goods item's top and bottom description text and its list of content
 * photos, then publish them or hand them back to the calling screen. initData reads a
 * SendGoodsDataBean and two image lists from the arguments, fills the text fields, seeds the photo
 * list from the bean's network images, builds the photo selector and the list adapter, and only
 * then subscribes to text changes. Text edits write straight into the shared mSendGoodsDataBean.
 * Picked photos arrive through getPhotoSuccess, either directly or via the event-bus subscriber,
 * and rebuild mSelectedContentPhotos, which the adapter renders. Publishing passes all three
 * objects to the presenter, and going back returns them as the activity result.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.baseproject.widget.imageview.FilterImageView
import com.evratix.common.utils.ActivityHandler
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.DrawableProvider
import com.evratix.common.utils.ToastUtils
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import com.jakewharton.rxbinding.widget.RxTextView
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent
import kotlinx.android.synthetic.main.fragment_edit_goods_detail.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class EditGoodsDetailFragment : TSFragment<EditGoodsDetailContract.Presenter>(), EditGoodsDetailContract.View, PhotoSelectorImpl.IPhotoBackListener {

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_edit_goods_detail
    }

    /**
     * Assigned only in initData when arguments are present. It is shared by the text listeners,
     * publishing, the success handler and handleBack, so edits made here travel back to the caller
     * in the same object.
     */
    private lateinit var mSendGoodsDataBean: SendGoodsDataBean

    /**
     * Never changed here; it is only passed through to publishGoods and back to the caller in
     * handleBack.
     */
    private lateinit var mSeletedGoodsImages: ArrayList<ImageBean>

    /**
     * Supplied by the presenter through updateGoodsBean and used once the success prompt times
     * out.
     */
    private var mGoodsBean: GoodsBean? = null

    private var mCommonAdapter: CommonAdapter<ImageBean>? = null

    /**
     * Stays null until initPhotoSelector runs, so the row click handler depends on initData
     * building it before the adapter exists.
     */
    private var mPhotoSelector: PhotoSelectorImpl? = null

    override fun initView(rootView: View) {
    }

    /**
     * Each after-text event trims every character at or below a space and stores the result, or
     * null when the field is empty. For example, "  red " is stored as "red", while "   " is
     * stored as an empty string rather than null. Binding to the lifecycle ends the subscriptions
     * together with the fragment.
     */
    private fun initListener() {
        RxTextView.afterTextChangeEvents(et_goods_top_des).compose(bindToLifecycle<TextViewAfterTextChangeEvent>()).subscribe { u ->
            if (!TextUtils.isEmpty(u.editable())) {
                mSendGoodsDataBean.top_text = u.editable()!!.toString().trim { it <= ' ' }
            } else {
                mSendGoodsDataBean.top_text = null
            }
        }
        RxTextView.afterTextChangeEvents(et_goods_bottom_des).compose(bindToLifecycle<TextViewAfterTextChangeEvent>()).subscribe { u ->
            if (!TextUtils.isEmpty(u.editable())) {
                mSendGoodsDataBean.bottom_text = u.editable()!!.toString().trim { it <= ' ' }
            } else {
                mSendGoodsDataBean.bottom_text = null
            }
        }
    }

    /**
     * Backs the adapter. A bean with url is a network image, one with imgUrl is a local file, and
     * one with neither is the placeholder tile that opens the selector.
     */
    private lateinit var mSelectedContentPhotos: ArrayList<ImageBean>

    /**
     * Never assigned, so getPhotoSuccess compares against null and a non-empty pick takes the
     * old-list-empty branch of isPhotoListChanged.
     */
    private val mCachePhotos: List<ImageBean>? = null

    private fun initPhotoList() {
        val linearLayoutManager = LinearLayoutManager(context)
        rv_goods_pics.setHasFixedSize(false)
        rv_goods_pics.setLayoutManager(linearLayoutManager)
        rv_goods_pics.addItemDecoration(LinearDecoration(0, 0, 0, 0))
        // Guarantees at least one tappable tile when there are neither arguments nor network
        // images.
        if (mSelectedContentPhotos.isEmpty()) {
            addPlaceHolder()
        }

        // Image width fills the screen minus two spacing_mid margins; for example, a 1080px screen
        // with 30px margins gives 1020px.
        val itemWidth = DeviceUtils.getScreenWidth(context!!) - resources.getDimensionPixelOffset(R.dimen.spacing_mid) * 2
        mCommonAdapter = object : CommonAdapter<ImageBean>(context, R.layout.item_goods_content_image, mSelectedContentPhotos) {
            override fun convert(holder: ViewHolder, imageBean: ImageBean, i: Int) {
                val iv_image = holder.getView(R.id.iv_image) as FilterImageView
                val tv_tip = holder.getView<View>(R.id.tv_tip)
                val iv_delete = holder.getView<View>(R.id.iv_delete)
                val rl_coanter = holder.getView(R.id.rl_coanter) as RelativeLayout
                val ll_image_cotainer = holder.getView(R.id.ll_image_cotainer) as FrameLayout
                // Top padding goes only to row 0 when it holds an image. Bottom padding goes only
                // where i > 0 and i == size - 2, meaning the last real image before the trailing
                // placeholder; with four entries, only row 2 gets it.
                rl_coanter.setPadding(rl_coanter.paddingLeft,
                        if (i == 0 && (!TextUtils.isEmpty(imageBean.imgUrl) || !TextUtils.isEmpty(imageBean.url))) resources.getDimensionPixelOffset(R.dimen.spacing_mid) else 0,
                        rl_coanter.paddingRight,
                        if (!(i <= 0 || i != mSelectedContentPhotos.size - 2)) resources.getDimensionPixelOffset(R.dimen.spacing_mid) else 0)

                // A placeholder that follows images gets spacing_normal above it, separating it
                // from the last picture.
                ll_image_cotainer.setPadding(ll_image_cotainer.paddingLeft, if (TextUtils.isEmpty(imageBean.imgUrl) && TextUtils.isEmpty(imageBean.url) && i != 0) resources.getDimensionPixelOffset(R.dimen.spacing_normal) else 0, ll_image_cotainer.paddingRight, ll_image_cotainer.paddingBottom)
                val params = iv_image.layoutParams as RelativeLayout.LayoutParams
                params.width = itemWidth
                // For local files, only the bounds are read to keep the aspect ratio in integer
                // math. An 800x600 file at 1020px wide becomes 1020*600/800 = 765px tall. Zero
                // dimensions fall back to half the width, 510px.
                if (!TextUtils.isEmpty(imageBean.imgUrl)) {
                    tv_tip.visibility = View.GONE
                    val options = DrawableProvider.getPicsWHByFile(imageBean.imgUrl)
                    val imagW = options.outWidth
                    val imagH = options.outHeight
                    if (imagW * imagH == 0) {// w，h等于0
                        params.height = itemWidth / 2
                    } else {
                        params.height = itemWidth * imagH / imagW
                    }
                    options.inJustDecodeBounds = false
                    ImageUtils.loadImageDefault(iv_image, imageBean.imgUrl)
                    iv_image.setIshowGifTag(ImageUtils.imageIsGif(imageBean.imgMimeType))
                } else if (!TextUtils.isEmpty(imageBean.url)) {
                    tv_tip.visibility = View.GONE
                    params.height = itemWidth * imageBean.height.toInt() / imageBean.width.toInt()
                    ImageUtils.loadImageDefault(iv_image, imageBean.url)
                    iv_image.setIshowGifTag(ImageUtils.imageIsGif(imageBean.imgMimeType))
                } else {
                    iv_image.setIshowGifTag(false)
                    tv_tip.visibility = View.VISIBLE
                    iv_image.setImageResource(R.color.white)
                    params.height = ConvertUtils.dp2px(context, 170f)
                }
                // Only row 0 with an image shows a delete button. Tapping it empties the whole
                // list, drops the bean's network images and leaves a single placeholder.
                iv_delete.visibility = if (i == 0 && (!TextUtils.isEmpty(imageBean.url) || !TextUtils.isEmpty(imageBean.imgUrl))) View.VISIBLE else View.INVISIBLE
                iv_delete.setOnClickListener(View.OnClickListener {
                    mSelectedContentPhotos.clear()
                    if (mSendGoodsDataBean.netContentImages != null) {
                        mSendGoodsDataBean.netContentImages = null
                    }
                    addPlaceHolder()
                    mCommonAdapter!!.notifyDataSetChanged()
                })
                // Taps on network images do nothing, and taps on local images fall through without
                // action. Only the placeholder opens the selector, with the current local paths
                // preselected and a limit of 20.
                rl_coanter.setOnClickListener(View.OnClickListener {
                    // 已经有网络图片不再去掉起图片选择器
                    if (!TextUtils.isEmpty(imageBean.url)) {
                        return@OnClickListener
                    }
                    try {
                        DeviceUtils.hideSoftKeyboard(context, it)
                        if (TextUtils.isEmpty(imageBean.imgUrl)) {// 打开相册选择器
                            val cantainsImages = ArrayList<String>()
                            for (i in 0 until mSelectedContentPhotos.size) {
                                val imageBean: ImageBean = mSelectedContentPhotos[i]
                                if (!TextUtils.isEmpty(imageBean.imgUrl)) {
                                    cantainsImages.add(imageBean!!.imgUrl)
                                }
                            }
                            // Records this page in the selector's static field, so the event
                            // subscriber can tell that this fragment started the request.
                            PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = EditGoodsDetailFragment::class.java!!.getSimpleName()
                            mPhotoSelector!!.getPhotoListFromSelector(20, cantainsImages)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                })
            }

        }

        rv_goods_pics.setAdapter(mCommonAdapter)
    }

    /**
     * 照片选择器回调初始化
     */
    private fun initPhotoSelector() {
        // Passing this as both arguments routes results to getPhotoSuccess and getPhotoFailure.
        mPhotoSelector = DaggerPhotoSelectorImplComponent //如找不到该类,请编译一下项目
                .builder()
                .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                .build()
                .photoSelectorImpl()
    }

    private fun isPhotoListChanged(oldList: List<ImageBean>?, newList: List<ImageBean>?): Boolean {
        // An empty pick counts as a change only if the old list held more than the single
        // placeholder.
        if (newList == null || newList.isEmpty()) {
            return oldList!!.size > 1 // 第一个是占位图
        }
        if (oldList == null || oldList.isEmpty()) {
            return true
        }
        // A trailing bean without imgUrl is treated as the placeholder and left out of the count.
        // For example, [a, b, placeholder] gives 2, which is compared with the new list's size. A
        // size mismatch reports a change, and with equal sizes any element tripping either check
        // in the loop does too.
        val listSize = if (TextUtils.isEmpty(oldList[oldList.size - 1].imgUrl)) oldList.size - 1 else oldList.size
        if (listSize == newList.size) {
            for (i in newList.indices) {
                val photoBean = newList[i]
                val cachePhotoBean = oldList[i]
                if (!(photoBean.toll != null && photoBean.toll != cachePhotoBean.toll)) {
                    return true
                }
                if (cachePhotoBean != newList[i]) {
                    return true
                }
            }
        } else {
            return true
        }

        return false
    }


    /**
     * Surfaces the selector's error message as a toast.
     */
    override fun getPhotoFailure(errorMsg: String) {
        ToastUtils.showToast(context, errorMsg)
    }

    /**
     * When the pick changed, the list is rebuilt in this order. It is cleared, network images are
     * re-added without a placeholder, the picks are appended, and one placeholder goes last. Two
     * network images plus three picks give six entries.
     */
    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        if (isPhotoListChanged(mCachePhotos, photoList)) {
            mSelectedContentPhotos.clear()
            loadNetContentImage(false)
            mSelectedContentPhotos.addAll(photoList)
            addPlaceHolder()
            mCommonAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * An empty bean, with neither url nor imgUrl, is what the adapter draws as the add tile.
     */
    override fun addPlaceHolder() {
        val imageBean = ImageBean()
        mSelectedContentPhotos!!.add(imageBean)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Forwards a selector result delivered over the event bus to the selector, with a fixed
     * request code and RESULT_OK. This happens only when this fragment's name is the one recorded
     * when the selector was opened.
     */
    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    fun sendDynamicPhotFirstOpenSendDynamicPage(data: Intent) {
        if (mPhotoSelector != null && EditGoodsDetailFragment::class.java!!.getSimpleName() == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME) {
            mPhotoSelector!!.onActivityResult(1000, Activity.RESULT_OK, data)
        }
    }


    companion object {

        const val CONTENT_PHOTO_MAX_SIZE = 20

        /**
         * The same keys are read from the arguments in initData and written to the result in
         * handleBack, so the caller can read edits back symmetrically.
         */
        const val BUNDLE_SEND_GOODS_DATA = "bundle_send_goods_data"
        const val BUNDLE_SEND_GOODS_SELECTED_LOCAL_PHOTOS = "bundle_send_goods_selected_local_photos"
        const val BUNDLE_SEND_GOODS_CONTENT_SELECTED_LOCAL_PHOTOS = "bundle_send_goods_content_selected_local_photos"

        /**
         * The bundle must carry all three keys, because initData casts each value without a null
         * check.
         */
        fun initFragment(bundle: Bundle?): EditGoodsDetailFragment {
            val fragment = EditGoodsDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {
        // Without arguments, the lateinit fields stay unset and the next line throws.
        if (arguments != null) {
            mSendGoodsDataBean = arguments!!.getSerializable(BUNDLE_SEND_GOODS_DATA) as SendGoodsDataBean
            mSeletedGoodsImages = arguments!!.getSerializable(BUNDLE_SEND_GOODS_SELECTED_LOCAL_PHOTOS) as ArrayList<ImageBean>
            mSelectedContentPhotos = arguments!!.getSerializable(BUNDLE_SEND_GOODS_CONTENT_SELECTED_LOCAL_PHOTOS) as ArrayList<ImageBean>
        }
        if (!TextUtils.isEmpty(mSendGoodsDataBean.bottom_text)) {
            et_goods_bottom_des.setText(mSendGoodsDataBean.bottom_text)
        }
        if (!TextUtils.isEmpty(mSendGoodsDataBean.top_text)) {
            et_goods_top_des.setText(mSendGoodsDataBean.top_text)
            // Places the cursor after the restored top text.
            et_goods_top_des.setSelection(mSendGoodsDataBean.top_text.length)
        }
        // Network images are loaded before initPhotoList, so its empty check sees them. The
        // selector is built before the adapter, and the listeners are attached last.
        loadNetContentImage(true)
        initPhotoSelector()

        initPhotoList()
        initListener()
    }


    /**
     * 初始化原有的图片
     */
    private fun loadNetContentImage(needPlaceHolder: Boolean) {
        // Does nothing when the list already has entries, such as photos restored from arguments
        // or from an earlier pass.
        if (!mSelectedContentPhotos.isEmpty()) {
            return
        }
        if (mSendGoodsDataBean.netContentImages != null) {
            mSendGoodsDataBean.netContentImages.forEach {
                // Copies only url, mime type and size, leaving imgUrl empty so the adapter treats
                // the bean as a network image.
                val imageBean = ImageBean()
                imageBean.url = it.url
                imageBean.imgMimeType = it!!.imgMimeType
                imageBean.width = it!!.width
                imageBean.height = it!!.height
                mSelectedContentPhotos.add(imageBean)
            }
            if (needPlaceHolder) {
                addPlaceHolder()
            }
        }
    }


    override fun onBackPressed() {
        handleBack()
    }

    /**
     * Results for the selector are forwarded to it. This is skipped while it is still null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mPhotoSelector?.onActivityResult(requestCode, resultCode, data)
    }

    override fun updateGoodsBean(data: GoodsBean) {
        mGoodsBean = data
    }

    override fun setLeftClick() {
        handleBack()
    }

    override fun setCenterTitle(): String = getString(R.string.edit_goods_detail)

    override fun setRightTitle(): String = getString(R.string.publish)

    /**
     * Publishes whatever the shared bean and lists hold at this moment.
     */
    override fun setRightClick() {
        mPresenter.publishGoods(mSendGoodsDataBean, mSeletedGoodsImages, mSelectedContentPhotos)
    }


    override fun snackViewDismissWhenTimeOut(prompt: Prompt, message: String) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        // Acts only on a success prompt while the fragment is still attached to an activity.
        if (mActivity != null && prompt == Prompt.SUCCESS) {
            // 清除之前的activity，并跳转到商品详情
            ActivityHandler.getInstance().removeActivity(SendGoodsActivity::class.java)
            // A bean with a goodsId is an edit, so listeners receive the updated goods under the
            // goods_updated tag. A new goods item instead opens its detail page.
            if (mSendGoodsDataBean.goodsId != null) {
                // 更新商品信息
                EventBus.getDefault().post(mGoodsBean, "goods_updated")
            } else {
                GoodsDetailActivity.start(mActivity, mGoodsBean!!)
            }
            mActivity.finish()
        }
    }


    override fun showToolBarDivider(): Boolean {
        return true
    }

    /**
     * Both back paths return RESULT_OK with the current bean and both image lists under the
     * argument keys, even when nothing changed, then close the activity.
     */
    private fun handleBack() {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putSerializable(BUNDLE_SEND_GOODS_DATA, mSendGoodsDataBean)
        bundle.putSerializable(BUNDLE_SEND_GOODS_SELECTED_LOCAL_PHOTOS, mSeletedGoodsImages)
        bundle.putSerializable(BUNDLE_SEND_GOODS_CONTENT_SELECTED_LOCAL_PHOTOS, mSelectedContentPhotos)
        intent.putExtras(bundle)
        mActivity.setResult(Activity.RESULT_OK, intent)
        mActivity.finish()
    }


}
