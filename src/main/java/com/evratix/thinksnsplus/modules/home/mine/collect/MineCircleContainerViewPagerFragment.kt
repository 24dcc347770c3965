/*
 * Shows two pager tabs: a goods list first, then a knowledge list, each created with the value 2.
 * A matching title list names the tabs in the same order.
 */
package com.evratix.thinksnsplus.modules.home.mine.collect

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.evratix.baseproject.base.TSViewPagerFragment
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListFragment
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListFragment
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter

class MineCircleContainerViewPagerFragment : TSViewPagerFragment<GoodsListPresenter>() {
    companion object {
        /**
         * The given bundle, which may be null, becomes the new fragment's arguments unchanged.
         */
        fun initFragment(bundle: Bundle?): MineCircleContainerViewPagerFragment {
            val fragmeng = MineCircleContainerViewPagerFragment()
            fragmeng.arguments = bundle
            return fragmeng
        }
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
    }

    override fun getOffsetPage(): Int {
        return 2
    }

    override fun initFragments(): List<Fragment> {
        // The list is built only on the first call and reused after that, so repeated calls never
        // add duplicate tab fragments.
        if (mFragmentList == null) {
            mFragmentList = ArrayList()
            mFragmentList.add(GoodsListFragment.newInstance(GoodsCategoriesBean(), 2))
            mFragmentList.add(KownledgeListFragment.initFragment(null, 2))
        }
        return mFragmentList
    }

    /**
     * Titles are matched to tabs by position, so this order must match initFragments: goods first,
     * then knowledge.
     */
    override fun initTitles(): List<String> {
        val list: MutableList<String> = ArrayList()
        list.add(getString(R.string.the_goods))
        list.add(getString(R.string.kownledge_v2))
        return list
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
