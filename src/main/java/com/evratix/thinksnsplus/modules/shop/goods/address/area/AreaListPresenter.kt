/*
 * Reads the bundled area list from a JSON asset, narrows it to the level the view is showing, and
 * hands it to the view. getLocalAreaData starts an Rx chain that reads and filters in loadAreaList
 * on an IO thread, then returns to the main thread to call showAreaData on success or
 * showParseError on any failure. The filter uses two values read from the view, its current level
 * and its currently chosen address. The cache hook answers at once with a null result and stores
 * nothing.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evratix.common.annotation.FragmentScope
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.data.beans.shop.BaseAddressBean
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.inject.Inject

@FragmentScope
class AreaListPresenter @Inject
internal constructor(rootView: AreaListContract.View) : AppBasePresenter<AreaListContract.View>(rootView), AreaListContract.Presenter {


    // Sends a null cache result back to the view at once, with no lookup.
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        rootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun insertOrUpdateData(data: List<BaseAddressBean>, isLoadMore: Boolean): Boolean {
        return false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {

    }

    override fun getLocalAreaData() {

        // The first observeOn moves the asset read and the parse off the main thread. The second
        // brings the result back for the view calls. Any exception thrown inside map ends up in
        // showParseError.
        Observable.just("area.json")
                .observeOn(Schedulers.io())
                .map { this.loadAreaList(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ this.showAreaData(it) }) { this.showParseError(it) }

    }

    // Narrows the list by prefixes of the chosen postcode. For example, with postcode "110105",
    // level 4 returns the children of the province coded "11", and level 6 returns the children of
    // the city coded "1101" inside that province. If nothing matches, or the level is some other
    // value, the whole list is returned.
    private fun loadAreaList(s: String): List<BaseAddressBean> {
        // This needs mContext to be set. If it is null, the `!!` throws, and the error reaches the
        // error handler like a parse failure.
        val assetManager = mContext!!.assets
        val bf = BufferedReader(InputStreamReader(
                assetManager.open(s)))
        val data = Gson().fromJson<List<BaseAddressBean>>(bf, object : TypeToken<List<BaseAddressBean>>() {

        }.type)
        val currenChooseAddressBean = rootView.currenChooseAddressBean
        // level 4: children of the chosen province; level 6: children of the chosen city; otherwise the whole list
        when (rootView.currenLevel) {
            4 -> {
                for (provinceData in data) {
                    if (currenChooseAddressBean.postcode != null && currenChooseAddressBean.postcode!!.length >= 2) {
                        if (provinceData.code == currenChooseAddressBean.postcode!!.substring(0, 2)) {
                            return provinceData.children
                        }
                    }
                }
            }
            6 -> {
                for (provinceData in data) {
                    if (currenChooseAddressBean.postcode != null && currenChooseAddressBean.postcode!!.length >= 2) {
                        if (provinceData.code == currenChooseAddressBean.postcode!!.substring(0, 2)) {
                            for (cityData in provinceData.children) {
                                if (cityData.code == currenChooseAddressBean.postcode!!.substring(0, 4)) {
                                    return cityData.children
                                }
                            }
                        }
                    }
                }
            }
        }

        return data
    }

    private fun showAreaData(areaListResult: List<BaseAddressBean>) {
        rootView.initAreadData(areaListResult)
    }

    private fun showParseError(throwable: Throwable) {
        // Shows the same fixed message for every failure and ignores the throwable.
        rootView.showSnackErrorMessage("解析本地地区文件错误")
    }
}
