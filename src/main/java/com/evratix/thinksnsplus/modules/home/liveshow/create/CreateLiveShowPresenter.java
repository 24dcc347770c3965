/*
 * Presenter for the screen that creates a live show: it uploads a cover image, then sends the
 * create request with the node the upload returns, and reports progress, failure or success to the
 * view as snack messages. The upload and the create call run as one chained Observable that
 * addSubscription holds. dynamicRepository, mContext and rootView are inherited, and the injectors
 * set the context and repositories after the constructor has run.
 */
package com.evratix.thinksnsplus.modules.home.liveshow.create;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import javax.inject.Inject;

import rx.Observable;

public class CreateLiveShowPresenter extends BaseWalletPresenter<CreateLiveShowContract.View> implements CreateLiveShowContract.Presenter {

    /**
     * Set by field injection after the constructor returns, so it is null inside the constructor
     * and usable only once injection completes.
     */
    @Inject
    UpLoadRepository mUpLoadRepository;

    @Inject
    public CreateLiveShowPresenter(CreateLiveShowContract.View rootView) {
        super(rootView);
    }

    /**
     * Called from doOnSubscribe, so the loading message appears as soon as the chain is
     * subscribed, before the upload starts.
     */
    private void showLoadingMessage() {
        rootView.showSnackLoadingMessage(mContext.getString(R.string.create_circle_doing));
    }

    /**
     * Maps the upload result to the create request. Only the node of the uploaded cover is taken
     * from uploadTaskResult, and the other arguments pass through unchanged.
     */
    private Observable buildCreateLiveShowRequest(final String title, final String live_time, final String url, UploadTaskResult uploadTaskResult) {
        return dynamicRepository.createLiveShow(title, uploadTaskResult.getNode(), live_time, url);
    }

    @Override
    public void createLiveShow(String title, String cover, String live_time, String url) {
        // The cover is uploaded first; its file node is then used to create the live show.
        addSubscription(mUpLoadRepository.doUpLoadImageTaskWithCompress(mContext, cover, "public", false, null)
                .doOnSubscribe(() -> showLoadingMessage())
                .flatMap(uploadTaskResult -> buildCreateLiveShowRequest(title, live_time, url, uploadTaskResult))
                .subscribe(new BaseSubscriber<Object>() {

                    // A thrown error from either the upload or the create call ends here, and
                    // after the base handling the view shows a generic network error.
                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }

                    // Errors that carry a server code show the server's own message text as it is.
                    @Override
                    protected void onCodeError(String message, int code) {
                        super.onCodeError(message, code);
                        rootView.showSnackErrorMessage(message);
                    }

                    // The response body is ignored; reaching this point only means the whole
                    // upload-then-create chain finished without error.
                    @Override
                    protected void onSuccess(Object data) {
                        rootView.showSnackSuccessMessage(mContext.getString(R.string.create_success));
                    }
                }));

    }
}
