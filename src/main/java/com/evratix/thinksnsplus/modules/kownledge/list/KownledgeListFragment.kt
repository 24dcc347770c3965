/*
 * Shows a two-column grid of knowledge items whose query depends on a page type read from the
 * arguments: normal category browsing, collected items, keyword search or a user's personal-center
 * list. initFragment packs the category, type and user id into a Bundle, and onCreate unpacks it
 * before initView runs. From then on the type decides the empty image, refresh, lazy loading, and
 * the status, collect and user filters that the presenter reads back through the contract getters.
 * Dagger injection of the presenter runs either inline, or on an IO thread followed by initData on
 * the main thread. Search results load only through doSearch and visibility changes, and edited
 * items arrive through an EventBus tag.
 */
package com.evratix.thinksnsplus.modules.kownledge.list

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity
import com.evratix.thinksnsplus.modules.personal_center.container.PersonalCenterContainerFragment
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import javax.inject.Inject
import org.simple.eventbus.ThreadMode
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class KownledgeListFragment : TSListFragment<KownledgeListContract.Presenter, KownledgeBean>(), KownledgeListContract.View, MultiItemTypeAdapter.OnItemClickListener {
    @Inject
    lateinit var mKownledgeListPresenter: KownledgeListPresenter
    /**
     * 栏目分类
     */
    private var mCategoriesBean: KownCategorysBean? = null
    // 搜索栏关键词
    var mKeyWords: String? = null
    private var mLastKeyWords: String? = null
    private var kownAdapter: KownledgeListAdapter? = null // 知识列表适配器

    private var mType = GOODS_TYPE_NORMAL // 知识的类型

    /**
     * True only for a non-user page whose category is present but has a null id; a category with
     * id 5 gives false. initView uses this to choose inline injection over background injection.
     */
    override fun autoLoadInitData(): Boolean = when (GOODS_TYPE_USER != mType && mCategoriesBean != null && mCategoriesBean!!.id == null) {
        true -> true
        else -> false
    }

    override fun useEventBus(): Boolean = true

    override fun sethasFixedSize(): Boolean = true

    override fun setEmptView(): Int {
        if (GOODS_TYPE_USER == mType) {
            // On the personal-center page the empty image is lifted with a -180dp top margin, and
            // the other margins are kept.
            val imageLayoutParams = mEmptyView.imageContainerView.layoutParams as RelativeLayout.LayoutParams
            imageLayoutParams.setMargins(imageLayoutParams.leftMargin, ConvertUtils.dp2px(context!!, -180f), imageLayoutParams.rightMargin, imageLayoutParams.bottomMargin)
            return R.mipmap.default_empty_content
        }
        // Outside that page, a null or empty keyword shows the default empty image, and any other
        // keyword shows the search image.
        return if (mKeyWords == null || mKeyWords!!.isEmpty())
            R.mipmap.default_empty_kownledge // 默认

         else
            R.mipmap.img_default_search
    }

    override fun setUseSatusbar(): Boolean = when (GOODS_TYPE_USER == mType) { // 个人中心中的知识列表需要沉浸模式
        true -> true
        else -> super.setUseSatusbar()
    }

    /**
     * Personal-center pages load at once; every other type loads lazily.
     */
    override fun isLayzLoad(): Boolean = !(GOODS_TYPE_USER == mType) // 从个人中心进入时，页面一次性加载

    override fun onBackPressed() { // 点击手机返回键
        setLeftClick()
    }

    override fun showToolbar(): Boolean = false

    override fun showToolBarDivider(): Boolean = false

    override fun setUseStatusView(): Boolean = false

    override fun getLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(context!!, 2)

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        val context = context!!
        val horizontal = ConvertUtils.dp2px(context, 10f)
        val vertical = ConvertUtils.dp2px(context, 10f)
        val bottom = ConvertUtils.dp2px(context, 15f)

        // Spacing of 10dp, 10dp, 0 and 15dp is converted to pixels for the current screen density
        // before being passed in.
        return LinearDecoration(horizontal, vertical, 0, bottom)
    }

    override fun getAdapter(): CommonAdapter<KownledgeBean> {
        // Keeps the adapter in kownAdapter and routes item clicks to onItemClick. Because the
        // adapter shares mListDatas, click positions match list indexes.
        kownAdapter = KownledgeListAdapter(context!!, mListDatas)
        kownAdapter!!.setOnItemClickListener(this)
        return kownAdapter!!
    }

    /**
     * 不从缓存获取，每次都进行网络请求
     */
    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        // Only the search type skips the refresh on entry.
        return GOODS_TYPE_SEARCH != mType
    }

    /**
     * 搜索不会走请求，其他的需要在缓存没有数据的时候进行网络获取
     */
    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return GOODS_TYPE_SEARCH != mType
    }

    /**
     * Pull-to-refresh is off only for the personal-center page.
     */
    override fun isRefreshEnable(): Boolean = GOODS_TYPE_USER != mType

    /**
     * Asks the presenter for the cached knowledge; the answer comes in onCacheResponseSuccess.
     * The search list (SearchKownListFragment) reads nothing from the cache.
     */
    protected open fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // Does nothing while mPresenter is null.
        mPresenter?.requestCacheData(maxId, isLoadMore)
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        activity!!.window.setBackgroundDrawableResource(R.color.white)
        // 个人中心状态下上方留space
        mRvList.setPadding( //
            resources.getDimensionPixelOffset(R.dimen.spacing_mid), //
            if (GOODS_TYPE_USER == mType) resources.getDimensionPixelOffset(R.dimen.spacing_small) else 0, //
            0, 0)
        // When autoLoadInitData is true, injection runs inline so the base class's own loading can
        // use the presenter. Otherwise the component is built on Schedulers.io(), and initData is
        // only called once onCompleted arrives on the main thread.
        if (autoLoadInitData()) {
            DaggerKownledgeListComponent //
                .builder() //
                .appComponent(AppApplication.AppComponentHolder.getAppComponent()) //
                .presenterModule(KownledgeListPresenterModule(this)) //
                .build().inject(this)
        } else {
            // 在后台线程完成注入，完成后加载数据
            Observable.create(Observable.OnSubscribe<Any> { subscriber ->
                DaggerKownledgeListComponent //
                    .builder() //
                    .appComponent(AppApplication.AppComponentHolder.getAppComponent()) //
                    .presenterModule(KownledgeListPresenterModule(this@KownledgeListFragment))
                    .build().inject(this@KownledgeListFragment)
                subscriber.onCompleted()
            }) //
                .subscribeOn(Schedulers.io()) //
                .observeOn(AndroidSchedulers.mainThread()) //
                .subscribe(object : Subscriber<Any>() {
                    override fun onCompleted() {
                        initData()
                    }

                    // A failed injection is only printed, so initData is never called and the list
                    // stays empty.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onNext(o: Any) {
                    }
                })
        }
    }

    override fun emptyViewEnableClick(): Boolean {
        return GOODS_TYPE_USER != mType
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // position indexes mListDatas directly because the adapter was built on the same list.
        KownledgeDetailActivity.start(mActivity, mListDatas[position])
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mCategoriesBean = arguments!!.getParcelable(BUNDLE_PAGE_CATEGORIES)
            // Without a type key, getInt gives 0, which matches none of the GOODS_TYPE constants;
            // initFragment always writes one.
            mType = arguments!!.getInt(BUNDLE_PAGE_TYPE)
        }
    }

    override fun initData() {
        if (GOODS_TYPE_SEARCH != mType) {
            // The search page skips the base loading, so it stays empty until a keyword arrives
            // through doSearch.
            super.initData()
        }
    }

    override fun doSearch(str: String) {
        // Repeating the current keyword does nothing. A new keyword refreshes at once when the
        // page is visible. When the page is hidden, the keyword is only stored, and
        // setUserVisibleHint refreshes later because it differs from mLastKeyWords.
        if (str == mKeyWords) {
            return
        }
        mKeyWords = str
        if (userVisibleHint) {
            autoRefresh(0)
            mLastKeyWords = mKeyWords // 记录最后的关键词
        }
    }

    /**
     * 当搜索栏的关键词和最后一次的关键词不同时，进行刷新
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // For example, doSearch("a") while hidden leaves mLastKeyWords null, so becoming visible
        // with "a" calls autoRefresh(0).
        if (isVisibleToUser && !TextUtils.isEmpty(mKeyWords) && mKeyWords != mLastKeyWords) {
            autoRefresh(0)
        }
    }

    @org.simple.eventbus.Subscriber(mode = ThreadMode.MAIN, tag = "event_update_kownledge_list")
    fun updateKownItem(kownledgeBean: KownledgeBean) {
        var position: Int? = null
        // Finds the first item with the same id and redraws only that row; an id not in the list
        // is ignored.
        for (index in 0 until mListDatas.size) {
            if (mListDatas[index].id == kownledgeBean.id) {
                position = index
                break
            }
        }
        if (position != null) {
            mListDatas[position] = kownledgeBean
            refreshData(position)
        }
    }

    override fun getCurrenCategoryId(): Long? = mCategoriesBean?.id

    override fun getStatus(): String = when (GOODS_TYPE_USER == mType && isAuthor()) {
        // The author viewing their own personal center gets "0,1", meaning deleted and published;
        // every other case gets "1".
        true -> KOWNLEDGE_STATUS_DEL.toString() + "," + KOWNLEDGE_STATUS_PUB
        else -> KOWNLEDGE_STATUS_PUB.toString() + ""
    }

    override fun getCollect(): String? = when (GOODS_TYPE_COLLECT == mType) {
        // "only" marks the collected list; other types fall back to the contract's default.
        true -> "only"
        else -> super<KownledgeListContract.View>.getCollect()
    }

    override fun getType(): Int {
        return mType
    }

    override fun getKeyWords(): String? {
        return mKeyWords
    }

    /**
     * @return the keyword the list is searched with, null before any search
     */
    fun getSearchKeyWords(): String? = mKeyWords

    override fun getUserId(): Long? {
        if (GOODS_TYPE_USER == mType && arguments != null) {
            // A missing user key reads as 0, the Bundle default for getLong.
            return arguments!!.getLong(BUNDLE_PAGE_KEY_USER)
        }
        return null
    }

    fun isAuthor(): Boolean {
        // 判断是否来自个人中心
        if (parentFragment is PersonalCenterContainerFragment) {
            // Only a personal-center parent can make the viewer the author; any other parent, or
            // none, gives false.
            return (parentFragment as PersonalCenterContainerFragment).isOwner
        }
        return false
    }


    companion object {

        const val GOODS_TYPE_NORMAL = 1 //规范
        const val GOODS_TYPE_COLLECT = 2 // 收藏
        const val GOODS_TYPE_SEARCH = 3 // 搜索
        const val GOODS_TYPE_USER = 4 // 个人中心

        /**
         * Status codes that getStatus joins into the status filter string.
         */
        const val KOWNLEDGE_STATUS_DEL = 0
        const val KOWNLEDGE_STATUS_PUB = 1 // 发布的
        const val KOWNLEDGE_STATUS_UNPUB = 2 // 未发布的

        const val BUNDLE_PAGE_CATEGORIES = "bundle_page_categories"
        const val BUNDLE_PAGE_TYPE = "bundle_page_type"
        const val BUNDLE_PAGE_KEY_USER = "bundle_page_key_user"

        /**
         * Category and user id are stored only when non-null, so onCreate leaves mCategoriesBean
         * null and getUserId reads 0 when they are absent. Type is always stored and defaults to
         * GOODS_TYPE_NORMAL.
         */
        fun initFragment(kownledgeCategoriesBean: KownCategorysBean? = null, type: Int = GOODS_TYPE_NORMAL, user_id: Long? = null): KownledgeListFragment =
            KownledgeListFragment().apply {
                arguments = Bundle().apply {
                    if (kownledgeCategoriesBean!=null) {
                        putParcelable(BUNDLE_PAGE_CATEGORIES, kownledgeCategoriesBean)
                    }
                    putInt(BUNDLE_PAGE_TYPE, type)
                    if (user_id!=null) {
                        putLong(BUNDLE_PAGE_KEY_USER, user_id)
                    }
                }
            }

    }

}
