package com.evratix.thinksnsplus.modules.kownledge.container

import com.evratix.baseproject.base.TSActivity
import com.evratix.common.mvp.i.IBasePresenter

/**
 * The knowledge screen (the find page's knowledge tile): hosts KownledgeContainerViewPagerFragment,
 * which injects itself.
 */
class KownledgeContainerActivity : TSActivity<IBasePresenter, KownledgeContainerViewPagerFragment>() {

    override fun getFragment(): KownledgeContainerViewPagerFragment = KownledgeContainerViewPagerFragment.newInstance()

    override fun componentInject() {
    }
}
