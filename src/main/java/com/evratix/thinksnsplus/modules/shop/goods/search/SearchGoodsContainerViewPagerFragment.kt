/*
 * Runs a goods search: a search history list shows first in R.id.fragment_container. A keyboard
 * search action or a tap on a history entry goes through doSearch, which stores the keyword and
 * hides the history. The first search builds the view pager of goods list tabs, one per entry in
 * mData. Later searches send the keyword straight to the existing tabs. keyWord links the two
 * paths, since updateViewPagerFragment applies it to the tabs it has just bound.
 */
package com.evratix.thinksnsplus.modules.shop.goods.search

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import butterknife.BindView
import com.evratix.common.utils.ActivityUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.SearchModel
import com.evratix.thinksnsplus.modules.search.IHistoryCententClickListener
import com.evratix.thinksnsplus.modules.search.history.SearchHistoryFragment
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerViewPagerFragment
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListContract
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment
import com.jakewharton.rxbinding.widget.RxTextView
import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent

class SearchGoodsContainerViewPagerFragment : GoodsContainerViewPagerFragment(), IHistoryCententClickListener {

    @BindView(R.id.fragment_container)
    lateinit var mHistoryFrame: FrameLayout

    /**
     * Set only by doSearch with a non-empty query; it is never assigned null here, so the !! read
     * in updateViewPagerFragment holds.
     */
    private var keyWord: String? = ""
    companion object {
        fun initFragment(): SearchGoodsContainerViewPagerFragment {
            val searchIntegrationContainerFragment = SearchGoodsContainerViewPagerFragment()
            return searchIntegrationContainerFragment
        }
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_search_goods_list_viewpager
    }

    override fun initData() {}

    override fun updateViewPagerFragment() {
        for (listBean in mData) {
            mTitles.add(listBean.name)
            mFragmentList.add(GoodsListFragment.newInstance(listBean, 3))
        }
        mTsvToolbar.notifyDataSetChanged(mTitles)
        val  titles = mTitles.toTypedArray()
        tsViewPagerAdapter.bindData(mFragmentList, titles)
        // This keeps every tab fragment alive so searchInFragments reaches all of them; with 4
        // titles the limit is 3.
        mVpFragment.offscreenPageLimit = mTitles.size-1
        // Runs the stored keyword on the newly created tabs, so the search that triggered building
        // the pager shows results.
        searchInFragments(keyWord!!)

    }

    /**
     * 让所有商品列表页按关键字搜索
     */
    private fun searchInFragments(query: String) {
        for (fragment in mFragmentList) {
            // Fragments that don't implement GoodsListContract.View are skipped silently.
            if (fragment is GoodsListContract.View){
                (fragment).doSearch(query)
            }
        }
    }

    private fun addHistoryFragment() {
        val  searchHistoryFragment = SearchHistoryFragment.newInstance(SearchModel.HISTORY_MODE_GOODS)
        // Registers this fragment so history taps arrive in onContentClick.
        searchHistoryFragment.setHistoryCententClickListener(this)
        // Needs the fragment attached to an activity, or activity!! throws.
        ActivityUtils.addFragmentToActivity(activity!!.supportFragmentManager, searchHistoryFragment, R.id.fragment_container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed view hierarchy, so they are dropped here.
        clearViewCache()
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        addHistoryFragment()
        RxTextView.editorActionEvents(getSearchEditText())
                .subscribe { textViewEditorActionEvent -> handleEditorAction(this, textViewEditorActionEvent) }
    }

    /**
     * 处理虚拟键盘的点击事件
     */
    private fun handleEditorAction(searchIntegrationContainerFragment: SearchGoodsContainerViewPagerFragment, textViewEditorActionEvent: TextViewEditorActionEvent) {
        // Only the keyboard search action with non-blank text triggers a search; the text is
        // passed on untrimmed.
        if (textViewEditorActionEvent.actionId() === EditorInfo.IME_ACTION_SEARCH
                && !TextUtils.isEmpty(searchIntegrationContainerFragment.getSearchEditText().text.toString().trim())) {
            doSearch(searchIntegrationContainerFragment.getSearchEditText().text.toString())
            DeviceUtils.hideSoftKeyboard(searchIntegrationContainerFragment.context, searchIntegrationContainerFragment.getSearchEditText())
        }
    }

    private fun doSearch(query: String) {
        // Empty queries change nothing: the history stays visible and keyWord keeps its old value.
        if (TextUtils.isEmpty(query)) {
            return
        }
        keyWord =query
        mHistoryFrame.visibility = View.GONE
        // An empty tab list means no pager has been built yet, so the first search creates it and
        // later ones re-query the tabs.
        if (mFragmentList.isEmpty()) {
            // 添加viewpager
            initViewPager()
        } else {
            //去搜索
            searchInFragments(query)
        }
    }

    override fun onContentClick(content: String?) {
        if (content == null || content.isEmpty()) {
            return
        }
        // Mirrors the chosen history entry in the search box; the selection then puts the cursor
        // at its end, e.g. "shoes" places it at 5.
        getSearchEditText().setText(content)
        getSearchEditText().setSelection(content.length)
        doSearch(content)
    }

    /**
     * 按 id 缓存已查找的视图。
     */
    private val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    fun getCachedView(id: Int): View? {
        return viewCache.getOrPut(id){
            // Returns null without caching when the fragment has no view or the id is not found.
            view?.findViewById(id) ?: return null
        }
    }
}
