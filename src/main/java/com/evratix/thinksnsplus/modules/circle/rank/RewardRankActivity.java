/*
 * Supplies a circle's reward ranking to the shared CircleUserListActivity. onCreate builds a
 * RewardRepository over the app's service manager, with a UserInfoRepository on that same manager.
 * page asks it for rank entries by offset, and bind turns each RewardLogBean into a numbered row
 * with name, amount and avatar.
 */
package com.evratix.thinksnsplus.modules.circle.rank;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.RewardLogBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.RewardRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.contract.IRewardRepository;
import com.evratix.thinksnsplus.modules.circle.detail.joined.CircleUserListActivity;

import java.util.List;

import rx.Observable;

/**
 * Who gave most to a circle: each giver once, by the total given, paged by offset
 * (GET api/v2/feed/topics/{id}/rewards-rank?limit&offset).
 */
public class RewardRankActivity extends CircleUserListActivity<RewardLogBean> {

    private IRewardRepository mRewardRepository;

    public RewardRankActivity() {
        super(R.string.circle_reward_rank_title, R.string.circle_reward_rank_empty);
    }

    public static void startRewardRankActivity(Context context, Long circleId) {
        start(context, circleId, RewardRankActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ServiceManager serviceManager = AppApplication.AppComponentHolder.getAppComponent().serviceManager();
        // Both repositories share one service manager, and it is all set before super.onCreate so
        // page can rely on it.
        mRewardRepository = new RewardRepository(serviceManager, new UserInfoRepository(serviceManager));
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Observable<List<RewardLogBean>> page(Long circleId, int offset) {
        // The third argument is passed as null and only the offset moves the page forward.
        return mRewardRepository.getRewardRank(circleId, PAGE_SIZE, null, offset);
    }

    @Override
    protected void bind(UserRow holder, RewardLogBean log, int position) {
        UserInfoBean user = log.getUserInfoBean();
        holder.rank.setVisibility(View.VISIBLE);
        // The rank is the list position plus one, so the first row (position 0) shows "1" and the
        // eleventh shows "11".
        holder.rank.setText(String.valueOf(position + 1));
        // When the entry carries no user object, the name stored on the log itself is shown and
        // the avatar call gets null.
        holder.name.setText(user != null ? user.getName() : log.getName());
        // For a rank row the amount is the giver's total.
        holder.extra.setText(getString(R.string.circle_reward_rank_amount, log.getAmount()));
        showAvatar(holder.avatar, user);
    }
}
