/*
 * Lists the user's purchased knowledge orders, reusing the parent order-message list with a
 * comment button shown on each row, and lets the user share a purchase as a text, photo or video
 * post. A comment tap is checked by the presenter, and goSendKownComment then stores the order's
 * knowledge bean and opens a three-option menu. The text path builds a SendDynamicDataBean at
 * once. The photo path goes through a lazily built PhotoSelectorImpl whose results come back
 * through onActivityResult or an EventBus event. The video path requests camera and microphone
 * permission, then resumes a saved video draft or opens video selection.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.paid

import android.Manifest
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
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListAdapter
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListFragment
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity
import com.evratix.thinksnsplus.utils.RuntimePermissionControl
import com.zhy.adapter.recyclerview.CommonAdapter

import org.simple.eventbus.Subscriber

/**
 * 购买的知识 分享 动态
 */
class PurchaseHistoryKownListFragment : KownOrderMsgListFragment(), KownOrderMsgListAdapter.OnCommentBtClickLisener, PhotoSelectorImpl.IPhotoBackListener {

    /**
     * Built on the first menu opening and then reused; both result handlers forward to it, and
     * they do nothing while it is still null.
     */
    private var photoSelector: PhotoSelectorImpl? = null
    /**
     * Replaced each time the menu opens; every menu item's handler hides it first.
     */
    private var publishPopWindow: ActionPopupWindow? = null
    /**
     * 发送动态 数据
     */
    private var currentKownledgeBean: KownledgeBean? = null

    override fun getAdapter(): CommonAdapter<KownledgeOrderBean> {
        // The parent's adapter must be a KownOrderMsgListAdapter, or this cast throws; this
        // fragment registers as its comment-button listener.
        return super.getAdapter().apply {
            (this as KownOrderMsgListAdapter).setOnCommentBtClickLisener(this@PurchaseHistoryKownListFragment)
            setIsNeedShowComment(true)
        }
    }

    protected override fun showToolbar(): Boolean {
        return false
    }
    /**
     * 使用 EventBus
     */
    protected override fun useEventBus(): Boolean {
        return true
    }

    /**
     * 权限申请
     */
    protected override fun usePermisson(): Boolean {
        return true
    }

    override fun initData() {
        super.initData()
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        mRlListContainer.setBackgroundResource(R.color.bgColor)
    }

    override fun onCommentBtLongClick(position: Int) {

    }

    override fun onCommentBtClick(position: Int) {
        // Position indexes mListDatas; a tip is shown instead of a second comment while this
        // item's local comment is sending or has failed.
        if (mPresenter.checkSendingOrSendFailedComment(mListDatas[position])) {
            showAuditTipPopupWindow(getString(R.string.has_loacl_commented_tip))
        } else {
            // Otherwise the presenter decides whether a comment may be sent.
            mPresenter.checkCanSendingComment(mListDatas[position])
        }
    }

    override fun goSendKownComment(kownledgeOrderBean: KownledgeOrderBean) {
        currentKownledgeBean = kownledgeOrderBean.knowledge
        // Stores the order's id on the knowledge bean, which every post path then hands to the
        // next screen.
        currentKownledgeBean?.kown_order_id = kownledgeOrderBean.id
        // When the order has no knowledge bean, no menu appears.
        if (currentKownledgeBean != null) {
            showPublishPopWindow(currentKownledgeBean!!)
        }
    }


    /**
     * 选择发布动态的类型
     */
    private fun showPublishPopWindow(kownledgeBean: KownledgeBean) {
        if (photoSelector == null) {
            photoSelector = DaggerPhotoSelectorImplComponent
                    .builder()
                    .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                    .build()
                    .photoSelectorImpl()
        }
        // Text and photo read currentKownledgeBean when tapped, while the video item captures the
        // bean passed in here.
        publishPopWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(R.string.send_word_dynamic))
                .item2Str(getString(R.string.send_image_dynamic))
                .item3Str(getString(R.string.send_vidoe))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener { onSendWordClick() }
                .item2ClickListener { onSendPhotoClick() }
                .item3ClickListener { onSendVideoClick(kownledgeBean) }
                .bottomClickListener { onCancelClick() }
                .build()
                .apply {
                    show()
                }
    }

    /**
     * 相机视频录制权限申请
     */
    private fun requestRecordPermissions(kownledgeBean: KownledgeBean) {
        mRxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .subscribe {
                    // The permission callback's flag is true when the requested permissions are
                    // granted; otherwise a warning snackbar is shown.
                    if (it) { // 通过权限检测
                        // 判断存储卡容量是否满足录制视频的条件
                        if (DeviceUtils.getSDCardAvailableSize() >= 100L) {
                            // Reads the saved video draft stored under the "video_dynamic" key,
                            // which may be null.
                            val sendDynamicDataBean = SharePreferenceUtils.getObject<SendDynamicDataBean>(mActivity, "video_dynamic", SendDynamicDataBean::class.java)
                            // A draft is reused only if its video file still exists; it then gets
                            // this knowledge bean and opens the send page directly, skipping video
                            // selection.
                            if (hasDraftVideo(sendDynamicDataBean)) {
                                sendDynamicDataBean?.setmKownledgeBean(kownledgeBean)
                                SendDynamicActivity.startToSendDynamicActivity(context, sendDynamicDataBean)
                            } else {
                                VideoSelectActivity.startVideoSelectActivity(mActivity, false, kownledgeBean)
                            }
                        } else {
                            showSnackErrorMessage(getString(R.string.storage_no_free))
                        }
                    } else { // 未通过权限检测
                        val message = getString(R.string.please_open_camera_and_mic_permisssion)
                        showSnackWarningMessage(message)
                    }
                }
    }

    private fun hasDraftVideo(sendDynamicDataBean: SendDynamicDataBean?): Boolean {
        // A null draft gives false without touching the file system.
        return null != sendDynamicDataBean && FileUtils.isFileExists(sendDynamicDataBean.getVideoInfo().getPath())
    }

    /**
     * 文字
     */
    private fun onSendWordClick() {
        publishPopWindow?.hide()
        sendWordDynamic()
    }

    private fun sendWordDynamic() {
        // Differs from the photo path only in dynamicType and in carrying no photo list.
        val sendDynamicDataBean = SendDynamicDataBean()
        sendDynamicDataBean.dynamicBelong = 0
        sendDynamicDataBean.dynamicType = 1
        sendDynamicDataBean.setmKownledgeBean(currentKownledgeBean)
        SendDynamicActivity.startToSendDynamicActivity(context, sendDynamicDataBean)
    }

    /**
     * 图片
     */
    private fun onSendPhotoClick() {
        publishPopWindow?.hide()
        // Static marker, so the EventBus handler forwards selector results only when this page
        // started the latest selection.
        PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = PurchaseHistoryKownListFragment::class.java.simpleName
        photoSelector?.getPhotoListFromSelector(9, null)
    }

    /**
     * The selected images go straight into a new post, together with the current knowledge bean.
     */
    override fun getPhotoSuccess(photoList: List<ImageBean>) {
        val sendDynamicDataBean = SendDynamicDataBean()
        sendDynamicDataBean.dynamicBelong = 0
        sendDynamicDataBean.dynamicPrePhotos = photoList
        sendDynamicDataBean.dynamicType = 0
        sendDynamicDataBean.setmKownledgeBean(currentKownledgeBean)
        SendDynamicActivity.startToSendDynamicActivity(context, sendDynamicDataBean)
    }

    override fun getPhotoFailure(errorMsg: String) {

    }

    /**
     * 视频
     */
    private fun onSendVideoClick(kownledgeBean: KownledgeBean) {
        publishPopWindow?.hide()
        // Stops when the fragment is not attached to an activity.
        val fragmentActivity = activity ?: return
        // If this check returns true, the method stops here and the request is left to the lambda
        // passed in; otherwise permissions are requested at once.
        if (RuntimePermissionControl.checkShowPermissionDialog(fragmentActivity, arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), "相机权限使用说明:\n用于录制视频，便于发布视频动态") {
                    requestRecordPermissions(kownledgeBean)
                }) {
            return
        }
        requestRecordPermissions(kownledgeBean)
    }

    /**
     * 取消
     */
    private fun onCancelClick() {
        publishPopWindow?.hide()
    }

    protected override fun setEmptView(): Int {
        return R.mipmap.default_empty_kownledge
    }

    override fun onEmptyViewClick() {
        // Reloads only when the empty view is in error state 1; taps in any other state are
        // ignored.
        if (mEmptyView != null && mEmptyView.getErrorState() == 1) {
            super.onEmptyViewClick()
        }
    }

    /**
     * 通过事件回传的图片选择结果
     */
    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    fun sendDynamicPhotFirstOpenSendDynamicPage(intent: Intent?) {
        if (PurchaseHistoryKownListFragment::class.java.simpleName == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME) {
            // Replays the event's intent to the selector as a successful result for request code
            // 1000.
            photoSelector?.onActivityResult(1000, Activity.RESULT_OK, intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result, whatever its request code, is passed on to the selector after the
        // parent has handled it.
        photoSelector?.onActivityResult(requestCode, resultCode, data)
    }

    override fun getUserType(): String {
        return "user"
    }

    companion object {
        /**
         * The given bundle becomes the fragment's arguments.
         */
        fun newInstance(bundle: Bundle): PurchaseHistoryKownListFragment {
            return PurchaseHistoryKownListFragment().apply {
                arguments = bundle
            }
        }
    }

}
