/*
 * Shows a goods list driven by a search keyword. The keyword is set from the "keyword" argument in
 * onCreate, and from onEditChanged each time the search text changes. Every change reruns the
 * list's refresh. The flag overrides turn off the cache request, automatic initial loading and
 * refresh on entry, and requestCacheData does nothing. After each successful network response, the
 * listener set through setISearchSuceesListener, if one is set, is given the current keyword.
 * initFragment builds an instance with the keyword and page type stored in its arguments.
 */
package com.evratix.thinksnsplus.modules.search.typelist

import android.os.Bundle

import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.modules.search.ISearchListener
import com.evratix.thinksnsplus.modules.search.ISearchSuceesListener
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment

/**
 * Des：搜索商品
 */
class SearchGoodsListFragment : GoodsListFragment(), ISearchListener {
    override fun onEditChanged(str: String?) {
        // An unchanged keyword starts no new request. For example, "shoe" followed by "shoe" is
        // ignored, while "shoe" followed by "shoes" refreshes.
        if (str == getSearchKeyWords()) {
            return
        }
        setMKeyWords(str)
        // While a refresh or load runs (isOpening), the refresh is run directly. Otherwise autoRefresh starts it through
        // the layout.
        if (mRefreshlayout.state.isOpening) {
            onRefresh(mRefreshlayout)
        } else {
            mRefreshlayout.autoRefresh()
        }
    }

    override fun onNetResponseSuccess(data: List<GoodsBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        // Runs after the base class has handled the data, for both refresh and load-more
        // responses.
        mISearchSuceesListener?.onSearchSucees(getSearchKeyWords())
    }

    /**
     * Left empty, so no cached goods are read.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
    }

    private var mISearchSuceesListener: ISearchSuceesListener? = null

    fun setISearchSuceesListener(isearchsuceeslistener: ISearchSuceesListener) {
        mISearchSuceesListener = isearchsuceeslistener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments come from initFragment. If the "keyword" key is absent, the keyword is set to
        // null.
        if (arguments != null) {
            setMKeyWords(arguments!!.getString("keyword"))
        }
    }

    override fun getAddress(): String {
        return ""
    }

    override fun getCurrenCategoryId(): Long? {
        return null
    }

    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return false
    }

    override fun isRefreshEnable(): Boolean {
        return true
    }

    override fun autoLoadInitData(): Boolean {
        return false
    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return false
    }


    /**
     * 搜索商品
     */
    companion object {
        const val GOODS_TYPE_SEARCH = 3
        /**
         * The keyword and page type go into the arguments bundle so onCreate can read the keyword
         * back, including after the fragment is recreated.
         */
        fun initFragment(keyword:String, type:Int= GOODS_TYPE_SEARCH):SearchGoodsListFragment{
            val fragment = SearchGoodsListFragment()
            val bundle = Bundle()
            bundle.putInt("bundle_page_type", type)
            bundle.putString("keyword",keyword)
            fragment.arguments = bundle
            return fragment
        }
    }
}
