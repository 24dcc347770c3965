/*
 * Turns the editor's requests into network calls. uploadImage compresses and uploads one picture
 * and hands its URL and file id back to the view. publish builds the feed body from the markdown,
 * those ids and the optional circle, and sends it through dynamicRepository. Both requests share
 * Answer, which shows failures in a snack, so the view itself hears only of success.
 */
package com.evratix.thinksnsplus.modules.markdown_editor;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uploads the pictures of a markdown post and sends the post as a feed (feed_content the markdown,
 * its pictures by file id, the circle as its topic).
 */
public class MarkdownPresenter<View extends MarkdownContract.View> extends AppBasePresenter<View>
        implements MarkdownContract.Presenter {

    /** The feed's source: the Android app. */
    private static final int FEED_FROM_ANDROID = 3;

    /**
     * Filled by MarkdownPresenterFactory in MarkdownActivity, not by the constructor; uploadImage
     * needs it to be set first.
     */
    UpLoadRepository upLoadRepository;

    public MarkdownPresenter(View rootView) {
        super(rootView);
    }

    @Override
    public void uploadImage(String path) {
        addSubscription(upLoadRepository.doUpLoadImageTaskWithCompress(mContext, path, "public", false)
                .subscribe(new Answer<UploadTaskResult>() {
                    @Override
                    protected void onSuccess(UploadTaskResult data) {
                        rootView.onImageUploaded(data.getUrl(), data.getId());
                    }
                }));
    }

    @Override
    public void publish(String markdown, List<String> imageIds, Long circleId) {
        // For markdown "# Hi", ids ["7", "9"] and circle 5, the body holds feed_content "# Hi",
        // feed_from 3, images [{id: "7"}, {id: "9"}] and topics [5].
        Map<String, Object> body = new HashMap<>();
        body.put("feed_content", markdown);
        body.put("feed_from", FEED_FROM_ANDROID);
        List<Map<String, Object>> images = new ArrayList<>();
        for (String id : imageIds) {
            images.add(Collections.singletonMap("id", id));
        }
        // The images list is sent even when it is empty; topics is left out when no circle was
        // given.
        body.put("images", images);
        if (circleId != null) {
            body.put("topics", Collections.singletonList(circleId));
        }
        addSubscription(dynamicRepository.sendDynamic(body).subscribe(new Answer<Object>() {
            @Override
            protected void onSuccess(Object data) {
                rootView.publishSuccess();
            }
        }));
    }

    /** A request's answer: a failure is shown to the user. */
    private abstract class Answer<T> extends BaseSubscribeForV2<T> {
        @Override
        protected void onFailure(String message, int code) {
            // The server's message is shown as it is, while a thrown error is replaced by the
            // fixed network message.
            rootView.showSnackErrorMessage(message);
        }

        @Override
        protected void onException(Throwable throwable) {
            rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
        }
    }
}
