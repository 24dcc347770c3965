/*
 * Loads pages of LiveBean items from the network and hands them to the list view. Cache loading
 * and local storage do nothing here. Each request is registered through addSubscription, and its
 * results are observed on the Android main thread. The view is then told of success or error,
 * along with whether the request was a load-more page.
 */
package com.evratix.thinksnsplus.modules.home.liveshow.list

import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.annotation.FragmentScope
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.data.beans.school.LiveBean
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers

@FragmentScope
open class LiveShowListPresenter @Inject constructor(rootView: LiveShowListContract.View)
    : AppBasePresenter<LiveShowListContract.View>(rootView), LiveShowListContract.Presenter {

    override fun useEventBus(): Boolean {
        return true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        TODO("not implemented")
    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {

    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {

        // maxId must be non-null here. It is narrowed to Int and passed with the default page size
        // to choose the page.
        addSubscription(dynamicRepository.getLiveShowList(TSListFragment.DEFAULT_PAGE_SIZE, maxId!!.toInt())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<List<LiveBean>>() {
                    override fun onException(e: Throwable?) {
                        rootView.onResponseError(e, isLoadMore)
                    }

                    // A server failure reports a null throwable, so the view gets no exception to
                    // tell it apart from other errors.
                    override fun onFailure(message: String?, code: Int) {
                        rootView.onResponseError(null, isLoadMore)
                    }

                    override fun onSuccess(data: List<LiveBean>) {
                        rootView.onNetResponseSuccess(data, isLoadMore)
                    }
                }))
    }

    override fun insertOrUpdateData(data: MutableList<LiveBean>, isLoadMore: Boolean): Boolean {
        return false
    }
}
