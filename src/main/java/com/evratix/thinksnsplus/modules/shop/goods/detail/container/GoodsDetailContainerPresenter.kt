/*
 * Presenter for the goods detail screen that runs shop repository requests with RxJava and reports
 * each outcome back to the contract view. Goods are fetched through getGoodsById, and a 404 from
 * the server or a non-empty deleted_at on the result both end in the view's goodsHasBeDeleted
 * callback. Deleting, pinning and category pinning share updateGoods, and each sends a
 * SendGoodsDataBean that carries the goods id and the one field being changed. Both fetch paths
 * check updateCurrentGoodsSub and do nothing while that fetch is still running, and every
 * subscription made here is passed to addSubscription.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import android.text.TextUtils
import com.evratix.common.annotation.FragmentScope
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import retrofit2.HttpException
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

@FragmentScope
class GoodsDetailContainerPresenter @Inject constructor(rootView: GoodsDetailContanerContract.View) : AppBasePresenter<GoodsDetailContanerContract.View>(rootView), GoodsDetailContanerContract.Presenter {

    /**
     * This field is injected after construction, so it must not be read from the constructor or
     * init blocks.
     */
    @Inject
    lateinit var shopRepository: ShopRepository

    /**
     * Holds the request started by updateCurrentGoods, and both fetch methods read it to avoid
     * starting while it is active.
     */
    private var updateCurrentGoodsSub: Subscription? = null
    private var checkGoodsConditionSub: Subscription? = null


    /**
     * Shared exit for every path that finds the goods gone, whether that is an HTTP 404 or a
     * fetched bean whose deleted_at is non-empty.
     */
    private fun notifyGoodsHasBeDeleted() {
        rootView.goodsHasBeDeleted()
    }

    /**
     * Refetches the goods before a purchase so the decision uses fresh server data, and
     * isFromOrigin is only passed through to checkBuyConditionSuccess.
     */
    override fun checkBuyCondition(mGoodsBean: GoodsBean, isFromOrigin: Boolean) {
        // Returns silently while an updateCurrentGoods fetch is active, so the view gets no
        // callback at all for this call.
        if (updateCurrentGoodsSub != null && !updateCurrentGoodsSub!!.isUnsubscribed) {
            return
        }
        // Network work runs on the io scheduler and the callbacks land on the main thread, where
        // the view can be touched.
        checkGoodsConditionSub = shopRepository.getGoodsById(mGoodsBean.id.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<GoodsBean>() {
                    override fun onException(throwable: Throwable) {
                        // A Retrofit HttpException with status 404 means the goods no longer
                        // exist, and any other throwable is shown as a generic network error.
                        if (throwable is HttpException && throwable.code() == 404) {
                            notifyGoodsHasBeDeleted()
                        } else {
                            rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        }
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        // The same 404 rule applies when the failure arrives as a server message
                        // and code rather than as an exception.
                        if (code == 404) {
                            notifyGoodsHasBeDeleted()
                        } else {
                            rootView.showSnackErrorMessage(message)
                        }
                    }

                    override fun onSuccess(data: GoodsBean) {
                        // A deleted goods can still load but carries a deleted_at value, and any
                        // non-empty value counts as deleted.
                        if (!TextUtils.isEmpty(data.deleted_at)) {
                            notifyGoodsHasBeDeleted()
                        } else {
                            // 用最新的商品数据 刷新页面
                            rootView.updateCurrentGoods(data, false, false)
                            // Called after updateCurrentGoods, so the view proceeds with the
                            // refreshed bean and does not reinitialise its pager or banner.
                            rootView.checkBuyConditionSuccess(data, isFromOrigin)
                        }
                    }

                })
        addSubscription(checkGoodsConditionSub)
    }

    /**
     * Reuses the fetch path with isNeedCheckCanComment true, so the fetched bean's isCan_comment
     * then either opens the comment screen or shows the one_order_can_comment_once tip.
     */
    override fun checkCanComment(goodsBean: GoodsBean) {
        updateCurrentGoods(goodsBean, false, true,false)
    }

    override fun deleteGoods(goodsBean: GoodsBean, mallAdmin: Boolean) {
        // Only deleted and goodsId are filled in on the bean sent to updateGoods.
        val bean = SendGoodsDataBean()
        bean.deleted = true
        bean.goodsId = goodsBean.id

        addSubscription(shopRepository.updateGoods(bean)
                .subscribe(object : BaseSubscriber<Any>() {
                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        rootView.showSnackErrorMessage(message)
                    }

                    // The result body is ignored, and success only shows a snackbar, so the view
                    // is not told to leave or refresh.
                    override fun onSuccess(data: Any?) {
                        rootView.showSnackSuccessMessage(mContext.getString(R.string.delete_success))
                    }
                }))
    }

    /**
     * Picks the request from isLiked: true calls uncollectGoods and false calls collectGoods.
     */
    override fun doCollect(goodsBean: GoodsBean) {
        val subscription: Subscription
        if (goodsBean.isLiked) {
            subscription = shopRepository.uncollectGoods(goodsBean.id.toString())
                    .subscribe(object : BaseSubscriber<Any?>() {

                        override fun onException(throwable: Throwable) {
                            super.onException(throwable)
                            // On failure the view is set back to the state the goods had before
                            // the call (collected here, since isLiked was true), so it ends on the
                            // pre-call state.
                            rootView.updateCollection(true)
                            rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        }

                        override fun onFailure(message: String, code: Int) {
                            super.onFailure(message, code)
                            rootView.updateCollection(true)
                            rootView.showSnackErrorMessage(message)
                        }

                        override fun onSuccess(data: Any?) {
                            // Success reports the new state, so liked goods become uncollected.
                            rootView.updateCollection(false)

                        }
                    })
        } else {
            subscription = shopRepository.collectGoods(goodsBean.id.toString())
                    .subscribe(object : BaseSubscriber<Any?>() {

                        override fun onException(throwable: Throwable) {
                            super.onException(throwable)
                            // This mirrors the uncollect branch: failure leaves the goods shown as
                            // not collected.
                            rootView.updateCollection(false)
                            rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        }

                        override fun onFailure(message: String, code: Int) {
                            super.onFailure(message, code)
                            rootView.updateCollection(false)
                            rootView.showSnackErrorMessage(message)
                        }

                        override fun onSuccess(data: Any?) {
                            rootView.updateCollection(true)

                        }
                    })
        }
        // Only one of the two branches runs, so exactly one request is registered per call.
        addSubscription(subscription)
    }

    override fun handleUserFollowState(userInfo: UserInfoBean) {
        // The view is told to refresh its follow display once handleUserFollow emits.
        addSubscription(userInfoRepository.handleUserFollow(userInfo).subscribe({ rootView.updateFollowState() }))
    }

    /**
     * isTopped is the current state and the request sends its negation, so isTopped true sends
     * isTopped false to unpin.
     */
    override fun topAllOrCancel(isTopped: Boolean, mGoodsBean: GoodsBean) {
        val bean = SendGoodsDataBean()
        bean.isTopped = !isTopped
        bean.goodsId = mGoodsBean.id
        addSubscription(shopRepository.updateGoods(bean)
                .subscribe(object : BaseSubscriber<GoodsBean>() {
                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        rootView.showSnackErrorMessage(message)
                    }

                    override fun onSuccess(data: GoodsBean) {
                        // The bean returned by updateGoods replaces the view's current goods data,
                        // so the pin state shown comes from the server.
                        rootView.updateCurrentGoodsData(data)
                        rootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success))
                    }
                }))
    }

    override fun topClassifyOrCancel(isCategoryTopped: Boolean, mGoodsBean: GoodsBean) {
        val bean = SendGoodsDataBean()
        // This is the same toggle as topAllOrCancel but for the category pin, so isCategoryTopped
        // false sends true.
        bean.setCategory_topped(!isCategoryTopped)
        bean.goodsId = mGoodsBean.id
        addSubscription(shopRepository.updateGoods(bean)
                .subscribe(object : BaseSubscriber<GoodsBean>() {
                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        rootView.showSnackErrorMessage(message)
                    }

                    override fun onSuccess(data: GoodsBean) {
                        rootView.updateCurrentGoodsData(data)
                        rootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success))
                    }

                }))
    }

    /**
     * Central fetch path that reloads the goods by id and lets the three flags decide whether the
     * view rebuilds its pager, refreshes the banner and checks comment permission.
     */
    override fun updateCurrentGoods(data: GoodsBean, isNeedInitViewPager: Boolean, isNeedCheckCanComment: Boolean, isNeedRefreshBanner: Boolean) {
        // Drops the call while a previous fetch is still active, and once that fetch completes or
        // fails its subscription reports unsubscribed so a new one can start.
        if (updateCurrentGoodsSub != null && !updateCurrentGoodsSub!!.isUnsubscribed) {
            return
        }
        updateCurrentGoodsSub = shopRepository.getGoodsById(data.id.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<GoodsBean>() {
                    override fun onException(throwable: Throwable) {
                        if (throwable is HttpException && throwable.code() == 404) {
                            notifyGoodsHasBeDeleted()
                        } else {
                            rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        }
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        if (code == 404) {
                            notifyGoodsHasBeDeleted()
                        } else {
                            rootView.showSnackErrorMessage(message)
                        }
                    }

                    override fun onSuccess(bean: GoodsBean) {
                        if (!TextUtils.isEmpty(bean.deleted_at)) {
                            notifyGoodsHasBeDeleted()
                        } else {
                            // The view is updated before the comment check, so it shows the fresh
                            // bean whichever way the check goes.
                            rootView.updateCurrentGoods(bean, isNeedInitViewPager,isNeedRefreshBanner)
                            // Comment permission is read from the fetched bean, not the one passed
                            // in, so a stale isCan_comment on the caller's copy has no effect.
                            if (isNeedCheckCanComment) {
                                if (bean.isCan_comment) {
                                    rootView.goSendComment()
                                }else{
                                    rootView.showAuditTipPopupWindow(mContext.getString(R.string.one_order_can_comment_once))
                                }
                            }
                        }
                    }

                })
        addSubscription(updateCurrentGoodsSub)
    }

}
