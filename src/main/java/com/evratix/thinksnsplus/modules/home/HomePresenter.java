package com.evratix.thinksnsplus.modules.home;

import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;
import com.evratix.thinksnsplus.db.local.dao.ChatGroupBeanGreenDao;

import javax.inject.Inject;

/**
 * Keeps the home screen's avatar in step with the logged-in user.
 */
public class HomePresenter extends BaseWalletPresenter<HomeContract.View> implements HomeContract.Presenter {

    /** Set by HomePresenter_Factory. */
    @Inject
    BaseMessageRepository mBaseMessageRepository;
    /** Set by HomePresenter_Factory. */
    @Inject
    ChatGroupBeanGreenDao mChatGroupBeanGreenDao;

    @Inject
    public HomePresenter(HomeContract.View rootView) {
        super(rootView);
    }

    @Override
    public UserInfoBean getCurrentUser() {
        if (isTourist()) {
            return null;
        }
        AuthBean authBean = getUserInfoRepository().getAuthRepository().getAuthBean();
        return authBean == null ? null : authBean.getUser();
    }

    @Override
    public void refreshCurrentUser() {
        rootView.showCurrentUser(getCurrentUser());
        if (!isLogin()) {
            return;
        }
        // The repository stores the answer in the login auth, so getCurrentUser() gives it later.
        addSubscription(getUserInfoRepository().getCurrentLoginUserInfo()
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        if (data != null) {
                            rootView.showCurrentUser(data);
                        }
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // The stored user stays on show.
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // The stored user stays on show.
                    }
                }));
    }
}
