package com.evratix.thinksnsplus.modules.kownledge.chapter.publish

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean

/**
 * Writing a chapter of a knowledge, or changing one: its title and its free and paid content (html
 * from the rich text editor).
 */
interface PublishChapterContract {
    interface View : IBaseView<Presenter> {
        /** The server has the chapter now. */
        fun publishSuccess(chapter: ChapterBean)
    }

    interface Presenter : IBasePresenter {
        /**
         * Adds a published chapter to the knowledge, or, given the chapter, changes it.
         */
        fun publish(knowledgeId: Long?, chapter: ChapterBean?, title: String, freeContent: String?, paidContent: String?)
    }
}
