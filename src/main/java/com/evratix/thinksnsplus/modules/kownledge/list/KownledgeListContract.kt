package com.evratix.thinksnsplus.modules.kownledge.list

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean

/**
 * A list of knowledge: one category, the knowledge the user collected, search results, or the
 * knowledge of one author (personal centre).
 */
interface KownledgeListContract {

    /**
     * The view tells the presenter which knowledge to ask for.
     */
    interface View : ITSListView<KownledgeBean, Presenter> {

        /**
         * @return the category shown, null for all knowledge
         */
        fun getCurrenCategoryId(): Long?

        /**
         * @return the status filter: "1" (published), or "0,1" for an author looking at their own
         */
        fun getStatus(): String

        /**
         * @return the liked filter ("only" for the collected knowledge), null for none
         */
        fun getCollect(): String? = null

        /**
         * @return the kind of list, one of KownledgeListFragment's GOODS_TYPE_* constants
         */
        fun getType(): Int

        /**
         * @return the search keyword, null or empty for none
         */
        fun getKeyWords(): String?

        /**
         * @return only the knowledge of this author, null for every author
         */
        fun getUserId(): Long?

        /**
         * Shows the knowledge matching this keyword.
         */
        fun doSearch(str: String)
    }

    interface Presenter : ITSListPresenter<KownledgeBean>, IBaseTouristPresenter
}
