package com.evratix.baseproject.base;

import com.evratix.common.mvp.i.IBasePresenter;

/**
 * Presenter questions about the visitor (logged in or not), the points settings of the site and
 * the two reward requests. BaseWalletPresenter implements them.
 */
public interface IBaseTouristPresenter extends IBasePresenter {

    boolean isLogin();

    /**
     * True for a visitor who is not logged in.
     */
    boolean isTourist();

    /**
     * For a visitor, asks the view to show the login prompt and returns true (the action was
     * handled). For a logged-in user returns false.
     */
    boolean handleTouristControl();

    /**
     * Whether payments ask for the pay password.
     */
    boolean usePayPassword();

    /**
     * The name the site gives its points.
     */
    String getGoldName();

    /**
     * The unit of the points, or "" when it is not configured.
     */
    String getGoldUnit();

    /**
     * The recharge ratio of the wallet.
     */
    int getRatio();

    SystemConfigBean getSystemConfigBean();

    /**
     * Converts an amount of points into fen (1/100 yuan).
     */
    int currency2Fen(long currency);

    void rewardCircle(Long feedId, long targetUserId, String comment, String targetUserName,
                      int goldCount, int number);

    void rewardDynamic(Long feedId, long targetUserId, String comment, String targetUserName,
                       int goldCount, int number);
}
