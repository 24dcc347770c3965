package com.evratix.thinksnsplus.modules.dynamic.send;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;

/**
 * @Describe 发布动态：文字加图片（或一段视频），可属于圈子、问答话题、商品或知识
 */
public interface SendDynamicContract {

    interface View extends IBaseView<Presenter> {

        /**
         * The dynamic is posted: the screen closes.
         */
        void sendDynamicSuccess();

        /**
         * Posting failed or was refused (the message is shown): the publish button works again.
         */
        void sendDynamicFailure();
    }

    interface Presenter extends IBasePresenter {

        /**
         * Uploads the dynamic's pictures (or video and cover), then posts it with the text.
         *
         * @param dynamicData what the screen was opened with, with the pictures as they are now
         * @param content     the text typed
         */
        void sendDynamic(SendDynamicDataBean dynamicData, String content);
    }
}
