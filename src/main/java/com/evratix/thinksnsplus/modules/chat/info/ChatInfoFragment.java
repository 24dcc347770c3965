/*
 * Shows a group chat's name and members and, only to the group's owner, the row that opens group
 * management. initView reads the group from the arguments and sets up a five-column member grid
 * over mMembers. initData draws that group at once and then asks the presenter to refresh it. The
 * presenter answers through ChatInfoContract.View with updateGroup or showGroupGone. After
 * initView, updateGroup is the only method that replaces mGroup and redraws, so the stored copy,
 * the server copy and the group returned by the manager screen all take the same path.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.chat.edit.manager.GroupManagerActivity;
import com.evratix.thinksnsplus.modules.chat.edit.manager.GroupManagerFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天信息 of a group chat: the group's name and members; its owner opens 群管理 (ll_manager), and
 * the group the manager hands back (after the owner changed) is shown from then on.
 */
public class ChatInfoFragment extends TSFragment<ChatInfoContract.Presenter> implements ChatInfoContract.View {

    /** The group (ChatGroupBean) in the arguments. */
    public static final String BUNDLE_GROUP_DATA = "bundle_group_data";

    /**
     * Ties the result in onActivityResult back to the manager screen opened from onClick; results
     * under any other request code are ignored there.
     */
    private static final int REQUEST_MANAGER = 1002;

    /**
     * Views from fragment_chat_info. initView and updateGroup use them without a null check, so
     * they must be bound before those methods run.
     */
    UserAvatarView mIvUserPortrait;
    TextView mTvUserName;
    TextView mTvGroupHeader;
    ImageView mIvAddUser;
    LinearLayout mLlSingle;
    RecyclerView mRvMemberList;
    TextView mTvToAllMembers;
    LinearLayout mLlGroup;
    LinearLayout mLlManager;
    TextView mTvClearMessage;
    TextView mTvDeleteGroup;
    ImageView mIvGroupPortrait;
    TextView mTvGroupName;
    SwitchCompat mScBlockMessage;
    View mLlContainer;
    EmptyView mEmptyView;
    RelativeLayout mRlBlockMessage;
    View mVLineFindMember;
    View mIvGropIconArrow;
    View mIvGropNameArrow;

    /**
     * The group on screen, first taken from the arguments and then replaced by each updateGroup.
     * getGroupData hands it to the presenter and onClick passes it to the manager screen; it stays
     * null when the arguments held none.
     */
    private ChatGroupBean mGroup;
    /**
     * Final, and handed to the grid adapter in initView, so updateGroup clears and refills this
     * same list and then notifies the adapter.
     */
    private final List<UserInfoBean> mMembers = new ArrayList<>();

    /**
     * The caller's arguments should carry a ChatGroupBean under BUNDLE_GROUP_DATA, which becomes
     * the first group shown.
     */
    public static ChatInfoFragment newInstance(Bundle args) {
        ChatInfoFragment fragment = new ChatInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_chat_info;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.chat_info);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // With no arguments mGroup stays null: initData then skips the first draw, and the
        // presenter reports the group as gone.
        if (getArguments() != null) {
            mGroup = getArguments().getParcelable(BUNDLE_GROUP_DATA);
        }
        // Five members per row.
        mRvMemberList.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mRvMemberList.setAdapter(new CommonAdapter<UserInfoBean>(getContext(), R.layout.item_chat_info_member, mMembers) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean user, int position) {
                holder.setText(R.id.tv_user_name, user.getName());
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The group from the arguments is drawn right away, so the screen is filled before the
        // stored or server copy arrives. getGroupInfo reads mGroup back through getGroupData, so
        // it must run after initView has set it.
        if (mGroup != null) {
            updateGroup(mGroup);
        }
        mPresenter.getGroupInfo();
    }

    /**
     * Opens the manager screen for the current group and expects a result under REQUEST_MANAGER;
     * clicks on any other view do nothing.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.ll_manager) {
            Intent intent = new Intent(mActivity, GroupManagerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable(GroupManagerFragment.BUNDLE_GROUP_DATA, mGroup);
            intent.putExtras(bundle);
            startActivityForResult(intent, REQUEST_MANAGER);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return that carries extras is used; a cancelled return keeps the
        // current group.
        if (requestCode == REQUEST_MANAGER && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            ChatGroupBean changed = data.getExtras().getParcelable(GroupManagerFragment.BUNDLE_GROUP_DATA);
            // A result without a group under the key is dropped, because updateGroup reads the
            // group's name without a null check.
            if (changed != null) {
                updateGroup(changed);
            }
        }
    }

    @Override
    public ChatGroupBean getGroupData() {
        return mGroup;
    }

    @Override
    public void updateGroup(ChatGroupBean group) {
        // Example: affiliations holding 3 users give a header formatted from chat_info_members
        // with 3, and three grid cells; null affiliations give 0 and an empty grid.
        mGroup = group;
        mTvGroupName.setText(group.getName());
        mMembers.clear();
        if (group.getAffiliations() != null) {
            mMembers.addAll(group.getAffiliations());
        }
        mTvGroupHeader.setText(getString(R.string.chat_info_members, mMembers.size()));
        mRvMemberList.getAdapter().notifyDataSetChanged();
        // The presenter's owner check runs on every update, so if the manager screen returns a
        // group with a new owner, the row is hidden.
        mLlManager.setVisibility(mPresenter.isGroupOwner(group) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showGroupGone() {
        // The whole info container is replaced by the empty view showing the missing-group
        // message.
        mLlContainer.setVisibility(View.GONE);
        mEmptyView.setErrorMessage(getString(R.string.chat_group_missing));
        mEmptyView.setVisibility(View.VISIBLE);
    }
}
