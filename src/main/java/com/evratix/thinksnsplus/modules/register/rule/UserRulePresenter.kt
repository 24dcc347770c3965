/*
 * Loads an agreement text for the view, chosen by rule type, and passes the result to the view's
 * onProtrolGetSuccess. getUserProtrol picks the request: "privacy_agreement" and "user_agreement"
 * use the repository's getUserProtrol, and "vip_protrol" uses getVipProtrol. Any other value, or
 * null, starts no request and calls the view back with nothing. Each request is registered through
 * addSubscription, and on error or failure the view receives null instead of a bean.
 */
package com.evratix.thinksnsplus.modules.register.rule

import com.evratix.common.annotation.FragmentScope
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.data.beans.ProtrolBean

import javax.inject.Inject

@FragmentScope
class UserRulePresenter @Inject constructor(
    rootView: UserRuleContract.View?
) : AppBasePresenter<UserRuleContract.View?>(rootView), UserRuleContract.Presenter {

    /**
     * Passes the rule type unchanged to the repository, so one method serves both the user and
     * privacy agreements.
     */
    private fun handleUserAndPriviteProtrol(mRuleType: String) {
        addSubscription(dynamicRepository.getUserProtrol(mRuleType)
                .subscribe(object : BaseSubscriber<ProtrolBean>() {
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        // Null tells the view that loading failed. The !! throws if the view
                        // reference has been cleared.
                        mRootView!!.onProtrolGetSuccess(null)
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView!!.onProtrolGetSuccess(null)
                    }

                    override fun onSuccess(data: ProtrolBean) {
                        mRootView!!.onProtrolGetSuccess(data)
                    }
                }))
    }

    private fun handleVipProtrol() {
        addSubscription(dynamicRepository.getVipProtrol()
                .subscribe(object : BaseSubscriber<String>() {
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        mRootView!!.onProtrolGetSuccess(null)
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView!!.onProtrolGetSuccess(null)
                    }

                    // The VIP rule arrives as a bare string. It is wrapped in a ProtrolBean with
                    // only content set, so the view handles all three rule types through one
                    // callback. A null string gives a bean with null content.
                    override fun onSuccess(str: String?) {
                        val bean = ProtrolBean()
                        bean.content = str
                        mRootView!!.onProtrolGetSuccess(bean)
                    }
                }))
    }

    override fun getUserProtrol(mRuleType: String?) {
        // Only the three literal types match. Null or an unknown type falls through with no
        // callback.
        when (mRuleType) {
            "privacy_agreement", "user_agreement" -> {
                handleUserAndPriviteProtrol(mRuleType)

            }
            "vip_protrol" -> {
                handleVipProtrol()
            }
        }
    }
}
