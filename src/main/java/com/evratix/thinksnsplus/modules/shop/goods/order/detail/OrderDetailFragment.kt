/*
 * Shows one shop order: a header bound to the order, a list of its shipments that the presenter
 * loads, and a footer that lists tracking steps only when there is exactly one shipment. The
 * bottom bar depends on the viewer. The shopkeeper gets a button to enter or add express info. A
 * buyer who has not commented gets a comment button. The comment flow ends in goSendGoodsComment,
 * which opens a pop-up for a text, image or video dynamic, each carrying the order's goods into
 * SendDynamicActivity. Event-bus handlers reload the order or shipments and pass photo results to
 * the shared selector.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.FileUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressDetailBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.express.ExpressInputActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.LogisticListActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics.LogisticListAdapter
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity
import com.evratix.thinksnsplus.utils.RuntimePermissionControl
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.simple.eventbus.Subscriber

/**
 * * 订单详情页面
 */
class OrderDetailFragment : TSListFragment<OrderDetailContract.Presenter, ExpressInfoBean>(),
    OrderDetailContract.View,
    MultiItemTypeAdapter.OnItemClickListener,
    PhotoSelectorImpl.IPhotoBackListener {

    /**
     * Filled by Dagger through field injection; the calls below go through mPresenter instead.
     */
    @Inject
    lateinit var mOrderDetailPresenter: OrderDetailPresenter

    /**
     * Created in initHeaderAndFooterView and bound in initViewData, so it is null until then and
     * bind goes through a safe call.
     */
    private var mOrderDetailHeader: OrderDetailHeaderView? = null

    /**
     * Looked up from mExpressFooter on the first setFooterViewData call and reused after that.
     */
    private var mRvExpressDetail: RecyclerView? = null
    private var mExpressFooter: View? = null

    /**
     * Read from the arguments in onCreate and replaced by updateOrder. The many !! uses below
     * assume it is set, which initView checks before it binds anything.
     */
    private var mGoodsOrderBean: GoodsOrderBean? = null

    /**
     * Rebuilt on each initPublishPopWindow call, so the click listeners always capture the
     * commodity passed most recently.
     */
    private var mPublishPopWindow: ActionPopupWindow? = null

    // 当前点击的商品
    private var mCurrentClickOrderGoodsBean: GoodsBean? = null

    // 图片选择
    private var mPhotoSelector: PhotoSelectorImpl? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The key matches BUNDLE_DATA_ORDER, which callers put into the Bundle given to
            // newInstance.
            mGoodsOrderBean = arguments!!.getParcelable<GoodsOrderBean>(BUNDLE_DATA_ORDER)
        }
    }

    @SuppressLint("CheckResult")
    private fun requestSendVideoPermission(commodity: GoodsBean?) {
        // Camera and microphone are asked for together, and the callback receives a single granted
        // flag.
        mRxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            .subscribe { granted ->
                if (granted) {
                    // A value under 100 from getSDCardAvailableSize shows the storage error and
                    // skips both video paths.
                    if (DeviceUtils.getSDCardAvailableSize() >= 100) {
                        // 检查草稿箱，是否需要跳转到草稿箱
                        val sendVideoDynamicData: SendDynamicDataBean? = SharePreferenceUtils.getObject(mActivity, "video_dynamic", SendDynamicDataBean::class.java)
                        // A saved draft is reused only if its video file still exists on disk.
                        // Otherwise the user goes to video selection.
                        if (checkVideoDraft(sendVideoDynamicData)) {
                            // 跳转动态编辑页面
                            sendVideoDynamicData!!.goodsBean = commodity// 把商品信息设置进去
                            SendDynamicActivity.startToSendDynamicActivity(context, sendVideoDynamicData)
                        } else {
                            // 没有草稿，跳转视频选择页面
                            VideoSelectActivity.startVideoSelectActivity(mActivity, false, commodity)
                        }
                    } else showSnackErrorMessage(getString(R.string.storage_no_free))
                } else showSnackWarningMessage(getString(R.string.please_open_camera_and_mic_permisssion))
            }
    }

    /**
     * 编辑动态
     */
    private fun sendWordDynamic() {
        // Text dynamics use dynamicType 1, while getPhotoSuccess uses 0 for image dynamics. Both
        // set dynamicBelong to 0.
        val bean = SendDynamicDataBean()
        bean.dynamicBelong = 0
        bean.dynamicType = 1 // 设置动态类型
        bean.goodsBean = mCurrentClickOrderGoodsBean
        SendDynamicActivity.startToSendDynamicActivity(context, bean)
    }

    /**
     * 检查是否可以跳转到录制视频界面
     * 跳转看是否有草稿
     *
     * @return true 跳转到草稿界面
     */
    private fun checkVideoDraft(sendVideoDynamicData: SendDynamicDataBean?): Boolean {
        // With no stored draft (null) this returns false, which sends the user to video selection.
        return if (sendVideoDynamicData != null) {
            /*        if existes  true  but no  false*/
            FileUtils.isFileExists(sendVideoDynamicData.videoInfo.path)
        } else false
    }


    /**
     * 初始化发布动态的弹窗
     */
    private fun initPublishPopWindow(commodity: GoodsBean) {
        // 初始化图片选择
        if (mPhotoSelector == null) {
            // Built only once and then reused, so later pop-ups share one selector. This fragment
            // is passed as both host and IPhotoBackListener.
            mPhotoSelector = DaggerPhotoSelectorImplComponent
                .builder()
                .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                .build().photoSelectorImpl()
        }

        // Each item hides the pop-up before it acts, so the window is gone before a new screen or
        // dialog opens.
        mPublishPopWindow = ActionPopupWindow.builder()
            .with(mActivity)
            .item1Str(getString(R.string.send_word_dynamic))
            .item2Str(getString(R.string.send_image_dynamic))
            .item3Str(getString(R.string.send_vidoe))
            .bottomStr(getString(R.string.cancel))
            .item1ClickListener {
                mPublishPopWindow?.hide()
                sendWordDynamic()
            }
            .item2ClickListener {
                mPublishPopWindow?.hide()
                // Records this fragment as the requester, which the event handler at
                // sendDynamicPhotFirstOpenSendDynamicPage checks before it forwards a result.
                PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = OrderDetailFragment::class.java.simpleName
                // Allows up to 9 photos. The picked list comes back through getPhotoSuccess.
                mPhotoSelector?.getPhotoListFromSelector(9, null)
            }
            .item3ClickListener {
                mPublishPopWindow?.hide()
                // If the fragment is no longer attached to an activity, the listener stops and no
                // permission check happens.
                val activity = activity ?: return@item3ClickListener
                // When the check returns true, the listener stops and the request is left to the
                // lambda passed in. When it returns false, the request runs at once.
                if (RuntimePermissionControl.checkShowPermissionDialog(activity,
                        arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                        "\u76f8\u673a\u6743\u9650\u4f7f\u7528\u8bf4\u660e:\n\u7528\u4e8e\u5f55\u5236\u89c6\u9891\uff0c\u4fbf\u4e8e\u53d1\u5e03\u89c6\u9891\u52a8\u6001"
                    ) { requestSendVideoPermission(commodity) }) {
                    return@item3ClickListener
                }
                requestSendVideoPermission(commodity)
            }
            .bottomClickListener { mPublishPopWindow?.hide() }
            .build()
        if (mPublishPopWindow != null) mPublishPopWindow!!.show()
    }

    /**
     * 评价商品
     */
    fun onCommentBtClick(goodsOrderBean: GoodsOrderBean) {
        // 判断是否有发送中或发送失败的评价
        if (mPresenter.checkSendingOrSendFailedComment(goodsOrderBean)) {
            // 有本地评价，提示
            showAuditTipPopupWindow(getString(R.string.has_loacl_commented_tip))
        } else {
            // 没有，发起请求
            mPresenter.checkCanSendingComment(goodsOrderBean)
        }
    }

    /**
     * 初始化物流详情列表
     */
    fun setFooterViewData() {
        // The footer is inflated in initHeaderAndFooterView, so this lookup only works after that
        // has run.
        if (mRvExpressDetail == null) {
            mRvExpressDetail = mExpressFooter?.findViewById<RecyclerView>(R.id.rv_express_detail)
        }
        mRvExpressDetail?.setLayoutManager(LinearLayoutManager(context))
        // Example: one shipment shows the tracking list, while two shipments hide it and leave it
        // with an empty adapter.
        mRvExpressDetail?.setVisibility(if (mListDatas.size == 1) View.VISIBLE else View.GONE)
        // 检查是否有多个快递公司，有多个，隐藏快递列表
        var data: ArrayList<ExpressDetailBean> = ArrayList()
        if (mListDatas.size == 1) {
            // Uses the shipment's own tracking steps. The cast assumes infos holds an ArrayList.
            if (mListDatas[0].infos != null) {
                data = mListDatas[0].infos as ArrayList<ExpressDetailBean>
            } else {
                // With no tracking steps yet, a single placeholder row is built from the default
                // text and the shipment's created_at converted to local time.
                val bean = ExpressDetailBean()
                bean.content = getString(R.string.express_logist_default_content)
                bean.time = (TimeUtils.utc2LocalStr(mListDatas[0].created_at))
                data.add(bean)
            }
        }
        mRvExpressDetail?.setAdapter(LogisticListAdapter(context, R.layout.item_express_detail, data))
    }


    // <editor-fold desc="release">
    override fun getGoodOrder(): GoodsOrderBean? {
        return mGoodsOrderBean
    }

    // </editor-fold>

    override fun initView(rootView: View) {
        // Header, footer and listeners are set up after super.initView. Data is requested and
        // bound only when an order came in the arguments, so without one the page stays empty.
        super.initView(rootView)
        initHeaderAndFooterView()
        initListener()
        if (mGoodsOrderBean != null) {
            // Starts from DEFAULT_PAGE_MAX_ID with isLoadMore false, which is a full reload. The
            // result arrives in onNetResponseSuccess.
            mPresenter.requestNetData(DEFAULT_PAGE_MAX_ID, false)
            initViewData()
        }
    }


    // <editor-fold desc="override">

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context!!)
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_goods_order_detail
    }

    override fun setCenterTitle(): String {
        return getString(R.string.good_order_detail_title)
    }

    override fun setToolBarBackgroud(): Int {
        return R.color.themeColor
    }

    /**
     * Pull-to-refresh and load-more are both off. The list reloads only from initView and the two
     * event handlers.
     */
    override fun isRefreshEnable(): Boolean {
        return false
    }


    override fun isLoadingMoreEnable(): Boolean {
        return false
    }

    /**
     * Back behaves the same as the toolbar's left button.
     */
    override fun onBackPressed() {
        setLeftClick()
    }

    override fun getAdapter(): CommonAdapter<ExpressInfoBean> {
        // Binds each ExpressInfoBean in mListDatas to a row showing its company name and tracking
        // number.
        val adapter = object : CommonAdapter<ExpressInfoBean>(context, R.layout.item_order_express, mListDatas) {
            override fun convert(holder: ViewHolder, expressInfoBean: ExpressInfoBean, position: Int) {
                val tvExpressInfo = holder.getView<TextView>(R.id.tv_express_info)
                val tvTitle = holder.getTextView(R.id.tv_title)
                val tvExpressLook = holder.getTextView(R.id.tv_look)
                val v_line = holder.getView<View>(R.id.v_line)
                // The divider is hidden only when position equals the list size and is not 1.
                v_line.visibility = if (position == mListDatas.size && position != 1) View.INVISIBLE else View.VISIBLE
                val layoutParams = v_line.getLayoutParams() as RelativeLayout.LayoutParams
                // With one shipment the divider spans the full row. Otherwise it runs from the
                // info text to the look button.
                if (mListDatas.size == 1) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                } else {
                    layoutParams.addRule(RelativeLayout.ALIGN_START, R.id.tv_express_info)
                    layoutParams.addRule(RelativeLayout.ALIGN_END, R.id.tv_look)
                }
                v_line.layoutParams = layoutParams
                // The section title shows only on the row at position 1. Other rows keep its space
                // but stay invisible.
                tvTitle.visibility = if (position == 1) View.VISIBLE else View.INVISIBLE
                tvExpressInfo.text = expressInfoBean.company.name + "  " + expressInfoBean.number
                // throttleFirst lets the first tap in each one-second window through and drops
                // later taps in that window.
                val observable = RxView.clicks(tvExpressLook).throttleFirst(1, TimeUnit.SECONDS)
                // Opens the tracking list for this shipment together with the whole order.
                observable.subscribe { LogisticListActivity.startLogisticListActivity(context, expressInfoBean, mGoodsOrderBean!!) }
            }
        }
        // Row clicks reach onItemClick, which does nothing. Only the look button opens tracking.
        adapter.setOnItemClickListener(this)
        return adapter
    }

    fun initHeaderAndFooterView() {
        // The header's root view is the item the wrapper shows above the shipment rows.
        val headerView: View = OrderDetailHeaderView(context).also { mOrderDetailHeader = it }.rootView
        mHeaderAndFooterWrapper.addHeaderView(headerView)
        // Inflated without a parent. Its inner RecyclerView is filled later by setFooterViewData.
        mExpressFooter = View.inflate(context!!, R.layout.view_express_footer, null)
        mHeaderAndFooterWrapper.addFootView(mExpressFooter)
        // The RecyclerView gets the wrapper, not the bare adapter, so the header and footer appear
        // around the rows.
        mRvList.adapter = mHeaderAndFooterWrapper
        mHeaderAndFooterWrapper.notifyDataSetChanged()
    }

    /**
     * Example: a shopkeeper viewing an order with expresses_count 2 sees "add express" in the
     * white style, and with 0 sees "input express" in the normal style. A buyer with comment_id 5
     * sees no bottom bar, and with 0 sees the comment button.
     */
    override fun initViewData() {
        mOrderDetailHeader?.bind(mGoodsOrderBean)

        // 根据是否为店主，显示不同的底部操作
        val isShopKeeper = isShopKeeper(mGoodsOrderBean!!)

        if (isShopKeeper) {
            requireView().findViewById<TextView>(R.id.tv_comment)!!.setVisibility(View.GONE)
            requireView().findViewById<TextView>(R.id.tv_input_express)!!.setVisibility(View.VISIBLE)
            requireView().findViewById<FrameLayout>(R.id.rl_bottom)!!.setVisibility(View.VISIBLE)
            // A positive expresses_count means at least one shipment is already entered, so the
            // button changes to the add-more style.
            if (mGoodsOrderBean!!.expresses_count > 0) {
                requireView().findViewById<TextView>(R.id.tv_input_express)!!.setText(getString(R.string.add_express_info))
                requireView().findViewById<TextView>(R.id.tv_input_express)!!.setBackground(ContextCompat.getDrawable(context!!, R.drawable.shape_button_corner_express_white_solid_small))
                requireView().findViewById<TextView>(R.id.tv_input_express)!!.setTextColor(ContextCompat.getColor(context!!, R.color.themeColor))
            } else {
                requireView().findViewById<TextView>(R.id.tv_input_express)!!.setText(getString(R.string.input_express_info))
                requireView().findViewById<TextView>(R.id.tv_input_express)!!.setBackground(ContextCompat.getDrawable(context!!, R.drawable.shape_button_corner_circle_normal_solid_small))
                requireView().findViewById<TextView>(R.id.tv_input_express)!!.setTextColor(ContextCompat.getColor(context!!, R.color.colorW1))
            }
        } else {
            requireView().findViewById<TextView>(R.id.tv_input_express)!!.setVisibility(View.GONE)
            // A comment_id above 0 means the buyer has already commented, so the comment action is
            // hidden.
            val hasCommented = mGoodsOrderBean!!.comment_id > 0
            if (hasCommented) {
                requireView().findViewById<FrameLayout>(R.id.rl_bottom)!!.setVisibility(View.GONE)
                requireView().findViewById<TextView>(R.id.tv_comment)!!.setVisibility(View.GONE)
            } else {
                requireView().findViewById<FrameLayout>(R.id.rl_bottom)!!.setVisibility(View.VISIBLE)
                requireView().findViewById<TextView>(R.id.tv_comment)!!.setVisibility(View.VISIBLE)
            }
        }
    }

    /*评价和填写快递按钮点击事件 */
    fun initListener() {
        // Both buttons are throttled to one tap per second. Entering express info opens
        // ExpressInputActivity with null as its second argument and the current order.
        RxView.clicks(requireView().findViewById<TextView>(R.id.tv_comment)!!).throttleFirst(1, TimeUnit.SECONDS).subscribe { onCommentBtClick(mGoodsOrderBean!!) }
        RxView.clicks(requireView().findViewById<TextView>(R.id.tv_input_express)!!).throttleFirst(1, TimeUnit.SECONDS).subscribe { ExpressInputActivity.start(context, null, mGoodsOrderBean) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results to the selector so that picked photos arrive in getPhotoSuccess.
        if (mPhotoSelector != null) mPhotoSelector!!.onActivityResult(requestCode, resultCode, data)
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {

    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

    /**
     * setFooterViewData runs after super, so it reads mListDatas as super left it.
     */
    override fun onNetResponseSuccess(data: List<ExpressInfoBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        // An empty result gives the list the colorBG2 background.
        if (data.isEmpty()) { //没有快递信息时设置列表背景色
            mRvList.setBackgroundColor(ContextCompat.getColor(context!!, R.color.colorBG2))
        }
        setFooterViewData()
    }

    /**
     * Handles the photo result sent over the event bus instead of through onActivityResult.
     */
    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    fun sendDynamicPhotFirstOpenSendDynamicPage(intent: Intent?) {
        // Acts only if this fragment made the last photo request, and then replays the result as
        // request code 1000 with RESULT_OK.
        if (OrderDetailFragment::class.java.simpleName == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME) {
            mPhotoSelector?.onActivityResult(1000, Activity.RESULT_OK, intent)
        }
    }

    /**
     * The viewer is the shopkeeper when the order's shopkeeper_id equals the signed-in user's id.
     * A null order returns false.
     */
    fun isShopKeeper(goodsOrderBean: GoodsOrderBean?): Boolean {
        return goodsOrderBean != null && goodsOrderBean.shopkeeper_id == AppApplication.getMyUserId()
    }

    /**
     * 更新快递发货信息
     *
     * @param expressInfoBean 快递信息
     */
    @Subscriber(tag = "event_update_goods_order_express")
    fun updateExpress(expressInfoBean: ExpressInfoBean) {
        // Only the shipment list is reloaded. The event's payload is not read.
        mPresenter.requestNetData(DEFAULT_PAGE_MAX_ID, false)
    }

    /**
     * 更新订单，刷新界面
     *
     * @param goodsOrderBean 订单
     */
    @Subscriber(tag = "event_update_goods_order")
    fun updateOrder(goodsOrderBean: GoodsOrderBean) {
        // The order is replaced before initViewData runs, because the bottom bar reads
        // mGoodsOrderBean.
        mGoodsOrderBean = goodsOrderBean
        mPresenter.requestNetData(DEFAULT_PAGE_MAX_ID, false)
        initViewData()
    }

    override fun sethasFixedSize(): Boolean {
        return true
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun usePermisson(): Boolean {
        return true
    }


    override fun setUseStatusView(): Boolean {
        return true
    }

    /**
     * Called on the view through OrderDetailContract.View. It tags the commodity with the order id
     * so the dynamic is linked to this order. A null commodity means no pop-up opens.
     */
    override fun goSendGoodsComment(goodsOrderBean: GoodsOrderBean) {
        mCurrentClickOrderGoodsBean = goodsOrderBean.commodity
        mCurrentClickOrderGoodsBean?.mall_order_id = goodsOrderBean.id
        if (mCurrentClickOrderGoodsBean != null) {
            initPublishPopWindow(mCurrentClickOrderGoodsBean!!)
        }
    }

    override fun getPhotoFailure(errorMsg: String) {}

    /**
     * Builds an image dynamic (type 0) from the picked photos and attaches the goods saved in
     * goSendGoodsComment.
     */
    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        val bean = SendDynamicDataBean()
        bean.dynamicBelong = 0
        // 设置图片地址
        bean.setDynamicPrePhotos(photoList)
        bean.dynamicType = 0
        bean.goodsBean = mCurrentClickOrderGoodsBean // 设置当前的商品
        SendDynamicActivity.startToSendDynamicActivity(context, bean)
    }
    // </editor-fold>

    companion object {
        const val BUNDLE_DATA_ORDER = "bundle_data_order"
        /**
         * The bundle should carry the order under BUNDLE_DATA_ORDER. Otherwise initView skips
         * loading.
         */
        fun newInstance(bundle: Bundle?): OrderDetailFragment {
            val fragment = OrderDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
