/*
 * Stores the open setting of a group chat as a string in shared preferences, under a key built
 * from the group id. It reads the group back through GroupManagerRepository so the screen shows
 * the latest stored copy.
 */
package com.evratix.thinksnsplus.modules.chat.edit.manager;

import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.base.BaseWalletPresenter;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.source.repository.GroupManagerRepository;

import javax.inject.Inject;

/**
 * Keeps the group's open setting (per group, on this device; the IM service that would hold it
 * is not part of this app) and reads the stored group back.
 */
public class GroupManagerPresenter extends BaseWalletPresenter<GroupManagerContract.View> implements GroupManagerContract.Presenter {

    /**
     * The group id is appended, so with id 42 the key is chat_group_open_42.
     */
    private static final String KEY_GROUP_OPEN = "chat_group_open_";

    @Inject
    GroupManagerRepository mGroupManagerRepository;

    @Inject
    public GroupManagerPresenter(GroupManagerContract.View rootView) {
        super(rootView);
    }

    private String openKey() {
        ChatGroupBean group = rootView.getGroupData();
        // Without a group the key is the bare prefix, which every group-less screen would share.
        return KEY_GROUP_OPEN + (group == null ? "" : group.getId());
    }

    @Override
    public boolean isGroupOpen() {
        // Only a stored "0" means closed; "1", any other value and a missing entry all count as
        // open.
        return !"0".equals(SharePreferenceUtils.getString(mContext, openKey()));
    }

    @Override
    public void updateGroupOpen(boolean open) {
        // Stores the value first and then updates the view, so the switch shows what is now saved.
        SharePreferenceUtils.saveString(mContext, openKey(), open ? "1" : "0");
        rootView.setGroupOpen(open);
    }

    @Override
    public ChatGroupBean getGroupFromCache(ChatGroupBean group) {
        if (group == null) {
            return null;
        }
        // The repository's copy is preferred because it may reflect changes, such as a new owner,
        // made after the arguments were built.
        ChatGroupBean stored = mGroupManagerRepository.getGroupFromCache(group.getId());
        return stored != null ? stored : group;
    }
}
