/*
 * Shows one express of an order and its tracking steps. onCreate reads the express and the order
 * from the arguments, and each refresh asks the presenter to read the express again.
 * getDataSuccesss stores the returned copy, binds the header again and hands the list either its
 * steps or a single placeholder step, replacing what was shown. Only the order's shopkeeper gets
 * the manage popup, which opens the express editor or removes the express. A removal sets
 * mDeleting, so the next success message lowers the order's express count, posts the order on the
 * event bus and closes the screen a second later, while any error message clears the flag.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.ExpressDetailBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.modules.shop.goods.order.express.ExpressInputActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import rx.Observable
import rx.Subscription
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * 物流详情: the company and number of one express of an order and its tracking steps, newest
 * first. The seller of the order may correct the express (ExpressInputActivity) or remove it.
 */
class LogisticListFragment : TSListFragment<LogisticListContract.Presenter, ExpressDetailBean>(), LogisticListContract.View {

    @Inject
    lateinit var mLogisticListPresenter: LogisticListPresenter

    /**
     * Read from the arguments and then replaced by each newer copy from the server or from the
     * edit event; while it is null, a refresh ends without calling the presenter.
     */
    private var mExpressInfo: ExpressInfoBean? = null
    /**
     * Used only to decide whether the user is this order's shopkeeper and to lower its express
     * count after a removal; may be null.
     */
    private var mGoodsOrder: GoodsOrderBean? = null
    private var mActionPopupWindow: ActionPopupWindow? = null

    /** Set while a removal runs, so its success message closes the screen. */
    private var mDeleting = false
    /**
     * Timer that closes the activity after a removal; it is unsubscribed in onDestroyView, so the
     * pending close is dropped if the view goes first.
     */
    private var mCloseSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mExpressInfo = it.getParcelable(BUNDLE_EXPRESS_INFO)
            mGoodsOrder = it.getParcelable(BUNDLE_GOODS_ORDER)
        }
    }

    override fun getBodyLayoutId(): Int = R.layout.fragment_logistic_list

    override fun setCenterTitle(): String = getString(R.string.logistic_detail_title)

    /**
     * Buyers get an empty right title; setRightClick checks the shopkeeper again before showing
     * the popup.
     */
    override fun setRightTitle(): String = if (isShopKeeper()) getString(R.string.logistic_manage) else ""

    override fun setRightClick() {
        if (isShopKeeper()) {
            showManagePop()
        }
    }

    override fun useEventBus(): Boolean = true

    /**
     * All steps arrive in one response, so there is no paging.
     */
    override fun isLoadingMoreEnable(): Boolean = false

    override fun isNeedRefreshDataWhenComeIn(): Boolean = true

    override fun getItemDecorationSpacing(): Float = 0f

    override fun setEmptView(): Int = R.mipmap.img_default_nothing

    override fun initView(rootView: View) {
        DaggerLogisticListPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(LogisticListPresenterModule(this))
                .build()
                .inject(this)
        super.initView(rootView)
        // bindHeader returns without effect while the fragment's view or the express is missing;
        // the header is bound again when data arrives.
        bindHeader()
    }

    override fun getAdapter(): CommonAdapter<ExpressDetailBean> =
            LogisticListAdapter(context, R.layout.item_express_detail, mListDatas)

    /**
     * The steps come with the express itself, so a refresh reads the express again.
     */
    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        val info = mExpressInfo
        // A missing express or id ends the refresh state here instead of calling the server.
        if (info?.id == null) {
            hideRefreshState(isLoadMore, true)
            return
        }
        mPresenter.getSingleExpressInfo(info.id)
    }

    /**
     * The non-null assertion throws when no express was passed in the arguments.
     */
    override fun getExpressInfo(): ExpressInfoBean = mExpressInfo!!

    override fun getDataSuccesss(expressInfoBean: ExpressInfoBean) {
        mExpressInfo = expressInfoBean
        bindHeader()
        val steps = ArrayList<ExpressDetailBean>()
        // For example, an express with three infos shows three rows; with null or empty infos
        // there is one placeholder row timed at the express's creation time, converted from UTC to
        // local.
        if (expressInfoBean.infos != null && expressInfoBean.infos.isNotEmpty()) {
            steps.addAll(expressInfoBean.infos)
        } else {
            // Nothing tracked yet: one line says the parcel waits to be picked up.
            val bean = ExpressDetailBean()
            bean.content = getString(R.string.express_logist_default_content)
            bean.time = TimeUtils.utc2LocalStr(expressInfoBean.created_at)
            steps.add(bean)
        }
        // false marks a refresh, so the steps replace the list instead of being appended.
        onNetResponseSuccess(steps, false)
    }

    override fun onResponseError(throwable: Throwable?, isLoadMore: Boolean) {
        super.onResponseError(throwable, isLoadMore)
    }

    private fun bindHeader() {
        val view = view ?: return
        val info = mExpressInfo ?: return
        // A missing company or number shows empty text instead of null.
        view.findViewById<TextView>(R.id.tv_express_company)!!.text = info.company?.name ?: ""
        view.findViewById<TextView>(R.id.tv_express_number)!!.text = getString(R.string.logistic_number_format, info.number ?: "")
    }

    private fun isShopKeeper(): Boolean {
        // Without an order the user is never treated as the shopkeeper.
        return mGoodsOrder != null && mGoodsOrder!!.shopkeeper_id == AppApplication.getMyUserId()
    }

    private fun showManagePop() {
        mActionPopupWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(R.string.edit_express_title))
                .item2Str(getString(R.string.logistic_delete))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener {
                    mActionPopupWindow?.hide()
                    // Without the order the express screen only corrects this express and tells
                    // the screens through "event_update_goods_order_express".
                    ExpressInputActivity.start(mActivity, mExpressInfo, null)
                }
                .item2ClickListener {
                    mActionPopupWindow?.hide()
                    showDeleteTipPopupWindow(getString(R.string.logistic_delete_tip), {
                        // Set before the request, so the success message it triggers is taken as
                        // the removal's.
                        mDeleting = true
                        mPresenter.delExpressInfo(mExpressInfo!!.id)
                    }, true)
                }
                .bottomClickListener { mActionPopupWindow?.hide() }
                .build()
        mActionPopupWindow?.show()
    }

    override fun showSnackErrorMessage(message: String) {
        // Any error clears the flag, so a later, unrelated success message does not close the
        // screen.
        mDeleting = false
        super.showSnackErrorMessage(message)
    }

    /**
     * After a removal the order counts one express less; the order screens are told and this
     * screen closes a second later.
     */
    override fun showSnackSuccessMessage(message: String) {
        super.showSnackSuccessMessage(message)
        if (!mDeleting) {
            return
        }
        mDeleting = false
        mGoodsOrder?.let {
            // Clamped at zero: a count of 1 becomes 0, and a count already at 0 stays 0 instead of
            // -1.
            it.expresses_count = Math.max(0L, it.expresses_count - 1)
            EventBus.getDefault().post(it, "event_update_goods_order")
        }
        // The delay leaves the success message visible before finishing; an error from the timer
        // is only printed.
        mCloseSubscription = Observable.timer(1, TimeUnit.SECONDS).subscribe({ activity?.finish() }, { it.printStackTrace() })
    }

    /**
     * The express was corrected on the express screen: read it again.
     */
    @Subscriber(tag = "event_update_goods_order_express")
    fun onExpressUpdated(expressInfoBean: ExpressInfoBean) {
        // Events for other expresses, or with no id, are ignored.
        if (expressInfoBean.id != null && expressInfoBean.id == mExpressInfo?.id) {
            mExpressInfo = expressInfoBean
            bindHeader()
            mPresenter.getSingleExpressInfo(expressInfoBean.id)
        }
    }

    override fun onDestroyView() {
        // Drops the pending close and the manage popup before the base class tears the view down.
        mCloseSubscription?.unsubscribe()
        dismissPop(mActionPopupWindow)
        super.onDestroyView()
    }

    companion object {
        const val BUNDLE_EXPRESS_INFO = "bundle_express_info"
        const val BUNDLE_GOODS_ORDER = "bundle_goods_order"

        /**
         * The bundle is expected to carry the express, and optionally the order, as parcelables
         * under the two keys above.
         */
        fun newInstance(bundle: Bundle?): LogisticListFragment {
            val fragment = LogisticListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
