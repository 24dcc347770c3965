/*
 * Presenter for a logistics screen, where only deleting an express record and fetching a single
 * express record do any work, while the cache, network-list and insert hooks are empty or always
 * return false. Both requests go through mShopRepository, and their results reach the view as
 * snackbars or messages. The single fetch keeps its own Subscription so that a new call can cancel
 * the one still running.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import com.evratix.common.annotation.FragmentScope
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.data.beans.shop.ExpressDetailBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@FragmentScope
class LogisticListPresenter @Inject constructor(rootView: LogisticListContract.View)
    : AppBasePresenter<LogisticListContract.View>(rootView), LogisticListContract.Presenter {

    /**
     * Set by field injection after the constructor runs, so it must be present before either
     * request method is called.
     */
    @Inject
    lateinit var mShopRepository: ShopRepository

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
    }

    /**
     * Nothing is stored or merged, and the result is always false whatever data holds.
     */
    override fun insertOrUpdateData(data: MutableList<ExpressDetailBean>, isLoadMore: Boolean): Boolean {
        return false
    }

    override fun delExpressInfo(id: Long) {
        addSubscription(mShopRepository.delExpress(id)
                .subscribe(object : BaseSubscriber<Any?>() {
                    // The base handling runs first, then a generic localized network error is
                    // shown instead of the throwable's own text.
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }

                    // Server-side failures show the message that came back, unlike onError.
                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onSuccess(data: Any?) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.delete_success))
                    }

                }))
    }

    /**
     * Holds the latest single-fetch request, so at most one of them stays active at a time.
     */
    private var subscribe: Subscription? = null
    override fun getSingleExpressInfo(id: Long) {
        // Cancel a still running request before starting a new one
        if (subscribe != null && !subscribe!!.isUnsubscribed) {
            subscribe!!.unsubscribe()
        }
        // The id sent is the view's current express info id, and results are delivered on the main
        // thread.
        subscribe = mShopRepository.getSingleExpress(mRootView.getExpressInfo().id.toLong())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<ExpressInfoBean > (){
                    override fun onError(throwable: Throwable) {
                        mRootView.showMessage(throwable.message)
                    }

                    override fun onFailure(message: String, code: Int) {
                        mRootView.showMessage(message)
                    }

                    override fun onSuccess(data: ExpressInfoBean?) {
                        // The non-null assertion assumes a successful response always carries
                        // data.
                        mRootView.getDataSuccesss(data!!)
                    }

                })
        addSubscription(subscribe)
    }

}
