/*
 * Shows bought orders in two pager tabs, goods first and knowledge second, with titles from
 * initTitles in that same order. The tab fragments are built only while the inherited
 * mFragmentList is null, so later calls return the same cached list. initFragment attaches the
 * caller's bundle to the pager itself, while each tab gets its own new empty bundle.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.exchange

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.modules.kownledge.order.msg.KownOrderMsgListPresenter
import com.evratix.thinksnsplus.modules.kownledge.order.paid.PurchaseHistoryKownListFragment
import com.evratix.thinksnsplus.modules.shop.goods.paied.purchasehistory.PurchaseHistoryListFragment
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import com.evratix.thinksnsplus.widget.popwindow.WalletWithdrawPopWindwow

class ExchangeOrderContainerViewPagerFragment : TSViewPagerFragment<KownOrderMsgListPresenter>() {
    private var mWalletWithdrawPopWindwow: WalletWithdrawPopWindwow? = null
    override fun initFragments(): List<Fragment> {
        // This null check makes the tabs get built once per fragment instance; if you reorder or
        // add tabs here, change initTitles to match.
        if (mFragmentList == null) {
            mFragmentList = ArrayList()
            mFragmentList.add(PurchaseHistoryListFragment.newInstance(Bundle()))
            mFragmentList.add(PurchaseHistoryKownListFragment.newInstance(Bundle()))
        }
        return mFragmentList
    }

    override fun initTitles(): List<String> {
        val titleList = ArrayList<String>()
        titleList.add(getString(R.string.the_goods))
        titleList.add(getString(R.string.kownledge))
        return titleList
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        // Hide the toolbar's right text for users allowed to send goods
        if (TSUerPerMissonUtil.getInstance().canSendGoodsV2()) {
            mTsvToolbar.rightTextView.visibility = View.GONE
        }
    }

    override fun getOffsetPage(): Int {
        // Returns 2, the same as the number of tabs built in initFragments.
        return 2
    }

    override fun onDestroyView() {
        // The popup is dismissed before the base class tears down the view.
        dismissPop(mWalletWithdrawPopWindwow)
        super.onDestroyView()
    }

    companion object {

        /**
         * A null bundle leaves the pager's arguments null.
         */
        fun initFragment(bundle: Bundle?): ExchangeOrderContainerViewPagerFragment {
            val fragment = ExchangeOrderContainerViewPagerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
