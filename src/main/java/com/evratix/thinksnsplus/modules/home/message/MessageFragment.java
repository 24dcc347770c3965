/*
 * Builds the message home page. The fixed body layout has four entry rows, each of which starts
 * its own activity, and a child MessageConversationFragment placed in the fl_conversations
 * container. The toolbar has no back button, and its right button starts ChooseFriendActivity to
 * begin a chat. No data is loaded here; the conversation list is left to the child fragment.
 */
package com.evratix.thinksnsplus.modules.home.message;

import android.content.Intent;
import android.view.View;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendActivity;
import com.evratix.thinksnsplus.modules.home.message.messagegroup.MessageGroupActivity;
import com.evratix.thinksnsplus.modules.home.message.messagelist.MessageConversationFragment;
import com.evratix.thinksnsplus.modules.home.message.messagereview.MessageReviewActivity;
import com.evratix.thinksnsplus.modules.home.message.messagereward.MessageRewardActivity;
import com.evratix.thinksnsplus.modules.home.message.notifacationlist.NotificationActivity;

/**
 * The home screen's "message" page: one row per message screen (a tap opens it), then the
 * user's conversations; the toolbar's right starts a chat with chosen friends.
 */
public class MessageFragment extends TSFragment {

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.home_tab_message);
    }

    /**
     * A home page: nothing to go back to.
     */
    @Override
    protected int setLeftImg() {
        return 0;
    }

    @Override
    protected void setLeftClick() {
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.message_start_chat);
    }

    @Override
    protected void setRightClick() {
        // Starts the friend picker with no extras; the Intent uses the base's mActivity as its
        // context.
        startActivity(new Intent(mActivity, ChooseFriendActivity.class));
    }

    @Override
    protected void initView(View rootView) {
        // After a configuration change the child fragment manager restores the conversation
        // fragment itself; checking first keeps a second copy from being added to the container.
        if (getChildFragmentManager().findFragmentById(R.id.fl_conversations) == null) {
            // commitNow adds the fragment at once, so it is already attached when initView
            // returns.
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_conversations, new MessageConversationFragment()).commitNow();
        }
        // Each of the four rows only starts its screen, and no data is put into the Intent.
        rootView.findViewById(R.id.message_notification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, NotificationActivity.class));
            }
        });
        rootView.findViewById(R.id.message_review).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, MessageReviewActivity.class));
            }
        });
        rootView.findViewById(R.id.message_reward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, MessageRewardActivity.class));
            }
        });
        rootView.findViewById(R.id.message_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, MessageGroupActivity.class));
            }
        });
    }
}
