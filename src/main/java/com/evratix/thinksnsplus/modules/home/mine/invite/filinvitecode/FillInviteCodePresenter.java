/*
 * Sends the invite code. A loading snack is shown first, then the request goes through the user
 * info repository, and its outcome replaces that snack with a success or error message. On success
 * the view is told to move on. The subscription is added to the presenter's subscriptions.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Sends the typed invite code through UserInfoRepository and tells the view how it went.
 */
public class FillInviteCodePresenter extends BaseWalletPresenter<FillInviteCodeContract.View> implements FillInviteCodeContract.Presenter {

    @Inject
    public FillInviteCodePresenter(FillInviteCodeContract.View rootView) {
        super(rootView);
    }

    @Override
    public void fillInviteCode(String inviteCode) {
        rootView.showSnackLoadingMessage(mContext.getString(R.string.invite_code_sending));
        Subscription subscription = getUserInfoRepository().fillInviteCode(inviteCode)
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        rootView.showSnackSuccessMessage(mContext.getString(R.string.invite_code_success));
                        rootView.fillInviteCodeSuccess();
                    }

                    // A server rejection (onFailure) shows the server's own message. A transport
                    // error (onException) has no server message, so it shows the generic
                    // no-network text instead. Both keep the base handling through the super
                    // calls.
                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        rootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }
                });
        addSubscription(subscription);
    }
}
