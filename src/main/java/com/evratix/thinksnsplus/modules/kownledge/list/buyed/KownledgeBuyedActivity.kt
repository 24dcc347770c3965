package com.evratix.thinksnsplus.modules.kownledge.list.buyed

import com.evratix.baseproject.base.TSActivity

/**
 * 已购知识: hosts a KownledgeBuyedFragment, which builds its own presenter in onCreate.
 */
class KownledgeBuyedActivity : TSActivity<KownledgeBuyedPresenter, KownledgeBuyedFragment>() {

    override fun getFragment(): KownledgeBuyedFragment {
        return KownledgeBuyedFragment.newInstance(intent.extras)
    }

    override fun componentInject() {
    }
}
