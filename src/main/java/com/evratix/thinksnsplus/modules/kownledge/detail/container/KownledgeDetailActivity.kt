package com.evratix.thinksnsplus.modules.kownledge.detail.container

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean

/**
 * The knowledge detail screen (KownledgeDetailContainerFragment), opened from the knowledge lists,
 * the bought knowledge and the knowledge orders.
 */
class KownledgeDetailActivity : TSActivity<KownledgeDetailContanerPresenter, KownledgeDetailContainerFragment>() {

    override fun getFragment(): KownledgeDetailContainerFragment {
        return KownledgeDetailContainerFragment.newInstance(intent.extras)
    }

    /**
     * The presenter's view is the fragment made (or restored) before this runs.
     */
    override fun componentInject() {
        DaggerKownledgeDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(KownledgeDetailContaerPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    companion object {

        /**
         * Opens the detail of the knowledge; the screen shows what the bean holds at once and then
         * loads it again. A null bean (an order whose knowledge is gone) opens the screen in its
         * deleted state.
         */
        @JvmStatic
        fun start(context: Context, kownledgeBean: KownledgeBean?) {
            val intent = Intent(context, KownledgeDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(KownledgeDetailContainerFragment.BUNDLE_KOWNLEDGE_BEAN, kownledgeBean)
            intent.putExtras(bundle)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
