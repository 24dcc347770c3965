/*
 * Connects a ChatInfoFragment's view fields to the widgets in its inflated layout, sends taps on
 * eight of them to the fragment's single onClick method, and undoes all of this in unbind. The
 * constructor finds each required view by id, casts it where the field needs a specific type, and
 * stores it on the target. For clickable views it also keeps a private reference so the listener
 * can be removed later. Every listener forwards the tapped view to target.onClick, so the fragment
 * tells the taps apart by view id. unbind may run once after construction; a second call throws.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.EmptyView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;

public class ChatInfoFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in here; unbind sets this to null, which is how a repeated
     * unbind is detected.
     */
    private ChatInfoFragment target;

    /**
     * Views carrying click listeners, kept only so unbind can detach their listeners and drop
     * them; the group portrait and group name rows have no fragment field, so these are their only
     * references.
     */
    private View userPortraitView;
    private View addUserView;
    private View toAllMembersView;
    private View managerView;
    private View clearMessageView;
    private View deleteGroupView;
    private View groupPortraitView;
    private View groupNameView;

    /**
     * Runs on the UI thread; each findRequiredView call throws if its id is missing from source,
     * and the quoted description names the field or method in that error.
     */
    @UiThread
    public ChatInfoFragment_ViewBinding(final ChatInfoFragment target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click binding, so the view is found once and
        // then cast; castView fails if it is not a UserAvatarView.
        view = Utils.findRequiredView(source, R.id.iv_user_portrait, "field 'mIvUserPortrait' and method 'onClick'");
        target.mIvUserPortrait = Utils.castView(view, R.id.iv_user_portrait, "field 'mIvUserPortrait'", UserAvatarView.class);
        userPortraitView = view;
        // The debouncing listener ignores further clicks on bound views until the main thread
        // re-enables them, so a fast double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler are found and cast in one call.
        target.mTvUserName = Utils.findRequiredViewAsType(source, com.youth.banner.R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        target.mTvGroupHeader = Utils.findRequiredViewAsType(source, R.id.tv_group_header, "field 'mTvGroupHeader'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_add_user, "field 'mIvAddUser' and method 'onClick'");
        target.mIvAddUser = Utils.castView(view, R.id.iv_add_user, "field 'mIvAddUser'", ImageView.class);
        addUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLlSingle = Utils.findRequiredViewAsType(source, R.id.ll_single, "field 'mLlSingle'", LinearLayout.class);
        target.mRvMemberList = Utils.findRequiredViewAsType(source, R.id.rv_member_list, "field 'mRvMemberList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_to_all_members, "field 'mTvToAllMembers' and method 'onClick'");
        target.mTvToAllMembers = Utils.castView(view, R.id.tv_to_all_members, "field 'mTvToAllMembers'", TextView.class);
        toAllMembersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLlGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'mLlGroup'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_manager, "field 'mLlManager' and method 'onClick'");
        target.mLlManager = Utils.castView(view, R.id.ll_manager, "field 'mLlManager'", LinearLayout.class);
        managerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear_message, "field 'mTvClearMessage' and method 'onClick'");
        target.mTvClearMessage = Utils.castView(view, R.id.tv_clear_message, "field 'mTvClearMessage'", TextView.class);
        clearMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete_group, "field 'mTvDeleteGroup' and method 'onClick'");
        target.mTvDeleteGroup = Utils.castView(view, R.id.tv_delete_group, "field 'mTvDeleteGroup'", TextView.class);
        deleteGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mIvGroupPortrait = Utils.findRequiredViewAsType(source, R.id.iv_group_portrait, "field 'mIvGroupPortrait'", ImageView.class);
        target.mTvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'mTvGroupName'", TextView.class);
        target.mScBlockMessage = Utils.findRequiredViewAsType(source, R.id.sc_block_message, "field 'mScBlockMessage'", SwitchCompat.class);
        // No cast here, so mLlContainer accepts any View type.
        target.mLlContainer = Utils.findRequiredView(source, com.youth.banner.R.id.ll_container, "field 'mLlContainer'");
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", EmptyView.class);
        target.mRlBlockMessage = Utils.findRequiredViewAsType(source, R.id.rl_block_message, "field 'mRlBlockMessage'", RelativeLayout.class);
        target.mVLineFindMember = Utils.findRequiredView(source, R.id.v_line_find_member, "field 'mVLineFindMember'");
        target.mIvGropIconArrow = Utils.findRequiredView(source, R.id.iv_grop_icon_arrow, "field 'mIvGropIconArrow'");
        target.mIvGropNameArrow = Utils.findRequiredView(source, R.id.iv_grop_name_arrow, "field 'mIvGropNameArrow'");
        // Bound only for its click, so no fragment field is assigned and the view is kept here
        // alone.
        view = Utils.findRequiredView(source, R.id.ll_group_portrait, "method 'onClick'");
        groupPortraitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_group_name, "method 'onClick'");
        groupNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Works on a local copy so this.target can be cleared before the fields are reset.
        ChatInfoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind fail with the exception above.
        this.target = null;

        // Nulling every bound field stops the fragment from holding views once its layout is gone.
        target.mIvUserPortrait = null;
        target.mTvUserName = null;
        target.mTvGroupHeader = null;
        target.mIvAddUser = null;
        target.mLlSingle = null;
        target.mRvMemberList = null;
        target.mTvToAllMembers = null;
        target.mLlGroup = null;
        target.mLlManager = null;
        target.mTvClearMessage = null;
        target.mTvDeleteGroup = null;
        target.mIvGroupPortrait = null;
        target.mTvGroupName = null;
        target.mScBlockMessage = null;
        target.mLlContainer = null;
        target.mEmptyView = null;
        target.mRlBlockMessage = null;
        target.mVLineFindMember = null;
        target.mIvGropIconArrow = null;
        target.mIvGropNameArrow = null;

        // Each anonymous listener holds the fragment, so detaching it stops these views from
        // keeping the fragment reachable.
        userPortraitView.setOnClickListener(null);
        userPortraitView = null;
        addUserView.setOnClickListener(null);
        addUserView = null;
        toAllMembersView.setOnClickListener(null);
        toAllMembersView = null;
        managerView.setOnClickListener(null);
        managerView = null;
        clearMessageView.setOnClickListener(null);
        clearMessageView = null;
        deleteGroupView.setOnClickListener(null);
        deleteGroupView = null;
        groupPortraitView.setOnClickListener(null);
        groupPortraitView = null;
        groupNameView.setOnClickListener(null);
        groupNameView = null;
    }
}
