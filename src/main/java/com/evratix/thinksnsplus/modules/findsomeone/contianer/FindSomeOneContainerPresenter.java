/*
 * Presenter that reports a given location through UserInfoRepository only when the current user id
 * is positive, and ignores the reply.
 */
package com.evratix.thinksnsplus.modules.findsomeone.contianer;

import com.amap.api.services.core.LatLonPoint;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import javax.inject.Inject;

public class FindSomeOneContainerPresenter extends BaseWalletPresenter<FindSomeOneContainerContract.View> implements FindSomeOneContainerContract.Presenter {

    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor.
     */
    @Inject
    UserInfoRepository userInfoRepository;

    @Inject
    public FindSomeOneContainerPresenter(FindSomeOneContainerContract.View rootView) {
        super(rootView);
    }

    @Override
    public void updateUseLocation(LatLonPoint latLonPoint) {
        // 已登录时才上传用户位置
        if (AppApplication.getMyUserId() > 0L) {
            // Longitude goes first, then latitude, and a null point would throw here. The empty
            // onSuccess discards the result, and the subscription is handed to addSubscription
            // instead of being kept.
            addSubscription(userInfoRepository.updateUserLocation(latLonPoint.getLongitude(), latLonPoint.getLatitude())
                    .subscribe(new BaseSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object data) {

                        }
                    }));
        }
    }
}
