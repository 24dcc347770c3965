/*
 * Presents a shop goods list. Categories are shown from the local cache when it has any and are
 * refreshed from the repository. The first cached shop advert is offered as the top advert. Goods
 * are fetched a page at a time, using the category, keyword, collect flag, user and address that
 * the view holds when the call is made. Results and errors go back through view callbacks. Only
 * the newest goods request is kept running, and a successful keyword search is saved to the goods
 * search history.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list

import android.text.TextUtils
import com.evratix.common.annotation.FragmentScope
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.SearchModel
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.db.local.dao.AllAdvertListBeanGreenDao as AllAdvertListBeanGreenDaoImpl
import com.evratix.thinksnsplus.db.local.dao.GoodsCategoriesBeanGreenDao as GoodsCategoriesBeanGreenDaoImpl
import com.evratix.thinksnsplus.db.local.dao.SearchHistoryBeanGreenDao as SearchHistoryBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import rx.Subscription
import java.util.Collections
import javax.inject.Inject

@FragmentScope
class GoodsListPresenter @Inject constructor(rootView: GoodsListContract.View) : AppBasePresenter<GoodsListContract.View>(rootView)
    , GoodsListContract.Presenter {


    @Inject
    lateinit var mShopRepository: ShopRepository

    @Inject
    lateinit var mSearchHistoryBeanGreenDao: SearchHistoryBeanGreenDaoImpl

    @Inject
    lateinit var mGoodsCategoriesBeanGreenDao: GoodsCategoriesBeanGreenDaoImpl

    @Inject
    lateinit var mAllAdvertLIstBeanGreendo: AllAdvertListBeanGreenDaoImpl

    /**
     * Tracks the latest goods request so that requestNetData can cancel it before starting another
     * one.
     */
    private var subscription: Subscription? = null

    override fun getGoodsCategories() {

        // Whether this cache is empty decides if the view waits for the network or is shown cached
        // data at once.
        val goodsCategories = mGoodsCategoriesBeanGreenDao.getMultiDataFromCache()

        if (goodsCategories.isEmpty()) {
            addSubscription(mShopRepository.goodsCategories
                    .subscribe(object : BaseSubscriber<List<GoodsCategoriesBean>>() {
                        override fun onSuccess(data: List<GoodsCategoriesBean>) {
                            // Clearing the table before saving means categories the server no
                            // longer returns do not linger in the cache.
                            mGoodsCategoriesBeanGreenDao.clearTable()
                            mGoodsCategoriesBeanGreenDao.saveMultiData(data)
                            mRootView.updateGoodsCategories(data)
                        }

                    }))

        } else {
            // Sorts in descending order of the sort field, so a category with sort 5 comes before
            // one with sort 2.
            Collections.sort(goodsCategories) { o1, o2 -> o2.sort - o1.sort }
            mRootView.updateGoodsCategories(goodsCategories)

            // This refresh only updates the cache. The view keeps the cached list, and the fresh
            // categories appear on a later call.
            addSubscription(mShopRepository.goodsCategories
                    .subscribe(object : BaseSubscriber<List<GoodsCategoriesBean>>() {
                        override fun onSuccess(data: List<GoodsCategoriesBean>) {
                            mGoodsCategoriesBeanGreenDao.clearTable()
                            mGoodsCategoriesBeanGreenDao.saveMultiData(data)
                        }

                    }))


        }
    }

    override fun getShopTopAdvert(): RealAdvertListBean? {
        val realAdvertListBean = mAllAdvertLIstBeanGreendo.allAdvertList

        return try {
            // Yields the first advert. A null or empty list, or any exception while reading it,
            // gives null.
            if (realAdvertListBean?.mRealAdvertListBeen != null && !realAdvertListBean.mRealAdvertListBeen.isEmpty()) {
                realAdvertListBean.mRealAdvertListBeen[0]
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }

    }

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // Always reports an empty cache result, so goods come only from requestNetData.
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {

        // Cancelling the previous request stops a slower, stale response from landing after a
        // newer one, for example after a quick category switch.
        if (subscription != null && !subscription!!.isUnsubscribed) {
            subscription!!.unsubscribe()
        }

        val currenCategoryId = mRootView.currenCategoryId
        val collect = mRootView.collect
        val userId = mRootView.userId
        val keyWords = mRootView.keyWords

        // Category ids 0, -1 and -2 select fixed lists instead of a real category
        val goodsList = if (currenCategoryId == null || currenCategoryId == 0L) {
            // Loading more uses the current list size as the offset: with 40 items shown it asks
            // for offset 40 and limit 20. A refresh sends a null offset. With no keyword, topped
            // items come first and then the most recently updated; a keyword search sorts only by
            // update time.
            mShopRepository.getGoodsList(userId, keyWords = keyWords, collect =  collect, offset = if (isLoadMore) mRootView.listDatas.size else null, limit = 20, sort = if (TextUtils.isEmpty(keyWords)) "topped_at desc, updated_at desc" else "updated_at desc", address = mRootView.address)
        } else if (currenCategoryId == -1L) {
            mShopRepository.getGoodsList(userId, keyWords = keyWords, collect =  collect, offset = if (isLoadMore) mRootView.listDatas.size else null, limit = 20, recom = 660, sort = if (TextUtils.isEmpty(keyWords)) "topped_at desc, updated_at desc" else "updated_at desc", address = mRootView.address)
        } else if (currenCategoryId == -2L) {
            mShopRepository.getGoodsList(userId, keyWords = keyWords, collect =  collect, offset = if (isLoadMore) mRootView.listDatas.size else null, limit = 20, recomCategory = 661, recom = 990, recomOrder = 0, sort = if (TextUtils.isEmpty(keyWords)) "topped_at desc, updated_at desc" else "updated_at desc", address = mRootView.address)
        } else {
            // A real category orders by its own per-category topping time instead of the global
            // one.
            mShopRepository.getGoodsList(userId, category = currenCategoryId, keyWords = keyWords, collect =  collect, offset = if (isLoadMore) mRootView.listDatas.size else null, limit = 20, sort = if (TextUtils.isEmpty(keyWords)) "category_topped_at desc, updated_at desc" else "updated_at desc", address = mRootView.address)
        }
        subscription = goodsList
                .subscribe(object : BaseSubscriber<List<GoodsBean>>() {

                    override fun onError(throwable: Throwable?) {
                        super.onError(throwable)
                        // Both error paths pass isLoadMore through, so the view can end the
                        // matching refresh or load-more state.
                        mRootView.onResponseError(throwable, isLoadMore)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        // A failure carries a message and code but no throwable, so the view
                        // receives null here.
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onSuccess(data: List<GoodsBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                        // The keywords are read again at success time, so what gets saved is
                        // whatever the view holds when the response arrives.
                        if (!TextUtils.isEmpty(mRootView.keyWords)) {
                            mSearchHistoryBeanGreenDao.saveSearchHistory(mRootView.keyWords, SearchModel.HISTORY_MODE_GOODS.value)
                        }
                    }
                })
        // Registering the request with the base presenter lets it be cancelled along with the
        // presenter's other subscriptions.
        addSubscription(subscription)
    }

    override fun insertOrUpdateData(data: List<GoodsBean>, isLoadMore: Boolean): Boolean {
        return false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {


    }
}
