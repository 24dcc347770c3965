/*
 * Drives the screen where a new account's name and avatar are completed: each of the three actions
 * (checkName, thridRegister, changUserInfo) first passes the name through checkUsername, which
 * shows a tip and stops the action when the name is rejected, then runs an RxJava request whose
 * Subscription goes to addSubscription. thridRegister calls checkUserOrRegisterUser with the flag
 * true and, on success, again with false; success of the second call replaces the stored AuthBean.
 * changUserInfo uploads the avatar when a path is given, submits the profile, then patches the
 * cached user and queues an IM info task. loginSucceeded links that success to onDestroy, which
 * otherwise clears the stored AuthBean.
 */
package com.evratix.thinksnsplus.modules.register.complete;

import android.text.TextUtils;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.common.utils.RegexUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.db.local.dao.UserInfoBeanGreenDao;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.Avatar;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@FragmentScoped
public class CompleteUserInfoPresenter extends BaseWalletPresenter<CompleteUserInfoContract.View>
        implements CompleteUserInfoContract.Presenter {

    @Inject
    UpLoadRepository mIUploadRepository;
    @Inject
    UserInfoRepository mUserInfoRepository;
    @Inject
    AuthRepository mAuthRepository;

    @Inject
    UserInfoBeanGreenDao mUserInfoBeanGreenDao;

    /**
     * Set to true only in changUserInfo's success callback and never reset; onDestroy reads it to
     * decide whether the stored AuthBean is kept.
     */
    private boolean loginSucceeded;

    @Inject
    public CompleteUserInfoPresenter(CompleteUserInfoContract.View rootView) {
        super(rootView);
    }

    @Override
    public void checkName(ThridInfoBean thridInfoBean, String finalName) {
        // checkUsername returns true for a rejected name and has already shown the tip, so
        // returning here sends no request.
        if (checkUsername(finalName)) {
            return;
        }
        verifyThirdName(thridInfoBean, finalName);
    }

    @Override
    public void thridRegister(ThridInfoBean thridInfoBean, String finalName) {
        if (checkUsername(finalName)) {
            return;
        }
        registerThirdUser(thridInfoBean, finalName, true);
    }

    /**
     * check if the name can register to server
     *
     * @param finalName the third valid name to register
     */
    private void verifyThirdName(final ThridInfoBean thridInfoBean, final String finalName) {
        // Passes true as the last argument, and success only hands the same third-party bean and
        // name back to the view; the returned AuthBean is not stored.
        Subscription s =
                mUserInfoRepository.checkUserOrRegisterUser(thridInfoBean.getProvider(), thridInfoBean.getAccess_token(), finalName, true)
                        .subscribe(new BaseSubscriber<AuthBean>() {
                            @Override
                            protected void onNetError(Throwable throwable) {
                                rootView.showErrorTips(mContext.getString(R.string.err_net_not_work));
                            }

                            @Override
                            protected void onFailure(String message, int code) {
                                rootView.showErrorTips(message);
                            }

                            @Override
                            protected void onSuccess(AuthBean data) {
                                rootView.checkNameSuccess(thridInfoBean, finalName);
                            }
                        });
        addSubscription(s);
    }

    /**
     * register the third user; with checkOut the request is sent once more without it on success
     *
     * @param finalName the third valid name to register
     * @param checkOut  whether this is the checking request
     */
    private void registerThirdUser(final ThridInfoBean thridInfoBean, final String finalName, final boolean checkOut) {
        // Trace for thridRegister: the call with checkOut true succeeds, onSuccess calls this
        // method again with false, and that second success stores the AuthBean and calls
        // registerSuccess; a network error or failure at either step shows a tip and ends the
        // chain.
        Subscription s = mUserInfoRepository.checkUserOrRegisterUser(thridInfoBean.getProvider(), thridInfoBean
                .getAccess_token(), finalName, checkOut).subscribe(new BaseSubscriber<AuthBean>() {
            @Override
            protected void onNetError(Throwable throwable) {
                rootView.showErrorTips(mContext.getString(R.string.err_net_not_work));
            }

            @Override
            protected void onFailure(String message, int code) {
                rootView.showErrorTips(message);
            }

            @Override
            protected void onSuccess(AuthBean data) {
                if (checkOut) {
                    // call post again
                    registerThirdUser(thridInfoBean, finalName, false);
                } else {
                    // The bean is cleared and then saved; loginSucceeded is not set here, so if
                    // the presenter is destroyed before changUserInfo succeeds, onDestroy clears
                    // this saved bean again.
                    mAuthRepository.clearAuthBean();
                    mAuthRepository.saveAuthBean(data);
                    rootView.registerSuccess(data);
                }
            }
        });
        addSubscription(s);
    }

    /**
     * @param userInfoParams the user info to submit
     */
    @Override
    public void changUserInfo(final UpdateUserInfoTaskParams userInfoParams) {
        if (checkUsername(userInfoParams.getName())) {
            return;
        }
        // 只修改用户信息，头像为 null
        Observable changeUserInfoObservable = mUserInfoRepository.changeUserInfo(userInfoParams);
        // 先修改头像
        Observable submitObservable = !TextUtils.isEmpty(userInfoParams.getAvatar()) ?
                mIUploadRepository
                        .uploadUserAvatar(userInfoParams.getAvatar())// 上传头像
                        .observeOn(Schedulers.io())
                        .map((UploadTaskResult uploadTaskResult) -> {
                            // The upload result's node replaces the local path on the same params
                            // object that the submit uses and that onSuccess later reads for the
                            // cached avatar.
                            userInfoParams.setAvatar(uploadTaskResult.getNode());
                            return userInfoParams;
                        })// 生成修改用户信息的请求体
                        .flatMap(userInfoTaskParams -> changeUserInfoRemote(userInfoTaskParams)) // 修改服务器头像和用户信息
                : changeUserInfoObservable; // 只修改用户信息，头像为 null
        // Called at once, before subscribing; of this class's callbacks only onCompleted below
        // calls abortLogining.
        rootView.setLogining();
        // The first subscribeOn, nearest the source, makes the requests subscribe on the io
        // scheduler; the later subscribeOn(mainThread) only moves the doOnSubscribe action above
        // it, so the loading snackbar is shown on the main thread, and observeOn(mainThread)
        // delivers the callbacks below to the view on the main thread.
        Subscription s = submitObservable
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> showCompletingLoading())// 加载框
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onNetError(Throwable throwable) {
                        // The base handling runs first, then the throwable's own message is shown,
                        // not the generic network string used by the register paths.
                        super.onNetError(throwable);
                        rootView.showErrorTips(throwable.getMessage());
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        rootView.showErrorTips(message);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        // Queued whatever the branch below decides, and before the cached user is
                        // touched.
                        requestImInfo(); // 更新 im 信息

                        // The cached user is patched only when it exists and has no avatar yet;
                        // otherwise its avatar and name stay as they were. The new avatar is the
                        // upload node, or the value that was passed in when no avatar path was
                        // given.
                        if (mAuthRepository.getAuthBean().getUser() != null && mAuthRepository.getAuthBean().getUser().getAvatar()
                                == null) {
                            // 头像内存数据修改
                            mAuthRepository.getAuthBean().getUser().setAvatar(new Avatar(userInfoParams.getAvatar()));
                            mAuthRepository.getAuthBean().getUser().setName(userInfoParams.getName());
                            // 保存用户信息
                            mAuthRepository.saveAuthBean(mAuthRepository.getAuthBean());
                            // 头像本地数据修改
                            mUserInfoBeanGreenDao.insertOrReplace(mAuthRepository.getAuthBean().getUser());
                        }

                        rootView.loginSuccess();
                        // Set after the view is told, so onDestroy keeps the stored AuthBean from
                        // here on.
                        loginSucceeded = true;
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The error callbacks above do not call abortLogining or dismissSnackBar
                        // themselves; in this class only this method does.
                        rootView.abortLogining();
                        rootView.dismissSnackBar();
                    }
                });
        addSubscription(s);
    }

    /**
     * 修改头像和用户信息
     */
    private Observable changeUserInfoRemote(UpdateUserInfoTaskParams userInfoTaskParams) {
        // The same repository call as the no-avatar branch, reached through flatMap once the
        // params carry the upload node.
        return mUserInfoRepository.changeUserInfo(userInfoTaskParams);
    }

    /**
     * 获取 im 信息
     */
    private void requestImInfo() {
        // 向后台获取当前用户的 im 账号信息
        BackgroundTaskManager.getInstance(mContext).addBackgroundRequestTask(new BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.GET_IM_INFO));
    }

    /**
     * 显示等待动画
     */
    private void showCompletingLoading() {
        // Invoked from doOnSubscribe in changUserInfo, on the main thread.
        rootView.showSnackLoadingMessage(mContext.getString(R.string.user_completing));
    }

    /**
     * check the username length and characters, showing a tip when it is invalid
     *
     * @param username username
     * @return true if the username is invalid
     */
    @Override
    public boolean checkUsername(String username) {
        // byte length within the configured range
        if (!RegexUtils.isUsernameLength(username, mContext.getResources().getInteger(R.integer
                .username_min_byte_length), mContext.getResources().getInteger(R.integer.username_max_byte_length))) {
            // Checks run in order and the first failure wins: a name that fails both the length
            // check and the start check gets only the length tip.
            rootView.showErrorTips(mContext.getString(R.string.username_toast_hint));
            return true;
        }
        // the start not a number
        if (RegexUtils.isUsernameNoNumberStart(username)) {
            rootView.showErrorTips(mContext.getString(R.string.username_toast_not_number_start_hint));
            return true;
        }

        if (!RegexUtils.isUsername(username)) {
            rootView.showErrorTips(mContext.getString(R.string.username_toast_not_symbol_hint));
            return true;
        }

        // False means the name passed all three checks and the caller may continue.
        return false;
    }

    @Override
    public void onDestroy() {
        // Unless changUserInfo succeeded, leaving this screen clears the stored AuthBean,
        // including one saved by a third-party register.
        if (!loginSucceeded) {
            mAuthRepository.clearAuthBean();
        }
        super.onDestroy();
    }
}
