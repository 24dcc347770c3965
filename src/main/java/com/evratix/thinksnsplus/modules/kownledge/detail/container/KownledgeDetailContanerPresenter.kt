/*
 * Drives the knowledge detail container screen. It loads one knowledge item by id and sends
 * delete, collect, follow, publish and pin edits through the repositories, reporting each result
 * back to the view. Most requests use a BaseSubscribeForV2 whose onException, onFailure and
 * onSuccess callbacks turn outcomes into view calls such as snack messages or refreshed bean data,
 * and every subscription is handed to addSubscription. The detail load alone keeps state:
 * updateCurrentGoodsSub stops a second load from starting while one is active. A 404 or a
 * non-empty deleted_at sends the load to the view's deleted handler, and the pin and publish edits
 * change the caller's KownledgeBean in place on success before passing it back to the view.
 */
package com.evratix.thinksnsplus.modules.kownledge.detail.container

import android.text.TextUtils
import com.evratix.common.annotation.FragmentScope
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.knowledge.SendKownledgeBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.data.source.repository.KnowledgeRepository
import retrofit2.HttpException
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

@FragmentScope
class KownledgeDetailContanerPresenter @Inject constructor(rootView: KownledgeDetailContanerContract.View) : AppBasePresenter<KownledgeDetailContanerContract.View>(rootView), KownledgeDetailContanerContract.Presenter {

    /**
     * Holds the latest detail load so getCurrentKownledgeDetail can tell whether it is still
     * running; null until the first load.
     */
    private var updateCurrentGoodsSub: Subscription? = null


    /**
     * Single exit for the item-is-gone outcome, reached from a 404 exception, a 404 failure code,
     * or a returned bean with deleted_at set.
     */
    private fun handleKownledgeHasBeDeleted() {
        rootView.kownledgeHasBeDeleted()
    }

    /**
     * Sends the delete by id as a string; the view only gets a snack message either way, mallAdmin
     * does not change the request, and no bean state changes on success.
     */
    override fun deleteKownledge(kownledgeBean: KownledgeBean, mallAdmin: Boolean) {
        var bean = SendGoodsDataBean()
        bean.deleted = true
        bean.goodsId = kownledgeBean.id
        addSubscription(kownledgeRepository.delKownledge(kownledgeBean.id.toString())
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        rootView.showSnackErrorMessage(message)
                    }

                    override fun onSuccess(data: Any?) {
                        rootView.showSnackSuccessMessage(mContext.getString(R.string.delete_success));
                    }
                }))
    }

    override fun doCollect(kownledgeBean: KownledgeBean) {
        // state before the request; failures restore it, success flips it
        val isLiked = kownledgeBean.isLiked
        // Picks the call opposite to the current state: liked means uncollect, not liked means
        // collect. Example: with isLiked true, success calls updateCollection(false) while any
        // failure calls updateCollection(true).
        val subscription = if (isLiked) {
            kownledgeRepository.unCollectKownledge(kownledgeBean.id.toString())
        } else {
            kownledgeRepository.collectKownledge(kownledgeBean.id.toString())
        }
        addSubscription(subscription.subscribe(object : BaseSubscribeForV2<Any>() {
            override fun onException(throwable: Throwable) {
                super.onException(throwable)
                rootView.updateCollection(isLiked)
                rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
            }

            override fun onFailure(message: String, code: Int) {
                super.onFailure(message, code)
                rootView.updateCollection(isLiked)
                rootView.showSnackErrorMessage(message)
            }

            override fun onSuccess(data: Any?) {
                rootView.updateCollection(!isLiked)
            }
        }))
    }

    /**
     * Field-injected after construction, so it is not yet set while the constructor runs.
     */
    @Inject
    lateinit var kownledgeRepository:KnowledgeRepository

    override fun getCurrentKownledgeDetail(data:KownledgeBean) {
        // a previous request is still running
        if(updateCurrentGoodsSub!=null&&!updateCurrentGoodsSub!!.isUnsubscribed){
            return;
        }
        // Runs on the io scheduler and delivers on the main thread, so the callbacks below can
        // call the view directly.
        updateCurrentGoodsSub = kownledgeRepository.getKownledgeById(data.id.toString(), rootView.getWithExtras(), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<KownledgeBean>() {
                    override fun onException(throwable: Throwable) {
                        // An HTTP 404 arriving as an exception means the item no longer exists, so
                        // it takes the deleted path and skips the network error; any other
                        // exception, HTTP or not, shows the generic network error.
                        if (throwable is HttpException) {
                            if (throwable.code() == 404) {
                                handleKownledgeHasBeDeleted()

                                return
                            }
                        }
                        rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        // Same 404 rule when the failure arrives as a code rather than an
                        // exception; any other code shows the server's message.
                        if (code == 404) {
                            handleKownledgeHasBeDeleted()
                        } else {
                            rootView.showSnackErrorMessage(message)
                        }
                    }

                    override fun onSuccess(data: KownledgeBean) {
                        // A load can succeed yet return an item already marked deleted; any
                        // non-empty deleted_at is handled like a 404.
                        if (!TextUtils.isEmpty(data.deleted_at)) {
                            handleKownledgeHasBeDeleted()
                            return
                        }
                        // False only when the current user is the author and there are no
                        // chapters. Example: my own item with chapters_count 0 gives false, my own
                        // item with 3 chapters gives true, and another author's item gives true
                        // whatever the count.
                        val isEditable = data.author_id != AppApplication.getMyUserId() || data.chapters_count != 0L
                        rootView.updateCurrentKownledge(data, isEditable)
                    }
                })
        // Registered through the same addSubscription as the other requests, while the field keeps
        // its own handle for the running check above.
        addSubscription(updateCurrentGoodsSub!!)
    }
    override fun handleUserFollowState(userInfo: UserInfoBean) {
        // Follow handling is left to userInfoRepository; the view refreshes its follow state each
        // time the returned observable emits.
        addSubscription(userInfoRepository.handleUserFollow(userInfo)
                .subscribe { rootView.updateFollowState() })
    }

    override fun publishKown(mKownledgeBean: KownledgeBean) {
        // Status is the only field set on the edit body; on success the caller's bean gets the
        // same status locally instead of taking fields from the returned bean.
        val bean = SendKownledgeBean()
        bean.status=1;
        addSubscription(kownledgeRepository.editKownledge(mKownledgeBean.id.toString(),bean)
                .subscribe(object : BaseSubscribeForV2<KownledgeBean>() {
                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        rootView.showSnackErrorMessage(message)
                    }

                    override fun onSuccess(data: KownledgeBean) {
                        mKownledgeBean.status=1;
                        rootView.updateCurrentKownledgeData(mKownledgeBean)
                        rootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success))
                    }
                }))
    }

    override fun topAllOrCancel(topToAll:Boolean, kownledgeBean: KownledgeBean) {
        // The body carries the negation of topToAll, so topToAll true sends topped=false. On
        // success only topped_at is copied from the response into the caller's bean.
        val bean = SendKownledgeBean()
        bean.topped=!topToAll;
        addSubscription(kownledgeRepository.editKownledge(kownledgeBean.id.toString(),bean)
                .subscribe(object : BaseSubscribeForV2<KownledgeBean>() {
                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        rootView.showSnackErrorMessage(message)
                    }

                    override fun onSuccess(data: KownledgeBean) {
                        kownledgeBean.topped_at=data.topped_at;
                        rootView.updateCurrentKownledgeData(kownledgeBean)
                        rootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success))
                    }
                }))
    }

    override fun topClassifyOrCancel(topToClassify: Boolean, kownledgeBean: KownledgeBean) {
        // Same pattern as the global pin: category_topped is the negation of topToClassify, and
        // only category_topped_at is copied back from the response.
        val bean = SendKownledgeBean()
        bean.category_topped=!topToClassify;
        addSubscription(kownledgeRepository.editKownledge(kownledgeBean.id.toString(),bean)
                .subscribe(object : BaseSubscribeForV2<KownledgeBean>() {
                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        rootView.showSnackErrorMessage(message)
                    }

                    override fun onSuccess(data: KownledgeBean) {
                        kownledgeBean.category_topped_at=data.category_topped_at;
                        rootView.updateCurrentKownledgeData(kownledgeBean)
                        rootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success))
                    }
                }))
    }
}
