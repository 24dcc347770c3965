package com.evratix.thinksnsplus.modules.gallery;

import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;

/**
 * Buys a picture's paid node for the gallery page: the user's points are checked first (not
 * enough sends the user to the points screen when recharge is open), then the node is bought
 * through the dynamic repository and the cached points go down by its price.
 */
public class GalleryPresenter extends AppBasePresenter<GalleryConstract.View> implements GalleryConstract.Presenter {

    public GalleryPresenter(GalleryConstract.View rootView) {
        super(rootView);
    }

    @Override
    public void payNote(final long amount, final int node) {
        if (handleTouristControl()) {
            return;
        }
        rootView.showSnackLoadingMessage(mContext.getString(R.string.gallery_pay_doing));
        addSubscription(checkCurrentUserCurrency(amount)
                .flatMap(user -> dynamicRepository.paykNote(node))
                .subscribe(new BaseSubscribeForV2<BaseJsonV2<String>>() {
                    @Override
                    protected void onSuccess(BaseJsonV2<String> data) {
                        AppApplication.updateUserIntegration((int) -amount);
                        rootView.showSnackSuccessMessage(mContext.getString(R.string.gallery_pay_success));
                        rootView.payNoteSuccess();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        rootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        if (isIntegrationBalanceCheck(throwable)) {
                            rootView.dismissSnackBar();
                            return;
                        }
                        rootView.showSnackErrorMessage(throwable.getMessage() != null && !(throwable instanceof java.io.IOException)
                                ? throwable.getMessage() : mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }

    /**
     * The points check asked the user to recharge; nothing more to show.
     */
    private boolean isIntegrationBalanceCheck(Throwable throwable) {
        return throwable != null && INTEGRATION_CHECK.equals(throwable.getMessage());
    }
}
