package com.evratix.thinksnsplus.modules.third_platform.complete;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.common.utils.RegexUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;

import javax.inject.Inject;

/**
 * Registers a new account for a third-party sign-in: the name is checked here (length, no digit
 * first, no symbols), then asked of the server (check), then the account is made and logged in.
 */
@FragmentScoped
public class CompleteAccountPresenter extends BaseWalletPresenter<CompleteAccountContract.View> implements CompleteAccountContract.Presenter {

    @Inject
    UserInfoRepository mUserInfoRepository;
    @Inject
    AuthRepository mAuthRepository;
    @Inject
    UserInfoBeanGreenDao mUserInfoBeanGreenDao;

    @Inject
    public CompleteAccountPresenter(CompleteAccountContract.View rootView) {
        super(rootView);
    }

    @Override
    public void thridRegister(ThridInfoBean thridInfoBean, String name) {
        if (checkUsername(name)) {
            return;
        }
        rootView.setLogining();
        register(thridInfoBean, name, true);
    }

    /**
     * The first request (check) only asks whether the name can be used; on success the second one
     * makes the account.
     */
    private void register(ThridInfoBean thridInfoBean, String name, boolean check) {
        addSubscription(mUserInfoRepository.checkUserOrRegisterUser(thridInfoBean.getProvider(), thridInfoBean.getAccess_token(), name, check)
                .subscribe(new BaseSubscriber<AuthBean>() {
                    @Override
                    protected void onException(Throwable throwable) {
                        rootView.setLoginState(false);
                        rootView.showErrorTips(mContext.getString(R.string.err_net_not_work));
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        rootView.setLoginState(false);
                        rootView.showErrorTips(message);
                    }

                    @Override
                    protected void onSuccess(AuthBean data) {
                        if (check) {
                            register(thridInfoBean, name, false);
                            return;
                        }
                        mAuthRepository.clearAuthBean();
                        mAuthRepository.clearThridAuth();
                        mAuthRepository.saveAuthBean(data);
                        if (data.getUser() != null) {
                            mUserInfoBeanGreenDao.insertOrReplace(data.getUser());
                        }
                        rootView.setLoginState(true);
                    }
                }));
    }

    /**
     * Shows the tip and returns true when the name is too short or long (in bytes), starts with a
     * digit or holds symbols.
     */
    private boolean checkUsername(String username) {
        if (!RegexUtils.isUsernameLength(username, mContext.getResources().getInteger(R.integer.username_min_byte_length),
                mContext.getResources().getInteger(R.integer.username_max_byte_length))) {
            rootView.showErrorTips(mContext.getString(R.string.username_toast_hint));
            return true;
        }
        if (RegexUtils.isUsernameNoNumberStart(username)) {
            rootView.showErrorTips(mContext.getString(R.string.username_toast_not_number_start_hint));
            return true;
        }
        if (!RegexUtils.isUsername(username)) {
            rootView.showErrorTips(mContext.getString(R.string.username_toast_not_symbol_hint));
            return true;
        }
        return false;
    }
}
