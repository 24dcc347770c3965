/*
 * Shows the knowledge search screen by hosting a SearchKownContainerViewPagerFragment, typed
 * against KownledgeListPresenter, and injects no dependencies itself.
 */
package com.evratix.thinksnsplus.modules.kownledge.search

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.modules.kownledge.list.KownledgeListPresenter

class SearchKownContainerActivity : TSActivity<KownledgeListPresenter,SearchKownContainerViewPagerFragment>(){

    override fun componentInject() {

    }

     /**
      * Returns whatever initFragment builds each time the base activity calls getFragment.
      */
     override fun getFragment(): SearchKownContainerViewPagerFragment = SearchKownContainerViewPagerFragment.initFragment()
}
