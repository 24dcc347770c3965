package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * 积分提取: the user types how many points to take out and confirms; the site turns them into money
 * once it agrees. The points leave the balance at once.
 */
public interface IntegrationWithdrawalsContract {

    interface View extends IBaseView<Presenter> {
        /**
         * Shows the points the user has.
         */
        void updateBalance(long points);

        /**
         * Enables or disables the confirm button while a request runs.
         */
        void setSureEnabled(boolean enabled);

        /**
         * The server took the points; the form is done.
         */
        void withdrawSuccess(String message);
    }

    interface Presenter extends IBasePresenter, IBaseTouristPresenter {
        /**
         * The points kept with the login user, 0 when unknown.
         */
        long getBalance();

        /**
         * Asks the server for the login user and shows the points it has.
         */
        void refreshBalance();

        /**
         * How many points make one yuan.
         */
        long getPointsPerYuan();

        /**
         * The fewest points one withdrawal may take, 0 for no limit.
         */
        long getMinPoints();

        /**
         * The most points one withdrawal may take, 0 for no limit.
         */
        long getMaxPoints();

        /**
         * Whether withdrawing points is open on the site.
         */
        boolean isWithdrawOpen();

        /**
         * The site's withdrawal rule, null when it has none.
         */
        String getWithdrawRule();

        /**
         * Checks the amount against the balance and the site's limits and, if it passes, asks the
         * server to take the points out.
         */
        void integrationWithdrawals(long points);
    }
}
