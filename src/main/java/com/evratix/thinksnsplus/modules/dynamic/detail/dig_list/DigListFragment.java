/*
 * Shows the likers of one dynamic in a list whose rows are drawn by an anonymous CommonAdapter
 * over the base class's mListDatas. Each row shows the liker's avatar, name, intro (or a default
 * line) and a follow toggle. The presenter loads the pages, and after a follow change it calls
 * upDateFollowState to redraw that row.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.dig_list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.DynamicDigListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 点赞的人: the users who liked the dynamic of {@link DigListActivity#BUNDLE_DYNAMIC}, the latest
 * first. A row opens the user's page; its button follows the user or stops following.
 */
public class DigListFragment extends TSListFragment<DigListContract.Presenter, DynamicDigListBean>
        implements DigListContract.View {

    public static DigListFragment newInstance(Bundle args) {
        DigListFragment fragment = new DigListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.dig_list_title);
    }

    @Override
    public DynamicDetailBean getDynamic() {
        // The presenter relies on this for the dynamic's id and feed mark on each request.
        return getArguments().getParcelable(DigListActivity.BUNDLE_DYNAMIC);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<DynamicDigListBean>(getContext(), R.layout.item_find_some_list, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, DynamicDigListBean like, int position) {
                UserInfoBean user = like.getDiggUserInfo();
                // A like without user info leaves the row unbound.
                if (user == null) {
                    return;
                }
                ImageUtils.loadCircleUserHeadPic(user, (UserAvatarView) holder.getView(R.id.iv_headpic));
                holder.setText(R.id.tv_name, user.getName());
                holder.setText(R.id.tv_user_signature, TextUtils.isEmpty(user.getIntro())
                        ? getString(R.string.intro_default) : user.getIntro());
                // The shared row layout has a count view that this list does not use.
                holder.getView(R.id.tv_dig_count).setVisibility(View.GONE);
                CheckBox follow = holder.getView(R.id.iv_user_follow);
                follow.setChecked(user.isFollower());
                follow.setText(user.isFollower() ? R.string.followed : R.string.add_follow);
                // Hidden on the viewer's own row, so no one can follow themselves; a null user id
                // keeps the button visible.
                follow.setVisibility(user.getUser_id() != null && user.getUser_id() == AppApplication.getMyUserId()
                        ? View.GONE : View.VISIBLE);
                follow.setOnClickListener(v -> {
                    // When handleTouristControl returns true, the follow request is not sent.
                    if (!mPresenter.handleTouristControl()) {
                        // Passes the bind-time position, which upDateFollowState later maps into
                        // the wrapper.
                        mPresenter.handleFollowUser(position, user);
                    }
                });
                holder.getConvertView().setOnClickListener(v ->
                        PersonalCenterFragment.startToPersonalCenter(getActivity(), user));
            }
        };
    }

    @Override
    public void upDateFollowState(int position) {
        if (mHeaderAndFooterWrapper != null) {
            // The wrapper counts header rows before the data, so data row 3 with one header is
            // item 4.
            mHeaderAndFooterWrapper.notifyItemChanged(position + getHeaderCount());
        }
    }
}
