/*
 * Presenter for the QR code card. getUserInfo shows the user stored with the login at once when it
 * has an id, then asks the server for the current user and shows that too. mUser holds whichever
 * user was shown last. It decides whether a failure is reported and supplies the name for sharing.
 * shareMyCode fills a ShareContent and opens the injected SharePolicy's sheet.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import android.app.Activity;
import android.graphics.Bitmap;

import com.evratix.baseproject.share.ShareContent;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import javax.inject.Inject;

/**
 * Loads the logged-in user for their QR code and shares the code picture.
 */
@FragmentScoped
public class MyCodePresenter extends BaseWalletPresenter<MyCodeContract.View> implements MyCodeContract.Presenter {

    @Inject
    SharePolicy mSharePolicy;

    /** The user shown, once known. */
    private UserInfoBean mUser;

    @Inject
    public MyCodePresenter(MyCodeContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getUserInfo() {
        AuthBean auth = AppApplication.getCurrentLoginAuth();
        // Having no login at all counts as no data, not as a network error.
        if (auth == null) {
            rootView.showLoadError(false);
            return;
        }
        // A stored user without an id is not shown, because the code is built from the id.
        if (auth.getUser() != null && auth.getUser().getUser_id() != null) {
            mUser = auth.getUser();
            rootView.setUserInfo(mUser);
        }
        addSubscription(dynamicRepository.getUserInfoRepository().getCurrentLoginUserInfo()
                .subscribe(new BaseSubscriber<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        // A reply without an id is ignored, and whatever stored user is already on
                        // screen stays.
                        if (data == null || data.getUser_id() == null) {
                            return;
                        }
                        mUser = data;
                        rootView.setUserInfo(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // Errors are shown only when nothing was drawn yet. With the stored user
                        // on screen, a failed refresh stays silent. Failure here means a server
                        // reply (no data), and an exception means a transport error (network).
                        if (mUser == null) {
                            rootView.showLoadError(false);
                        }
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        if (mUser == null) {
                            rootView.showLoadError(true);
                        }
                    }
                }));
    }

    @Override
    public void shareMyCode(Activity activity, Bitmap code) {
        if (activity == null || code == null || mUser == null) {
            return;
        }
        ShareContent content = new ShareContent();
        content.setTitle(mContext.getString(R.string.my_code_title));
        content.setContent(mUser.getName() + "：" + mContext.getString(R.string.my_code_share_content));
        content.setBitmap(code);
        mSharePolicy.setShareContent(content);
        mSharePolicy.showShare(activity);
    }
}
