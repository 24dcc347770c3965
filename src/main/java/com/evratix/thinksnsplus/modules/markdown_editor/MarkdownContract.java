package com.evratix.thinksnsplus.modules.markdown_editor;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

import java.util.List;

/**
 * Writing a post in markdown: pictures put in are uploaded first; the post goes to the feed, into
 * the circle when one was chosen.
 */
public interface MarkdownContract {

    interface View extends IBaseView<Presenter> {

        /** The picture is on the server: put it in at the cursor. */
        void onImageUploaded(String url, String fileId);

        /** The post is on the server. */
        void publishSuccess();
    }

    interface Presenter extends IBasePresenter {

        void uploadImage(String path);

        /**
         * @param imageIds the file ids of the pictures in the post
         * @param circleId the circle the post goes into, or null
         */
        void publish(String markdown, List<String> imageIds, Long circleId);
    }
}
