/*
 * Lists knowledge orders from the author's side in a list fragment that reloads on entry and has
 * no toolbar, status bar or item spacing of its own. In onCreateView, Dagger fills the presenter
 * field first, with this fragment supplied through OrderMsgListViewModule. Rows come from
 * KownOrderMsgListAdapter over the inherited mListDatas. The right swipe action asks the presenter
 * to delete that row, while the left swipe action and comment requests do nothing.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean
import com.evratix.thinksnsplus.modules.home.message.MessageAdapterV2
import com.zhy.adapter.recyclerview.CommonAdapter
import javax.inject.Inject

open class KownOrderMsgListFragment : TSListFragment<KownOrderMsgListContract.Presenter, KownledgeOrderBean>(), KownOrderMsgListContract.View, MessageAdapterV2.OnSwipeItemClickListener {
    @Inject
    lateinit var mKownOrderMsgListPresenter: KownOrderMsgListPresenter
    /** What holds the list, e.g. for a subclass's background. */
    protected lateinit var mRlListContainer: View

    override fun isNeedRefreshDataWhenComeIn(): Boolean = true

    override fun getBodyLayoutId(): Int = com.evratix.thinksnsplus.R.layout.fragment_goods_order_msg_list

    override fun initView(rootView: View?) {
        super.initView(rootView)
        // Both !! throw if the root view is null or the layout lacks rl_list_container; the
        // lateinit field is first set here and must be set before it is read.
        mRlListContainer = rootView!!.findViewById<View>(com.evratix.thinksnsplus.R.id.rl_list_container)!!
    }

    /**
     * The orders of the user's knowledge; the bought-orders list answers "user".
     */
    override fun getUserType(): String = KownOrderMsgListPresenter.ROLE_AUTHOR

    /**
     * The author does not comment on what was bought from them; the bought-orders list lets the
     * buyer.
     */
    override fun goSendKownComment(kownledgeOrderBean: KownledgeOrderBean) {
    }
    override fun setEmptView(): Int = com.evratix.thinksnsplus.R.mipmap.img_default_nothing

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This runs before super.onCreateView, so the injected presenter is already in place when
        // the base class creates the view.
        DaggerKownOrderMsgListPresenterComponent.builder()
            .appComponent(AppApplication.AppComponentHolder.getAppComponent())
            .orderMsgListViewModule(OrderMsgListViewModule(this))
            .build()
            .inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    protected override fun getAdapter(): CommonAdapter<KownledgeOrderBean> {
        // context!! throws if the fragment is detached; registering this fragment sends the
        // adapter's swipe clicks to onLeftClick and onRightClick.
        return KownOrderMsgListAdapter(context!!, mListDatas).apply {
            setOnSwipItemClickListener(this@KownOrderMsgListFragment)
        }
    }

    protected override fun showToolbar(): Boolean = false
    override fun setUseSatusbar(): Boolean = false
    override fun setUseStatusView(): Boolean = false
    protected override fun showToolBarDivider(): Boolean = false
    override fun getItemDecorationSpacing(): Float = 0f
    override fun onLeftClick(position: Int) {

    }


    override fun onRightClick(position: Int) {
        // The presenter receives only the row position and does the deletion itself; this fragment
        // does not change mListDatas here.
        mPresenter.deleteOrder(position)
    }

    /**
     * Joins three of the constants below with commas, giving "knowledge,user,author"; the category
     * and verification names are not included.
     */
    override fun getWithExtras(): String = "$KOWNLEDGE,$USER,$AUTHOR"

    override fun sethasFixedSize(): Boolean = true

    companion object {

        const val KOWNLEDGE ="knowledge"
        const val KOWNLEDGE_CATEGORY ="knowledge.category"
        const val USER ="user"
        const val USER_VERIFICATION ="user.verification"

        const val AUTHOR ="author"
        const val AUTHOR_VERIFICATION ="author.verification"

        /**
         * When the bundle is null, this block is skipped and arguments keep the value a new
         * fragment starts with.
         */
        fun initFragment(bundle: Bundle? = null): KownOrderMsgListFragment {
            return KownOrderMsgListFragment().apply {
                bundle?.let {
                    arguments = it
                }
            }
        }
    }

}
