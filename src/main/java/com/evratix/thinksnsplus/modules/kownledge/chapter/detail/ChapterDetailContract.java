package com.evratix.thinksnsplus.modules.kownledge.chapter.detail;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeOrderBean;

/**
 * Reading one chapter of a knowledge: the chapter with its last and next ones, the reader's order
 * of the knowledge (the last chapter read is saved to it), and the author's publish and delete.
 */
public interface ChapterDetailContract {

    interface View extends IBaseView<Presenter> {

        /** The published state the chapters are asked in: null for the author, 1 for others. */
        Integer setQueryChapterStatus();

        /** The chapter is gone: the deleted overlay shows. */
        void chapterHasBeDeleted();

        /** The chapter as the server has it now, with its last and next ones. */
        void updateCurrentChapterData(ChapterBean data);

        /** Whether the user wrote the chapter's knowledge. */
        boolean isAuthor();

        Long getKownledgeId();

        /** What the chapter is read with (its last and next chapters, the knowledge's author). */
        String getWithExtras();

        /** The chapter could not be read. */
        void onResponseError(Throwable throwable);

        /** The chapter shown now. */
        ChapterBean getChapterBean();

        /** The reader's paid order of the knowledge; null when there is none. */
        void getKownledgeOrderSuccess(KownledgeOrderBean kownledgeOrderBean);

        void hideLeftTopLoading();

        void showLeftTopLoading();
    }

    interface Presenter extends IBaseTouristPresenter {

        /** Reads the chapter again; the view gets it in updateCurrentChapterData. */
        void updateCurrentChapter(ChapterBean data);

        /** Looks up the reader's paid order of the chapter's knowledge. */
        void getKownOrder(ChapterBean chapterBean);

        /** Saves the chapter shown as the order's last read one. */
        void updOrderChapterRead(KownledgeOrderBean kownledgeOrderBean);

        /** Publishes the author's unpublished chapter. */
        void publishChapter(ChapterBean chapterBean);

        /** Deletes the chapter (the author, or an administrator of knowledge). */
        void deleteChapter(ChapterBean chapterBean, boolean mallAdmin);
    }
}
