/*
 * Loads courier companies for a pick list. requestNetData asks the shop repository for one page
 * sorted by "usages_count desc": the hot companies when the view has no search keyword, otherwise
 * the keyword's matches. Results reach the view on the main thread. Hot results also go to
 * setHotCompanyList. The cache path hands null to the view at once, so only network data fills the
 * list. searchSub keeps the one request in flight, and each new call cancels it before starting
 * another.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import android.text.TextUtils
import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.annotation.FragmentScope
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@FragmentScope
class CompanyListPresenter @Inject constructor(rootView: CompanyListContract.View) : AppBasePresenter<CompanyListContract.View>(rootView), CompanyListContract.Presenter {

    @Inject
    lateinit var mShopRepository: ShopRepository

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    private var searchSub: Subscription? = null
    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Cancelling the previous request stops a slower response for an older keyword from
        // reaching the view after a newer one.
        if (searchSub != null && !searchSub!!.isUnsubscribed) {
            searchSub!!.unsubscribe()
        }
        // Paging happens only for a keyword search with a non-zero maxId, which continues from the
        // current list size. For example, with 20 rows shown the offset is 20. The hot list and
        // every first page start at 0.
        var offset: Long = 0
        if (maxId != 0L && !TextUtils.isEmpty(mRootView.searchKeyWords)) {
            offset = mRootView.listDatas.size.toLong()
        }
        // Hot companies are requested only when there is no search keyword
        val isHot = if (TextUtils.isEmpty(mRootView.searchKeyWords)) 1 else null
        searchSub = mShopRepository.getExpressCompanies(isHot, mRootView.searchKeyWords, offset, TSListFragment.DEFAULT_PAGE_SIZE,
                "usages_count desc", null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<List<ExpressCompany>>() {
                    override fun onSuccess(data: List<ExpressCompany>) {
                        // isHot is non-null only for a keyword-less request, so search results
                        // never replace the hot list.
                        if (isHot != null) {
                            mRootView.setHotCompanyList(data)
                        }
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    override fun onFailure(message: String, code: Int) {
                        // On failure the message is shown first, then the list is told the load
                        // ended with no throwable.
                        mRootView.showMessage(message)
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onException(throwable: Throwable) {
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                })
        // The subscription is also handed to the base presenter, besides being kept in searchSub
        // for cancelling.
        addSubscription(searchSub)
    }

    override fun insertOrUpdateData(data: MutableList<ExpressCompany>, isLoadMore: Boolean): Boolean {
        // Returns false without storing anything, since this list has no local persistence.
        return false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }
}
