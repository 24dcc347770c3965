/*
 * Runs the screen for publishing or editing a shop goods item. Title, price fields, a media grid,
 * a category grid and option tags all write into one SendGoodsDataBean, and the next button passes
 * that bean to EditGoodsDetailActivity. Edit mode starts when a GoodsBean arrives in the
 * arguments. initData then copies that GoodsBean into the bean and fills the views after the
 * listeners are attached, so the filled text flows back through them. selectedPhotos is the list
 * shared with the grid adapter, and picker results, EventBus events and the photo selector
 * callback all change it before refreshing the adapter and the next-button state.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding.view.RxView
import com.klinker.android.link_builder.Link
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.ToastUtils
import com.evratix.common.utils.UIUtils
import com.evratix.common.utils.recycleviewdecoration.CircleGridDecoration
import com.evratix.common.utils.recycleviewdecoration.GridDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.AnimationRectBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.modules.photopicker.PhotoViewActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.location.LocationSelectActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.location.LocationSelectResult
import com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail.EditGoodsDetailActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.limit.GoodsBuyLimitActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.limit.address.GoodsBuyAddressLimitActivity
import com.evratix.thinksnsplus.modules.shortvideo.cover.CoverActivity
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity
import com.evratix.thinksnsplus.utils.RuntimePermissionControl
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagFlowLayout
import com.zycx.shortvideo.media.VideoInfo
import kotlinx.android.synthetic.main.fragment_send_goods.*
import org.simple.eventbus.Subscriber
import text.binding.rx.widget.TextChangeEvent
import text.binding.rx.widget.TextViewObservable
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * 发布商品
 */
class SendGoodsFragment : TSFragment<SendGoodsContract.Presenter>(), SendGoodsContract.View, PhotoSelectorImpl.IPhotoBackListener, TagFlowLayout.OnTagClickListener, ChooseOptionsAdapter.OnCancelClickListener {

    /**
     * Grid adapter built in initPhotoList over selectedPhotos; it is null until then, so later
     * refreshes use a safe call.
     */
    internal var commonAdapter: CommonAdapter<ImageBean>? = null
    /**
     * Copy of selectedPhotos taken just before an image preview opens.
     */
    private var cachePhotos: List<ImageBean>? = null
    private var cancelPopupWindow: ActionPopupWindow? = null
    /**
     * Created in initPhotoSelector and recreated on demand in initPublishPopWindow;
     * onActivityResult and the EventBus handler forward picker results to it.
     */
    internal var photoSelector: PhotoSelectorImpl? = null
    private var goodsBean: GoodsBean? = null
    private var chooseCategoriesAdapter: ChooseCategoriesAdapter? = null
    /**
     * Set to true elsewhere to make the next getPhotoSuccess store the first picked image as the
     * video cover instead of replacing the grid. It is reset after use and in openPhotoSelector.
     */
    internal var isSelectCover: Boolean = false
    private var goodsOptionsAdapter: ChooseOptionsAdapter? = null
    private var publishPopWindow: ActionPopupWindow? = null
    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * 商品图，不包含内容详情图
     */
    internal var selectedPhotos: ArrayList<ImageBean> = ArrayList()
    /**
     * Single accumulator of all form state sent onward by the next button. It is replaced
     * wholesale by results with request codes 1006 and 1010.
     */
    internal var sendGoodsDataBean: SendGoodsDataBean = SendGoodsDataBean()
    /**
     * 商品详情图片
     */
    private var selectedContentPhotos: ArrayList<ImageBean> = ArrayList()
    /**
     * 商品分类
     */
    private val goodsCategoriesBeans = ArrayList<GoodsCategoriesBean>()
    /**
     * Index of the currently chosen category in goodsCategoriesBeans, or -1 when nothing is chosen
     * yet. It lets a new choice clear the previous one.
     */
    private var lastChooseCategoriesPosition: Int = -1
    /**
     * 商品属性选项
     */
    private val goodsOptions = ArrayList<String>()
    /**
     * Index of the option being edited in the input view. -1 means the input adds a new option
     * instead.
     */
    private var editOptionPosition = -1


    /**
     * Shows the mall switch row and its two labels only when the "user" check of
     * TSUerPerMissonUtil.isVerifyPassed passes; otherwise they are GONE.
     */
    private fun updateMallSwitchVisibility() {
        if (TSUerPerMissonUtil.isVerifyPassed("user")) {
            tv_all_set.visibility = View.VISIBLE
            sw_mall_switch.visibility = View.VISIBLE
            tv_mall_switch_tip.visibility = View.VISIBLE
        } else {
            tv_all_set.visibility = View.GONE
            sw_mall_switch.visibility = View.GONE
            tv_mall_switch_tip.visibility = View.GONE
        }
    }

    /**
     * Enables the next button only when every field the current price policy needs is present. For
     * a policy other than "score", "price" or "both", the button state is left as it was.
     */
    private fun updateNextButtonState() {
        // A list with one entry at most holds only the empty placeholder, so it counts as having
        // no images.
        var isImagesEmpty = selectedPhotos.isEmpty() || selectedPhotos.size <= 1
        // When editing, images already on the server count even when no local entry is in the
        // grid.
        if (isImagesEmpty && isEdit()) {
            isImagesEmpty = sendGoodsDataBean.netPhotos.isNullOrEmpty()
        }
        val isTitleEmpty = TextUtils.isEmpty(sendGoodsDataBean.title)
        val isPriceNull = sendGoodsDataBean.price == null
        val isScoreNull = sendGoodsDataBean.score == null
        val isMarketPriceNull = sendGoodsDataBean.market_price == null
        // A category_id of 0 counts as not chosen, the same as null.
        val isCategoryNull = sendGoodsDataBean.category_id == null || sendGoodsDataBean.category_id == 0
        when (TSUerPerMissonUtil.getInstance().goodsPricePolicy) {
            "score" -> bt_next.isEnabled = !isTitleEmpty && !isImagesEmpty && !isScoreNull && !isMarketPriceNull && !isCategoryNull
            "price" -> bt_next.isEnabled = !isTitleEmpty && !isImagesEmpty && !isPriceNull && !isMarketPriceNull && !isCategoryNull
            "both" -> bt_next.isEnabled = !isTitleEmpty && !isImagesEmpty && !isPriceNull && !isScoreNull && !isMarketPriceNull && !isCategoryNull
        }
    }

    /**
     * Derives market_price from price plus the score converted by currency2Fen, then writes it
     * into et_goods_origin_price. That text change fires the origin-price listener, which reparses
     * the field and calls updateNextButtonState.
     */
    private fun updatePriceDisplay() {
        if (mPresenter == null) {
            return
        }
        // With no price, market_price comes from the score alone. With neither price nor score,
        // market_price keeps its previous value.
        if (sendGoodsDataBean.price == null) {
            if (sendGoodsDataBean.score != null) {
                sendGoodsDataBean.market_price = mPresenter.currency2Fen(sendGoodsDataBean.score)
            }
        } else {
            // market_price starts from the price, and the converted score is added on top when a
            // score exists.
            sendGoodsDataBean.market_price = sendGoodsDataBean.price

            if (sendGoodsDataBean.score != null) {
                sendGoodsDataBean.market_price += mPresenter.currency2Fen(sendGoodsDataBean.score)
            }
        }

        if (sendGoodsDataBean.market_price != null) {
            et_goods_origin_price.setText(getString(R.string.price_format, ConvertUtils.fen2yuan(sendGoodsDataBean.market_price)))
        } else {
            et_goods_origin_price.setText("")
        }
    }

    /**
     * Opens the multi-image picker and passes the local non-video images already chosen, so they
     * appear preselected.
     */
    internal fun openPhotoSelector() {
        isSelectCover = false
        // The empty placeholder (no imgUrl) and the video entry are left out of the preselection.
        val localPhotos = selectedPhotos.indices
                .map { selectedPhotos[it] }
                .filterNot { TextUtils.isEmpty(it.imgUrl) || it.isVideo }
                .mapTo(ArrayList()) { it.imgUrl }

        // Records this class as the requester, so sendDynamicPhotFirstOpenSendDynamicPage only
        // forwards picker results meant for this screen.
        PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = SendGoodsFragment::class.java.simpleName
        photoSelector!!.getPhotoListFromSelector(getLocalMaxPhotoSelectNum(), localPhotos)
    }

    /**
     * Pulls a numeric goods id out of pasted link text and stores it under tmall or taobao in
     * third_parties. Empty text, or text with no id parameter, changes nothing.
     */
    private fun extractGoodsIdFromTmallOrTaobao(content: String) {
        if (content.isEmpty()) return

        // 首先提取地址中的 id=123456 部分
        val formatLinks = Pattern.compile("([&?])id=(\\d+)&?")
        var goodsId = ""
        val matcherLinks = formatLinks.matcher(content)
        while (matcherLinks.find()) {
            if (matcherLinks.group().isNotEmpty()) {
                goodsId = matcherLinks.group()
                break
            }
        }
        // 从中过滤出数字部分
        val formatNumber = Pattern.compile("[0-9]+")
        val matcherNumbers = formatNumber.matcher(goodsId)
        // Keeps the last digit run found. The first match contains a single digit run, so that run
        // is the id.
        while (matcherNumbers.find()) {
            if (matcherNumbers.group().isNotEmpty()) {
                goodsId = matcherNumbers.group()
            }
        }

        // third_parties is replaced by a new container, so only one of tmall or taobao is set
        // afterwards.
        if (goodsId.isNotEmpty()) {
            sendGoodsDataBean.third_parties = SendGoodsDataBean.ThirdGoodsAddressContainerBean()
            // Text containing "tmall" anywhere is filed under tmall; any other text is filed under
            // taobao.
            if (content.contains("tmall")) {
                sendGoodsDataBean.third_parties.tmall = SendGoodsDataBean.ThirdGoodsAddressBean()
                sendGoodsDataBean.third_parties.tmall.id = goodsId
            } else {
                sendGoodsDataBean.third_parties.taobao = SendGoodsDataBean.ThirdGoodsAddressBean()
                sendGoodsDataBean.third_parties.taobao.id = goodsId
            }
        }
    }

    /**
     * Previews a tapped grid entry: local images open the image viewer and a local video opens
     * CoverActivity. Entries with a non-empty url (server media) return without opening anything.
     */
    internal fun startImageOrVideoPreview(imageBean: ImageBean, position: Int) {
        if (!TextUtils.isEmpty(imageBean.url)) return
        if (!imageBean.isVideo) {
            // 图片预览时不传递视频
            val onlyImageBeans = ArrayList<ImageBean>();
            // The viewer gets only local images with an imgUrl, so the video and the placeholder
            // are skipped.
            val showBigImgs = ArrayList<String>()
            for (i in 0 until selectedPhotos.size) {
                val imageBeans = selectedPhotos[i];
                if (!TextUtils.isEmpty(imageBeans.imgUrl) && !imageBeans.isVideo) {
                    showBigImgs.add(imageBeans.imgUrl)
                    onlyImageBeans.add(imageBeans);

                }
            }
            val showMImgsRect = ArrayList<AnimationRectBean>()
            // Each image needs an animation rectangle. Images whose index falls outside the
            // visible grid range get an empty AnimationRectBean, and visible ones are measured
            // from the matching child view.
            for (i in showBigImgs.indices) {
                if (i < gridLayoutManager!!.findFirstVisibleItemPosition()) {
                    showMImgsRect.add(AnimationRectBean())
                } else if (i > gridLayoutManager!!.findLastVisibleItemPosition()) {
                    showMImgsRect.add(AnimationRectBean())
                } else {
                    showMImgsRect.add(AnimationRectBean.buildFromImageView(gridLayoutManager!!.getChildAt(i - gridLayoutManager!!.findFirstVisibleItemPosition())?.findViewById<ImageView>(R.id.iv_dynamic_img)))
                }
            }
            val images = ArrayList<ImageBean>();
            images.addAll(onlyImageBeans);
            // 计算本地图片的实际位置，在其中获取当前显示的位置
            var localPosition = position;
            if (hasVideo()) {
                if (sendGoodsDataBean.netPhotos != null) {
                    localPosition = localPosition - sendGoodsDataBean.netPhotos.size - 1
                } else {
                    localPosition--
                }
            } else {
                if (sendGoodsDataBean.netPhotos != null) {
                    localPosition = localPosition - sendGoodsDataBean.netPhotos.size
                }
            }
            cachePhotos = ArrayList(selectedPhotos);
            PhotoViewActivity.startToView(this, showBigImgs, showBigImgs, showMImgsRect, getLocalMaxPhotoSelectNum(), localPosition, false, images)
        } else {
            val images = ArrayList<String>();
            images.add(imageBean.imgUrl);
            CoverActivity.startCover(mActivity, images, true, false, false)
        }
    }

    /**
     * New decoration on every read, with 8dp and 16dp spacing; initCategoriesList reads it once.
     */
    private val categoriesItemDecoration: RecyclerView.ItemDecoration
        get() = CircleGridDecoration(ConvertUtils.dp2px(mActivity, 8f), ConvertUtils.dp2px(mActivity, 16f), false)

    /**
     * Shows the purchase limit summary and the restricted-area list on their two buttons.
     */
    private fun updateGoodsLimitDisplay(buy_limit_days: Int, buy_limit_qty: Int, order_min_qty: Int, remote_areas: List<String>?) {
        val goodsLimitTipStr = getGoodsLimitTipStr(context!!, order_min_qty, buy_limit_days, buy_limit_qty)
        bt_limit_nums_for_day.setRightText(goodsLimitTipStr)
        // Digits in the limit summary become links that reopen GoodsBuyLimitActivity with request
        // code 1010, the same as tapping the button.
        ConvertUtils.stringLinkConvert(bt_limit_nums_for_day.combinedButtonRightTextView, setLink(goodsLimitTipStr, object : Link.OnClickListener { override fun onClick(clickedText: String) { GoodsBuyLimitActivity.startForResult(mActivity, 1010, sendGoodsDataBean) } }), false)
        var buyLimitAddress = ""
        // Joins the areas with commas and then drops the trailing comma. Example: ["A","B"] builds
        // "A,B," and ends as "A,B".
        if (remote_areas != null && remote_areas.isNotEmpty()) {
            for (address in remote_areas) {
                buyLimitAddress = "$buyLimitAddress$address,"
            }
            buyLimitAddress = buyLimitAddress.substring(0, buyLimitAddress.length - 1)
        }

        // No areas, or an empty list, shows the "no limit" text instead.
        if (TextUtils.isEmpty(buyLimitAddress)) {
            buyLimitAddress = getString(R.string.goods_buy_no_limit);
        }

        bt_limit_goods_address.setRightText(buyLimitAddress)
        // The right text views are disabled, so taps on them go to the button itself or to the
        // digit links.
        bt_limit_nums_for_day.combinedButtonRightTextView.isEnabled = false
        bt_limit_goods_address.combinedButtonRightTextView.isEnabled = false
    }

    /**
     * New 3-column grid for the category list on every read.
     */
    private val categoriesLayoutManager: RecyclerView.LayoutManager
        get() = GridLayoutManager(mActivity, 3)

    /**
     * Copies goodsOptions into the bean without empty strings, which drops the trailing
     * placeholder tag. The copy is a new list, so later edits to goodsOptions do not reach the
     * bean until the next sync.
     */
    private fun syncGoodsOptions() {
        sendGoodsDataBean.options = goodsOptions
        // 过滤最后一个空字符串，并去除空字符串
        val options = sendGoodsDataBean.options
        val temp = ArrayList<String>()
        for (o in options) {
            if (!TextUtils.isEmpty(o)) {
                temp.add(o)
            }
        }
        sendGoodsDataBean.options = temp
    }

    /**
     * 获取当前网络图片的数量
     */
    private fun getNetPhotoSize(): Int {
        var count = 0
        for (i in selectedPhotos.indices) {
            if (selectedPhotos[i].url != null && !selectedPhotos[i].isVideo) {
                count++
            }
        }
        return count
    }

    /**
     * Leaves at once when there is no title and no real image. Otherwise it hides the keyboard and
     * asks for confirmation first.
     */
    private fun handleBack() {
        val noImages = selectedPhotos.isEmpty() || selectedPhotos.size <= 1
        if (TextUtils.isEmpty(sendGoodsDataBean.title) && noImages) {
            super.setLeftClick()
        } else {
            DeviceUtils.hideSoftKeyboard(context, et_goods_title)
            initCanclePopupWindow()
            cancelPopupWindow!!.show()
        }
    }

    /**
     * 是否含有视频
     */
    internal fun hasVideo(): Boolean {
        var has = false
        for (i in selectedPhotos.indices) {
            if (selectedPhotos[i].isVideo) {
                has = true
                break
            }
        }
        return has
    }

    /**
     * 初始化取消提示弹框
     */
    private fun initCanclePopupWindow() {
        // The popup is built once and reused. Its confirm action finishes the hosting activity,
        // and cancel only hides it.
        if (cancelPopupWindow != null) {
            return
        }
        cancelPopupWindow = ActionPopupWindow.builder()
                .desStr(getString(R.string.dynamic_send_cancel_hint))
                .item2Str(getString(R.string.determine))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(activity)
                .item2ClickListener {
                    cancelPopupWindow!!.hide()
                    activity!!.finish()
                }.bottomClickListener { cancelPopupWindow!!.hide() }
                .build()
    }

    /**
     * Wires the category grid to goodsCategoriesBeans. updateGoodsCategories fills that list
     * later, so the grid starts empty.
     */
    private fun initCategoriesList() {
        chooseCategoriesAdapter = ChooseCategoriesAdapter(context!!, goodsCategoriesBeans)
        rv_goods_classify.adapter = chooseCategoriesAdapter
        rv_goods_classify.layoutManager = categoriesLayoutManager
        rv_goods_classify.addItemDecoration(categoriesItemDecoration)
        chooseCategoriesAdapter!!.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, viewHolder: RecyclerView.ViewHolder, position: Int) {
                // A tap on the already chosen category changes nothing. A new choice marks it,
                // stores its id and clears the mark on the previous index if that index is still
                // in range.
                if (!goodsCategoriesBeans[position].isChoosed!!) {
                    goodsCategoriesBeans[position].isChoosed = true
                    sendGoodsDataBean.category_id = goodsCategoriesBeans[position].id!!.toInt()
                    if (lastChooseCategoriesPosition >= 0 && lastChooseCategoriesPosition < goodsCategoriesBeans.size) {
                        goodsCategoriesBeans[lastChooseCategoriesPosition].isChoosed = false
                    }
                    lastChooseCategoriesPosition = position
                    chooseCategoriesAdapter!!.notifyDataSetChanged()
                }
                updateNextButtonState()
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                return false
            }
        })
    }

    /**
     * Binds field listeners to sendGoodsDataBean. This runs before edit-mode prefill in initData,
     * so the prefill text also writes into the bean through these listeners.
     */
    private fun initListener() {
        et_goods_title.setContentChangedListener { charSequence ->
            if (!TextUtils.isEmpty(charSequence)) {
                // The title is stored trimmed; empty input stores null, which keeps the next
                // button disabled.
                sendGoodsDataBean.title = charSequence.toString().trim { it <= ' ' }
            } else {
                sendGoodsDataBean.title = null
            }
            updateNextButtonState()
        }
        TextViewObservable.afterTextChangeEvents(et_goods_price)
                .compose(bindToLifecycle<TextChangeEvent>())
                .subscribe { u ->
                    val price: CharSequence
                    // An empty or unparsable price stores 0, not null. So once this listener has
                    // fired, the price counts as present in updateNextButtonState.
                    if (TextUtils.isEmpty(u.editable())) {
                        sendGoodsDataBean.price = 0
                    } else {
                        price = u.editable()!!.trim { it <= ' ' }
                        try {
                            val priceYuanF = price.toString().trim { it <= ' ' }.toFloat()
                            sendGoodsDataBean.price = ConvertUtils.yuan2fen(priceYuanF)
                        } catch (e: NumberFormatException) {
                            sendGoodsDataBean.price = 0
                        }

                    }
                    updatePriceDisplay()
                }
        TextViewObservable.afterTextChangeEvents(et_goods_gold)
                .compose(bindToLifecycle<TextChangeEvent>())
                .subscribe { u ->
                    var price: CharSequence
                    if (TextUtils.isEmpty(u.editable())) {
                        sendGoodsDataBean.score = 0
                    } else {

                        // Strips one leading zero and re-enters the text. The setText fires this
                        // listener again, so this pass returns. Example: "05" becomes "5".
                        if (u.editable().toString().startsWith("0") && u.editable().toString().length > 1) {
                            val s = u.editable().toString().substring(1)
                            et_goods_gold.setText(s)
                            et_goods_gold.setSelection(s.length)
                            return@subscribe
                        }
                        price = u.editable()!!.trim { it <= ' ' }
                        try {
                            // The score is a whole number; "1.5" fails toInt and stores 0.
                            val priceYuanF = price.toString().trim { it <= ' ' }.toInt()
                            sendGoodsDataBean.score = priceYuanF
                        } catch (e: NumberFormatException) {
                            e.message
                            sendGoodsDataBean.score = 0
                        }

                    }
                    updatePriceDisplay()
                }
        TextViewObservable.afterTextChangeEvents(et_goods_origin_price)
                .compose(bindToLifecycle<TextChangeEvent>())
                .subscribe { u ->
                    var price: CharSequence
                    // Unlike price and score, an empty or unparsable market price stores null,
                    // which disables the next button.
                    if (TextUtils.isEmpty(u.editable())) {
                        sendGoodsDataBean.market_price = null
                    } else {
                        price = u.editable()!!.trim { it <= ' ' }
                        try {
                            val priceYuanF = price.toString().trim { it <= ' ' }.toFloat()
                            sendGoodsDataBean.market_price = ConvertUtils.yuan2fen(priceYuanF)
                        } catch (e: NumberFormatException) {
                            e.message
                            sendGoodsDataBean.market_price = null
                        }

                    }
                    updateNextButtonState()
                }
        RxView.clicks(sw_mall_switch.combinedButtonImgRight).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle<Any>()).subscribe { mPresenter.updateMallSwitch() }
        // Before moving on, copies the address detail and the buy tips into the bean; empty tips
        // become null.
        RxView.clicks(bt_next).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle<Any>()).subscribe {
            sendGoodsDataBean.location = et_address_detail.text.toString()
            sendGoodsDataBean.buying_read = if (et_goods_buy_tips.text.toString().isEmpty()) null else et_goods_buy_tips.text.toString()
            // Under the "both" policy, a price below the minimum from getPublishGoodsMinScore
            // shows a warning quoting limit + 1 and does not continue.
            if ("both" == TSUerPerMissonUtil.getInstance().goodsPricePolicy) {
                val currentInput = sendGoodsDataBean.price?.toInt() ?: 0
                val limit = TSUerPerMissonUtil.getInstance().getPublishGoodsMinScore(currentInput)
                if (currentInput < limit) {
                    showSnackWarningMessage(context!!.getString(R.string.kownledge_publish_min_score, mPresenter.getGoldName(), limit.toInt() + 1))
                    return@subscribe
                }
            }

            // The bean and both image lists go to the detail editor. A result with request code
            // 1006 later brings them back and replaces them.
            EditGoodsDetailActivity.start(context!!, sendGoodsDataBean, selectedPhotos, selectedContentPhotos);
        }
        RxView.clicks(tv_send_goods_back).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle<Any>()).subscribe { handleBack() }

        bt_limit_nums_for_day.combinedButtonLeftText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        bt_limit_nums_for_day.setLeftTextSize(14f)
        bt_limit_nums_for_day.setRightTextSize(12)
        // The limit and area buttons both use request code 1010. Their results come back as a
        // SendGoodsDataBean under "bundle_goods_bean_data".
        RxView.clicks(bt_limit_nums_for_day).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle<Any>())
                .subscribe { GoodsBuyLimitActivity.startForResult(mActivity, 1010, sendGoodsDataBean) }

        bt_limit_goods_address.combinedButtonLeftText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        bt_limit_goods_address.setLeftTextSize(14f)
        bt_limit_goods_address.setRightTextSize(12)
        RxView.clicks(bt_limit_goods_address).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle<Any>())
                .subscribe { GoodsBuyAddressLimitActivity.startForResult(mActivity, 1010, sendGoodsDataBean) }

        bt_limit_address.combinedButtonLeftText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        bt_limit_address.setLeftTextSize(14f)
        bt_limit_address.setRightTextSize(12)
        bt_limit_address.setRightTextSize(12)
        RxView.clicks(bt_limit_address).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle<Any>())
                .subscribe { LocationSelectActivity.startForResult(mActivity, REQUEST_CODE_SELECT_LOCATION, sendGoodsDataBean.address) }

        sw_mall_switch.combinedButtonLeftText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        sw_mall_switch.setLeftTextSize(14f)
        sw_mall_switch.setRightTextSize(12)
        // Hides the input the current price policy does not use. Only "both" shows the
        // combined-price tip with the gold name.
        when (TSUerPerMissonUtil.getInstance().goodsPricePolicy) {
            "score" -> {
                tv_goods_change_tip.visibility = View.GONE
                tv_add.visibility = View.GONE
                et_goods_price.visibility = View.GONE
            }
            "price" -> {
                tv_goods_change_tip.visibility = View.GONE
                tv_add.visibility = View.GONE
                et_goods_gold.visibility = View.GONE
            }
            "both" -> {
                tv_goods_change_tip.visibility = View.VISIBLE
                tv_goods_change_tip.text = getString(R.string.priceaddgold_format, mPresenter.getGoldName())
            }
        }
    }

    /**
     * goodsOptions backs the tag list. The comment input view is limited by setLimitMaxSize(30,
     * 20) for typing option text.
     */
    private fun initOptionsList() {
        goodsOptionsAdapter = ChooseOptionsAdapter(context!!, goodsOptions)
        goodsOptionsAdapter!!.setOnCancelClickListener(this)

        rv_goods_options.adapter = goodsOptionsAdapter
        rv_goods_options.setOnTagClickListener(this)
        mIlvComment.setLimitMaxSize(30, 20)
    }

    /**
     * 初始化图片编辑列表
     */
    private fun initPhotoList() {
        // ITEM_COLUM columns.
        gridLayoutManager = GridLayoutManager(context, ITEM_COLUM)
        rv_photo_list.layoutManager = gridLayoutManager
        rv_photo_list.visibility = View.VISIBLE
        val itemDecorationSpace = resources.getDimensionPixelOffset(R.dimen.spacing_small)
        rv_photo_list.addItemDecoration(GridDecoration(itemDecorationSpace, itemDecorationSpace))
        // The placeholder is added before the adapter exists, so a new post starts with one empty
        // tile.
        addPlaceHolder()
        // 屏幕宽度减去两侧边距和三个列间距后的可用宽度
        val imageItemSize = UIUtils.getWindowWidth(context!!) -
                resources.getDimensionPixelSize(R.dimen.spacing_large) * 2 -
                itemDecorationSpace * 3
        commonAdapter = SendGoodsPhotoAdapter(imageItemSize, this, context!!, selectedPhotos)
        rv_photo_list.adapter = commonAdapter
    }

    /**
     * Builds the picker with this fragment as both host and callback listener.
     */
    private fun initPhotoSelector() {
        photoSelector = DaggerPhotoSelectorImplComponent
                .builder()
                .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                .build()
                .photoSelectorImpl()
    }

    /**
     * 初始化编辑图片弹框
     */
    internal fun initPublishPopWindow() {
        // Recreates the selector if needed, because the picker item below calls openPhotoSelector,
        // which dereferences it.
        if (photoSelector == null) {
            photoSelector = DaggerPhotoSelectorImplComponent
                    .builder()
                    .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                    .build()
                    .photoSelectorImpl()
        }
        // The popup is built once; later calls just show it again.
        if (publishPopWindow != null) {
            publishPopWindow!!.show()
            return
        }
        publishPopWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(R.string.send_image_dynamic))
                .item2Str(getString(R.string.send_vidoe))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener {
                    publishPopWindow?.hide()
                    openPhotoSelector()
                }
                .item2ClickListener {
                    publishPopWindow?.hide()
                    val fragmentActivity = activity ?: return@item2ClickListener
                    // When the permission check returns true, the request is left to the callback
                    // passed in and this handler returns. Otherwise camera and audio are requested
                    // right away.
                    if (RuntimePermissionControl.checkShowPermissionDialog(fragmentActivity, arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), "相机权限使用说明:\n用于录制视频，便于发视频动态") {
                                requestSendVideoPermission()
                            }) {
                        return@item2ClickListener
                    }
                    requestSendVideoPermission()
                }
                .bottomClickListener { publishPopWindow?.hide() }
                .build()
        publishPopWindow?.show()
    }

    /**
     * 插入占位图
     */
    internal fun addPlaceHolder() {
        // Appends an empty ImageBean only while the list is below MAX_PHOTOS. Callers use
        // isNeedPlaceHolder to avoid adding a second one.
        if (selectedPhotos.size < MAX_PHOTOS) {
            val imagerBean = ImageBean()
            selectedPhotos.add(imagerBean)
        }
    }

    /**
     * Edit mode depends only on whether initView received a GoodsBean.
     */
    private fun isEdit(): Boolean {
        return goodsBean != null
    }


    /**
     * 判断是不是需要添加占位图
     * 列表未满且其中没有占位图时才需要
     */
    internal fun isNeedPlaceHolder(): Boolean {
        // Below the limit, any entry with neither imgUrl nor url is an existing placeholder, so
        // false is returned. A full list returns true, but addPlaceHolder's own size check then
        // adds nothing.
        if (selectedPhotos.size < MAX_PHOTOS) {
            for (imageBean in selectedPhotos) {
                if (!imageBean.imgUrl.isNullOrEmpty() || !imageBean.url.isNullOrEmpty()) {
                    continue
                }
                return false
            }
            return true
        }
        return true
    }

    override fun initView(rootView: View) {
        if (arguments != null) {
            // A GoodsBean under this key switches the screen to editing that item.
            goodsBean = arguments!!.getParcelable("bundle_edit_goods_bean_data")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1006 replaces the bean and both image lists from the returned extras and skips
        // all other handling.
        if (resultCode == Activity.RESULT_OK && requestCode == 1006) {
            sendGoodsDataBean = data!!.extras!!.getSerializable("bundle_send_goods_data") as SendGoodsDataBean
            selectedPhotos = data.extras!!.getSerializable("bundle_send_goods_selected_local_photos") as ArrayList<ImageBean>
            selectedContentPhotos = data.extras!!.getSerializable("bundle_send_goods_content_selected_local_photos") as ArrayList<ImageBean>
            return;
        }
        // Only request 1000 with RESULT_OK reaches the photo selector, and the result arrives back
        // through getPhotoSuccess.
        photoSelector?.takeIf { resultCode == Activity.RESULT_OK && requestCode == 1000 }?.onActivityResult(requestCode,
                resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 9998) {
            val videoInfo = data!!.extras!!.getSerializable("video_info") as VideoInfo
            val imagerBean = ImageBean()
            imagerBean.imgUrl = videoInfo.path
            imagerBean.isVideo = true
            // A returned video goes to the front. If that pushes the list past MAX_PHOTOS, the
            // first empty entry (the placeholder) is removed. Example: three images plus
            // placeholder plus the video is five, which drops back to four.
            selectedPhotos.add(0, imagerBean)
            if (selectedPhotos.size > MAX_PHOTOS) {
                for (i in selectedPhotos.indices) {
                    if (!selectedPhotos[i].imgUrl.isNullOrEmpty() || !selectedPhotos[i].url.isNullOrEmpty()) {
                        continue
                    }
                    selectedPhotos.removeAt(i)
                    break
                }
            }
            commonAdapter?.notifyDataSetChanged()
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 1999) {
            // Request 1999 removes the first video entry, then restores a placeholder if the list
            // now has room and none.
            for (i in selectedPhotos.indices) {
                if (selectedPhotos[i].isVideo) {
                    selectedPhotos.removeAt(i)
                    break
                }
            }
            if (isNeedPlaceHolder()) {
                addPlaceHolder()
            }
            commonAdapter?.notifyDataSetChanged()
        }
        if (resultCode == Activity.RESULT_OK && 1010 == requestCode && data != null) {
            val tempData = data.getParcelableExtra<SendGoodsDataBean>("bundle_goods_bean_data")
            if (tempData != null) {
                // The limit screens return a whole SendGoodsDataBean, which replaces the current
                // one; the summary is then redrawn with null limits as 0.
                sendGoodsDataBean = tempData
                updateGoodsLimitDisplay(sendGoodsDataBean.buy_limit_days ?: 0, sendGoodsDataBean.buy_limit_qty ?: 0, sendGoodsDataBean.order_min_qty ?: 0, sendGoodsDataBean.remote_areas)
            }
        }
        if (Activity.RESULT_OK == resultCode && REQUEST_CODE_SELECT_LOCATION == requestCode && data != null) {
            val tempData = data.getParcelableExtra<LocationSelectResult>("bundle_goods_bean_data")
            if (tempData != null) {
                val detailAddressString = tempData.detailAddress
                // Only a non-null detail address updates the button and the bean.
                if (detailAddressString != null) {
                    bt_limit_address.setRightText(detailAddressString)
                    sendGoodsDataBean.address = detailAddressString
                }
            }
        }
    }

    override fun setUseCenterLoading(): Boolean {
        return false
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun setUseShadowView(): Boolean {
        return true
    }

    override fun setUseStatusView(): Boolean {
        return true
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun usePermisson(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun setUseInputCommentView(): Boolean {
        return true
    }

    /**
     * 添加空白占位选项
     */
    private fun addOptionsPlaceHolder() {
        // The empty string at the end of goodsOptions is the "add" tag; onTagClick and onSendClick
        // treat the last position as that tag.
        goodsOptions.add("")
    }

    override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
        // Tapping the last (blank) tag opens the input in add mode. Any other tag opens it
        // prefilled, with the cursor at the end, for editing.
        if (goodsOptions.size - 1 == position) {
            editOptionPosition = -1
        } else {
            editOptionPosition = position
            mIlvComment.etContent.setText(goodsOptions[position])
            mIlvComment.etContent.setSelection(goodsOptions[position].length)
        }
        mIlvComment.setSendButtonText(getString(R.string.determine))
        mIlvComment.setEtContentHint(getString(R.string.input_options_tip))
        showCommentView(true)
        return true
    }

    /**
     * Marks every digit run in key as a colored, clickable link without underline. An empty key
     * yields no links.
     */
    private fun setLink(key: String, l: Link.OnClickListener): List<Link> {
        val links = ArrayList<Link>()
        if (TextUtils.isEmpty(key)) {
            return links
        }
        links.add(Link(Pattern.compile("\\d+")).setTextColor(ContextCompat.getColor(mActivity, R.color.important_for_content)).setOnClickListener(l).setUnderlined(false))
        return links
    }

    override fun getPhotoFailure(errorMsg: String) {
        ToastUtils.showToast(context, errorMsg)
    }

    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        // In cover mode, only the first picked image is used, as the cover of the first video
        // entry. An empty result leaves cover mode on.
        if (isSelectCover) {
            if (!photoList.isEmpty()) {
                for (i in selectedPhotos.indices) {
                    if (selectedPhotos[i].isVideo) {
                        selectedPhotos[i].cover = photoList[0].imgUrl
                        break
                    }
                }
                commonAdapter?.notifyDataSetChanged()
                isSelectCover = false
            }
        } else {
            // Picks above the remaining slots are cut. Example: with 2 slots left and 3 picked,
            // only the first 2 are kept.
            val mCurrentSelectedPhotos = if (photoList.size > getLocalMaxPhotoSelectNum()) photoList.subList(0, getLocalMaxPhotoSelectNum()) else photoList
            var videoImageBean: ImageBean? = null
            if (hasVideo()) {
                for (i in selectedPhotos.indices) {
                    if (selectedPhotos[i].isVideo) {
                        videoImageBean = selectedPhotos[i]
                        break
                    }
                }
            }

            val localPhotoBeans = ArrayList<ImageBean>()
            // Collects the entries that have a url and are not video, so server images survive the
            // rebuild.
            if (getNetPhotoSize() > 0) {
                for (i in selectedPhotos.indices) {
                    if (selectedPhotos[i].url != null && !selectedPhotos[i].isVideo) {
                        localPhotoBeans.add(selectedPhotos[i])
                    }
                }
            }
            // 选择录完图片后，已选择的图片有三个种，1 视频，2 服务图片，3 本地图片
            selectedPhotos.clear()
            videoImageBean?.run {
                selectedPhotos.add(this)
            }
            selectedPhotos.addAll(localPhotoBeans)
            selectedPhotos.addAll(mCurrentSelectedPhotos)
            if (isNeedPlaceHolder()) {
                addPlaceHolder()
            }
            commonAdapter?.notifyDataSetChanged()
        }
        updateNextButtonState()
    }

    /**
     * Same insertion and overflow trimming as request 9998 in onActivityResult, for a video
     * recorded and posted through EventBus.
     */
    @Subscriber(tag = "event_get_record_video_info_for_goods")
    fun getRecordVideoInfo(videoInfo: VideoInfo) {
        val imagerBean = ImageBean()
        imagerBean.imgUrl = videoInfo.path
        imagerBean.isVideo = true
        selectedPhotos.add(0, imagerBean)
        if (selectedPhotos.size > MAX_PHOTOS) {
            for (i in selectedPhotos.indices) {
                if (!selectedPhotos[i].imgUrl.isNullOrEmpty() || !selectedPhotos[i].url.isNullOrEmpty()) {
                    continue
                }
                selectedPhotos.removeAt(i)
                break
            }
        }

        commonAdapter?.notifyDataSetChanged()
    }

    /**
     * Slots left for local images: MAX_PHOTOS minus server images, minus one more if a video
     * exists. Example: one server image and a video leave 4 - 2 = 2.
     */
    fun getLocalMaxPhotoSelectNum(): Int {
        return MAX_PHOTOS - if (hasVideo()) getNetPhotoSize() + 1 else getNetPhotoSize()
    }

    /**
     * The order matters: listeners come before edit prefill, and the photo list and adapter come
     * before addNetGoodsPic fills it. Categories load asynchronously through the presenter.
     */
    override fun initData() {
        updateMallSwitchVisibility()
        initListener()
        initPhotoSelector()
        initPhotoList()
        initCategoriesList()
        initOptionsList()
        val goldName = mPresenter.getGoldName()
        et_goods_gold.hint = getString(R.string.goods_price_gold_format, goldName)
        // 获取分类列表
        mPresenter.getGoodsCategory()
        if (isEdit()) {
            if (goodsBean != null) {
                sendGoodsDataBean.goodsId = goodsBean!!.id
                sendGoodsDataBean.category_id = goodsBean!!.category_id.toInt()
                sendGoodsDataBean.netPhotos = goodsBean!!.photos
                sendGoodsDataBean.netContentImages = goodsBean!!.content_images
                sendGoodsDataBean.bottom_text = goodsBean!!.bottom_text
                sendGoodsDataBean.top_text = goodsBean!!.top_text
                sendGoodsDataBean.options = goodsBean!!.options
                sendGoodsDataBean.remote_areas = goodsBean!!.remote_areas
                sendGoodsDataBean.buying_read = goodsBean!!.buying_read
                // A zero limit from the server is stored as null in the bean.
                sendGoodsDataBean.buy_limit_qty = if (goodsBean!!.buy_limit_qty == 0) null else goodsBean!!.buy_limit_qty
                sendGoodsDataBean.buy_limit_days = if (goodsBean!!.buy_limit_days == 0) null else goodsBean!!.buy_limit_days
                sendGoodsDataBean.order_max_qty = if (goodsBean!!.order_max_qty == 0) null else goodsBean!!.order_max_qty
                sendGoodsDataBean.order_min_qty = if (goodsBean!!.order_min_qty == 0) null else goodsBean!!.order_min_qty
                sendGoodsDataBean.location = goodsBean!!.location
                sendGoodsDataBean.address = goodsBean!!.address
                tv_send_goods_title.text = getString(R.string.edit_goods)
                et_goods_price.setText(getString(R.string.price_format, ConvertUtils.fen2yuan(goodsBean!!.price)))
                et_goods_gold.setText(goodsBean!!.score.toString())
                et_goods_origin_price.setText(getString(R.string.price_format, ConvertUtils.fen2yuan(goodsBean!!.market_price)))
                et_goods_title.setText(goodsBean!!.title)
                if (!goodsBean!!.buying_read.isNullOrEmpty()) {
                    et_goods_buy_tips.setText(goodsBean!!.buying_read)
                }
                updateGoodsLimitDisplay(goodsBean!!.buy_limit_days, goodsBean!!.buy_limit_qty, goodsBean!!.order_min_qty, goodsBean!!.remote_areas)
                // In edit mode the grid holds only server media plus a placeholder; the empty tile
                // added in initPhotoList is cleared first.
                selectedPhotos.clear()
                addNetGoodsPic()
                addPlaceHolder()
                commonAdapter?.notifyDataSetChanged()
                et_goods_title.etContent.setSelection(goodsBean!!.title.length)
                et_goods_title.etContent.requestFocus()
                if (goodsBean!!.options != null && !goodsBean!!.options.isEmpty()) {
                    goodsOptions.addAll(goodsBean!!.options)
                }
                if (goodsBean?.address?.isBlank() == false) {
                    bt_limit_address.setRightText(goodsBean?.address)
                }
                et_address_detail.setText(goodsBean?.location ?: "")
            }

        } else {
            tv_send_goods_title.text = getString(R.string.send_goods)
        }
        // The blank "add" tag is appended after any existing options, so it always ends up last.
        addOptionsPlaceHolder()
        goodsOptionsAdapter!!.notifyDataChanged()
        updateMallSwtich()
    }

    private fun isPhotoListChanged(currentPhotoList: List<ImageBean>?, changePhotoList: List<ImageBean>?): Boolean {
        if (changePhotoList == null || changePhotoList.isEmpty()) {
            return currentPhotoList!!.size > 1
        }
        if (currentPhotoList == null || currentPhotoList.isEmpty()) {
            return true
        }

        val currentPhotoListSize = if (TextUtils.isEmpty(currentPhotoList[currentPhotoList.size - 1].imgUrl))
            currentPhotoList.size - 1
        else
            currentPhotoList.size
        // 图片数量不对
        if (currentPhotoListSize != changePhotoList.size) {
            return true
        }
        // 逐个比较图片是否全部相同
        for (i in changePhotoList.indices) {
            val changePhoto = changePhotoList[i]
            val currentPhoto = currentPhotoList[i]
            if (!(changePhoto.toll != null && changePhoto.toll != currentPhoto.toll)) {
                return true
            }
            if (currentPhoto != changePhoto) {
                return true
            }
        }
        return false
    }

    /**
     * 申请相机和录音权限，通过后进入视频选择
     */
    private fun requestSendVideoPermission() {
        mRxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .subscribe { aBoolean ->
                    if (aBoolean) {
                        VideoSelectActivity.startVideoSelect(mActivity, false, true, SendGoodsFragment::class.java.simpleName)
                    } else {
                        showSnackWarningMessage(getString(R.string.please_open_camera_and_mic_permisssion))
                    }
                }
    }

    /**
     * 添加网络图片或者视屏
     */
    private fun addNetGoodsPic() {
        // Converts each server media item into a grid entry with url set (not imgUrl). A video
        // entry takes its cover from the item's image url. Items with neither video nor image are
        // skipped.
        if (sendGoodsDataBean.netPhotos == null) {
            return
        }
        for (dynamicDetailMedisBean in sendGoodsDataBean.netPhotos) {
            if (dynamicDetailMedisBean.video != null) {
                val imagerBean = ImageBean()
                imagerBean.url = dynamicDetailMedisBean.video.url
                imagerBean.cover = dynamicDetailMedisBean.image.url
                imagerBean.imgMimeType = dynamicDetailMedisBean.video.imgMimeType
                imagerBean.isVideo = true
                selectedPhotos.add(imagerBean)
                continue
            }
            if (dynamicDetailMedisBean.image != null) {
                val imagerBean = ImageBean()
                imagerBean.url = dynamicDetailMedisBean.image.url
                imagerBean.imgMimeType = dynamicDetailMedisBean.image.imgMimeType
                imagerBean.width = dynamicDetailMedisBean.image.width
                imagerBean.height = dynamicDetailMedisBean.image.height
                selectedPhotos.add(imagerBean)
                continue
            }
        }
    }

    /**
     * In edit mode, marks the category matching the edited goods and remembers its index. If none
     * matches, the goods' own category is put in front of the list.
     */
    override fun updateGoodsCategories(multiDataFromCache: List<GoodsCategoriesBean>) {
        if (isEdit()) {
            val iterator = multiDataFromCache.iterator();
            var hasPayCategory = true;
            while (iterator.hasNext()) {
                val next = iterator.next();
                if ((next.id!!.toString() == goodsBean!!.category_id)) {
                    next.isChoosed = true;
                    lastChooseCategoriesPosition = multiDataFromCache.indexOf(next);
                    hasPayCategory = false;
                }
            }
            if (hasPayCategory) {
                (multiDataFromCache as ArrayList<GoodsCategoriesBean>).add(0, goodsBean!!.getCategory());
            }
        }
        goodsCategoriesBeans.clear()
        goodsCategoriesBeans.addAll(multiDataFromCache)
        chooseCategoriesAdapter!!.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        handleBack()
    }

    /**
     * Removes the tapped option and then syncs the bean, so the removed option no longer appears
     * in it.
     */
    override fun onCancelClick(position: Int) {
        goodsOptions.removeAt(position)
        goodsOptionsAdapter!!.notifyDataChanged()
        syncGoodsOptions()
    }

    override fun onSendClick(v: View?, text: String?) {
        super.onSendClick(v, text)
        val isEdit = editOptionPosition != -1
        // Duplicate text is rejected with a warning. The exception is re-confirming an edit at the
        // same position, which just closes the input.
        if (goodsOptions.contains(text!!)) {
            if (isEdit) {
                if (editOptionPosition == goodsOptions.indexOf(text)) {
                    showCommentView(false)
                } else {
                    showSnackWarningMessage(getString(R.string.duplicate_options_tip))
                }
            } else {
                showSnackWarningMessage(getString(R.string.duplicate_options_tip))
            }
        } else {
            if (isEdit) {
                if (text.isEmpty()) {
                    goodsOptions.removeAt(editOptionPosition)
                } else {
                    goodsOptions[editOptionPosition] = text
                }
            } else {
                // New options go before the trailing blank tag. Example: ["a",""] becomes
                // ["a","new",""], and [""] becomes ["new",""].
                goodsOptions.add(if (goodsOptions.size > 1) goodsOptions.size - 1 else 0, text)
            }
            goodsOptionsAdapter!!.notifyDataChanged()
            showCommentView(false)
            syncGoodsOptions()
        }
    }

    override fun onShadowViewClick() {
        super.onShadowViewClick()
        showCommentView(false)
    }

    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    fun sendDynamicPhotFirstOpenSendDynamicPage(data: Intent?) {
        // Forwards the picker result as request 1000 with RESULT_OK, and only when
        // openPhotoSelector last recorded this class as the requester.
        if (photoSelector == null) {
            return
        }
        if (SendGoodsFragment::class.java.simpleName == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME) {
            photoSelector!!.onActivityResult(1000, Activity.RESULT_OK, data)
        }
    }

    override fun updateMallSwtich() {
        // The switch icon reflects the mall flag of the currently logged-in user.
        val isMallSwitch = AppApplication.getCurrentLoginAuth().user.isMallSwitch
        val resId = if (isMallSwitch) R.mipmap.btn_open else R.mipmap.btn_close
        sw_mall_switch.setRightImage(resId)
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_send_goods
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val REQUEST_CODE_SELECT_LOCATION = 677
        /**
         * Column count of the media grid.
         */
        private const val ITEM_COLUM = 4
        /**
         * Cap on grid entries, counting the video and the empty placeholder along with images.
         */
        private const val MAX_PHOTOS = 4

        /**
         * new instance
         *
         * @return SendGoodsFragment
         */
        fun initFragment(bundle: Bundle?): SendGoodsFragment {
            val sendGoodsFragment = SendGoodsFragment()
            sendGoodsFragment.arguments = bundle
            return sendGoodsFragment
        }

        /**
         * @param defaultStr    当没有购买限制时的默认文字
         */
        fun getGoodsLimitTipStr(context: Context, order_min_qty: Int, buy_limit_days: Int, buy_limit_qty: Int,
                                defaultStr: String = context.getString(R.string.goods_buy_no_limit)): String {
            var buyLimitTipStr = defaultStr
            if (order_min_qty > 0) {
                buyLimitTipStr = context.getString(R.string.once_order_min_num_format, order_min_qty)
            }

            // A per-days limit takes precedence; buy_limit_qty alone is shown only when
            // buy_limit_days is 0 or less. Example: min 2, days 7, qty 3 gives the min text plus
            // "，" plus the days text built with 7 and 3.
            if (buy_limit_days > 0) {
                if (order_min_qty > 0) {
                    buyLimitTipStr += "，" + context.getString(R.string.buy_limit_days_tip_format, buy_limit_days, buy_limit_qty)
                } else {
                    buyLimitTipStr = context.getString(R.string.buy_limit_days_tip_format, buy_limit_days, buy_limit_qty)
                }
            } else if (buy_limit_qty > 0) {
                if (order_min_qty > 0) {
                    buyLimitTipStr += "，" + context.getString(R.string.buy_limit_total_num_tip_format, buy_limit_qty)
                } else {
                    buyLimitTipStr = context.getString(R.string.buy_limit_total_num_tip_format, buy_limit_qty)
                }
            }

            return buyLimitTipStr
        }
    }
}
