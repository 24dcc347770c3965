/*
 * Fetches the chapters of one knowledge for the chapter list view and passes each page, or the
 * failure, back to it. The view supplies the knowledge id, the published-state filter and how many
 * chapters it already shows. requestNetData cancels a request still running before it starts a new
 * one, so only the latest refresh or load-more reaches the view. Nothing is cached:
 * requestCacheData answers with null at once, and insertOrUpdateData stores nothing.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list

import com.evratix.common.annotation.FragmentScope
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.source.repository.KnowledgeRepository
import javax.inject.Inject
import rx.Subscription

/**
 * Loads the chapters of one knowledge, page by page (offset = chapters already shown).
 */
@FragmentScope
class ChapterListPresenter @Inject
constructor(rootView: ChapterListContract.View) : AppBasePresenter<ChapterListContract.View>(rootView), ChapterListContract.Presenter {
    @Inject
    lateinit var kownledgeRepository: KnowledgeRepository

    private var subscribe: Subscription? = null

    // With no local cache, the view gets null straight away and the list rests on the network
    // request alone.
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        rootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Drops a request still in flight, so a refresh started during a load-more, or the
        // reverse, cannot deliver its page after the newer one.
        if (subscribe != null && !subscribe!!.isUnsubscribed) {
            subscribe!!.unsubscribe()
        }
        // Load-more continues after the chapters shown: with 20 on screen the next page starts at
        // offset 20 and asks for 20 more, while a refresh starts again at 0.
        val offset = if (isLoadMore) rootView.getListDatas().size else 0
        subscribe = kownledgeRepository.getChapters(rootView.getKownledgeId(), rootView.setQueryChapterStatus(), offset, TSLIST_PAGE_SIZE)
                .subscribe(object : BaseSubscriber<List<ChapterBean>>() {
                    override fun onSuccess(data: List<ChapterBean>) {
                        rootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    // A refused request has a message and a code but no throwable, so the view
                    // gets null and still ends its loading for the right direction.
                    override fun onFailure(msg: String?, code: Int) {
                        super.onFailure(msg, code)
                        rootView.onResponseError(null, isLoadMore)
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        rootView.onResponseError(e, isLoadMore)
                    }
                })
        // The field only serves the cancel check above; addSubscription also takes it with the
        // presenter's other subscriptions.
        addSubscription(subscribe!!)
    }

    // Returning false: chapters are not stored locally.
    override fun insertOrUpdateData(data: List<ChapterBean>, isLoadMore: Boolean): Boolean {
        return false
    }

    companion object {
        /**
         * The number of chapters asked for per page.
         */
        const val TSLIST_PAGE_SIZE = 20
    }
}
