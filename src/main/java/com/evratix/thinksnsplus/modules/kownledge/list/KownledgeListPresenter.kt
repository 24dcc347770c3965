package com.evratix.thinksnsplus.modules.kownledge.list

import android.text.TextUtils
import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.data.beans.SearchModel
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.source.repository.KnowledgeRepository
import com.evratix.thinksnsplus.db.local.dao.SearchHistoryBeanGreenDao
import rx.Subscription
import javax.inject.Inject

/**
 * Loads the knowledge of a KownledgeListFragment page by page from the server, filtered as the view
 * says (category, status, collected, keyword, author). A search that found something is saved to the
 * knowledge search history.
 */
@FragmentScoped
class KownledgeListPresenter @Inject constructor(rootView: KownledgeListContract.View)
    : AppBasePresenter<KownledgeListContract.View>(rootView), KownledgeListContract.Presenter {

    @Inject
    lateinit var kownledgeRepository: KnowledgeRepository

    @Inject
    lateinit var mSearchHistoryBeanGreenDao: SearchHistoryBeanGreenDao

    /** The page request in flight, cancelled when a newer one starts. */
    private var subscription: Subscription? = null

    /**
     * Nothing is cached: the list fills from the server only.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // A late answer for an earlier category or keyword must not land after this one.
        if (subscription != null && !subscription!!.isUnsubscribed) {
            subscription!!.unsubscribe()
        }

        val keyWords = mRootView.getKeyWords()
        val type = mRootView.getType()
        // A search page has nothing to show before its first keyword.
        if (KownledgeListFragment.GOODS_TYPE_SEARCH == type && TextUtils.isEmpty(keyWords)) {
            mRootView.onNetResponseSuccess(ArrayList(), isLoadMore)
            return
        }
        val categoryId = mRootView.getCurrenCategoryId()
        // Topped knowledge leads the browsed lists (topped in its category for a category tab);
        // search results, collections and an author's list go by their last change.
        val order = if (KownledgeListFragment.GOODS_TYPE_NORMAL == type && TextUtils.isEmpty(keyWords)) {
            if (categoryId == null) "topped_at desc, updated_at desc" else "category_topped_at desc, updated_at desc"
        } else {
            "updated_at desc"
        }

        subscription = kownledgeRepository.getKownledgeList(
                authorId = mRootView.getUserId(),
                categoryId = categoryId,
                status = mRootView.getStatus(),
                keyword = if (TextUtils.isEmpty(keyWords)) null else keyWords,
                liked = mRootView.getCollect(),
                offset = if (isLoadMore) mRootView.listDatas.size else null,
                limit = TSListFragment.DEFAULT_PAGE_SIZE,
                order = order)
                .subscribe(object : BaseSubscriber<List<KownledgeBean>>() {

                    override fun onSuccess(data: List<KownledgeBean>?) {
                        mRootView.onNetResponseSuccess(data ?: ArrayList(), isLoadMore)
                        // Only a keyword that was searched successfully goes into the history.
                        if (!TextUtils.isEmpty(keyWords)) {
                            mSearchHistoryBeanGreenDao.saveSearchHistory(keyWords, SearchModel.HISTORY_MODE_KOWNLEDGE.value)
                        }
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                })
        addSubscription(subscription)
    }

    /**
     * Nothing is stored: the pages are not cached.
     */
    override fun insertOrUpdateData(data: List<KownledgeBean>, isLoadMore: Boolean): Boolean {
        return false
    }
}
