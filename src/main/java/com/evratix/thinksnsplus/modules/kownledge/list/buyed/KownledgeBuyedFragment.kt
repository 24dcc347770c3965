/*
 * Shows the user's purchased knowledge orders in a two-column grid on top of TSListFragment.
 * onCreate injects the presenter through a Dagger component that receives this fragment as its
 * view. The base list fragment builds the list from getAdapter, getLayoutManager and
 * getItemDecoration, refreshes on entry, and fetches from the network when the cache is empty.
 * getWithExtras names the knowledge and last_read_chapter expansions, which are the fields the
 * adapter reads. An event-bus subscriber swaps in updated orders, and tapping a cell opens the
 * knowledge detail screen.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.recycleviewdecoration.LinearDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import javax.inject.Inject
import org.simple.eventbus.Subscriber

class KownledgeBuyedFragment : TSListFragment<KownledgeBuyedContract.Presenter,
        KownledgeOrderBean>(), KownledgeBuyedContract.View, MultiItemTypeAdapter.OnItemClickListener {

    @Inject
    lateinit var mKownledgeBuyedPresenter: KownledgeBuyedPresenter

    /**
     * Receives only events posted with this exact tag. It is registered because useEventBus
     * returns true.
     */
    @Subscriber(tag = "event_update_order_read_chapter")
    private fun updOrderReadChapter(bean: KownledgeOrderBean) {
        // Linear search by order id. If ids repeat, only the first match is replaced. If no order
        // matches, the event is ignored.
        val findId = mListDatas.indices.firstOrNull { mListDatas[it].id == bean.id }
        findId?.let {
            mListDatas[it] = bean
            refreshData(it)
        }
    }


    override fun isNeedRequestNetDataWhenCacheDataNull(): Boolean {
        return true

    }

    override fun isNeedRefreshDataWhenComeIn(): Boolean {
        return true
    }

    override fun sethasFixedSize(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun setUseStatusView(): Boolean {
        return true
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return LinearDecoration(
                ConvertUtils.dp2px(context!!, 15f),
                0,
                0,
                ConvertUtils.dp2px(context!!, 15f)
        )
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // Two spans, matching the adapter's cell width, which is half of the usable screen width.
        return GridLayoutManager(context!!, 2)
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun getAdapter(): CommonAdapter<KownledgeOrderBean> {
        return KownledgeBuyedAdapter(context!!, mListDatas).apply {
            setOnItemClickListener(this@KownledgeBuyedFragment)
        }
    }


    override fun initView(rootView: View) {
        super.initView(rootView)
        activity!!.window.setBackgroundDrawableResource(R.color.white)

        // Only the left side gets spacing_mid padding. The right-hand gap is left to the item
        // decoration.
        mRvList.setPadding(
                resources.getDimensionPixelOffset(R.dimen.spacing_mid),
                0,
                0,
                0
        )
    }


    override fun onBackPressed() {
        setLeftClick()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setCenterTitle(): String {
        return getString(R.string.buyed_kown)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the component from the app component and a module that wraps this fragment as the
        // view, then fills mKownledgeBuyedPresenter. That lateinit field throws
        // UninitializedPropertyAccessException if it is read before this runs.
        KownledgeBuyedComponentImpl
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(KownledgeBuyedPresenterModule(this))
                .build()
                .inject(this)
    }

    /**
     * 返回需要拓展字段
     *
     * @return
     */
    override fun getWithExtras(): String {
        // Yields "knowledge,last_read_chapter". Dropping either field leaves the adapter without
        // the title and cover or the reading progress.
        return KOWNLEDGE + "," + LAST_READ_CHAPTER
    }

    /**
     * The adapter position indexes mListDatas directly, so the list and the adapter must stay in
     * the same order.
     */
    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        // 启动详情
        KownledgeDetailActivity.start(
                mActivity,
                mListDatas[position].knowledge
        )
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

    /**
     * Expansion field names. The dotted forms address a nested field of the named parent.
     */
    companion object {
        const val KOWNLEDGE = "knowledge"
        const val KOWNLEDGE_CATEGORY = KOWNLEDGE + ".category"
        const val USER = "user"
        const val USER_VERIFICATION = USER + ".verification"
        const val AUTHOR = "author"
        const val AUTHOR_VERIFICATION = AUTHOR + ".verification"
        const val LAST_READ_CHAPTER = "last_read_chapter"

        /**
         * The bundle becomes the fragment's arguments unchanged. A null bundle leaves the
         * arguments null.
         */
        fun newInstance(bundle: Bundle?): KownledgeBuyedFragment {
            return KownledgeBuyedFragment().apply {
                arguments = bundle
            }
        }
    }
}
