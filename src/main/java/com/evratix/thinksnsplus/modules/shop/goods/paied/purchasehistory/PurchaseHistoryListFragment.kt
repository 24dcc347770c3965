/*
 * Shows the user's purchased goods orders and lets them share a comment on a purchased item as a
 * dynamic post with text, photos or video. It reuses the parent order-message list and turns on
 * the adapter's comment button, routing its clicks here. A comment click asks the presenter to
 * check the order first; goSendGoodsComment then stores the order's commodity, tagged with the
 * order id, and opens a three-choice popup. Each choice builds or loads a SendDynamicDataBean
 * carrying that commodity and opens SendDynamicActivity. Photo results come back either through
 * onActivityResult or the event-bus subscriber, and both feed the same selector.
 */
package com.evratix.thinksnsplus.modules.shop.goods.paied.purchasehistory

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.FileUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListAdapter
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListFragment
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity
import com.evratix.thinksnsplus.utils.RuntimePermissionControl
import com.zhy.adapter.recyclerview.CommonAdapter
import org.simple.eventbus.Subscriber

@SuppressLint("ValidFragment")
class PurchaseHistoryListFragment : GoodsOrderMsgListFragment(),
    GoodsOrderMsgListAdapter.OnCommentBtClickLisener,
    PhotoSelectorImpl.IPhotoBackListener {
    /**
     * Built lazily on the first popup and kept for the fragment's life, so onActivityResult and
     * the event-bus handler can hand results to it.
     */
    private var photoSelector: PhotoSelectorImpl? = null
    private var publishPopWindow: ActionPopupWindow? = null
    //对应的商品
    private var currentClickOrderGoodsBean: GoodsBean? = null

    override fun setEmptView(): Int {
        return R.mipmap.default_empty_goods
    }




    /**
     * 初使用发布按钮弹框
     *
     * @param commodity 发送评论时，要绑定的资源
     */
    private fun initPublishPopWindow(commodity: GoodsBean) {

        // The selector is created only once, with this fragment as both host and photo callback;
        // later popups reuse it.
        if (photoSelector == null) {
            photoSelector = DaggerPhotoSelectorImplComponent
                .builder()
                .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                .build()
                .photoSelectorImpl()
        }

        // A new popup is built on every call and replaces the stored reference, so hide() always
        // acts on the latest one.
        publishPopWindow = ActionPopupWindow.builder()
            .with(mActivity)
            .item1Str(getString(R.string.send_word_dynamic))
            .item2Str(getString(R.string.send_image_dynamic))
            .item3Str(getString(R.string.send_vidoe))
            .bottomStr(getString(R.string.cancel))
            .item1ClickListener { onSendWordClick() }
            .item2ClickListener { onSendPhotoClick() }
            .item3ClickListener { onSendVideoClick(commodity) }
            .bottomClickListener { onCancelPublishClick() }
            .build()
        publishPopWindow?.show()
    }
    private fun onSendWordClick() {
        publishPopWindow?.hide()
        sendWordDynamic()
    }
    private fun onSendPhotoClick() {
        publishPopWindow?.hide()
        // Records this page as the one that asked for photos, so
        // sendDynamicPhotFirstOpenSendDynamicPage forwards results only when this page asked.
        PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = PurchaseHistoryListFragment::class.java.simpleName
        photoSelector?.getPhotoListFromSelector(9, null)
    }
    private fun onSendVideoClick(commodity: GoodsBean) {
        publishPopWindow?.hide()
        if (activity == null) {
            return
        }
        // If this returns true, the permission request runs from the dialog's callback and the
        // method stops here. Otherwise the request is made directly below.
        val result = RuntimePermissionControl.checkShowPermissionDialog(activity!!, arrayOf(
            permission.CAMERA,
            permission.RECORD_AUDIO
        ), "相机权限使用说明:\n用于选择录制视频，便于发布视频动态", {
            requestSendVideoPermission(commodity)
        })
        if (result) {
            return
        }

        requestSendVideoPermission(commodity)
    }
    private fun onCancelPublishClick() {
        publishPopWindow?.hide()
    }

    /**
     * send  a video dynamic
     */
    private fun requestSendVideoPermission(commodity: GoodsBean) {
        mRxPermissions
            .request(permission.CAMERA, permission.RECORD_AUDIO)
            .subscribe { aBoolean ->

                if (aBoolean) {
                    // Checks free card space against 100 before going on; below that only an error
                    // message is shown.
                    if (DeviceUtils.getSDCardAvailableSize() >= 100L) {
                        val dataBean = SharePreferenceUtils.getObject(
                            mActivity,
                            "video_dynamic",
                            SendDynamicDataBean::class.java
                        )
                        // A saved video draft whose file still exists is reopened with this
                        // commodity attached; otherwise the video picker starts with the
                        // commodity.
                        if (checkVideoDraft(dataBean)) {
                            dataBean.goodsBean = commodity
                            SendDynamicActivity.startToSendDynamicActivity(context, dataBean)
                        } else {
                            VideoSelectActivity.startVideoSelectActivity(mActivity,false,commodity)
                        }
                    } else {
                        showSnackErrorMessage(getString(R.string.storage_no_free))
                    }
                } else {
                    showSnackWarningMessage(getString(R.string.please_open_camera_and_mic_permisssion))
                }

            }
    }

    /**
     * check this dynamicBean is has callback video path
     */
    private fun checkVideoDraft(sendDynamicDataBean: SendDynamicDataBean?): Boolean {
        return if (sendDynamicDataBean != null) {
            // Assumes any saved bean has videoInfo; a stored bean without it makes the !! throw.
            FileUtils.isFileExists(sendDynamicDataBean.videoInfo!!.getPath())
        } else false
    }

    private fun sendWordDynamic() {
        val dynamicDataBean = SendDynamicDataBean()
        // The text path uses type 1 and the photo path uses type 0. Both use belong 0 and take the
        // commodity stored by goSendGoodsComment.
        dynamicDataBean.dynamicBelong = 0
        dynamicDataBean.dynamicType = 1
        dynamicDataBean.goodsBean = currentClickOrderGoodsBean
        SendDynamicActivity.startToSendDynamicActivity(context, dynamicDataBean)
    }
    /**
     * 图片选择成功回调
     *
     * @param photoList 选择好的图片集
     */
    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        val dynamicDataBean = SendDynamicDataBean()
        dynamicDataBean.dynamicBelong = 0
        // The selected images go in as the post's pre-selected photos.
        dynamicDataBean.dynamicPrePhotos = photoList
        dynamicDataBean.dynamicType = 0
        dynamicDataBean.goodsBean = currentClickOrderGoodsBean
        SendDynamicActivity.startToSendDynamicActivity(context, dynamicDataBean)
    }
    /**
     * 图片选择失败
     */
    override fun getPhotoFailure(errorMsg: String) {}
    /**
     * Keeps the clicked order's commodity for the text and photo paths. It writes the order id
     * into that same commodity object. A null commodity opens no popup.
     */
    override fun goSendGoodsComment(goodsOrderBean: GoodsOrderBean) {
        currentClickOrderGoodsBean = goodsOrderBean.commodity
        currentClickOrderGoodsBean?.setMall_order_id(goodsOrderBean.id)
        currentClickOrderGoodsBean?.let {
            initPublishPopWindow(it)
        }

    }

    override fun getUserType(): String {
        return "user"
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * The parent's adapter is cast to GoodsOrderMsgListAdapter, so the parent must create that
     * type or the cast throws.
     */
    override fun getAdapter(): CommonAdapter<GoodsOrderBean> {
        val adapter: GoodsOrderMsgListAdapter = super.getAdapter() as GoodsOrderMsgListAdapter
        adapter.setOnCommentBtClickListener(this)
        adapter.setNeedShowComment(true)
        return adapter
    }

    override fun initData() {
        super.initData()
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        mRlListContainer.setBackgroundResource(R.color.bgColor)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        photoSelector?.onActivityResult(requestCode, resultCode, data)
    }
    override fun onCommentBtClick(position: Int) {
        // If the presenter reports a local comment for this order that is still sending or has
        // failed, a tip is shown and no new comment check is made.
        if (mPresenter.checkSendingOrSendFailedComment(mListDatas[position])) {
            showAuditTipPopupWindow(getString(R.string.has_loacl_commented_tip))
        } else {
            mPresenter.checkCanSendingComment(mListDatas[position])
        }
    }

    override fun onCommentBtLongClick(position: Int) {}

    override fun onEmptyViewClick() {
        // Tapping the empty view reloads through the parent only in error state 1; in other states
        // the tap does nothing.
        if (mEmptyView?.getErrorState() == 1) {
            super.onEmptyViewClick()
        }
    }
    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    fun sendDynamicPhotFirstOpenSendDynamicPage(intent: Intent?) {
        // Forwards the intent to the selector as request 1000 with RESULT_OK, but only when this
        // page started the photo selection.
        if (PurchaseHistoryListFragment::class.java.getSimpleName() == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME) {
            photoSelector?.onActivityResult(1000, Activity.RESULT_OK, intent)
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Creates the fragment and attaches the given bundle as its arguments.
         */
        fun newInstance(bundle: Bundle): PurchaseHistoryListFragment {
            val subordinationListFragment = PurchaseHistoryListFragment()
            subordinationListFragment.arguments = bundle
            return subordinationListFragment
        }

    }

    /**
     * Returning true lets the parent set up mRxPermissions, which requestSendVideoPermission uses.
     */
    override fun usePermisson(): Boolean {
        return true
    }

    override fun showToolbar(): Boolean {
        return false
    }

}
