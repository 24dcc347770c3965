/*
 * Builds a pager of sale-order message lists whose tabs depend on the current user's permissions:
 * a goods tab when canSendGoodsV2 holds and a knowledge tab when canSendKnowledgeV2 holds, in that
 * order. initFragments and initTitles run the same checks, so fragments and titles line up by
 * index. Users allowed to send goods also get a toolbar withdraw action that opens a wallet popup
 * showing their balance. onDestroyView dismisses that popup and empties the view cache.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.sale

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListFragment
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListPresenter
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListFragment
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import com.evratix.thinksnsplus.widget.popwindow.WalletWithdrawPopWindwow
import java.util.ArrayList

class SaledOrderContainerViewPagerFragment : TSViewPagerFragment<KownOrderMsgListPresenter>() {

    companion object {

        /**
         * The bundle, which may be null, is passed straight through as the fragment's arguments.
         */
        fun initFragment(bundle: Bundle?):SaledOrderContainerViewPagerFragment {
            val fragment=SaledOrderContainerViewPagerFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }

    private var walletWithdrawPopWindow: WalletWithdrawPopWindwow? = null

    private fun showWithdrawPopWindow() {
        // The balance below is read from the stored login user, not from this call's result.
        mPresenter?.getCurrentUserInfo()
        // Falls back to "0.00" when there is no user or no wallet; otherwise the balance is
        // converted from fen to yuan (for example 1234 becomes 12.34) and formatted with
        // money_format.
        val balance=AppApplication.getCurrentLoginAuth().user?.let {
            if(it.wallet!=null){
               return@let getString(R.string.money_format, ConvertUtils.fen2yuan(it.wallet.balance))
            }
            return@let "0.00"
        }?:"0.00"
        walletWithdrawPopWindow = WalletWithdrawPopWindwow.builder().total(balance).with(mActivity)
                .animationStyle(R.style.style_actionPopupAnimation)
                .backgroundAlpha(0.8f)
                .build()
        walletWithdrawPopWindow!!.show()
    }

    override fun initFragments(): List<Fragment> {
        // Built only once; later calls return the same list, so permission changes after the first
        // call add or remove no tabs.
        if (mFragmentList == null) {
            mFragmentList = ArrayList()
            if(TSUerPerMissonUtil.getInstance().canSendGoodsV2()) {
                mFragmentList.add(GoodsOrderMsgListFragment.newInstance())
            }

            if(TSUerPerMissonUtil.getInstance().canSendKnowledgeV2()) {
                mFragmentList.add(KownOrderMsgListFragment.initFragment())
            }
        }
        return mFragmentList
    }

    override fun initTitles(): MutableList<String> {
        val mTitles= mutableListOf<String>()
        if(TSUerPerMissonUtil.getInstance().canSendGoodsV2()) {
            mTitles.add(getString(R.string.the_goods))
        }
        if(TSUerPerMissonUtil.getInstance().canSendKnowledgeV2()) {
            mTitles.add(getString(R.string.kownledge))
        }
        // With a single tab, for example only knowledge allowed, its title becomes the generic
        // sale-order label; with neither permission the list stays empty.
        if(mTitles.size==1){
            mTitles.set(0,getString(R.string.sale_order))
        }
        return mTitles
    }

    override fun getOffsetPage(): Int {
        return 2
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        if(TSUerPerMissonUtil.getInstance().canSendGoodsV2()) {
            mTsvToolbar.rightTextView.text = getString(R.string.withdraw)
            mTsvToolbar.rightTextView.visibility = View.VISIBLE
            mTsvToolbar.setRightClickListener(this) {
                showWithdrawPopWindow()
            }
        }
    }

    /**
     * The popup is dismissed before the view is torn down, and the cache is cleared afterwards so
     * no views of the destroyed layout are kept.
     */
    override fun onDestroyView() {
        dismissPop(walletWithdrawPopWindow)
        super.onDestroyView()
        clearViewCache()
    }

    private val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Searches under the fragment's root view; returns null without caching when the view is not
     * yet created or the id is absent.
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
