/*
 * Shows a knowledge article list filtered by a search keyword. It takes the keyword first from its
 * "keyword" argument and then from every changed value passed to onEditChanged, and each change
 * triggers a refresh of the list. The overrides disable cache requests, automatic initial loading
 * and refresh on entry, and the cache read is an empty method. Each successful network response is
 * reported to the optional search-success listener together with the keyword in use. initFragment
 * packs the keyword and page type into the fragment's arguments.
 */
package com.evratix.thinksnsplus.modules.search.typelist

import android.os.Bundle

import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListFragment
import com.evratix.thinksnsplus.modules.search.ISearchListener
import com.evratix.thinksnsplus.modules.search.ISearchSuceesListener

/**
 * Des：知识搜索
 */
class SearchKownListFragment :  KownledgeListFragment(),ISearchListener {
    override fun onEditChanged(str: String?) {
        // Repeating the current keyword does nothing, so identical edits cause no extra request.
        if(str==getSearchKeyWords()){
            return
        }
        mKeyWords = str
        // While a refresh or load runs (isOpening), onRefresh is called directly. Otherwise autoRefresh triggers it
        // through the layout.
        if (mRefreshlayout.state.isOpening) {
            onRefresh(mRefreshlayout)
        } else {
            mRefreshlayout.autoRefresh()
        }
    }

    override fun onNetResponseSuccess(data: List<KownledgeBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        // The listener is told only after the base class has processed the response, whether it
        // came from a refresh or a load-more.
        mISearchSuceesListener?.onSearchSucees(getSearchKeyWords())
    }

    /**
     * Stays null until setISearchSuceesListener is called, and the safe call then skips the
     * notification.
     */
    private var mISearchSuceesListener: ISearchSuceesListener? = null

    fun setISearchSuceesListener(isearchsuceeslistener: ISearchSuceesListener) {
        mISearchSuceesListener = isearchsuceeslistener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the keyword stored by initFragment. A bundle without "keyword" leaves the keyword
        // null.
        if (arguments!=null){
            mKeyWords = arguments!!.getString("keyword")
        }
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
     * No cached articles are read, because this method has no body.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
    }


    /**
     * 搜索知识文章
     */
    companion object {
        /**
         * Default page type that initFragment stores under "bundle_page_type".
         */
        const val GOODS_TYPE_SEARCH = 3
        fun initFragment(keyword:String,type:Int= GOODS_TYPE_SEARCH):SearchKownListFragment{
            val fragment = SearchKownListFragment()
            val bundle = Bundle()
            bundle.putInt("bundle_page_type", type)
            bundle.putString("keyword",keyword)
            fragment.arguments = bundle
            return fragment
        }
    }
}
