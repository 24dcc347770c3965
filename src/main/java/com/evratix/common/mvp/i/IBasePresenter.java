package com.evratix.common.mvp.i;

/**
 * What every screen's presenter offers its view. BasePresenter implements it.
 */
public interface IBasePresenter {

    /**
     * Called when the view is ready for its first data.
     */
    void onStart();

    /**
     * Called when the screen goes away. The presenter drops its subscriptions here.
     */
    void onDestroy();

    /**
     * Tells the presenter whether its page is the one shown to the user, for pages inside a
     * ViewPager. Most presenters ignore it, so the default does nothing.
     *
     * @param isVisibleToUser true while the page is shown
     */
    default void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
