/*
 * Supplies a circle's member list to the shared CircleUserListActivity. It passes the title and
 * empty-state strings up, builds a CircleRepository from the app's service manager in onCreate,
 * answers each page request with getCircleFansList, and binds every UserInfoBean to a row showing
 * its name, owner label and avatar.
 */
package com.evratix.thinksnsplus.modules.circle.detail.joined;

import android.content.Context;
import android.os.Bundle;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.CircleRepository;

import java.util.List;

import rx.Observable;

/**
 * The members of a circle (the creator first, then in the order they joined), paged by their
 * count so far (GET api/v2/feed/topics/{id}/followers?limit&after).
 */
public class JoinedUserActivity extends CircleUserListActivity<UserInfoBean> {

    private CircleRepository mCircleRepository;

    public JoinedUserActivity() {
        super(R.string.circle_joined_user_title, R.string.circle_joined_user_empty);
    }

    public static void startJoinedUserActivity(Context context, Long circleId) {
        start(context, circleId, JoinedUserActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate so the repository is already set when the base class's
        // onCreate runs.
        mCircleRepository = new CircleRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Observable<List<UserInfoBean>> page(Long circleId, int offset) {
        // Asks for PAGE_SIZE members after offset, passing the offset to the repository unchanged.
        return mCircleRepository.getCircleFansList(circleId, PAGE_SIZE, offset);
    }

    @Override
    protected void bind(UserRow holder, UserInfoBean user, int position) {
        holder.name.setText(user.getName());
        // The creator is listed first.
        holder.extra.setText(position == 0 ? getString(R.string.circle_joined_user_owner) : "");
        showAvatar(holder.avatar, user);
    }
}
