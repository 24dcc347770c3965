package com.evratix.thinksnsplus.modules.kownledge.detail.container;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;

/**
 * The knowledge detail screen: the knowledge (cover, title, price, author, chapters), collecting
 * it, buying it, following its author, and, for its author, publishing, pinning or deleting it.
 */
public interface KownledgeDetailContanerContract {

    interface View extends IBaseView<Presenter> {

        /**
         * @return the relations the server is to send with the knowledge ("with" of the request)
         */
        String getWithExtras();

        /**
         * The knowledge as the server has it now.
         *
         * @param kownledgeBean the knowledge
         * @param isEditable    false for the author's own knowledge while it has no chapter: it
         *                      cannot be published before a chapter is added
         */
        void updateCurrentKownledge(KownledgeBean kownledgeBean, boolean isEditable);

        /**
         * The knowledge after a change (published, pinned or not): kept without rebuilding the
         * pages.
         */
        void updateCurrentKownledgeData(KownledgeBean kownledgeBean);

        /**
         * @param isCollected whether the user has the knowledge in the collection now
         */
        void updateCollection(boolean isCollected);

        /**
         * The following of the author changed.
         */
        void updateFollowState();

        /**
         * The knowledge was deleted (or is not found any more).
         */
        void kownledgeHasBeDeleted();
    }

    interface Presenter extends IBaseTouristPresenter {

        /**
         * Loads the knowledge again; the view gets it in updateCurrentKownledge. While a load runs,
         * further calls are dropped.
         */
        void getCurrentKownledgeDetail(KownledgeBean kownledgeBean);

        /**
         * Collects the knowledge, or takes it out of the collection when it is in.
         */
        void doCollect(KownledgeBean kownledgeBean);

        /**
         * @param mallAdmin whether the user deletes it as the knowledge administrator
         */
        void deleteKownledge(KownledgeBean kownledgeBean, boolean mallAdmin);

        /**
         * Follows the author, or stops following.
         */
        void handleUserFollowState(UserInfoBean userInfo);

        /**
         * Publishes the knowledge (a draft until then).
         */
        void publishKown(KownledgeBean kownledgeBean);

        /**
         * Pins the knowledge on top of all knowledge, or unpins it.
         *
         * @param topToAll whether it is pinned now
         */
        void topAllOrCancel(boolean topToAll, KownledgeBean kownledgeBean);

        /**
         * Pins the knowledge on top of its category, or unpins it.
         *
         * @param topToClassify whether it is pinned in its category now
         */
        void topClassifyOrCancel(boolean topToClassify, KownledgeBean kownledgeBean);
    }
}
