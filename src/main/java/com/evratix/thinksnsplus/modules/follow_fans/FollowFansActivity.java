package com.evratix.thinksnsplus.modules.follow_fans;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;

/**
 * 粉丝 / 关注: a user's fans and followings in two tabs (FollowFansFragment).
 */
public class FollowFansActivity extends TSActivity<FollowFansListContract.Presenter, FollowFansFragment> {

    /**
     * @param pageType FollowFansListFragment.TYPE_FANS or TYPE_FOLLOW: the tab shown first
     * @param userId   whose fans and followings
     */
    public static void startActivity(Context context, int pageType, long userId) {
        Intent intent = new Intent(context, FollowFansActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(FollowFansListFragment.PAGE_TYPE, pageType);
        bundle.putLong(FollowFansListFragment.PAGE_DATA, userId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected FollowFansFragment getFragment() {
        return FollowFansFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // Each tab builds its own presenter (FollowFansListFragment).
    }
}
