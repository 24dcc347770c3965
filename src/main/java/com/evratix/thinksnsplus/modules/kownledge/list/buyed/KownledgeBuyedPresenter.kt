/*
 * Loads the user's purchased knowledge orders into a paged list view. Each network request cancels
 * any earlier one, queries the repository, and passes success or error results to the view with
 * the same isLoadMore flag. Cache requests return null at once, and nothing is saved locally.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed

import com.evratix.common.annotation.FragmentScope
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.data.source.repository.KnowledgeRepository

import javax.inject.Inject

import rx.Subscription

@FragmentScope
class KownledgeBuyedPresenter @Inject
constructor(rootView: KownledgeBuyedContract.View) : AppBasePresenter<KownledgeBuyedContract.View>(rootView),KownledgeBuyedContract.Presenter {
    @Inject
    lateinit var kownledgeRepository :KnowledgeRepository

    // Holds the newest network request so the next call can cancel it before starting another.
    private var subscribe: Subscription? = null

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // There is no cache, so the view always gets null data here.
        rootView.onCacheResponseSuccess(null,isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Cancels an unfinished request so an old page cannot reach the view after a newer request
        // has started.
        if (subscribe != null && !subscribe!!.isUnsubscribed) {
            subscribe!!.unsubscribe()
        }
        // orders of type "user" with states "1,2"; the current list size is the offset when loading more
        subscribe = kownledgeRepository.getMyKownOrderList("user",null,null,null
                ,null,null,"1,2"
                ,null,null,null,null
                ,if (isLoadMore) rootView.getListDatas().size.toLong() else null,null,rootView.getWithExtras())
                .subscribe(object :BaseSubscriber<List<KownledgeOrderBean>>(){
                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        rootView.onResponseError(e, isLoadMore)
                    }

                    override fun onSuccess(data: List<KownledgeOrderBean>) {
                        rootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    // The view gets a null throwable here because this path gives only a message
                    // and a code.
                    override fun onFailure(msg: String?, code: Int) {
                        super.onFailure(msg, code)
                        rootView.onResponseError(null, isLoadMore)
                    }
                })

        // Registers the request with the base presenter as well as keeping it in the field.
        addSubscription(subscribe!!)
    }

    override fun insertOrUpdateData(data: List<KownledgeOrderBean>, isLoadMore: Boolean): Boolean {
        // Always false: orders are never stored.
        return false
    }
}
