/*
 * Shows the signed-in user's profile and tags, uploads a new avatar, and saves edited fields.
 * getCurrentUserInfo paints the copy kept in the local store first, then the server's copy, and
 * also starts getCurrentUserTags. Tags work the same way: the stored list is shown, then the
 * server's list goes through UserTagListMapper, which is given this presenter. Both
 * changeUserHeadIcon and changeUserInfo end by fetching the current user again, so the view only
 * reports success after that second call also succeeds. Every request goes through
 * addSubscription, so it is tied to the presenter's subscriptions.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.db.local.dao.UserTagBeanGreenDaoImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑个人资料: shows the kept profile and tags at once, then the server's; uploads a new avatar;
 * saves the changed fields and refreshes the kept user.
 */
public class UserInfoPresenter extends AppBasePresenter<UserInfoContract.View>
        implements UserInfoContract.Presenter {

    /** Set by UserInfoPresenter_MembersInjector. */
    UpLoadRepository mIUploadRepository;
    /** Set by UserInfoPresenter_MembersInjector. */
    UserTagBeanGreenDaoImpl mUserTagBeanGreenDao;

    public UserInfoPresenter(UserInfoContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getCurrentUserInfo() {
        // A user never kept on this device gives null here. In that case nothing is drawn until
        // the server answers.
        UserInfoBean kept = getUserInfoBeanDao().getSingleDataFromCache(AppApplication.getMyUserId());
        if (kept != null) {
            rootView.initUserInfo(kept);
        }
        // If this request fails, the kept copy stays on screen and the error shows as a snack.
        addSubscription(getUserInfoRepository().getCurrentLoginUserInfo()
                .subscribe(new BaseSubscriber<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        rootView.initUserInfo(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        rootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
        // The tags request starts right after the user request and runs alongside it; neither
        // waits for the other.
        getCurrentUserTags();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getCurrentUserTags() {
        // The stored tags are drawn before any network call, so the screen has tags to show even
        // offline.
        rootView.updateTags(mUserTagBeanGreenDao.getUserTags(AppApplication.getMyUserId()));
        addSubscription(getUserInfoRepository().getCurrentUserTags()
                .map(new UserTagListMapper(this))
                .subscribe(new BaseSubscriber<Object>() {
                    // The mapped result is ignored here. A failure or exception is silent and
                    // leaves the stored tags on screen.
                    @Override
                    protected void onSuccess(Object data) {
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                    }
                }));
    }

    @Override
    public void handleUserTags(List tags) {
        List<UserTagBean> userTags = new ArrayList<>();
        if (tags != null) {
            for (Object tag : tags) {
                if (tag instanceof UserTagBean) {
                    userTags.add((UserTagBean) tag);
                }
            }
        }
        // The store is written before the view is updated, so both hold the same filtered list.
        mUserTagBeanGreenDao.saveUserTags(AppApplication.getMyUserId(), userTags);
        rootView.updateTags(userTags);
    }

    @Override
    public void changeUserHeadIcon(String filePath) {
        rootView.showSnackLoadingMessage(mContext.getString(R.string.userinfo_uploading_avatar));
        // Three steps run in order, each starting only when the one before it succeeds: upload the
        // file, save its reference as the avatar, then fetch the user again. A failure at any step
        // goes straight to onFailure or onException.
        addSubscription(mIUploadRepository.uploadUserAvatar(filePath)
                .flatMap(result -> {
                    UpdateUserInfoTaskParams params = new UpdateUserInfoTaskParams();
                    params.setAvatar(avatarNode(result));
                    return getUserInfoRepository().changeUserInfo(params);
                })
                .flatMap(saved -> getUserInfoRepository().getCurrentLoginUserInfo())
                .subscribe(new BaseSubscriber<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        rootView.dismissSnackBar();
                        // A user that comes back with no avatar still counts as a success, but the
                        // view is given a null url.
                        String url = data.getAvatar() == null ? null : data.getAvatar().getUrl();
                        rootView.setUpLoadHeadIconState(true, url);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        rootView.showSnackErrorMessage(message);
                        // On failure the view gets false with no url, whichever of the three steps
                        // failed.
                        rootView.setUpLoadHeadIconState(false, null);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                        rootView.setUpLoadHeadIconState(false, null);
                    }
                }));
    }

    /**
     * Picks the value saved as the avatar: the node if present, else the id, else the url. A
     * result with no node but an id sends the id. If all three are null, null is passed to
     * setAvatar.
     */
    private static String avatarNode(UploadTaskResult result) {
        if (result.getNode() != null) {
            return result.getNode();
        }
        return result.getId() != null ? result.getId() : result.getUrl();
    }

    @Override
    public void changeUserInfo(UpdateUserInfoTaskParams params) {
        rootView.showSnackLoadingMessage(mContext.getString(R.string.userinfo_saving));
        // After the save, the user is fetched again. If the save succeeds but this fetch fails, an
        // error is shown and onUserInfoSaved is not called, even though the server already has the
        // change.
        addSubscription(getUserInfoRepository().changeUserInfo(params)
                .flatMap(saved -> getUserInfoRepository().getCurrentLoginUserInfo())
                .subscribe(new BaseSubscriber<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        // getCurrentLoginUserInfo has kept the saved user (auth and table).
                        rootView.showSnackSuccessMessage(mContext.getString(R.string.userinfo_saved));
                        // Called only after both the save and the follow-up fetch have succeeded.
                        rootView.onUserInfoSaved();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        rootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        rootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }
}
