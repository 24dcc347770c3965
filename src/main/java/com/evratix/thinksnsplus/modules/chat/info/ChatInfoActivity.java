/*
 * Starts and hosts the chat info screen of one group chat. The group travels in the intent extras
 * under ChatInfoFragment's key, and those extras become the fragment's arguments unchanged. The
 * Dagger component pairs the fragment, as the view, with the app component's services to build the
 * presenter.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;

/**
 * 聊天信息 of a group chat: hosts ChatInfoFragment.
 */
public class ChatInfoActivity extends TSActivity<ChatInfoPresenter, ChatInfoFragment> {

    /**
     * Opens the chat info of the group.
     */
    public static void startChatInfoActivity(Context context, ChatGroupBean group) {
        // The group goes in the extras under ChatInfoFragment.BUNDLE_GROUP_DATA, the key the
        // fragment reads from its arguments.
        Intent intent = new Intent(context, ChatInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(ChatInfoFragment.BUNDLE_GROUP_DATA, group);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected ChatInfoFragment getFragment() {
        // Passes all of the intent's extras on, so anything extra a caller adds to the intent also
        // reaches the fragment.
        return ChatInfoFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // The module wraps mContanierFragment, so this method needs the fragment to exist before
        // it runs.
        DaggerChatInfoComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .chatInfoModule(new ChatInfoModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
