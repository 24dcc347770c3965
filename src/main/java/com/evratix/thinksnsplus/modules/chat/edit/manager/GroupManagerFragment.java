/*
 * Lets a group's owner switch whether the group is open and hand the group over to another member.
 * The group arrives in the arguments; initData swaps it for the stored copy when the presenter has
 * one and sets the switch from the presenter's saved value. Handing over opens
 * EditGroupOwnerActivity for a result. When that returns a changed group, this screen passes it on
 * under BUNDLE_GROUP_DATA and closes, because the user no longer manages the group.
 */
package com.evratix.thinksnsplus.modules.chat.edit.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.modules.chat.edit.owner.EditGroupOwnerActivity;
import com.evratix.thinksnsplus.modules.chat.edit.owner.EditGroupOwnerFragment;

/**
 * 群管理: the open switch (sc_block_message) and 转让群主 (ll_change_owner), which opens
 * EditGroupOwnerActivity; once the owner changed, the changed group goes back to the caller as
 * the result (under {@link #BUNDLE_GROUP_DATA}).
 */
public class GroupManagerFragment extends TSFragment<GroupManagerContract.Presenter> implements GroupManagerContract.View {

    /** The group (ChatGroupBean) in the arguments and in the result. */
    public static final String BUNDLE_GROUP_DATA = "bundle_group_data";

    /**
     * Marks the result from EditGroupOwnerActivity so onActivityResult handles only that one.
     */
    private static final int REQUEST_CHANGE_OWNER = 1001;

    SwitchCompat mScOpen;

    /**
     * Null when the arguments hold no group; the change-owner tap checks for that before going on.
     */
    private ChatGroupBean mGroup;

    public static GroupManagerFragment newInstance(Bundle args) {
        GroupManagerFragment fragment = new GroupManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_group_manager;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.chat_group_manager);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        if (getArguments() != null) {
            mGroup = getArguments().getParcelable(BUNDLE_GROUP_DATA);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Must run after initView has read the arguments, because getGroupFromCache returns null
        // for a null group.
        mGroup = mPresenter.getGroupFromCache(mGroup);
        setGroupOpen(mPresenter.isGroupOpen());
        mScOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed is true only for a touch by the user, so the setChecked call inside
            // setGroupOpen does not write the value back to the presenter.
            if (buttonView.isPressed()) {
                mPresenter.updateGroupOpen(isChecked);
            }
        });
    }

    public void onClick(View view) {
        if (view.getId() == R.id.ll_change_owner) {
            if (mGroup == null) {
                showSnackErrorMessage(getString(R.string.chat_group_missing));
                return;
            }
            Intent intent = new Intent(mActivity, EditGroupOwnerActivity.class);
            Bundle bundle = new Bundle();
            // EditGroupOwnerFragment's key holds the same text as this class's own
            // BUNDLE_GROUP_DATA.
            bundle.putParcelable(EditGroupOwnerFragment.BUNDLE_GROUP_DATA, mGroup);
            intent.putExtras(bundle);
            startActivityForResult(intent, REQUEST_CHANGE_OWNER);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves both the group and this screen as they were.
        if (requestCode == REQUEST_CHANGE_OWNER && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            ChatGroupBean changed = data.getExtras().getParcelable(EditGroupOwnerFragment.BUNDLE_GROUP_DATA);
            if (changed != null) {
                mGroup = changed;
                // The owner has gone; the new owner manages the group from now on.
                Intent result = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelable(BUNDLE_GROUP_DATA, changed);
                result.putExtras(bundle);
                // The caller receives the changed group with RESULT_OK under BUNDLE_GROUP_DATA, so
                // it can refresh what it shows about ownership.
                mActivity.setResult(Activity.RESULT_OK, result);
                mActivity.finish();
            }
        }
    }

    @Override
    public ChatGroupBean getGroupData() {
        return mGroup;
    }

    @Override
    public void setGroupOpen(boolean open) {
        // Calls setChecked only when the state actually differs, which avoids firing the change
        // listener for nothing.
        if (mScOpen.isChecked() != open) {
            mScOpen.setChecked(open);
        }
    }
}
