/*
 * Sends the third-party provider, its access token and the entered login and password to bind an
 * existing account, then reports the outcome to the view. On success it replaces the stored auth
 * with the returned one, saves the user and, if present, the wallet, and queues a background
 * request for IM info. Network errors and server failures both reset the login state and show a
 * tip.
 */
package com.evratix.thinksnsplus.modules.third_platform.bind;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;
import com.evratix.thinksnsplus.db.local.dao.WalletBeanGreenDao;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager;

import javax.inject.Inject;

@FragmentScoped
public class BindOldAccountPresenter extends BaseWalletPresenter<BindOldAccountContract.View> implements BindOldAccountContract.Presenter {

    /**
     * These fields are package-private and are filled after the constructor returns, so the
     * constructor must not use them.
     */
    @Inject
    UserInfoRepository mUserInfoRepository;
    @Inject
    AuthRepository mAuthRepository;
    @Inject
    UserInfoBeanGreenDao mUserInfoBeanGreenDao;
    @Inject
    WalletBeanGreenDao mWalletBeanGreenDao;

    @Inject
    public BindOldAccountPresenter(BindOldAccountContract.View rootView) {
        super(rootView);
    }


    /**
     * Queues the request with the background task manager instead of running it here.
     */
    private void requestImInfo() {

        BackgroundRequestTaskBean backgroundRequestTaskBean = new BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.GET_IM_INFO);
        BackgroundTaskManager.getInstance(mContext).addBackgroundRequestTask(backgroundRequestTaskBean);
    }

    private void handleAuthSuccess(AuthBean data) {
        // Both the old auth and the old third-party auth are cleared before the new bean is saved,
        // so the earlier session does not linger.
        mAuthRepository.clearAuthBean();
        mAuthRepository.clearThridAuth();
        mAuthRepository.saveAuthBean(data);
        // Queued only after the new auth bean has been stored.
        requestImInfo();
        //保存用户信息
        mUserInfoBeanGreenDao.insertOrReplace(data.getUser());
        // The wallet is optional, and without one only the user is stored.
        if (data.getUser().getWallet() != null) {
            //保存用户钱包信息
            mWalletBeanGreenDao.insertOrReplace(data.getUser().getWallet());
        }
        // Signals success only after all local saves have completed.
        rootView.setLoginState(true);
    }

    @Override
    public void bindAccount(ThridInfoBean thridInfoBean, String login, String password) {
        // Puts the view into its in-progress state before the request starts.
        rootView.setLogining();
        // The subscription is registered with the base presenter through addSubscription.
        addSubscription(mUserInfoRepository.bindWithInput(thridInfoBean.getProvider(), thridInfoBean.getAccess_token(),
                login, password)
                .subscribe(new BaseSubscriber<AuthBean>() {
                    @Override
                    protected void onException(Throwable throwable) {
                        // Any exception is shown as the generic network-error string, not the
                        // throwable's message.
                        rootView.showErrorTips(mContext.getString(R.string.err_net_not_work));
                        rootView.setLoginState(false);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A server-side failure shows the server's own message.
                        rootView.setLoginState(false);
                        rootView.showErrorTips(message);
                    }

                    @Override
                    protected void onSuccess(AuthBean data) {
                        handleAuthSuccess(data);
                    }
                }));
    }
}
