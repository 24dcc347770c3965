package com.evratix.common.mvp.i;

import android.app.Activity;

/**
 * What every screen's view offers its presenter: messages, loading states, navigation and the
 * reward results. TSFragment implements all of it.
 *
 * @param <P> the presenter type handed to {@link #setPresenter(Object)}
 */
public interface IBaseView<P> {

    /**
     * Called by the presenter once it is built and injected.
     */
    void setPresenter(P presenter);

    /**
     * Shows a short message. An empty message hides the current one.
     */
    void showMessage(String message);

    void showSnackSuccessMessage(String message);

    void showSnackErrorMessage(String message);

    void showSnackWarningMessage(String message);

    /**
     * Shows a message that stays until {@link #dismissSnackBar()} or another message replaces it.
     */
    void showSnackLoadingMessage(String message);

    void dismissSnackBar();

    void showLoading();

    void hideLoading();

    /**
     * Shows a loading message in the middle of the screen until the next message replaces it.
     */
    void showCenterLoading(String message);

    /**
     * The activity the view lives in, or null while it is not attached.
     */
    Activity getCurrentActivity();

    /**
     * Opens the given activity. A null class opens nothing.
     */
    void startActivity(Class aClass);

    /**
     * Opens the given activity, as a step the user is sent to (for example the coins screen).
     */
    void goTargetActivity(Class aClass);

    /**
     * Tells a visitor who is not logged in that the action needs a login.
     */
    void showLoginPop();

    /**
     * A reward request has started.
     */
    void rewarding();

    /**
     * A reward went through.
     *
     * @param targetUserName who was rewarded
     * @param goldCount      points per reward
     * @param number         how many rewards
     * @param comment        the message sent with it, may be null
     */
    void rewardSuccess(String targetUserName, int goldCount, int number, String comment);

    /**
     * A reward failed. The arguments are those of the request, so the view can offer a retry.
     */
    void rewardFailed(Long feedId, long targetUserId, String comment, String rewardType,
                      String targetUserName, int goldCount, int number);

    /**
     * Not enough points for a reward: offers the points screen or the recharge screen.
     *
     * @param goldName               the name of the points
     * @param mineCoinsActivity      class name of the user's points screen
     * @param rechargeActivity       class name of the recharge screen
     */
    void showGoldNotEnouphPop(String goldName, String mineCoinsActivity, String rechargeActivity);
}
