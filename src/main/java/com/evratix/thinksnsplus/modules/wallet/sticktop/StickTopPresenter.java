/*
 * Validates a pin request, runs checkCurrentUserCurrency from BaseWalletPresenter ahead of the
 * repository call, and on success lowers the logged-in user's cached currency sum and saves the
 * user back through the DAO. getBalance and lowerCachedBalance read the same cached user object,
 * so the view sees the lowered figure only after a payment the server accepted. Server failures
 * and exceptions end in an error snack, except exceptions that handleIntegrationCheckError reports
 * as handled.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

/**
 * Pays for a pin: the balance is checked first (sending the user to the coins screen when
 * recharge is open and it falls short), then the pin is sent and the cached balance lowered.
 */
public class StickTopPresenter extends BaseWalletPresenter<StickTopContract.View> implements StickTopContract.Presenter {

    @Inject
    public StickTopPresenter(StickTopContract.View rootView) {
        super(rootView);
    }

    @Override
    public long getBalance() {
        // With no login the balance reads as 0, and so does a user or currency that is unset.
        if (AppApplication.getCurrentLoginAuth() == null) {
            return 0;
        }
        UserInfoBean user = AppApplication.getCurrentLoginAuth().getUser();
        return user == null || user.getCurrency() == null ? 0 : user.getCurrency().getSum();
    }

    @Override
    public void stickTop(String type, Long feedId, Long commentId, int day, long amount) {
        // feedId is required even for a comment pin, since stickTopDynamicComment also takes it; a
        // zero or negative day or amount stops here with a snack and no request.
        if (feedId == null || day <= 0 || amount <= 0) {
            rootView.showSnackErrorMessage(mContext.getString(R.string.stick_top_input_error));
            return;
        }
        // The repository call sits inside flatMap, so it starts only after the balance check
        // emits; a non-null commentId picks the comment pin, and null picks the feed pin. The
        // loading snack appears when the chain is subscribed.
        Subscription subscription = checkCurrentUserCurrency(amount)
                .flatMap(o -> commentId == null
                        ? dynamicRepository.stickTopDynamic(feedId, day, amount)
                        : dynamicRepository.stickTopDynamicComment(feedId, commentId, day, amount))
                .doOnSubscribe(() -> rootView.showSnackLoadingMessage(mContext.getString(R.string.stick_top_paying)))
                .subscribe(new BaseSubscriber<BaseJsonV2<Object>>() {
                    @Override
                    protected void onSuccess(BaseJsonV2<Object> data) {
                        // The cache is lowered before the view is told, so getBalance called from
                        // onStickTopSuccess already returns the reduced value.
                        lowerCachedBalance(amount);
                        // The server's message is used when it is present and non-empty; otherwise
                        // the local success string is shown.
                        rootView.showSnackSuccessMessage(data != null && data.getMessage() != null && !data.getMessage().isEmpty()
                                ? data.getMessage() : mContext.getString(R.string.stick_top_success));
                        rootView.onStickTopSuccess();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        rootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        // A true result means the error was dealt with there, so no second snack
                        // is shown.
                        if (handleIntegrationCheckError(throwable)) {
                            return;
                        }
                        rootView.showSnackErrorMessage(throwable.getMessage() != null ? throwable.getMessage()
                                : mContext.getString(R.string.stick_top_failed));
                    }
                });
        addSubscription(subscription);
    }

    /**
     * The server took amount points: the cached user shows the new balance.
     */
    private void lowerCachedBalance(long amount) {
        if (AppApplication.getCurrentLoginAuth() == null) {
            return;
        }
        UserInfoBean user = AppApplication.getCurrentLoginAuth().getUser();
        if (user != null && user.getCurrency() != null) {
            // Clamped at 0: a cached sum of 30 and an amount of 50 saves 0, not -20.
            user.getCurrency().setSum(Math.max(0, user.getCurrency().getSum() - amount));
            // Written to the DAO so the lowered sum does not live only in the in-memory user.
            getUserInfoBeanDao().insertOrReplace(user);
        }
    }
}
