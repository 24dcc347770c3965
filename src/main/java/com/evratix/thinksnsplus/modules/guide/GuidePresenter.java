/*
 * Drives the guide screen's start-up. initConfig asks the system repository for bootstrap settings
 * and the gift list. getAdvert and getBootAdvert read locally stored advert data for display.
 * checkLogin picks the next screen from the stored login state. The advert DAO is set by field
 * injection after the constructor runs.
 */
package com.evratix.thinksnsplus.modules.guide;

import android.text.TextUtils;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.bind.BindPhoneActivity;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;
import com.evratix.thinksnsplus.db.local.dao.AllAdvertListBeanGreenDao;

import java.util.List;

import javax.inject.Inject;

public class GuidePresenter extends BaseWalletPresenter<GuideContract.View> implements GuideContract.Presenter {

    /**
     * Null until the component's member injection runs after construction.
     */
    @Inject
    AllAdvertListBeanGreenDao allAdvertListBeanDao;

    @Inject
    public GuidePresenter(GuideContract.View rootView) {
        super(rootView);
    }

    @Override
    public void initConfig() {
        systemRepository.getBootstrappersInfoFromServer();
        // The logged-in user's permissions are fetched with the settings.
        TSUerPerMissonUtil.getInstance();
        // Both handlers are empty, so the gift list result and any error are dropped here.
        systemRepository.getGiftListInfos().subscribe(gifts -> {
        }, throwable -> {
        });

    }

    @Override
    public void checkLogin() {
        // There are three outcomes. A logged-in user whose phone is empty goes to phone binding.
        // Any other logged-in case, including a missing user, goes home. A user who is not logged
        // in goes to login.
        if (getUserInfoRepository().getAuthRepository().isLogin()) {
            // A logged-in user without a phone number has to bind one first
            if (getUserInfoRepository().getAuthRepository().getAuthBean().getUser()!=null&&TextUtils.isEmpty(getUserInfoRepository().getAuthRepository().getAuthBean().getUser().getPhone())) {
                // The bind screen is started directly from the current activity, and the view then
                // receives startActivity(null) instead of a target class.
                BindPhoneActivity.start(rootView.getCurrentActivity());
                rootView.startActivity(null);
                return;
            }
            rootView.startActivity(HomeActivity.class);
        } else {
            rootView.startActivity(LoginActivity.class);
        }
    }

    @Override
    public SystemConfigBean getAdvert() {
        return systemRepository.getBootstrappersInfoFromLocal() ;
    }

    @Override
    public List<RealAdvertListBean> getBootAdvert() {
        AllAdverListBean advertListBean = allAdvertListBeanDao.getAllAdvertListBean();
        try {
            // Returns null rather than an empty list when no bean is stored, when its list is null
            // or empty, or when reading it throws. Callers must check for null.
            if (advertListBean!=null&&advertListBean.getMRealAdvertListBeen()!=null&&!advertListBean.getMRealAdvertListBeen().isEmpty()) {
                return advertListBean.getMRealAdvertListBeen();
            }
        } catch (Exception e) {
        }

        return null;
    }

    @Deprecated
    @Override
    public void getLaunchAdverts() {
        // Does nothing unless the stored user id is positive.
        if (AppApplication.getMyUserId() <= 0) {
            return;
        }
        BackgroundRequestTaskBean backgroundRequestTaskBean = new BackgroundRequestTaskBean();
        backgroundRequestTaskBean.setUser_id(AppApplication.getMyUserId());
        backgroundRequestTaskBean.setMethodType(BackgroundTaskRequestMethodConfig.GET_ADVERT_INFO);
        // The request is handed to BackgroundTaskManager as a task bean tagged GET_ADVERT_INFO
        // instead of being fetched in this method.
        BackgroundTaskManager.getInstance(mContext).addBackgroundRequestTask(backgroundRequestTaskBean);
    }
}
