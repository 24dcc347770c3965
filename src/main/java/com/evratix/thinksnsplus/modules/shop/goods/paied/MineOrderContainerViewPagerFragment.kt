/*
 * Hosts a pager of order tabs: a sales tab only when canSendGoodsV2 passes, and always a purchase
 * history tab. initFragments and initTitles run the same check, so pages and titles stay aligned.
 * initData waits for permissions, and when the title count no longer matches the cached page list
 * it drops the cache and rebuilds the view. For users who pass the check, the toolbar's right text
 * opens a withdraw popup showing the wallet balance, and onDestroyView dismisses it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.paied

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListFragment
import com.evratix.thinksnsplus.modules.shop.goods.order.msg.GoodsOrderMsgListPresenter
import com.evratix.thinksnsplus.modules.shop.goods.paied.purchasehistory.PurchaseHistoryListFragment
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil
import com.evratix.thinksnsplus.widget.popwindow.WalletWithdrawPopWindwow

class MineOrderContainerViewPagerFragment : TSViewPagerFragment<GoodsOrderMsgListPresenter>() {

    /**
     * 体现弹窗
     */
    private var mWalletWithdrawPopWindwow: WalletWithdrawPopWindwow? = null

    private fun showWithdrawPop(){
        val user = AppApplication.getCurrentLoginAuth().user
        // Shows "0.00" without a user or wallet; otherwise the balance, held in fen, becomes yuan
        // (1050 fen gives 10.5) and is put through money_format.
        val total = if(user == null || user?.wallet == null) "0.00"    else
            getString(R.string.money_format, ConvertUtils.fen2yuan(user.wallet.balance))
        // A new popup is built on every click and replaces the previous reference.
        mWalletWithdrawPopWindwow = WalletWithdrawPopWindwow.builder()
                .total(total)
                .with(mActivity)
                .animationStyle(R.style.style_actionPopupAnimation)
                .backgroundAlpha(0.8f).build()
        mWalletWithdrawPopWindwow!!.show()
    }
    /**
     * Built on the first call, and again when the permissions come (initData); later calls return
     * the cached list. The order must match initTitles, which applies the same permission check.
     */
    override fun initFragments(): List<Fragment> {
        if (mFragmentList == null) {
            mFragmentList = ArrayList()
            if (TSUerPerMissonUtil.getInstance().canSendGoodsV2()) {
                mFragmentList!!.add(GoodsOrderMsgListFragment.newInstance())
            }
            var bundle = Bundle()
            mFragmentList!!.add(PurchaseHistoryListFragment.newInstance(bundle))
        }
        return mFragmentList
    }

    override fun initTitles(): List<String> {
        var titles = ArrayList<String>()
        if (TSUerPerMissonUtil.getInstance().canSendGoodsV2()) {
            titles.add(getString(R.string.mine_sale_order))
        }
        titles.add(getString(R.string.mine_paied_order))
        return titles
    }

    override fun getOffsetPage(): Int {
        return 2
    }

    /**
     * The permissions of a user who just logged in may come after the tabs were made: they are
     * made again then.
     */
    override fun initData() {
        TSUerPerMissonUtil.getInstance().whenFetched {
            // The fetch may end after the view is gone, hence the null check. If permission
            // arrives late, there are 2 titles against 1 cached page, so the tabs are rebuilt; the
            // list must already exist here.
            if (view != null && initTitles().size != mFragmentList!!.size) {
                // Clearing the cache makes initFragments, called again from initView, build the
                // list anew.
                mFragmentList = null
                initView(view!!)
            }
        }
    }
    override fun initView(rootView: View) {
        super.initView(rootView)
        // The withdraw entry appears only for users who can sell goods.
        if (TSUerPerMissonUtil.getInstance().canSendGoodsV2()) {
            mTsvToolbar.rightTextView.text = getString(R.string.withdraw)
            mTsvToolbar.rightTextView.visibility = View.VISIBLE
            mTsvToolbar.setRightClickListener(this) { showWithdrawPop() }

        }
    }

    override fun onDestroyView() {
        // Closes any open popup before the view it belongs to is torn down.
        dismissPop(mWalletWithdrawPopWindwow)
        super.onDestroyView()
    }

    companion object {
        /**
         * The activity's extras, which may be null, become this fragment's arguments.
         */
        fun initFragment(bundle: Bundle?): MineOrderContainerViewPagerFragment {
            var fragment = MineOrderContainerViewPagerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
