/*
 * Loads the address list for the fragment from the user repository, with no local cache.
 * requestCacheData reports a null cache at once, and insertOrUpdateData stores nothing and returns
 * false. requestNetData subscribes to userInfoRepository.goodsAddress and forwards either the list
 * or an error to the view, passing along the caller's isLoadMore flag. maxId is ignored, so every
 * request fetches the whole list.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list

import com.evratix.common.annotation.FragmentScope
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean

import javax.inject.Inject

@FragmentScope
class GoodsAddressListPresenter @Inject
constructor(rootView: GoodsAddressListContract.View) : AppBasePresenter<GoodsAddressListContract.View>(rootView), GoodsAddressListContract.Presenter {

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        rootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun insertOrUpdateData(data: List<GoodsAddressBean>, isLoadMore: Boolean): Boolean {
        return false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        val subscriber = object : BaseSubscriber<List<GoodsAddressBean>>() {
            override fun onError(e: Throwable?) {
                super.onError(e)
                rootView.onResponseError(e, isLoadMore)
            }

            // A failure carries only a message and code, so the view gets a null throwable.
            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                rootView.onResponseError(null, isLoadMore)
            }

            override fun onNext(baseJsonV2: List<GoodsAddressBean>) {
                rootView.onNetResponseSuccess(baseJsonV2, isLoadMore)
            }
        }
        addSubscription(userInfoRepository.goodsAddress.subscribe(subscriber))
    }
}
