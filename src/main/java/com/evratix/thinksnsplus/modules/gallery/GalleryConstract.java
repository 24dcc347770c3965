package com.evratix.thinksnsplus.modules.gallery;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * @Describe 图片浏览：一张图片页；付费图片可在这里用积分购买后查看原图
 */
public interface GalleryConstract {

    interface View extends IBaseView<Presenter> {

        /**
         * The picture's paid node is bought: the picture is shown in full.
         */
        void payNoteSuccess();
    }

    interface Presenter extends IBasePresenter {

        /**
         * Buys the paid node of a picture with points.
         *
         * @param amount the points it costs, checked against the user's points first
         * @param node   the paid node of the picture
         */
        void payNote(long amount, int node);

        String getGoldName();
    }
}
