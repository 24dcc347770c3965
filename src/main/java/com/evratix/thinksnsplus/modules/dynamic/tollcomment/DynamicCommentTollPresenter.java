/*
 * Asks the server, through the dynamic repository, to set a charge on comments for one feed, and
 * reports progress on the view as snack messages. A loading message appears when the request is
 * subscribed to. The outcome then shows either the response's message or an error text.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.DynamicCommentToll;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import javax.inject.Inject;

import rx.Subscription;

public class DynamicCommentTollPresenter extends BaseWalletPresenter<DynamicCommentTollContract.View> implements DynamicCommentTollContract.Presenter {

  @Inject
  BaseDynamicRepository repository;

  @Inject
  public DynamicCommentTollPresenter(DynamicCommentTollContract.View rootView) {
    super(rootView);
  }

  private void showLoadingSnack() {
    // The text is read through mContext, so the context must be injected before any request is
    // sent.
    rootView.showSnackLoadingMessage(mContext.getString(R.string.apply_doing));
  }

  @Override
  public void setDynamicCommentToll(Long feed_id, int amout) {

    Subscription subscribe = repository
      .setDynamicCommentToll(feed_id, amout)
      .doOnSubscribe(() -> showLoadingSnack())
      .subscribe(new BaseSubscriber<DynamicCommentToll>() {

        @Override
        protected void onException(Throwable throwable) {
          super.onException(throwable);
          // getMessage may return null, and in that case the snack receives null.
          rootView.showSnackErrorMessage(throwable.getMessage());
        }

        @Override
        protected void onFailure(String message, int code) {
          super.onFailure(message, code);
          rootView.showSnackErrorMessage(message);
        }

        @Override
        protected void onSuccess(DynamicCommentToll data) {
          rootView.showSnackSuccessMessage(data.getMessage());
        }
      });
    // Registered with the base presenter so this request is tracked alongside its other
    // subscriptions.
    addSubscription(subscribe);
  }
}
