/*
 * Shows one chapter of a knowledge book and lets its author, an admin or a reader act on it.
 * initData asks the presenter for the current chapterBean, and the presenter answers through
 * updateCurrentChapterData or onResponseError. A successful answer renders free and paid HTML into
 * two rich-text web views, with a paywall bar for readers who have no access, and starts a delayed
 * read record. The prev and next buttons replace chapterBean with a neighbour before requesting it
 * again, so chapterBean is the state every handler reads. The page also handles fullscreen video
 * from the web views, the toolbar fade, and a menu to publish, edit, delete or report the chapter.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.jakewharton.rxbinding.view.RxView
import com.trycatch.mysnackbar.Prompt
import com.trycatch.mysnackbar.ScreenUtil
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.widget.EmptyView
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean
import com.evratix.thinksnsplus.modules.editor.RichCustomViewListener
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor
import com.evratix.thinksnsplus.modules.kownledge.chapter.publish.PublishChapterActivity
import com.evratix.thinksnsplus.modules.kownledge.order.KownledgeOrderActivity
import com.evratix.thinksnsplus.modules.report.ReportActivity
import com.evratix.thinksnsplus.modules.report.ReportType
import com.evratix.thinksnsplus.utils.ShopUtils
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import com.evratix.thinksnsplus.widget.coordinatorlayout.ChapterDetailBehavior

import java.io.ByteArrayOutputStream
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

import kotlinx.android.synthetic.main.fragment_chapter_detail.*

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

import rx.Observable
import rx.Subscription

/**
 * Acts as the presenter's view, and as the load listener of both rich-text editors so their first
 * finished load can close the loading view and reveal the prev/next bar.
 */
open class ChapterDetailFragment : TSFragment<ChapterDetailContract.Presenter>(),ChapterDetailContract.View,
    TSRichTextEditor.AfterInitialLoadListener {
    companion object {
        /**
         * getWithExtras joins these into "prev,next,knowledge.author" as the include list for the
         * chapter query.
         */
        const val CHAPTER_PREV = "prev"
        const val CHAPTER_NEXT = "next"
        const val KOWNLEDGE_AUTHOR = "knowledge.author"
        const val KOWNLEDGE_AUTHOR_VERIFY = "knowledge.author.verification"
        const val KOWNLEDGE_CATEGORY = "knowledge.category"
        /**
         * Key of the ChapterBean parcel that initView reads from the arguments.
         */
        const val BUNDLE_CHAPTER_DATA = "bundle_chapter_data"

        /**
         * The bundle should carry BUNDLE_CHAPTER_DATA, because initView takes the first chapter
         * from it.
         */
        fun newInstance(bundle: Bundle?): ChapterDetailFragment {
            val fragment = ChapterDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The chapter on screen. The presenter's reply replaces it, and so do prev/next taps, which
     * swap in a neighbour before it is fetched.
     */
    private lateinit var chapterBean: ChapterBean
    private var appBarBehavior: ChapterDetailBehavior? = null
    private var rightTopPopWindow: ActionPopupWindow? = null
    /**
     * The reader's order for this book, set by getKownledgeOrderSuccess. While it is null, no read
     * record is sent.
     */
    private var kownledgeOrderBean: KownledgeOrderBean? = null
    /**
     * Timer from scheduleReadRecord, kept so onDestroy can cancel a pending read record.
     */
    private var subscription: Subscription? = null

    /**
     * The view a web page asked to show fullscreen. It is non-null only while fullscreen is
     * active.
     */
    private var customView: View? = null

    private var customViewCallback: WebChromeClient.CustomViewCallback? = null // 全屏
    /**
     * Saved when fullscreen starts and restored when it ends.
     */
    private var originalOrientation: Int? = null
    private var originalSystemUiVisibility: Int? = null

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_chapter_detail
    }

    override fun setQueryChapterStatus(): Int? {
        // The book's author gets null and every other viewer gets 1.
        return if (chapterBean.knowledge!!.author_id == AppApplication.getMyUserId()) null else 1
    }

    override fun initView(rootView: View) {

        // When the parcel is missing, an empty ChapterBean is used instead.
        arguments?.let {
            chapterBean = it.getParcelable(BUNDLE_CHAPTER_DATA) ?: ChapterBean()
        }
        tv_name.setTextColor(Color.BLACK)

        bindViewListeners()
        adjustToolbarForStatusBar()
        // Toolbar height plus status-bar height, used as the top margin of the deleted overlay so
        // it starts below the toolbar. For example, 144 px + 72 px gives 216 px.
        val toolHeight = resources.getDimensionPixelOffset(R.dimen.toolbar_height) + DeviceUtils.getStatuBarHeight(mActivity)
        var params = fl_deleted.layoutParams as RelativeLayout.LayoutParams
        // Sets the margin on the existing params object.
        params.setMargins(0, toolHeight, 0, 0)
        // Moves a web page's fullscreen video into fl_full_container and restores the window
        // afterwards.
        webview_free.setMRichCustomViewListener(object : RichCustomViewListener {
            override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
                // A second show request while a view is already up leaves fullscreen instead of
                // stacking views.
                if (customView != null) {
                    onHideCustomView()
                    return
                }
                customView = view
                requireView().findViewById<FrameLayout>(R.id.fl_full_container).visibility = View.VISIBLE
                // 保存横屏前的屏幕旋转角度和UI显示模式
                originalSystemUiVisibility = activity?.window?.decorView?.getSystemUiVisibility()
                originalOrientation = activity?.requestedOrientation
                // Kept so onHideCustomView can tell the web view that its custom view was
                // dismissed.
                customViewCallback = callback
                // 添加自定义布局
                requireView().findViewById<FrameLayout>(R.id.fl_full_container).addView(customView, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                // 设置Activity全屏
                activity?.window?.decorView?.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE)
                // 屏幕跟随传感器旋转
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }

            override fun onHideCustomView() {
                requireView().findViewById<FrameLayout>(R.id.fl_full_container).visibility = View.GONE
                if (customView != null) {
                    requireView().findViewById<FrameLayout>(R.id.fl_full_container).removeView(customView)
                }
                customView = null
                // 恢复布局设置
                originalSystemUiVisibility?.let {
                    activity?.window?.decorView?.setSystemUiVisibility(it)
                }
                // Falls back to portrait when no orientation was saved.
                activity?.requestedOrientation = originalOrientation ?: ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                // Notifies the web page and clears the callback so it is used only once.
                customViewCallback?.onCustomViewHidden()
                customViewCallback = null
            }
        })
    }

    private fun adjustToolbarForStatusBar() {
        // setUseSatusbar returns true, so the toolbar grows by the status-bar height and gets a
        // matching top padding, keeping its icons below the status bar.
        if (setUseSatusbar()) {
            val toolbar = requireView().findViewById<RelativeLayout>(R.id.rl_toolbar)
            val params = toolbar.getLayoutParams()
            params.height = (resources.getDimensionPixelOffset(R.dimen.toolbar_height) + DeviceUtils.getStatuBarHeight(mActivity))
            toolbar.setPadding(toolbar.paddingLeft, DeviceUtils.getStatuBarHeight(mActivity), toolbar.paddingBottom, toolbar.paddingBottom)
        }
    }

    /**
     * Shows the deleted overlay on a solid white toolbar, with the back icon drawn through the
     * two-argument overload.
     */
    override fun chapterHasBeDeleted() {
        setToolBarLeftImage(R.mipmap.ico_title_back_black, R.color.white)
        rl_toolbar.setBackgroundResource(R.color.white)
        fl_deleted.visibility = View.VISIBLE
    }

    /**
     * Called with fresh chapter data: it rebinds the content and restores the normal toolbar over
     * a hidden overlay.
     */
    override fun updateCurrentChapterData(data: ChapterBean) {
        this.chapterBean = data
        bindChapterContent()

        // A non-author's order is requested only while none is held, so later chapters reuse it.
        if (!isAuthor() && kownledgeOrderBean == null) {
            mPresenter.getKownOrder(chapterBean)
        }
        scheduleReadRecord()
        fl_deleted.visibility = View.GONE
        setToolBarRightImage(R.mipmap.topbar_more_black)
    }

    /**
     * Cancels a read-record timer that has not fired yet.
     */
    override fun onDestroy() {
        super.onDestroy()
        subscription?.unsubscribe()
    }

    override fun onDestroyView() {
        // The popup and both web views are released before the view is destroyed, and the
        // fullscreen listener is detached.
        dismissPop(rightTopPopWindow)
        webview_free.destryWeb()
        webview_pay.destryWeb()
        webview_free.setMRichCustomViewListener(null)
        super.onDestroyView()
    }

    /**
     * Only non-authors get a read record. The chapter is captured when the timer starts, and after
     * 5 seconds the record is sent only if an order exists and chapterBean still equals that
     * chapter. For example, opening A and tapping next after 3 s means nothing is sent for A.
     */
    private fun scheduleReadRecord() {
        if (!isAuthor()) {
            val kownBean = Ref.ObjectRef<ChapterBean>()
            chapterBean.let { kownBean.element = it }
            subscription = Observable.timer(5, TimeUnit.SECONDS)
                .subscribe {
                    if (kownledgeOrderBean != null) {
                        chapterBean.let {
                            if (kownBean.element == it) {
                                mPresenter.updOrderChapterRead(kownledgeOrderBean!!)
                            }
                        }

                    }
                }
        }
    }

    override fun setToolBarBackgroud(): Int {
        // Transparent, because the layout draws its own rl_toolbar.
        return android.R.color.transparent
    }

    override fun showToolbar(): Boolean {
        return false
    }


    override fun isAuthor(): Boolean {
        // Compares the book owner's user_id with the logged-in id, and is false when user_id is
        // null. bindChapterContent and showMorePopupWindow test knowledge.author_id instead.
        return chapterBean.knowledge.user.user_id != null && chapterBean.knowledge.user.user_id == AppApplication.getMyUserId()
    }

    /**
     * EventBus event with this tag; the string payload is ignored and the current chapter is
     * fetched again.
     */
    @Subscriber(tag = "event_update_chapter_detail")
    fun updateChapterDetail(string: String) {
        requestChapterUpdate()
    }

    override fun getKownledgeId(): Long? {
        return chapterBean.knowledge_id
    }

    override fun getWithExtras(): String {
        return CHAPTER_PREV + "," + CHAPTER_NEXT + "," + KOWNLEDGE_AUTHOR
    }

    /**
     * These overloads draw on the custom toolbar's iv_more and iv_back. The two-argument forms
     * pass the colour to UIUtils as well.
     */
    override fun setToolBarRightImage(res: Int) {
        iv_more.setImageDrawable(UIUtils.getCompoundDrawables(context, res))
    }

    override fun setToolBarLeftImage(res: Int) {
        iv_back.setImageDrawable(UIUtils.getCompoundDrawables(context, res))
    }

    override fun setToolBarRightImage(resImg: Int, color: Int) {
        iv_more.setImageDrawable(UIUtils.getCompoundDrawables(context, resImg, color))
    }

    override fun setToolBarLeftImage(resImg: Int, color: Int) {
        iv_back.setImageDrawable(UIUtils.getCompoundDrawables(context, resImg, color))
    }

    override fun usePermisson(): Boolean {
        // Enables the base class's permission handling.
        return true
    }

    private fun updatePrevNextButtons() {
        // Each button is enabled only when that neighbour exists, so the click handlers that
        // assign prev or next do not run for a missing chapter.
        requireView().findViewById<TextView>(R.id.txt_last).isEnabled = (chapterBean.prev != null)
        requireView().findViewById<TextView>(R.id.txt_next).isEnabled = (chapterBean.next != null)

    }

    private fun loadRichTextHtml(webview: TSRichTextEditor, html: String) {
        // The current millisecond time is added as a query parameter, so each load asks for the
        // CSS and JS at a new URL rather than a cached one.
        val time = Date().time
        webview.loadDataWithNetCssForHtml(
            html,
            "https://editor.example/plus-editor/dist/preview.css?t=$time",
            "https://editor.example/plus-editor/dist/preview.js?timestamp=$time"
        )
    }

    /**
     * Captures the top of the web view through ScreenUtil and encodes it as PNG. PNG is lossless,
     * so the quality value 100 has no effect.
     */
    private fun captureWebViewBytes(view: WebView): ByteArray {
        val bitmap = ScreenUtil.captureWebViewTop(context, view)
        ByteArrayOutputStream().apply {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, this)
            return toByteArray()
        }
    }

    /**
     * Fills titles and web views from chapterBean, then picks between the paywall and full access.
     */
    private fun bindChapterContent() {
        val content = chapterBean.free_content
        requireView().findViewById<TextView>(R.id.tv_chapter_title).text = chapterBean.title
        requireView().findViewById<TextView>(R.id.tv_name).text = chapterBean.title
        // Free HTML is shown only when it is non-empty.
        val isFree = !content.isNullOrEmpty()
        if (isFree) {
            webview_free.visibility = View.VISIBLE
            loadRichTextHtml(webview_free, content)
        } else {
            webview_free.visibility = View.GONE
        }
        val isAuthor = (chapterBean.knowledge.author_id == AppApplication.getMyUserId())
        // Paywall case: the viewer is not the author, has not bought the book and lacks
        // knowledge-admin rights.
        if (!isAuthor && !chapterBean.knowledge.isPurchased && !TSUerPerMissonUtil.getInstance().hasKownMAdmin()) {
            // The paid web view stays hidden here. The lock tip appears only if the chapter has
            // paid content.
            if (chapterBean.has_paid_content) {
                webview_pay.visibility = View.GONE
                ll_pay_tips.visibility = View.VISIBLE
            } else {
                webview_pay.visibility = View.GONE
                ll_pay_tips.visibility = View.GONE
            }
            ll_bottom_container.visibility = View.VISIBLE
            // The user's current score balance, compared below with the book's score price.
            val myGold = AppApplication.getCurrentLoginAuth().user.currency.getSum()
            tv_kown_price.text = ShopUtils.convertDisplayPriceWithColorForKownledge(
                mActivity.applicationContext, chapterBean.knowledge.price,
                chapterBean.knowledge.score, mPresenter.goldName,
                R.color.colorShopMoney, R.color.colorW1
            )
            val needPayPrice = chapterBean.knowledge.price
            val needPayGold = mPresenter.currency2Fen(chapterBean.knowledge.score)
            // The score tip appears only when the book costs score.
            if (chapterBean.knowledge.score > 0) {
                tv_kown_tips.visibility = View.VISIBLE
                // 所需积分大于当前积分
                if (chapterBean.knowledge.score > myGold) {
                    val hasGold: Long = mPresenter.currency2Fen(myGold).toLong()
                    // The tip shows the balance and the shortfall. For example, a price of 500
                    // with a balance of 200 formats currency2Fen(300).
                    tv_kown_tips.text =
                        getString(
                            R.string.kown_pay_score_not_enough, mPresenter.goldName, myGold,
                            ShopUtils.convertPriceToStr(
                                context,
                                mPresenter.currency2Fen(chapterBean.knowledge.score - myGold)
                            )
                        )
                } else {
                    tv_kown_tips.text = getString(
                        R.string.kown_pay_score_enough,
                        mPresenter.goldName, myGold
                    )
                }
            } else {
                tv_kown_tips.visibility = View.GONE
            }

        } else {
            ll_bottom_container.visibility = View.GONE
            ll_pay_tips.visibility = View.GONE
            // 付费内容
            if (chapterBean.has_paid_content) {
                webview_pay.visibility = View.VISIBLE
                loadRichTextHtml(webview_pay, chapterBean.paid_content)
            } else {
                webview_pay.visibility = View.GONE
            }
        }
        setToolBarLeftImage(R.mipmap.ico_title_back_black)
        setToolBarRightImage(R.mipmap.topbar_more_black)
        updatePrevNextButtons()

        // When the free part is empty and the viewer is neither author nor buyer, the loading view
        // is closed here directly. Otherwise onAfterInitialLoad closes it once a web view finishes
        // its first load.
        if (isFree || isAuthor || chapterBean.knowledge.isPurchased) {

        } else {
            if (!chapterBean.knowledge.isPurchased) {
                closeLoadingView()
            }
        }
    }

    /**
     * Called by whichever web view finishes loading. The prev/next bar becomes visible only from
     * here.
     */
    override fun onAfterInitialLoad(isReady: Boolean) {
        closeLoadingView()
        ll_next_last.visibility = View.VISIBLE

    }

    private fun bindViewListeners() {
        webview_free.setAfterInitialLoadListener(this)
        webview_pay.setAfterInitialLoadListener(this)

        // Every click stream uses throttleFirst, so taps within one second of an accepted tap are
        // dropped.
        RxView.clicks(requireView().findViewById<TextView>(R.id.txt_last))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Swaps in the neighbour chapter and fetches it. The button's enabled state keeps
                // prev non-null.
                chapterBean = chapterBean.prev
                requestChapterUpdate()
            }

        RxView.clicks(requireView().findViewById<TextView>(R.id.txt_next))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                chapterBean = chapterBean.next
                requestChapterUpdate()
            }

        RxView.clicks(requireView().findViewById<ImageView>(R.id.iv_back))
            .throttleFirst(1, TimeUnit.SECONDS)
            .compose(bindToLifecycle())
            .subscribe {
                setLeftClick()
            }

        RxView.clicks(requireView().findViewById<ImageView>(R.id.iv_more))
            .throttleFirst(1, TimeUnit.SECONDS)
            .compose(bindToLifecycle())
            .subscribe {
               if(chapterBean.knowledge!=null) showMorePopupWindow()
            }
        // The layout must attach a ChapterDetailBehavior to al_appbar, because the cast and the !!
        // fail otherwise.
        appBarBehavior  = (al_appbar.layoutParams as CoordinatorLayout.LayoutParams).behavior as ChapterDetailBehavior?
        appBarBehavior!!.setOnRefreshChangeListener(object : ChapterDetailBehavior.onRefreshChangeListener {
            override fun onRefreshShow() {
            }

            override fun stopRefresh() {
               val  iv_goods_detail_refresh = requireView().findViewById<ImageView>(R.id.iv_goods_detail_refresh)
                // The refresh icon's drawable must be an AnimationDrawable.
                val animationDrawable = iv_goods_detail_refresh.drawable as AnimationDrawable
                animationDrawable.stop()
                iv_goods_detail_refresh.visibility = View.GONE
            }

            override fun doRefresh() {
            }

            // Past 0.4 alpha the toolbar turns solid white with its divider line. Below that, it
            // takes the background colour the behavior supplies.
            override fun alphaChange(alpha: Float, toolbarColor: Int, toolbarBgColor: Int, i: Int) {
                requireView().findViewById<TextView>(R.id.tv_name).setTextColor(toolbarColor)
                if (alpha>0.4) {
                    requireView().findViewById<RelativeLayout>(R.id.rl_toolbar).setBackgroundResource(R.color.white)
                    requireView().findViewById<View>(R.id.v_line_toolbar).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<View>(R.id.v_line_toolbar).visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.rl_toolbar).setBackgroundColor(toolbarBgColor)
                }
            }

        })

        RxView.clicks(requireView().findViewById<TextView>(R.id.tv_kown_buy))
            .throttleFirst(1, TimeUnit.SECONDS)
            .compose(bindToLifecycle())
            .subscribe {
                // A book with an empty deleted_at opens the order screen with the book parcel.
                // Otherwise a warning is shown.
                if (TextUtils.isEmpty(chapterBean.knowledge.deleted_at)){
                    val intent = Intent(mActivity, KownledgeOrderActivity::class.java)
                    val mBundle = Bundle()
                    mBundle.putParcelable("kownledge_data", chapterBean.knowledge)
                    intent.putExtras(mBundle)
                    startActivity(intent)
                }else{
                    showSnackWarningMessage(getString(R.string.kownledge_has_deleted))
                }

            }

    }

    private fun requestChapterUpdate() {
        mPresenter.updateCurrentChapter(chapterBean)
    }

    override fun initData() {
        super.initData()
        // First fetch of the chapter passed in the arguments.
        requestChapterUpdate()
    }

    /**
     * Fills the four menu slots by role and gives an unused slot the empty string. For example, an
     * admin who is not the author sees only delete, and a plain reader sees only report.
     */
    private fun showMorePopupWindow() {
        val isAuthor = chapterBean.knowledge.author_id == AppApplication.getMyUserId()
        val hasAdminPermission = TSUerPerMissonUtil.getInstance().hasKownMAdmin()

        // Publish is offered only to the author of an unpublished chapter.
        val showPublish = isAuthor && !chapterBean.published
        val showDelete = isAuthor || hasAdminPermission
        val showReport = !isAuthor && !hasAdminPermission

        rightTopPopWindow = ActionPopupWindow.builder()
            .with(mActivity)
            .item1Str(getString(if (showPublish) R.string.publish else R.string.empty))
            .item2Str(getString(if (isAuthor) R.string.edit else R.string.empty))
            .item3Str(getString(if (showDelete) R.string.delete else R.string.empty))
            .item4Str(getString(if (showReport) R.string.report else R.string.empty))
            .item1ClickListener {
                mPresenter.publishChapter(chapterBean)
                rightTopPopWindow!!.dismiss()
            }
            .item2ClickListener {
                rightTopPopWindow!!.dismiss()
                // Snapshots the top of each web view whose content is non-null and saves the PNG
                // bytes, or null, in preferences before the editor opens.
                val freeBuffer =
                    if (chapterBean.free_content != null) captureWebViewBytes(requireView().findViewById<TSRichTextEditor>(R.id.webview_free)) else null
                val payBuffer =
                    if (chapterBean.paid_content != null) captureWebViewBytes(requireView().findViewById<TSRichTextEditor>(R.id.webview_pay)) else null
                SharePreferenceUtils.saveBytes(context, "bundle_free_bitmap", freeBuffer)
                SharePreferenceUtils.saveBytes(context, "bundle_pay_bitmap", payBuffer)
                PublishChapterActivity.startPublishChapterActivity(
                    context,
                    chapterBean.knowledge_id,
                    chapterBean
                )
            }
            .item3ClickListener {
                rightTopPopWindow!!.dismiss()
                showDeleteTipPopupWindow(
                    getString(R.string.delete_chapter),
                    {
                        // The admin flag goes to the presenter along with the chapter.
                        mPresenter.deleteChapter(
                            chapterBean,
                            hasAdminPermission
                        )
                    },
                    true
                )
            }
            .item4ClickListener {
                ReportActivity.startReportActivity(
                    context,
                    ReportResourceBean(
                        chapterBean.knowledge.user, "" + chapterBean.id!!,
                        chapterBean.title, try {
                            chapterBean.knowledge.cover.url
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }, chapterBean.title, ReportType.CHAPTER
                    )
                )
                rightTopPopWindow!!.dismiss()
            }
            .bottomStr(getString(R.string.cancel))
            .bottomClickListener {
                rightTopPopWindow!!.dismiss()
            }
            .build()
        rightTopPopWindow!!.show()
    }




    /**
     * Retry from the empty view: it requests the current chapter again.
     */
    fun onEmptyViewClick() {
        mPresenter.updateCurrentChapter(chapterBean)
    }

    /**
     * Makes the empty view a clickable retry with a "no data" message.
     */
    protected fun layzLoadEmptyView() {
        val emptyView = requireView().findViewById<EmptyView>(R.id.empty_view)
        emptyView.setErrorImag(R.mipmap.img_default_nothing)
        emptyView.setNeedTextTip(true)
        emptyView.setErrorType(1)
        emptyView.setErrorMessage(getString(R.string.no_data))
        emptyView.setNeedClickLoadState(true)
        emptyView.setEnabled(true)
        RxView.clicks(emptyView)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                onEmptyViewClick()
            }
    }
    /**
     * On a failed request it prepares the retry view, shows the overlay, clears the more icon with
     * resource 0, and closes the loading view.
     */
    override fun onResponseError(throwable: Throwable) {
        layzLoadEmptyView()
        requireView().findViewById<FrameLayout>(R.id.fl_deleted).visibility = View.VISIBLE
        setToolBarRightImage(0)
        closeLoadingView()
    }

    override fun getChapterBean(): ChapterBean {
        return chapterBean
    }

    override fun setUseCenterLoading(): Boolean {
        return true
    }

    // 订单数据
    override fun getKownledgeOrderSuccess(kownledgeOrderBean: KownledgeOrderBean?) {
        // May be null.
        this.kownledgeOrderBean = kownledgeOrderBean
    }

    override fun hideLeftTopLoading() {
        // Hides the top-left refresh spinner and stops its animation.
        val iv_goods_detail_refresh = requireView().findViewById<ImageView>(R.id.iv_goods_detail_refresh)
        iv_goods_detail_refresh!!.visibility = View.GONE
        val animationDrawable = iv_goods_detail_refresh.drawable as AnimationDrawable
        animationDrawable.stop()
    }

    /**
     * Shows the top-left refresh spinner and starts its animation. The drawable must be an
     * AnimationDrawable.
     */
    override fun showLeftTopLoading() {
        val iv_goods_detail_refresh  = requireView().findViewById<ImageView>(R.id.iv_goods_detail_refresh)
        iv_goods_detail_refresh.visibility = View.VISIBLE
        val animationDrawable = iv_goods_detail_refresh.drawable as AnimationDrawable
        animationDrawable.start()
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun setUseRewardSuccessView(): Boolean {
        return true
    }

    override fun snackViewDismissWhenTimeOut(prompt: Prompt?) {
        super.snackViewDismissWhenTimeOut(prompt)
        // Closes the loading view once a snackbar times out.
        closeLoadingView()
    }

    override fun snackViewDismissWhenTimeOut(prompt: Prompt, message: String) {
        super.snackViewDismissWhenTimeOut(prompt, message)
        // Runs only after the delete-success snackbar times out, matched by its message text.
        if (mActivity != null && prompt == Prompt.SUCCESS && resources.getString(R.string.delete_success) == message) {
            // If the book had a single chapter, the book detail is refreshed too.
            if (chapterBean.knowledge.chapters_count.toInt() == 1) {
                EventBus.getDefault().post("", "event_update_kownledge_detail")
            }
            // The chapter list is always refreshed before this screen closes.
            EventBus.getDefault().post("", "event_update_chapter_list")
            mActivity.finish()
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    interface RefreshListener {
        fun onRefresh()
    }

}
