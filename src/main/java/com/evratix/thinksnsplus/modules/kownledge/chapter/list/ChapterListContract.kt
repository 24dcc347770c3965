/*
 * Pairs a chapter list view, which also reports a knowledge id and an optional chapter status,
 * with a list presenter for ChapterBean items.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.list

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean

interface ChapterListContract {
    interface View : ITSListView<ChapterBean, Presenter> {

        fun setQueryChapterStatus():Int?

        fun getKownledgeId():Long
    }
    interface Presenter : ITSListPresenter<ChapterBean>
}
