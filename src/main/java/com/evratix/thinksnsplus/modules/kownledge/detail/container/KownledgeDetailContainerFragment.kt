package com.evratix.thinksnsplus.modules.kownledge.detail.container

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.evratix.baseproject.base.TSFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.kownledge.detail.KownledgeCommentDynamicFragment
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment
import com.evratix.thinksnsplus.modules.kownledge.create.CreateKownledgeActivity
import com.evratix.thinksnsplus.modules.kownledge.chapter.list.ChapterListFragment
import com.evratix.thinksnsplus.modules.kownledge.create.CreateKownledgeFragment
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListFragment
import com.evratix.thinksnsplus.modules.kownledge.order.KownledgeOrderActivity
import com.evratix.thinksnsplus.modules.kownledge.order.KownledgeOrderFragment
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.google.android.material.appbar.AppBarLayout
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import java.util.Locale

/**
 * The knowledge detail screen (KownledgeDetailActivity): the cover, title, subtitle, price, the
 * number of chapters and buyers, the category, the author (follow him, open his page) and the
 * intro collapse away above a tab row that switches the page below between the chapters and the
 * comments. At the bottom the user collects the knowledge and buys it, or, when it is his (or
 * bought, or free), starts learning; the author publishes a draft there. The author edits,
 * publishes, pins or deletes the knowledge from the toolbar's "more".
 *
 * The knowledge given by the caller shows at once; the presenter then loads it again. A knowledge
 * the server no longer has shows tv_kown_detail_deleted.
 */
open class KownledgeDetailContainerFragment : TSFragment<KownledgeDetailContanerContract.Presenter>(),
        KownledgeDetailContanerContract.View, DynamicFragment.OnCommentClickListener {

    /**
     * A page (chapters, comments) that reloads itself when the container refreshes.
     */
    interface RefreshListener {
        fun onRefresh()
    }

    private var mKownledgeBean: KownledgeBean? = null

    /** Set once the knowledge is found deleted: nothing can be done with it any more. */
    private var mKownledgeDeleted = false

    /** Set while the author's deletion runs: its success message means the knowledge is gone. */
    private var mDeleting = false

    /**
     * False for the author's own knowledge while it has no chapter (the presenter's isEditable):
     * it cannot be published yet.
     */
    private var mCanPublish = true

    /** The tab shown, TAB_CHAPTER or TAB_COMMENT. */
    private var mCurrentTab = TAB_CHAPTER

    /** The pages of the tabs, made when a tab is first shown; null while a page is not made. */
    private val mPages = arrayOfNulls<Fragment>(TAB_COUNT)

    private lateinit var mAppBar: AppBarLayout
    private lateinit var mIvCover: ImageView
    private lateinit var mTvTitle: TextView
    private lateinit var mTvMark: TextView
    private lateinit var mTvSubtitle: TextView
    private lateinit var mTvPrice: TextView
    private lateinit var mTvChapters: TextView
    private lateinit var mTvSales: TextView
    private lateinit var mTvCategory: TextView
    private lateinit var mLlAuthor: View
    private lateinit var mIvAuthorAvatar: ImageView
    private lateinit var mTvAuthorName: TextView
    private lateinit var mTvAuthorFollow: TextView
    private lateinit var mLlIntro: View
    private lateinit var mTvIntro: TextView
    private lateinit var mTvTabChapter: TextView
    private lateinit var mTvTabComment: TextView
    private lateinit var mTvDeleted: TextView
    private lateinit var mLlBottom: View
    private lateinit var mTvCollect: TextView
    private lateinit var mTvBuy: TextView

    override fun getBodyLayoutId(): Int = R.layout.fragment_kown_detail_container

    override fun setCenterTitle(): String = getString(R.string.kown_detail_title)

    override fun useEventBus(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mKownledgeBean = arguments?.getParcelable(BUNDLE_KOWNLEDGE_BEAN)
        if (savedInstanceState != null) {
            mCurrentTab = savedInstanceState.getInt(STATE_CURRENT_TAB, TAB_CHAPTER)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_CURRENT_TAB, mCurrentTab)
    }

    override fun initView(rootView: View) {
        mAppBar = rootView.findViewById<AppBarLayout>(R.id.al_kown_detail_appbar)!!
        mIvCover = rootView.findViewById<ImageView>(R.id.iv_kown_detail_cover)!!
        mTvTitle = rootView.findViewById<TextView>(R.id.tv_kown_detail_title)!!
        mTvMark = rootView.findViewById<TextView>(R.id.tv_kown_detail_mark)!!
        mTvSubtitle = rootView.findViewById<TextView>(R.id.tv_kown_detail_subtitle)!!
        mTvPrice = rootView.findViewById<TextView>(R.id.tv_kown_detail_price)!!
        mTvChapters = rootView.findViewById<TextView>(R.id.tv_kown_detail_chapters)!!
        mTvSales = rootView.findViewById<TextView>(R.id.tv_kown_detail_sales)!!
        mTvCategory = rootView.findViewById<TextView>(R.id.tv_kown_detail_category)!!
        mLlAuthor = rootView.findViewById<View>(R.id.ll_kown_detail_author)!!
        mIvAuthorAvatar = rootView.findViewById<ImageView>(R.id.iv_kown_detail_author_avatar)!!
        mTvAuthorName = rootView.findViewById<TextView>(R.id.tv_kown_detail_author_name)!!
        mTvAuthorFollow = rootView.findViewById<TextView>(R.id.tv_kown_detail_author_follow)!!
        mLlIntro = rootView.findViewById<View>(R.id.ll_kown_detail_intro)!!
        mTvIntro = rootView.findViewById<TextView>(R.id.tv_kown_detail_intro)!!
        mTvTabChapter = rootView.findViewById<TextView>(R.id.tv_kown_detail_tab_chapter)!!
        mTvTabComment = rootView.findViewById<TextView>(R.id.tv_kown_detail_tab_comment)!!
        mTvDeleted = rootView.findViewById<TextView>(R.id.tv_kown_detail_deleted)!!
        mLlBottom = rootView.findViewById<View>(R.id.ll_kown_detail_bottom)!!
        mTvCollect = rootView.findViewById<TextView>(R.id.tv_kown_detail_collect)!!
        mTvBuy = rootView.findViewById<TextView>(R.id.tv_kown_detail_buy)!!

        mTvTabChapter.setOnClickListener { selectTab(TAB_CHAPTER) }
        mTvTabComment.setOnClickListener { selectTab(TAB_COMMENT) }
        rootView.findViewById<View>(R.id.tv_kown_detail_refresh)!!.setOnClickListener { refresh() }
        mTvCollect.setOnClickListener { onCollectClick() }
        mTvBuy.setOnClickListener { onBuyClick() }
        mTvAuthorFollow.setOnClickListener { onFollowClick() }
        val openAuthor = View.OnClickListener { mKownledgeBean?.user?.let { openAuthorPage(it) } }
        mIvAuthorAvatar.setOnClickListener(openAuthor)
        mTvAuthorName.setOnClickListener(openAuthor)
    }

    /**
     * Shows the knowledge the screen was opened with, then loads it again.
     */
    override fun initData() {
        val kownledgeBean = mKownledgeBean
        if (kownledgeBean?.id == null) {
            kownledgeHasBeDeleted()
            return
        }
        showKownledge(kownledgeBean)
        selectTab(mCurrentTab)
        mPresenter?.getCurrentKownledgeDetail(kownledgeBean)
    }

    override fun getWithExtras(): String = WITH_EXTRAS

    // ---------------------------------------------------------------- the knowledge

    private fun showKownledge(kownledgeBean: KownledgeBean) {
        mTvTitle.text = kownledgeBean.title ?: ""
        mTvSubtitle.text = kownledgeBean.subtitle ?: ""
        mTvSubtitle.visibility = if (TextUtils.isEmpty(kownledgeBean.subtitle)) View.GONE else View.VISIBLE
        mTvPrice.text = priceText(kownledgeBean)
        mTvChapters.text = getString(R.string.kown_detail_chapters, kownledgeBean.chapters_count)
        mTvSales.text = getString(R.string.kown_list_sales, kownledgeBean.sales)
        val categoryName = kownledgeBean.category?.name
        if (TextUtils.isEmpty(categoryName)) {
            mTvCategory.visibility = View.GONE
        } else {
            mTvCategory.visibility = View.VISIBLE
            mTvCategory.text = categoryName
        }
        // A draft (seen by its author only) is marked, a pinned knowledge too.
        val unpublished = kownledgeBean.status != KownledgeListFragment.KOWNLEDGE_STATUS_PUB
        val topped = !TextUtils.isEmpty(kownledgeBean.topped_at) || !TextUtils.isEmpty(kownledgeBean.category_topped_at)
        mTvMark.visibility = if (unpublished || topped) View.VISIBLE else View.GONE
        mTvMark.setText(if (unpublished) R.string.kown_list_unpublished else R.string.kown_list_topped)
        if (TextUtils.isEmpty(kownledgeBean.intro)) {
            mLlIntro.visibility = View.GONE
        } else {
            mLlIntro.visibility = View.VISIBLE
            mTvIntro.text = kownledgeBean.intro
        }
        showCover(kownledgeBean)
        showAuthor(kownledgeBean)
        showCollection(kownledgeBean)
        showBuy(kownledgeBean)
        showTabs(kownledgeBean)
        // The author may edit, publish, pin or delete the knowledge.
        mToolbarRight?.let {
            it.text = getString(R.string.kown_detail_more)
            it.visibility = if (isMine(kownledgeBean) && !mKownledgeDeleted) View.VISIBLE else View.GONE
        }
    }

    private fun showCover(kownledgeBean: KownledgeBean) {
        val url = kownledgeBean.cover?.url
        if (TextUtils.isEmpty(url)) {
            Glide.clear(mIvCover)
            mIvCover.setImageResource(R.drawable.shape_kown_list_cover_default)
        } else {
            Glide.with(mIvCover.context)
                    .load(url)
                    .placeholder(R.drawable.shape_kown_list_cover_default)
                    .error(R.drawable.shape_kown_list_cover_default)
                    .centerCrop()
                    .into(mIvCover)
        }
    }

    private fun showAuthor(kownledgeBean: KownledgeBean) {
        val user = kownledgeBean.user
        if (user == null) {
            mLlAuthor.visibility = View.GONE
            return
        }
        mLlAuthor.visibility = View.VISIBLE
        mTvAuthorName.text = user.name ?: ""
        val avatar = user.avatar?.url
        if (TextUtils.isEmpty(avatar)) {
            Glide.clear(mIvAuthorAvatar)
            mIvAuthorAvatar.setImageResource(R.drawable.shape_goods_detail_avatar_default)
        } else {
            Glide.with(mIvAuthorAvatar.context)
                    .load(avatar)
                    .placeholder(R.drawable.shape_goods_detail_avatar_default)
                    .error(R.drawable.shape_goods_detail_avatar_default)
                    .into(mIvAuthorAvatar)
        }
        // Nobody follows himself.
        mTvAuthorFollow.visibility = if (isMine(kownledgeBean)) View.GONE else View.VISIBLE
        showFollow(user.isFollower)
    }

    private fun showFollow(isFollowing: Boolean) {
        mTvAuthorFollow.setText(if (isFollowing) R.string.kown_detail_followed else R.string.kown_detail_follow)
        mTvAuthorFollow.isSelected = isFollowing
    }

    private fun showCollection(kownledgeBean: KownledgeBean) {
        mTvCollect.text = if (kownledgeBean.isLiked)
            getString(R.string.kown_detail_collected, kownledgeBean.likes_count)
        else getString(R.string.kown_detail_collect, kownledgeBean.likes_count)
        mTvCollect.isSelected = kownledgeBean.isLiked
    }

    /**
     * The author's draft: publish. The author, a buyer, or anyone for a free knowledge: learn.
     * Everyone else: buy at the price.
     */
    private fun showBuy(kownledgeBean: KownledgeBean) {
        mTvBuy.text = when {
            isMine(kownledgeBean) && isDraft(kownledgeBean) -> getString(R.string.kown_detail_publish)
            canLearn(kownledgeBean) -> getString(R.string.kown_detail_learn)
            else -> getString(R.string.kown_detail_buy, priceText(kownledgeBean))
        }
    }

    private fun showTabs(kownledgeBean: KownledgeBean) {
        mTvTabChapter.text = getString(R.string.kown_detail_tab_chapter, kownledgeBean.chapters_count)
        mTvTabComment.text = getString(R.string.kown_detail_tab_comment, kownledgeBean.comments_count)
        val context = mTvTabChapter.context
        mTvTabChapter.setTextColor(ContextCompat.getColor(context,
                if (mCurrentTab == TAB_CHAPTER) R.color.kown_detail_tab_selected else R.color.kown_detail_tab_normal))
        mTvTabComment.setTextColor(ContextCompat.getColor(context,
                if (mCurrentTab == TAB_COMMENT) R.color.kown_detail_tab_selected else R.color.kown_detail_tab_normal))
    }

    private fun isMine(kownledgeBean: KownledgeBean): Boolean {
        val authorId = kownledgeBean.author_id
        return authorId != 0L && authorId == AppApplication.getMyUserId()
    }

    private fun isDraft(kownledgeBean: KownledgeBean): Boolean =
            kownledgeBean.status != KownledgeListFragment.KOWNLEDGE_STATUS_PUB

    private fun isFree(kownledgeBean: KownledgeBean): Boolean =
            kownledgeBean.price <= 0 && kownledgeBean.score <= 0

    private fun canLearn(kownledgeBean: KownledgeBean): Boolean =
            isMine(kownledgeBean) || kownledgeBean.isPurchased || isFree(kownledgeBean)

    private fun yuan(fen: Long): String = String.format(Locale.CHINA, "%.2f", fen / 100.0)

    /**
     * The price in yuan (the bean holds fen) and/or the points, as the knowledge list shows it.
     */
    private fun priceText(kownledgeBean: KownledgeBean): String {
        val goldName = goldName()
        val price = kownledgeBean.price
        val score = kownledgeBean.score
        return when {
            price > 0 && score > 0 -> getString(R.string.kown_list_price_and_score, yuan(price), score, goldName)
            price > 0 -> getString(R.string.kown_list_price, yuan(price))
            score > 0 -> getString(R.string.kown_list_score, score, goldName)
            else -> getString(R.string.kown_list_free)
        }
    }

    private fun goldName(): String {
        val name = try {
            mPresenter?.goldName
        } catch (e: RuntimeException) {
            // No site configuration loaded yet.
            null
        }
        return if (TextUtils.isEmpty(name)) getString(R.string.default_gold_name) else name!!
    }

    override fun updateCurrentKownledge(kownledgeBean: KownledgeBean, isEditable: Boolean) {
        // The answer may leave out the author; the one shown stays.
        if (kownledgeBean.user == null) {
            kownledgeBean.user = mKownledgeBean?.user
        }
        mKownledgeBean = kownledgeBean
        mCanPublish = isEditable
        if (view != null && !mKownledgeDeleted) {
            showKownledge(kownledgeBean)
        }
    }

    override fun updateCurrentKownledgeData(kownledgeBean: KownledgeBean) {
        if (kownledgeBean.user == null) {
            kownledgeBean.user = mKownledgeBean?.user
        }
        mKownledgeBean = kownledgeBean
        if (view != null && !mKownledgeDeleted) {
            showKownledge(kownledgeBean)
        }
        // The knowledge lists show the change too.
        EventBus.getDefault().post(kownledgeBean, EVENT_UPDATE_KOWNLEDGE_LIST)
    }

    override fun kownledgeHasBeDeleted() {
        mKownledgeDeleted = true
        if (view == null) {
            return
        }
        mTvDeleted.visibility = View.VISIBLE
        mLlBottom.visibility = View.GONE
        mToolbarRight?.visibility = View.GONE
    }

    /**
     * The knowledge was changed elsewhere (its author edited it): show the change and load it
     * again. The knowledge this screen itself posts is the one shown already.
     */
    @Subscriber(tag = EVENT_UPDATE_KOWNLEDGE_LIST, mode = ThreadMode.MAIN)
    fun onKownledgeChanged(kownledgeBean: KownledgeBean) {
        val current = mKownledgeBean ?: return
        if (kownledgeBean === current || kownledgeBean.id == null || kownledgeBean.id != current.id || mKownledgeDeleted) {
            return
        }
        updateCurrentKownledge(kownledgeBean, mCanPublish)
        mPresenter?.getCurrentKownledgeDetail(kownledgeBean)
    }

    /**
     * The knowledge was bought (the order screen tells so as the user goes on from its result):
     * load it again, so it shows as bought.
     */
    @Subscriber(tag = EVENT_UPDATE_KOWNLEDGE_DETAIL, mode = ThreadMode.MAIN)
    fun onKownledgeBought(ignored: String) {
        refresh()
    }

    // ---------------------------------------------------------------- the pages

    /**
     * Shows the page of the tab, making it when it is first shown.
     */
    private fun selectTab(tab: Int) {
        mCurrentTab = tab
        mKownledgeBean?.let { showTabs(it) }
        if (mKownledgeDeleted || !isAdded) {
            return
        }
        val manager = childFragmentManager
        val transaction = manager.beginTransaction()
        for (i in 0 until TAB_COUNT) {
            var page = mPages[i] ?: manager.findFragmentByTag(pageTag(i))
            if (page == null && i == tab) {
                page = createTabPage(i)
                if (page != null) {
                    transaction.add(R.id.fl_kown_detail_page, page, pageTag(i))
                }
            }
            mPages[i] = page
            if (page != null && page.isAdded) {
                if (i == tab) transaction.show(page) else transaction.hide(page)
            }
        }
        transaction.commitAllowingStateLoss()
    }

    private fun pageTag(tab: Int): String = "kown_detail_page_$tab"

    /**
     * The page under a tab, for [mKownledgeBean]; null leaves the tab's body empty.
     *
     * The chapters are ChapterListFragment, the comments KownledgeCommentDynamicFragment.
     * Both pages implement [RefreshListener], so the refresh of the tab row reloads them.
     */
    protected fun createTabPage(tab: Int): Fragment? {
        val kownledgeBean = mKownledgeBean ?: return null
        return when (tab) {
            TAB_CHAPTER -> ChapterListFragment.newInstance(kownledgeBean)
            TAB_COMMENT -> KownledgeCommentDynamicFragment.newInstance(kownledgeBean.id, this)
            else -> null
        }
    }

    /**
     * The bottom bar hides while the comment page's input is open.
     */
    override fun onButtonMenuShow(isShow: Boolean) {
        if (view != null && !mKownledgeDeleted) {
            mLlBottom.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    /**
     * The comment page tells of new comments (dynamics of this knowledge) it shows.
     */
    fun notifyNewDynamic(count: Int) {
        val kownledgeBean = mKownledgeBean ?: return
        kownledgeBean.comments_count = Math.max(0, kownledgeBean.comments_count + count)
        if (view != null) {
            showTabs(kownledgeBean)
        }
    }

    /**
     * Reloads the knowledge, and the shown page when it can reload itself.
     */
    private fun refresh() {
        val kownledgeBean = mKownledgeBean ?: return
        if (mKownledgeDeleted || mPresenter == null) {
            return
        }
        val page = mPages[mCurrentTab]
        if (page is RefreshListener) {
            page.onRefresh()
        }
        mPresenter.getCurrentKownledgeDetail(kownledgeBean)
    }

    // ---------------------------------------------------------------- actions

    private fun canAct(): Boolean {
        if (mKownledgeDeleted || mKownledgeBean?.id == null || mPresenter == null) {
            return false
        }
        // A visitor is asked to log in first.
        return !mPresenter.handleTouristControl()
    }

    private fun onCollectClick() {
        if (!canAct()) {
            return
        }
        mPresenter.doCollect(mKownledgeBean!!)
    }

    override fun updateCollection(isCollected: Boolean) {
        val kownledgeBean = mKownledgeBean ?: return
        if (kownledgeBean.isLiked != isCollected) {
            kownledgeBean.likes_count = Math.max(0, kownledgeBean.likes_count + if (isCollected) 1 else -1)
            kownledgeBean.isLiked = isCollected
            EventBus.getDefault().post(kownledgeBean, EVENT_UPDATE_KOWNLEDGE_LIST)
        }
        if (view != null) {
            showCollection(kownledgeBean)
        }
    }

    private fun onFollowClick() {
        val user = mKownledgeBean?.user ?: return
        if (!canAct()) {
            return
        }
        mPresenter.handleUserFollowState(user)
    }

    override fun updateFollowState() {
        val user = mKownledgeBean?.user ?: return
        if (view != null) {
            showFollow(user.isFollower)
        }
    }

    private fun onBuyClick() {
        if (!canAct()) {
            return
        }
        val kownledgeBean = mKownledgeBean!!
        when {
            isMine(kownledgeBean) && isDraft(kownledgeBean) -> publish(kownledgeBean)
            canLearn(kownledgeBean) -> {
                // The chapters are where the learning starts.
                mAppBar.setExpanded(false, true)
                selectTab(TAB_CHAPTER)
            }
            else -> openOrder(kownledgeBean)
        }
    }

    private fun publish(kownledgeBean: KownledgeBean) {
        if (!mCanPublish || kownledgeBean.chapters_count <= 0) {
            showSnackWarningMessage(getString(R.string.kown_detail_publish_need_chapter))
            return
        }
        mPresenter.publishKown(kownledgeBean)
    }

    /**
     * The user buys the knowledge.
     */
    protected fun openOrder(kownledgeBean: KownledgeBean) {
        val intent = Intent(mActivity, KownledgeOrderActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable(KownledgeOrderFragment.BUNDLE_DATA, kownledgeBean)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * The user opens the author's page.
     */
    private fun openAuthorPage(user: UserInfoBean) {
        PersonalCenterFragment.startToPersonalCenter(mActivity, user)
    }

    /**
     * "More" (the author's): edit, publish a draft, pin on top of all knowledge or of its
     * category, delete.
     */
    override fun setRightClick() {
        val kownledgeBean = mKownledgeBean ?: return
        if (mKownledgeDeleted || mPresenter == null || !isMine(kownledgeBean)) {
            return
        }
        val topped = !TextUtils.isEmpty(kownledgeBean.topped_at)
        val categoryTopped = !TextUtils.isEmpty(kownledgeBean.category_topped_at)
        val actions = ArrayList<Int>()
        val items = ArrayList<String>()
        actions.add(ACTION_EDIT)
        items.add(getString(R.string.kown_detail_edit))
        if (isDraft(kownledgeBean)) {
            actions.add(ACTION_PUBLISH)
            items.add(getString(R.string.kown_detail_publish))
        }
        actions.add(ACTION_TOP_ALL)
        items.add(getString(if (topped) R.string.kown_detail_untop_all else R.string.kown_detail_top_all))
        actions.add(ACTION_TOP_CATEGORY)
        items.add(getString(if (categoryTopped) R.string.kown_detail_untop_category else R.string.kown_detail_top_category))
        actions.add(ACTION_DELETE)
        items.add(getString(R.string.kown_detail_delete))
        AlertDialog.Builder(mActivity)
                .setItems(items.toTypedArray()) { _, which ->
                    when (actions[which]) {
                        ACTION_EDIT -> editKownledge(kownledgeBean)
                        ACTION_PUBLISH -> publish(kownledgeBean)
                        ACTION_TOP_ALL -> mPresenter.topAllOrCancel(topped, kownledgeBean)
                        ACTION_TOP_CATEGORY -> mPresenter.topClassifyOrCancel(categoryTopped, kownledgeBean)
                        else -> showDeleteTipPopupWindow(getString(R.string.kown_detail_delete_sure),
                                { deleteKownledge(kownledgeBean) }, true)
                    }
                }
                .show()
    }

    /**
     * The knowledge's form, filled with it; the saved knowledge comes back as the list update
     * event ([onKownledgeChanged]).
     */
    private fun editKownledge(kownledgeBean: KownledgeBean) {
        val intent = Intent(mActivity, CreateKownledgeActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable(CreateKownledgeFragment.BUNDLE_MODIFY_KOWNLEDGE, kownledgeBean)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun deleteKownledge(kownledgeBean: KownledgeBean) {
        mDeleting = true
        mPresenter.deleteKownledge(kownledgeBean, false)
    }

    /**
     * The deletion answers with a success message only: the knowledge is gone, the screen says so.
     */
    override fun showSnackSuccessMessage(message: String?) {
        super.showSnackSuccessMessage(message)
        if (mDeleting) {
            mDeleting = false
            kownledgeHasBeDeleted()
        }
    }

    override fun showSnackErrorMessage(message: String?) {
        super.showSnackErrorMessage(message)
        mDeleting = false
    }

    companion object {
        const val BUNDLE_KOWNLEDGE_BEAN = "bundle_kownledge_bean"

        /** The relations loaded with the knowledge: its author and its category. */
        const val WITH_EXTRAS = "user,category"

        /** Posted with a changed knowledge; KownledgeListFragment updates its row. */
        const val EVENT_UPDATE_KOWNLEDGE_LIST = "event_update_kownledge_list"

        /** Posted by KownledgeOrderFragment when the user leaves a purchase's result. */
        const val EVENT_UPDATE_KOWNLEDGE_DETAIL = "event_update_kownledge_detail"

        const val TAB_CHAPTER = 0
        const val TAB_COMMENT = 1
        private const val TAB_COUNT = 2

        private const val STATE_CURRENT_TAB = "state_current_tab"

        private const val ACTION_EDIT = 0
        private const val ACTION_PUBLISH = 1
        private const val ACTION_TOP_ALL = 2
        private const val ACTION_TOP_CATEGORY = 3
        private const val ACTION_DELETE = 4

        fun newInstance(bundle: Bundle?): KownledgeDetailContainerFragment {
            val fragment = KownledgeDetailContainerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
