/*
 * Reuses the knowledge container pager as a search screen: a search-history fragment fills
 * fragment_container until the first search. Keyboard search actions and history-item clicks both
 * go through doSearch, which stores the keyword, hides the history frame, then either builds the
 * pager or forwards the keyword to the existing lists. Once built, the pager holds one list per
 * category, and each list that implements KownledgeListContract.View is handed the keyword. The
 * publish button from the inherited layout is hidden.
 */
package com.evratix.thinksnsplus.modules.kownledge.search

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import butterknife.BindView
import com.evratix.common.utils.ActivityUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.SearchModel
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerViewPagerFragment
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListContract
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListFragment
import com.evratix.thinksnsplus.modules.search.IHistoryCententClickListener
import com.evratix.thinksnsplus.modules.search.history.SearchHistoryFragment
import com.jakewharton.rxbinding.widget.RxTextView
import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent

/**
 * @Describe 搜索知识列表
 */
class SearchKownContainerViewPagerFragment : KownledgeContainerViewPagerFragment(), IHistoryCententClickListener {

    companion object {

        fun initFragment(): SearchKownContainerViewPagerFragment {
            return SearchKownContainerViewPagerFragment()
        }
    }

    private var keyword: String? = ""

    @BindView(R.id.fragment_container)
    lateinit var mHistoryFrame: FrameLayout


    /**
     * Adds one list fragment and title per category, refreshes the toolbar tabs and adapter, then
     * sends the stored keyword to every list.
     */
    override fun updateViewPagerFragment() {
        getCategoryBeans().forEach {
            titles.add(it.name)
            mFragmentList.add(KownledgeListFragment.initFragment(it, 3))
        }
        mTsvToolbar.notifyDataSetChanged(titles)

        tsViewPagerAdapter.bindData(mFragmentList, titles.toTypedArray())
        // Keeps every other page alive so all lists stay searchable; with 4 categories the limit
        // is 3.
        mVpFragment.setOffscreenPageLimit(titles.size - 1)
        // keyword starts as an empty string and is only assigned non-empty strings in doSearch, so
        // the assertion holds.
        dispatchSearch(keyword!!)
    }

    private fun dispatchSearch(keyword: String) {

        // Only fragments implementing KownledgeListContract.View receive the keyword; any others
        // are skipped.
        mFragmentList.forEach {
            if (it is KownledgeListContract.View) {
                it.doSearch(keyword)
            }
        }
    }

    private fun addHistoryFragment() {
        val kwonledgeSearchHistoryFragment = SearchHistoryFragment.newInstance(SearchModel.HISTORY_MODE_KOWNLEDGE)
        kwonledgeSearchHistoryFragment.setHistoryCententClickListener(this)
        // Requires an attached activity; the history fragment goes into fragment_container, which
        // doSearch hides later.
        ActivityUtils.addFragmentToActivity(activity!!.supportFragmentManager,
                kwonledgeSearchHistoryFragment,
                R.id.fragment_container)

    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        addHistoryFragment()
        // search when the keyboard's search action is pressed
        RxTextView.editorActionEvents(searchEditText).subscribe({ event -> handleEditorAction(event) })

        // hide the publish kownledge button
        (findCachedView(R.id.iv_pub_kown) as ImageView).visibility = View.GONE
    }


    private fun handleEditorAction(event: TextViewEditorActionEvent) {

        // Ignores other IME actions and blank input such as three spaces; the untrimmed text is
        // what gets searched.
        if (event.actionId() == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(searchEditText.text.toString().trim())) {
            doSearch(searchEditText.text.toString())
            DeviceUtils.hideSoftKeyboard(context, searchEditText)
        }
    }

    private fun doSearch(keyword: String) {
        if (TextUtils.isEmpty(keyword)) {
            return
        }

        this.keyword = keyword // just copy the search keyword
        mHistoryFrame.visibility = View.GONE

        // An empty fragment list means the pager is not built yet; in that case the keyword stored
        // above is sent from updateViewPagerFragment rather than dispatched here.
        if (mFragmentList.isEmpty()) {
            initViewPager()
        } else {
            dispatchSearch(keyword)
        }
    }

    /**
     * 点击历史搜索数据条目去搜索
     */
    override fun onContentClick(name: String?) {
        if (name == null || name.isEmpty()) {
            return
        }
        searchEditText.setText(name)
        // Puts the cursor after the filled-in history text before searching.
        searchEditText.setSelection(name.length)
        doSearch(name)
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_search_kown_list_viewpager
    }

    /**
     * Overrides the parent's initData without calling super, so nothing is loaded before a search.
     */
    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }


    /**
     * cache views
     */
    private var viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Looks up views under the fragment's root view and caches only non-null hits; before the view
     * exists it returns null.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            val rootView = getView()
            if (rootView != null) {
                view = rootView.findViewById(id)
                if (view != null) {
                    viewCache[id] = view
                }
            }
        }
        return view
    }

}
