/*
 * Opens the buy page of a knowledge: the fragment is built from the intent's extras, and
 * componentInject wires the order presenter to that fragment through KownledgeOrderPresenterModule
 * and the application component.
 */
package com.evratix.thinksnsplus.modules.kownledge.order

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.kownledge.di.KownledgeOrderPresenterModule

/**
 * The buy page of a knowledge (KownledgeOrderFragment); the knowledge comes in the extras under
 * KownledgeOrderFragment.BUNDLE_DATA.
 */
class KownledgeOrderActivity : TSActivity<KownledgeOrderPresenter, KownledgeOrderFragment>() {

    override fun getFragment(): KownledgeOrderFragment {
        return KownledgeOrderFragment.newInstance(intent.extras)
    }

    override fun componentInject() {
        // The view handed to the module is mContanierFragment, so the fragment from getFragment
        // must exist before this injection runs.
        KownledgeOrderComponentImpl.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(KownledgeOrderPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }
}
