/*
 * Plays the video of a goods item's first media entry inside a fragment, with the entry's image
 * loaded by Glide as the cover, and keeps screen rotation in step through an OrientationUtils
 * helper. newInstance stores the goods in the arguments, initView builds the rotation helper, and
 * initData reads the goods back and sets up the player. The flags isPlay and isPause, set by a
 * player callback and by the pause and resume lifecycle, decide whether configuration changes are
 * forwarded and whether the player is released. orientationUtils is lateinit, so initView must run
 * before anything else touches it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationOption
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.evratix.baseproject.base.TSFragment
import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import kotlinx.android.synthetic.main.fragment_goods_video.*

class GoodsBannerVideoFragment : TSFragment<IBasePresenter>(), VideoAllCallBack {

    // BUNDLE_DATA_GOODS is the single key shared by newInstance, which writes the goods as a
    // Parcelable, and initData, which reads it back.
    public companion object {
        const val BUNDLE_DATA_GOODS = "bundle_data_goods"

        fun newInstance(goodsBean: GoodsBean): GoodsBannerVideoFragment {
            val fragment = GoodsBannerVideoFragment()
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_DATA_GOODS, goodsBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Set to true only in u and never reset, so after that callback it stays true for the life of
    // the fragment.
    protected var isPlay: Boolean = false
    // True between onPause and onResume.
    protected var isPause: Boolean = false
    protected lateinit var orientationUtils: OrientationUtils

    private var mGoodsBean: GoodsBean? = null
    // Overrides of VideoAllCallBack; of all these overrides only u and m have bodies.
    override fun A(url: String?, vararg objects: Any?) {
    }

    override fun D(url: String?, vararg objects: Any?) {
    }

    override fun E(url: String?, vararg objects: Any?) {
    }

    override fun G(url: String?, vararg objects: Any?) {
    }

    override fun H(url: String?, vararg objects: Any?) {
    }

    override fun I(url: String?, vararg objects: Any?) {
    }

    override fun V(url: String?, vararg objects: Any?) {
    }

    override fun Z(url: String?, vararg objects: Any?) {
    }

    override fun b(url: String?, vararg objects: Any?) {
    }

    override fun d(url: String?, vararg objects: Any?) {
    }

    override fun e0(url: String?, vararg objects: Any?) {
    }

    override fun f(url: String?, vararg objects: Any?) {
    }

    override fun h(url: String?, vararg objects: Any?) {
    }

    override fun l(url: String?, vararg objects: Any?) {
    }

    override fun n(url: String?, vararg objects: Any?) {
    }

    override fun p(url: String?, vararg objects: Any?) {
    }

    override fun B(url: String?, vararg objects: Any?) {
    }

    // Makes the same orientationUtils.p() call that onBackPressed makes first.
    override fun m(url: String?, vararg objects: Any?) {
        orientationUtils.p()
    }

    // Calls orientationUtils.p() before GSYVideoManager.b0, and does not call super.
    override fun onBackPressed() {
        orientationUtils.p()
        GSYVideoManager.b0(context)
    }

    override fun v(url: String?, vararg objects: Any?) {
    }

    override fun w(url: String?, vararg objects: Any?) {
    }

    override fun y(url: String?, vararg objects: Any?) {
    }

    override fun z(url: String?, vararg objects: Any?) {
    }

    // Forwards only while isPlay is true and isPause is false, so a rotation before the first u
    // callback or while paused is not passed to the player.
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isPlay && !isPause) {
            videoplayer.onConfigurationChanged(mActivity, newConfig, orientationUtils, hideStatusBarWhenFull(), showFull())
        }
    }

    // The current player is released only if u has fired; orientationUtils.C() runs in every case
    // before super.
    override fun onDestroyView() {
        if (isPlay) {
            videoplayer.currentPlayer.release()
        }
        orientationUtils.C()
        super.onDestroyView()
    }

    // Pairs with onResume: the current player gets onVideoPause, J receives true, and isPause is
    // set.
    override fun onPause() {
        super.onPause()
        videoplayer.currentPlayer.onVideoPause()
        orientationUtils.J(true)
        isPause = true
    }

    // Mirrors onPause with onVideoResume, J(false) and isPause cleared.
    override fun onResume() {
        super.onResume()
        videoplayer.currentPlayer.onVideoResume()
        orientationUtils.J(false)
        isPause = false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    // With the fixed helpers the argument is true && !false, so H receives true here, where
    // initVideoView passed false.
    override fun u(url: String?, vararg objects: Any?) {
        orientationUtils.H(getDetailOrientationRotateAuto() && !isAutoFullWithSize())
        isPlay = true
    }

    // D is called only when q() returns something other than 1, and the full-screen window always
    // opens afterwards with both flags true.
    fun clickForFullScreen() {
        //直接横屏
        if (orientationUtils.q() != 1) {
            orientationUtils.D()
        }
        videoplayer.startWindowFullscreen(mActivity, hideStatusBarWhenFull(), showFull())
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_goods_video
    }


    override fun setUseSatusbar(): Boolean {
        return true
    }

    // Only photos[0] is used, cast to GoodsBean.MediaBean, and only when that entry is non-null.
    override fun initData() {
        arguments?.apply {
            mGoodsBean = requireArguments().getParcelable(BUNDLE_DATA_GOODS)
            mGoodsBean?.apply {
                if (photos[0] != null) {
                    initVideoView(photos[0] as GoodsBean.MediaBean)
                }
            }
        }
    }

    // H(false) is set before the player is configured; u later sets it to true.
    private fun initVideoView(bean: GoodsBean.MediaBean) {
        orientationUtils.H(false)
        // The click handler runs clickForFullScreen and then hideActionBarWhenFull, whose body is
        // empty.
        videoplayer.fullscreenButton?.let {
            it.setOnClickListener(View.OnClickListener {
                clickForFullScreen()
                hideActionBarWhenFull()
            })
        }

        val video: DynamicDetailBean.ImagesBean? = bean.video
        val image: DynamicDetailBean.ImagesBean? = bean.image
        // The cover ImageView is created here and handed to the builder as the argument of S.
        val ivCcb = ImageView(context)
        Glide.with(requireContext()).load(image?.url
                ?: "").into(ivCcb)

        videoplayer.titleTextView.visibility = View.GONE
        videoplayer.backButton.visibility = View.GONE
        // The chain passes the cover view, the video URL, nine boolean flags, 1f and this
        // fragment, then finishes with a, which receives videoplayer.
        GSYVideoOptionBuilder()
                .S(ivCcb)
                .U(video?.url
                        ?: "")
                .g(true)
                .s(true)
                .G(false)
                .v(false)
                .c(true)
                .M(false)
                .y(true)
                .J(1f)
                .V(this@GoodsBannerVideoFragment)
                .a(videoplayer)

    }

    private fun hideActionBarWhenFull() {
    }

    // getOrientationOption returns null, so the helper is always built with a null option.
    override fun initView(rootView: View?) {
        super.initView(rootView)
        // 外部辅助的旋转，帮助全屏
        orientationUtils = OrientationUtils(mActivity, videoplayer, getOrientationOption())

    }

    private fun getOrientationOption(): OrientationOption? {
        return null
    }

    private fun getDetailOrientationRotateAuto(): Boolean {
        return true
    }

    override fun setLeftImg(): Int {
        return 0
    }


    override fun showToolBarDivider(): Boolean {
        return false
    }

    // hideStatusBarWhenFull and showFull both return true and feed every full-screen and
    // configuration call.
    private fun hideStatusBarWhenFull(): Boolean {
        return true
    }

    private fun showFull(): Boolean {
        return true
    }

    // Always false, so it never vetoes H(true) in u.
    private fun isAutoFullWithSize(): Boolean {
        return false
    }

    // showToolbar, showToolBarDivider and setLeftImg return false, false and 0, and setUseSatusbar
    // returns true.
    override fun showToolbar(): Boolean {
        return false
    }

}
