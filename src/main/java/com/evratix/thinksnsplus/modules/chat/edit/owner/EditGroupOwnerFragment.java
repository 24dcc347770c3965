/*
 * Lists the group's members who could become its owner and hands the group to the one the user
 * confirms. The group comes from the arguments and is read before the list set-up runs. Every edit
 * of the search field asks the presenter to rebuild the list from the start, with getSearchKeyWord
 * as the filter. A confirmed pick goes to changeOwner, and on success changeOwnerSuccess returns
 * the changed group with RESULT_OK and closes the screen.
 */
package com.evratix.thinksnsplus.modules.chat.edit.owner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.atuser.UserPickListFragment;

/**
 * 转让群主: the group's members (but the owner), searchable by name (edit_search_friends); a tap
 * on one asks once more and then hands the group over. The changed group goes back as the result
 * under {@link #BUNDLE_GROUP_DATA}; tv_cancel closes the screen.
 */
public class EditGroupOwnerFragment extends UserPickListFragment<EditGroupOwnerContract.Presenter>
        implements EditGroupOwnerContract.View {

    /** The group (ChatGroupBean) in the arguments and in the result. */
    public static final String BUNDLE_GROUP_DATA = "bundle_group_data";

    /**
     * The search field; its trimmed text is the name filter.
     */
    AppCompatEditText mEditSearchFriends;
    TextView mTvCancel;

    private ChatGroupBean mGroup;

    /**
     * Sets the arguments on an existing instance and returns it, so creating and configuring can
     * be chained.
     */
    public EditGroupOwnerFragment withArguments(Bundle args) {
        setArguments(args);
        return this;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_edit_group_owner;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        return false;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        // Read before super.initView, so getGroupData already returns the group during the base
        // class's set-up.
        if (getArguments() != null) {
            mGroup = getArguments().getParcelable(BUNDLE_GROUP_DATA);
        }
        super.initView(rootView);
        mEditSearchFriends.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change reloads as a fresh first page, not as load-more, so the list is
                // replaced by the newly filtered members.
                mPresenter.requestNetData(DEFAULT_PAGE_MAX_ID, false);
            }
        });
    }

    @Override
    protected void onUserClick(UserInfoBean user) {
        // Nothing changes until the user confirms; the negative button has no listener, so it only
        // closes the dialog.
        new AlertDialog.Builder(mActivity)
                .setMessage(getString(R.string.chat_group_owner_confirm, user.getName()))
                .setPositiveButton(R.string.chat_sure, (dialog, which) -> mPresenter.changeOwner(user))
                .setNegativeButton(R.string.chat_cancel, null)
                .show();
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            mActivity.finish();
        }
    }

    @Override
    public ChatGroupBean getGroupData() {
        return mGroup;
    }

    @Override
    public String getSearchKeyWord() {
        // Trimmed, so a keyword of only spaces becomes empty and every member is listed again.
        return mEditSearchFriends == null || mEditSearchFriends.getText() == null ? "" : mEditSearchFriends.getText().toString().trim();
    }

    @Override
    public void changeOwnerSuccess(ChatGroupBean group) {
        mGroup = group;
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_GROUP_DATA, group);
        data.putExtras(bundle);
        // The result carries the group as returned by the repository, under the same key
        // GroupManagerFragment reads.
        mActivity.setResult(Activity.RESULT_OK, data);
        mActivity.finish();
    }
}
