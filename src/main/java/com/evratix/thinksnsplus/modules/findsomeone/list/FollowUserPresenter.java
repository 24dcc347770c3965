package com.evratix.thinksnsplus.modules.findsomeone.list;

import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

/**
 * Base of the presenters of the user lists whose rows carry a follow button (the find-people
 * pages, the nearby page, the search by name): follows or stops following the row's user.
 */
public abstract class FollowUserPresenter<V extends IBaseView & FollowUserPresenter.FollowView> extends AppBasePresenter<V> {

    /**
     * What the view of such a list offers.
     */
    public interface FollowView {

        /**
         * The follow state of the user in this row has changed; redraws the row.
         */
        void upDateFollowFansState(int position);
    }

    protected final UserInfoRepository mUserInfoRepository;

    public FollowUserPresenter(V rootView, UserInfoRepository userInfoRepository) {
        super(rootView);
        mUserInfoRepository = userInfoRepository;
    }

    public void followUser(int position, UserInfoBean user) {
        handleFollow(position, user);
    }

    public void cancleFollowUser(int position, UserInfoBean user) {
        handleFollow(position, user);
    }

    /**
     * The repository turns the follow state (by user.isFollower()); the row is redrawn after.
     */
    private void handleFollow(final int position, UserInfoBean user) {
        addSubscription(mUserInfoRepository.handleUserFollow(user)
                .subscribe(new BaseSubscriber<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        rootView.upDateFollowFansState(position);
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
