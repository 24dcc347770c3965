/*
 * Shows the chapters of one knowledge item, passed in as a parcelable argument, in a vertical list
 * whose rows show each title and a status label. Dagger injection in initView wires the presenter,
 * and the first page is requested right after it; later reloads come through onRefresh because
 * pull-to-refresh is turned off here. Chapter edits arrive on an event bus tag and either replace
 * the row with the same id or append a new one. Only the knowledge author, with a non-zero id
 * matching the current user, sees the add-chapter button and can open unpublished chapters.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.recycleviewdecoration.CustomLinearDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.modules.kownledge.chapter.detail.ChapterDetailActivity
import com.evratix.thinksnsplus.modules.kownledge.chapter.publish.PublishChapterActivity
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailContainerFragment
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.simple.eventbus.Subscriber

/**
 * @Describe 知识付费章节列表 fragment
 */
class ChapterListFragment : TSListFragment<ChapterListContract.Presenter, ChapterBean>(), ChapterListContract.View, KownledgeDetailContainerFragment.RefreshListener {

    /**
     * Always returns null, so this fragment reports no chapter status value through the contract.
     */
    override fun setQueryChapterStatus(): Int? {
        return null
    }

    /**
     * Throws if no knowledge bean was put into the arguments, so the fragment must be built with
     * newInstance.
     */
    override fun getKownledgeId(): Long {
        return mKownledgeBean!!.id
    }

    @Inject lateinit var mKownledgeListPresenter: ChapterListPresenter

    private var mKownledgeBean: KownledgeBean? = null

    /**
     * Returns true so the fragment opts into event bus use, which the updChapters subscriber
     * depends on.
     */
    override fun useEventBus(): Boolean {
        return true
    }


    /**
     * Matches by chapter id: an existing row is replaced and refreshed in place, otherwise the
     * chapter is appended; with three rows, a new id lands at position 3 and one item is inserted
     * there.
     */
    @Subscriber(tag = "event_update_chapter_list")
    private fun updChapters(bean: ChapterBean) {
        val index = mListDatas.indexOfFirst { it.id == bean.id }
        if (index >= 0) {
            mListDatas[index] = bean
            refreshData(index)
        } else {
            mListDatas.add(bean)
            notifyItemRangeInserted(mListDatas.size - 1, 1)
        }
    }

    override fun getItemDecoration(): CustomLinearDecoration {
        return CustomLinearDecoration(0, resources.getDimensionPixelSize(R.dimen.divider_line), resources.getDimensionPixelSize(R.dimen.spacing_mid), resources.getDimensionPixelSize(R.dimen.spacing_mid), ContextCompat.getDrawable(requireContext(), R.drawable.shape_recyclerview_grey_divider))
    }

    override fun sethasFixedSize(): Boolean {
        return true
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun getAdapter(): CommonAdapter<ChapterBean> {
        return object : CommonAdapter<ChapterBean>(context, R.layout.item_kown_section, mListDatas) {

            override fun convert(holder: ViewHolder, chapterBean: ChapterBean, i: Int) {
                val tvSection = holder.getView<TextView>(R.id.tv_section)
                val tvSectionStatus = holder.getTextView(R.id.tv_status)
                tvSection.text = chapterBean.title
                // Published rows get the enabled free label, hidden only when has_paid_content is
                // true and shown when it is false or null; unpublished rows get a disabled
                // unpublished label.
                if (chapterBean.published) {//发布了
                    tvSectionStatus.isEnabled = true//章节状态字体颜色
                    tvSectionStatus.text = getString(R.string.list_free)
                    if (chapterBean.has_paid_content != null) {
                        if (chapterBean.has_paid_content) {
                            tvSectionStatus.visibility = View.GONE
                        } else {
                            tvSectionStatus.visibility = View.VISIBLE
                        }
                    } else {
                        tvSectionStatus.visibility = View.VISIBLE
                    }

                } else {
                    tvSectionStatus.text = getString(R.string.un_publish)
                    tvSectionStatus.visibility = View.VISIBLE
                    tvSectionStatus.isEnabled = false
                }
                // Clicks are throttled to one per second; because && binds before ||, a row opens
                // when it is published or when the current user is the non-zero author.
                RxView.clicks(holder.convertView)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            // 未发布的章节只有作者本人可以查看
                            if (chapterBean.published || mKownledgeBean?.author_id != 0L && mKownledgeBean?.author_id == AppApplication.getMyUserId()) {
                                ChapterDetailActivity.start(context, chapterBean)
                            }
                        }
            }
        }
    }

    override fun isRefreshEnable(): Boolean {
        // 这里 refreshView  容器中处理
        return false
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_chapter_list
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    /**
     * Moves the empty-state image up by giving it a top margin of -250dp while keeping its other
     * margins, then returns the placeholder image resource.
     */
    override fun setEmptView(): Int {
        mEmptyView.imageContainerView.let {
            val layoutParams = it.layoutParams as RelativeLayout.LayoutParams
            layoutParams.setMargins(layoutParams.leftMargin, ConvertUtils.dp2px(requireContext(), -250f), layoutParams.rightMargin, layoutParams.bottomMargin)
        }
        return R.mipmap.img_default_nothing
    }

    /**
     * Reloads from the first page with the same arguments initView uses for the initial request.
     */
    override fun onRefresh() {
        mPresenter?.requestNetData(DEFAULT_PAGE_MAX_ID, false)
    }


    override fun onBackPressed() {
        setLeftClick()
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    /**
     * Reads the knowledge bean stored by newInstance; it stays null when arguments are missing,
     * which getKownledgeId does not tolerate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mKownledgeBean = arguments!!.getParcelable(BUNDLE_DATA_KOWNLEDGE)
        }
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        activity!!.window.setBackgroundDrawableResource(R.color.white)
        // Builds the component from the app component and a module given this view, and injects
        // this fragment before the first page is requested.
        DaggerChapterListPresenterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .chapterListPresenterModule(ChapterListModule(this))
                .build()
                .inject(this)
        mPresenter.requestNetData(DEFAULT_PAGE_MAX_ID,false)
        val mTvAddChapter = requireView().findViewById<TextView>(R.id.tv_add_chapter)
        // The add button shows only for the author; a zero author id never matches, and a missing
        // bean hides it too.
        mKownledgeBean?.let {
            if (it.author_id != 0L && it.author_id == AppApplication.getMyUserId()) {
                mTvAddChapter.visibility = View.VISIBLE
            } else {
                mTvAddChapter.visibility = View.GONE
            }
        } ?: kotlin.run {
            mTvAddChapter.visibility = View.GONE
        }
        // 注册章节
        RxView.clicks(mTvAddChapter)
                .throttleFirst(1, TimeUnit.SECONDS)//防止多次点击
                .subscribe { startPublishChapter() }
    }

    /**
     * Opens chapter publishing for this knowledge id, which is null if no bean was passed, with
     * null as the third argument.
     */
    private fun startPublishChapter() {
        PublishChapterActivity.start(context, mKownledgeBean?.id, null)
    }

    companion object {
        const val BUNDLE_DATA_KOWNLEDGE = "bundle_data_kownledge"
        const val CHAPTER_STATUS_PUB = 1// 已发布
        const val CHAPTER_STATUS_UNPUB = 0// 未发布

        /**
         * Stores the bean under BUNDLE_DATA_KOWNLEDGE, the same key onCreate reads back.
         */
        fun newInstance(kownledgeBean: KownledgeBean): ChapterListFragment {
            val chapterListFragment = ChapterListFragment()
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_DATA_KOWNLEDGE, kownledgeBean)
            chapterListFragment.arguments = bundle
            return chapterListFragment
        }
    }
}
