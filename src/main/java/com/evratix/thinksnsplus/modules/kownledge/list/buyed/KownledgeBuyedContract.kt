/*
 * MVP contract for the purchased-knowledge list, built on the shared list view and presenter
 * interfaces.
 */
package com.evratix.thinksnsplus.modules.kownledge.list.buyed

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean

interface KownledgeBuyedContract {
    interface View : ITSListView<KownledgeOrderBean, Presenter> {
        /**
         * Comma-separated expansion field names for the order request.
         */
        fun getWithExtras(): String
    }

    interface Presenter : ITSListPresenter<KownledgeOrderBean>
}
