/*
 * Presenter for the goods-address form: it sends delete, create or update requests through
 * userInfoRepository and reports each outcome to the view. Every request is registered with
 * addSubscription, and each result goes to a BaseSubscriber. An exception shows a fixed
 * network-error message. A server failure shows the server's own message. submitAddress chooses
 * update or create from the bean's id.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add

import com.evratix.common.annotation.FragmentScope
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscriber
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import javax.inject.Inject
import rx.Observable

@FragmentScope
class AddGoodsAddressPresenter @Inject constructor(rootView: AddGoodsAddressContract.View) :
    AppBasePresenter<AddGoodsAddressContract.View>(rootView), AddGoodsAddressContract.Presenter {

    /**
     * Shows a centred loading message when the request is subscribed. On success it shows only a
     * success snackbar and passes no data back to the view.
     */
    override fun deleteAddress(mGoodsAddressBean: GoodsAddressBean) {
        addSubscription(userInfoRepository.deleteGoodsAddress(mGoodsAddressBean.id.toString())
                .doOnSubscribe { rootView.showCenterLoading(mContext.getString(R.string.ts_pay_check_handle_doing)) }
                .subscribe(object : BaseSubscriber<Any>() {
                    // Shows the fixed network-error string whatever e contains; the Throwable's
                    // text is not shown.
                    override fun onException(e: Throwable?) {
                        super.onException(e)
                        rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }

                    // Passes the server's message straight to the snackbar, so a null message
                    // reaches the view as null.
                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        rootView.showSnackErrorMessage(message)
                    }

                    override fun onSuccess(data: Any?) {
                        rootView.showSnackSuccessMessage(mContext.getString(R.string.delete_success))
                    }
                }))

    }

    /**
     * Routes the bean by id: for example, id 7 updates address "7", while id 0 or below creates a
     * new record.
     */
    override fun submitAddress(mGoodsAddressBean: GoodsAddressBean) {
        var observable: Observable<GoodsAddressBean>
        if (mGoodsAddressBean.id > 0) {
            // edit an existing address
            observable = userInfoRepository.updateGoodsAddress(mGoodsAddressBean.id.toString(),
                    null, mGoodsAddressBean.name, mGoodsAddressBean.phone, mGoodsAddressBean.province, mGoodsAddressBean.city, mGoodsAddressBean.county,
                    mGoodsAddressBean.detail, mGoodsAddressBean.postcode, mGoodsAddressBean.isIs_default)
        } else {
            // create a new address
            observable = userInfoRepository.createGoodsAddress(null, mGoodsAddressBean.name, mGoodsAddressBean.phone, mGoodsAddressBean.province,
                    mGoodsAddressBean.city, mGoodsAddressBean.county, mGoodsAddressBean.detail, mGoodsAddressBean.postcode, mGoodsAddressBean.isIs_default)

        }
        // Unlike deleteAddress, no loading message is shown before this request.
        addSubscription(observable
                .subscribe(object : BaseSubscriber<GoodsAddressBean>() {
                    override fun onException(e: Throwable?) {
                        super.onException(e)
                        rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        rootView.showSnackErrorMessage(message)
                    }

                    // Both the create and update paths end here with the returned bean, so the
                    // view cannot tell which one ran.
                    override fun onSuccess(data: GoodsAddressBean) {
                        rootView.creatOrupdateSuccess(data)
                    }
                }))
    }
}
