package com.evratix.thinksnsplus.modules.editor;

import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.eidtor.EditorImageBean;
import com.evratix.thinksnsplus.data.beans.eidtor.EditorVideoBean;
import com.zycx.shortvideo.media.VideoInfo;

import java.util.List;

/**
 * The rich text editor: a web page edits the html; pictures and videos put in it are uploaded here
 * and the page hears of their preview, progress, address or failure as JSON. The editor closes
 * with the html once nothing in it is still uploading or failed.
 */
public interface TSEditorContract {

    interface View extends IBaseView<Presenter> {

        void imagePreviewReceiver(String json);

        void imageProgressReceiver(String json);

        void imageUrlReceiver(String json);

        void imageFailedReceiver(String json);

        void videoPreviewReceiver(String json);

        void videoProgressReceiver(String json);

        void videoUrlReceiver(String json);

        void videoFailedReceiver(String json);

        /** Closes the editor with the html (null: nothing was written). */
        void goBackWithResult(String html);

        /** Closes the editor with nothing written. */
        void goBackWithResult();
    }

    interface Presenter extends IBasePresenter {

        void handleImageData(List<ImageBean> photoList);

        void handleVideoData(VideoInfo videoInfo);

        /** The page's content (EditorResultDataBean as JSON) when the user is done. */
        void handleResultData(String str);

        void reUploadFailImage(String imageId);

        void reUploadFailVideo(String videoId);

        void reinsertImage(EditorImageBean data);

        void reinsertVideo(EditorVideoBean data);

        void removeImage(EditorImageBean data);

        void removeVideo(EditorVideoBean data);
    }
}
