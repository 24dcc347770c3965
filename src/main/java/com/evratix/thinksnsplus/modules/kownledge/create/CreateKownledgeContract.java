package com.evratix.thinksnsplus.modules.kownledge.create;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;

import java.util.List;

/**
 * Creating a knowledge, or editing one (when the screen was opened with the knowledge to modify).
 */
public interface CreateKownledgeContract {

    interface View extends IBaseView<Presenter> {

        /**
         * @return the knowledge being edited, null when a new one is created
         */
        KownledgeBean getModifyKownledge();

        /**
         * @return the id of the knowledge being edited, null when a new one is created
         */
        Long getKownledgeId();

        /**
         * The knowledge was saved.
         *
         * @param isModify      true for an edit, false for a new knowledge
         * @param kownledgeBean the knowledge as the server returned it
         */
        void createOrEditSuccess(boolean isModify, KownledgeBean kownledgeBean);

        /**
         * The knowledge categories came from the server.
         */
        void showCategoriesView(List<KownCategorysBean> categories);
    }

    interface Presenter extends IBaseTouristPresenter {

        /**
         * Checks the form and saves the knowledge, uploading the cover first when it is a new
         * local image.
         *
         * @param price               the price in yuan as typed, may be empty
         * @param source              the points as typed, may be empty
         * @param kind                the category id, 0 for none
         * @param cover               the local path of a new cover, or null to keep the cover
         * @param isNeedCompressImage true when cover is a local image to upload
         * @param pubState            1 to publish, 0 to save a draft
         */
        void createOrModifyKownledge(String title, String subTitle, String desc, String price, String source,
                                     int kind, String cover, Boolean isNeedCompressImage, int pubState);

        /**
         * Loads the categories; the view gets them in showCategoriesView.
         */
        void getCategories();

        void createKownledgeCategory(String name, int weight);

        void updateLocalKownledge(KownledgeBean kownledgeBean);
    }
}
