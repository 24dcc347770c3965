/*
 * Covers the group chat info screen for an owner, a member and an outsider. Accounts log in one
 * after another, so AppApplication's current user is whoever logged in last. Groups are made
 * directly through the app's Easemob client as that user. Each visit goes through
 * openFromGroupList, which builds the home, group list and info screens from started intents in
 * turn. It therefore needs a login activity whose started intent has not been read yet.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.WithStubServer;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.modules.chat.edit.manager.GroupManagerActivity;
import com.evratix.thinksnsplus.modules.chat.edit.owner.EditGroupOwnerActivity;
import com.evratix.thinksnsplus.modules.chat.edit.owner.EditGroupOwnerFragment;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.message.messagegroup.MessageGroupActivity;
import com.evratix.thinksnsplus.modules.home.message.messagegroup.MessageGroupListFragment;
import com.evratix.thinksnsplus.modules.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A tap on a group in the group chats list opens its chat info, with the members the server has;
 * only the owner gets 群管理, and hands the group over to another member there (转让群主), who then
 * gets it; a group the user is not in shows the empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatInfoTest extends WithStubServer {

    @Test
    public void theOwnerOpensTheGroupManagerFromChatInfo() throws IOException {
        createAccount("kim", "13800000031", "secret1");
        LoginActivity login = logIn("kim", "secret1");
        waitFor(login::isFinishing);
        // An empty member string makes a group whose only member is kim, hence the count of one
        // checked below.
        makeGroup("Book club", "");

        ChatInfoActivity info = openFromGroupList(login);
        // Members load asynchronously, so the header is polled until it shows one member.
        waitFor(() -> "群成员(1)".equals(text(info, R.id.tv_group_header)));
        assertEquals("Book club", text(info, R.id.tv_group_name));
        View manager = info.findViewById(R.id.ll_manager);
        assertEquals(View.VISIBLE, manager.getVisibility());
        manager.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(info).getNextStartedActivity();
        assertEquals(GroupManagerActivity.class.getName(), started.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(GroupManagerActivity.class, started).setup().get();
        // The manager screen, built from the started intent, shows its block-messages switch.
        assertEquals(View.VISIBLE, shown.findViewById(R.id.sc_block_message).getVisibility());
    }

    @Test
    public void aMemberHasNoManagerAndAnOutsiderSeesTheGroupGone() throws IOException {
        createAccount("lea", "13800000032", "secret1");
        createAccount("max", "13800000033", "secret1");
        createAccount("ned", "13800000034", "secret1");
        LoginActivity login = logIn("lea", "secret1");
        waitFor(login::isFinishing);
        // lea's id is read while she is the current user. max logs in next and creates the group
        // with lea in it, so max is its owner.
        long lea = AppApplication.getMyUserId();
        waitFor(logIn("max", "secret1")::isFinishing);
        ChatGroupBean group = makeGroup("Chess club", String.valueOf(lea));

        // lea logs in again to become the current user, and this new login activity supplies the
        // intent for openFromGroupList.
        login = logIn("lea", "secret1");
        waitFor(login::isFinishing);
        ChatInfoActivity info = openFromGroupList(login);
        // Two members, max and lea; lea is not the owner, so the manager row stays gone.
        waitFor(() -> "群成员(2)".equals(text(info, R.id.tv_group_header)));
        assertEquals(View.GONE, info.findViewById(R.id.ll_manager).getVisibility());

        // ned becomes the current user and opens the same group bean directly. As an outsider, he
        // sees the empty view in place of the info container.
        waitFor(logIn("ned", "secret1")::isFinishing);
        ChatInfoActivity.startChatInfoActivity(info, group);
        ChatInfoActivity outsider = Robolectric.buildActivity(ChatInfoActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        waitFor(() -> outsider.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, outsider.findViewById(R.id.ll_container).getVisibility());
    }

    @Test
    public void theOwnerHandsTheGroupToTheOtherMemberWhoThenManagesIt() throws IOException {
        createAccount("ola", "13800000035", "secret1");
        createAccount("pia", "13800000036", "secret1");
        waitFor(logIn("pia", "secret1")::isFinishing);
        // pia logs in first only to capture her id for the member list; ola logs in after her and
        // so owns the group.
        long pia = AppApplication.getMyUserId();
        LoginActivity login = logIn("ola", "secret1");
        waitFor(login::isFinishing);
        makeGroup("Choir", String.valueOf(pia));

        ChatInfoActivity info = openFromGroupList(login);
        info.findViewById(R.id.ll_manager).performClick();
        Activity manager = Robolectric.buildActivity(GroupManagerActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        manager.findViewById(R.id.ll_change_owner).performClick();
        EditGroupOwnerActivity edit = Robolectric.buildActivity(EditGroupOwnerActivity.class,
                shadowOf(manager).getNextStartedActivity()).setup().get();
        EditGroupOwnerFragment owners = (EditGroupOwnerFragment) edit.getSupportFragmentManager().getFragments().get(0);
        // The owner list loads asynchronously; one row is expected for this two-member group.
        waitFor(() -> owners.getListDatas().size() == 1);
        RecyclerView list = edit.findViewById(R.id.swipe_target);
        // The list is measured and laid out by hand so that a view holder exists at position 0.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // The first answer to the question is 取消: nothing is handed over, the screen stays.
        for (int button : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            // Checked before each round: after the negative answer, the screen must still be open
            // for the second tap.
            assertFalse(edit.isFinishing());
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After the positive answer, the screen finishes only once the transfer has gone through,
        // so it is polled.
        waitFor(edit::isFinishing);

        // pia, logging in again, now gets the manager row; ola, logging in after her, no longer
        // does.
        login = logIn("pia", "secret1");
        waitFor(login::isFinishing);
        ChatInfoActivity newOwner = openFromGroupList(login);
        waitFor(() -> newOwner.findViewById(R.id.ll_manager).getVisibility() == View.VISIBLE);
        login = logIn("ola", "secret1");
        waitFor(login::isFinishing);
        assertEquals(View.GONE, openFromGroupList(login).findViewById(R.id.ll_manager).getVisibility());
    }

    /**
     * Creates the group as the current user and blocks, running the main looper, until the reply
     * arrives. members is a string of user ids; an empty string leaves the creator alone in the
     * group.
     */
    private static ChatGroupBean makeGroup(String name, String members) {
        AtomicReference<ChatGroupBean> made = new AtomicReference<>();
        AppApplication.AppComponentHolder.getAppComponent().serviceManager().getEasemobClient()
                .createGroup(name, "", members).subscribe(made::set);
        waitFor(() -> made.get() != null);
        return made.get();
    }

    /** Home from the login, the message page, 群聊, and a tap on the first group. */
    private static ChatInfoActivity openFromGroupList(LoginActivity login) {
        // Reads the login's next started intent, the screen the login opened, so each login
        // activity serves this once.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        home.findViewById(R.id.ll_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.message_group).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MessageGroupActivity groups = Robolectric.buildActivity(MessageGroupActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = groups.findViewById(R.id.swipe_target);
        MessageGroupListFragment fragment = (MessageGroupListFragment) groups.getSupportFragmentManager().getFragments().get(0);
        // Waits for the group list to load, since an empty list has no row to tap.
        waitFor(() -> !fragment.getListDatas().isEmpty());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Position 0 is the group the test means, because each user in these tests belongs to one
        // group.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return Robolectric.buildActivity(ChatInfoActivity.class, shadowOf(groups).getNextStartedActivity()).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
