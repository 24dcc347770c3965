package com.evratix.thinksnsplus.modules.shop.goods.send

import com.evratix.common.annotation.FragmentScope
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.db.local.dao.GoodsCategoriesBeanGreenDao
import java.util.Collections
import javax.inject.Inject

/**
 * Presenter of the goods publishing form (step 1): the categories to choose from and the user's
 * mall switch. The buy limit screens only borrow its type and run without one.
 */
@FragmentScope
class SendGoodsPresenter @Inject constructor(rootView: SendGoodsContract.View) : AppBasePresenter<SendGoodsContract.View>(rootView),
        SendGoodsContract.Presenter {

    @Inject
    lateinit var mShopRepository: ShopRepository

    @Inject
    lateinit var mGoodsCategoriesBeanGreenDao: GoodsCategoriesBeanGreenDao

    /**
     * Cached categories are shown at once and the table is refreshed in the background, so a
     * choice made in the form is not wiped by a second list. With no cache the view waits for the
     * server's list. The view always gets its own ArrayList, which it may change.
     */
    override fun getGoodsCategory() {
        val cached = mGoodsCategoriesBeanGreenDao.multiDataFromCache
        if (cached.isNullOrEmpty()) {
            addSubscription(mShopRepository.goodsCategories
                    .subscribe(object : BaseSubscriber<List<GoodsCategoriesBean>>() {
                        override fun onSuccess(data: List<GoodsCategoriesBean>?) {
                            val categories = ArrayList(data ?: emptyList())
                            saveCategories(categories)
                            mRootView.updateGoodsCategories(categories)
                        }

                        override fun onFailure(message: String, code: Int) {
                            super.onFailure(message, code)
                            mRootView.showSnackErrorMessage(message)
                        }

                        override fun onException(throwable: Throwable) {
                            super.onException(throwable)
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        }
                    }))
        } else {
            val categories = ArrayList(cached)
            // Higher sort first, as on the shop home.
            Collections.sort(categories) { o1, o2 -> o2.sort - o1.sort }
            mRootView.updateGoodsCategories(categories)
            addSubscription(mShopRepository.goodsCategories
                    .subscribe(object : BaseSubscriber<List<GoodsCategoriesBean>>() {
                        override fun onSuccess(data: List<GoodsCategoriesBean>?) {
                            saveCategories(data ?: emptyList())
                        }
                    }))
        }
    }

    /**
     * The cache holds exactly the server's list: categories dropped there go from it too.
     */
    private fun saveCategories(categories: List<GoodsCategoriesBean>) {
        mGoodsCategoriesBeanGreenDao.clearTable()
        if (categories.isNotEmpty()) {
            mGoodsCategoriesBeanGreenDao.saveMultiData(categories)
        }
    }

    /**
     * Turns the logged-in user's mall switch over. Only after the server agrees is the new state
     * kept in the login auth and the user cache, and the view refreshed from there.
     */
    override fun updateMallSwitch() {
        val authBean = AppApplication.getCurrentLoginAuth() ?: return
        val user = authBean.user ?: return
        val open = !user.isMallSwitch
        addSubscription(mShopRepository.updateMallSwitch(open)
                .subscribe(object : BaseSubscriber<Any>() {
                    override fun onSuccess(data: Any?) {
                        user.mall_switch = if (open) 1 else 0
                        authRepository2.saveAuthBean(authBean)
                        userInfoBeanDao.insertOrReplace(user)
                        mRootView.updateMallSwtich()
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }
                }))
    }

    override fun currency2Fen(score: Int): Int = currency2Fen(score.toLong())
}
