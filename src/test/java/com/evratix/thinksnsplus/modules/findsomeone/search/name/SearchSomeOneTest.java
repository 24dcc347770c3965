/*
 * Drives the user search screens through Robolectric against the server that WithStubServer runs:
 * three accounts are made once for the class, and each test logs in, opens a search screen and
 * waits until its list shows or drops names. searchAs chains the login, the find people container
 * and its toolbar icon into a ready SearchSomeOneActivity. nextStarted drains the application's
 * queue of started intents to get the newest one. shows looks for text in the result list or,
 * without one, the whole window. Each login replaces the current user, so the order of searchAs
 * calls decides who makes each follow.
 */
package com.evratix.thinksnsplus.modules.findsomeone.search.name;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.WithStubServer;
import com.evratix.thinksnsplus.modules.findsomeone.contianer.FindSomeOneContainerActivity;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansActivity;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListFragment;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterActivity;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Find people's search icon finds users by name (also the users tab of the combined search); a
 * row opens the user's page, whose header shows the counts and the relation (its button unfollows),
 * and whose fans count opens the fans.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchSomeOneTest extends WithStubServer {

    /**
     * Runs once before all tests of the class, so the accounts are shared; each test searches with
     * a string that matches one account and not the others.
     */
    @BeforeClass
    public static void makeAccounts() throws IOException {
        createAccount("ann", "13800000041", "secret1");
        createAccount("bea", "13800000042", "secret1");
        createAccount("cid", "13800000043", "secret1");
    }

    @Test
    public void searchIconFindsUsersByName() {
        // ann searches with be, which of the three names only bea contains, so cid must stay
        // absent.
        SearchSomeOneActivity search = searchAs("ann", "be");
        // Results arrive asynchronously, so the list is polled rather than asserted at once.
        waitFor(() -> shows(search, "bea") && !shows(search, "cid"));
        // Only the text changes here, with no search action, and the list must still refresh: no
        // account name contains nobody, so bea's row has to go.
        type(search, "nobody");
        waitFor(() -> !shows(search, "bea"));
    }

    @Test
    public void usersTabOfTheCombinedSearchFindsUsersByName() {
        // The login starts the home screen, whose intent sits in the started queue until drained.
        LoginActivity login = logIn("ann", "secret1");
        waitFor(login::isFinishing);
        nextStarted(); // the home screen the login opened
        // Starts the combined search on its users tab with login as the context; only the intent
        // is queued, and the next line builds it into an activity.
        SearchContainerActivity.start(login, SearchContainerFragment.TAB_USER);
        Activity container = Robolectric.buildActivity(SearchContainerActivity.class, nextStarted()).setup().get();
        EditText box = container.findViewById(R.id.fragment_info_search_edittext);
        box.setText("ci");
        // Sends the keyboard's search action after setting the text, as a user pressing search
        // would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The results sit in a fragment of the container, so the whole window is searched instead
        // of the screen's list.
        View screen = container.getWindow().getDecorView();
        // ci matches cid only, so bea must be absent.
        waitFor(() -> shows(screen, "cid") && !shows(screen, "bea"));
    }

    @Test
    public void rowOpensTheUsersPageWithCountsRelationAndFans() {
        // bea follows cid first; the second search runs as cid, so cid's follow back makes the
        // relation mutual.
        SearchSomeOneActivity byBea = searchAs("bea", "cid");
        waitFor(() -> shows(byBea, "cid") && !shows(byBea, "ann"));
        // Only one row is listed, so the first follow button found is cid's.
        tap(byBea.findViewById(R.id.iv_user_follow));
        waitFor(() -> shows(byBea, byBea.getString(R.string.followed)));
        // Logging in as cid replaces bea's session; bea already follows cid, so the button must
        // now show the mutual follow string.
        SearchSomeOneActivity byCid = searchAs("cid", "bea");
        waitFor(() -> shows(byCid, "bea") && !shows(byCid, "ann"));
        tap(byCid.findViewById(R.id.iv_user_follow));
        waitFor(() -> shows(byCid, byCid.getString(R.string.followed_eachother)));
        // The first and only row is bea's, and tapping it queues her page.
        tap(((RecyclerView) byCid.findViewById(R.id.swipe_target)).getChildAt(0));
        Intent page = nextStarted();
        assertEquals(PersonalCenterActivity.class.getName(), page.getComponent().getClassName());

        PersonalCenterActivity center = Robolectric.buildActivity(PersonalCenterActivity.class, page).setup().get();
        // The header's counts come from the server: the mutual follow gives bea one fan and one
        // followed user.
        waitFor(() -> shows(center, "粉丝 1") && shows(center, "关注 1"));
        TextView follow = center.findViewById(R.id.tv_personal_center_follow);
        // The relation label shows the mutual follow before any tap.
        assertEquals("互相关注", follow.getText().toString());
        // The header's button unfollows: bea loses her fan.
        tap(follow);
        // After the unfollow the button returns to the follow label and bea's fans count drops
        // from 1 to 0.
        waitFor(() -> "+ 关注".contentEquals(follow.getText()) && shows(center, "粉丝 0"));
        tap(center.findViewById(R.id.tv_personal_center_fans_count));
        Intent fans = nextStarted();
        assertEquals(FollowFansActivity.class.getName(), fans.getComponent().getClassName());
        // A missing extra reads as -1 instead of throwing.
        assertEquals(FollowFansListFragment.TYPE_FANS, fans.getIntExtra(FollowFansListFragment.PAGE_TYPE, -1));
    }

    /** Logs in, opens find people, taps its search icon and types the name. */
    private static SearchSomeOneActivity searchAs(String login, String name) {
        // The login screen finishing is the sign that the user is logged in.
        waitFor(logIn(login, "secret1")::isFinishing);
        // setupActivity runs create, start and resume, so the toolbar exists before the tap.
        FindSomeOneContainerActivity find = Robolectric.setupActivity(FindSomeOneContainerActivity.class);
        tap(find.findViewById(R.id.tv_toolbar_right_two));
        // nextStarted also drains the home intent left by the login, so the last intent is the
        // search screen's.
        SearchSomeOneActivity search = Robolectric.buildActivity(SearchSomeOneActivity.class, nextStarted()).setup().get();
        // The tests rely on the text change alone to start the search.
        type(search, name);
        return search;
    }

    /**
     * Only sets the text; the combined search also gets the editor action from its test.
     */
    private static void type(Activity search, String name) {
        ((EditText) search.findViewById(R.id.fragment_info_search_edittext)).setText(name);
    }

    private static void tap(View view) {
        view.performClick();
        // Running the main looper lets work posted by the click, such as starting a screen, finish
        // before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last screen started (the login's home screen comes before it). */
    private static Intent nextStarted() {
        // Keeps the last queued intent, or null when none was started; the loop empties the queue,
        // so later calls see only newer screens.
        Intent last = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = next;
        }
        return last;
    }

    /** Whether a list row (or, without a list, any view) of the screen shows the text. */
    private static boolean shows(Activity screen, String text) {
        // Screens without the list id fall back to the whole window, where text outside the list
        // can also match.
        View list = screen.findViewById(R.id.swipe_target);
        return shows(list != null ? list : screen.getWindow().getDecorView(), text);
    }

    private static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches text views whose text contains the string, ignoring case.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
