/*
 * A friends list built on the shared paged-list base, which drives loading through the presenter.
 * FollowManualAdapter draws rows over the same mListDatas the base fills. The adapter's follow
 * button calls into the presenter, and the presenter reports the changed row back through
 * upDateFollowFansState.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.manual;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.home.mine.friends.search.SearchFriendsActivity;

/**
 * The logged-in user's friends (mutual follows), with the follow button on each row; the
 * toolbar's right button opens the friend search.
 */
public class FollowManualFragment extends TSListFragment<FollowManaulContract.Presenter, UserInfoBean>
        implements FollowManaulContract.View {

    public static FollowManualFragment newInstance() {
        return new FollowManualFragment();
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.follow_manual_title);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.follow_manual_search);
    }

    @Override
    protected void setRightClick() {
        startActivity(new android.content.Intent(getContext(), SearchFriendsActivity.class));
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new FollowManualAdapter(getContext(), mListDatas, mPresenter);
    }

    @Override
    public void upDateFollowFansState(int position) {
        // The position is the one the presenter got with the follow request. It must still point
        // at the same row when the reply arrives, because only that index is passed to the base's
        // refreshData.
        refreshData(position);
    }
}
