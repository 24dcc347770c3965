package com.evratix.thinksnsplus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import rx.Observable;

import stubserver.StubServer;

/**
 * Tests that run the app against the stub server: one server per test class, and the app's
 * base URL pointed at it before the application starts.
 */
public abstract class WithStubServer {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = StubServer.start(0);
        System.setProperty("server.url", server.url());
    }

    /**
     * Runs what a test left posted on the main thread before Robolectric drops it: butterknife's
     * click debounce (static, shared by the test classes) turns itself on again by such a post.
     */
    @After
    public void runPostedTasks() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Makes an account on the server as the app's registration does: a code sent to the phone (or
     * the email, for an account with an @), then the user posted with it.
     */
    public static void createAccount(String name, String phone, String password) throws IOException {
        String key = phone.contains("@") ? "email" : "phone";
        post("api/v2/verifycodes/register", new FormBody.Builder().add(key, phone).build());
        post("api/v2/users", new FormBody.Builder().add("name", name).add(key, phone)
                .add("password", password).add("verifiable_code", server.lastCode(phone)).build());
    }

    /**
     * Types the account and password into the login screen and taps the login button.
     */
    public static LoginActivity logIn(String account, String password) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_complete_input)).setText(account);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        login.findViewById(R.id.bt_login_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    private static void post(String path, FormBody body) throws IOException {
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(server.url() + path).post(body).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException(path + ": " + response.code() + " " + response.body().string());
            }
        }
    }

    /**
     * Runs the main looper until the condition holds (the app's requests run on other threads and
     * answer on the main one); fails after thirty seconds (a busy machine answers slowly).
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Asks the server again until its answer holds. */
    public static <T> void waitForServer(Observable<T> ask, Predicate<T> holds) {
        AtomicReference<T> answer = new AtomicReference<>();
        AtomicBoolean asking = new AtomicBoolean();
        waitFor(() -> {
            if (answer.get() != null && holds.test(answer.get())) {
                return true;
            }
            if (asking.compareAndSet(false, true)) {
                ask.subscribe(reply -> {
                    answer.set(reply);
                    asking.set(false);
                }, error -> asking.set(false));
            }
            return false;
        });
    }

    /** Lays the list out at a phone's width (a popup's list is not laid out by itself here). */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Once a WeChat payment is asked for, the app's pay entry screen takes WeChat's answer. */
    public static void takeWeChatAnswer() {
        Intent[] answer = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && WXPayEntryActivity.class.getName().equals(next.getComponent().getClassName())) {
                answer[0] = next;
            }
            return answer[0] != null;
        });
        Robolectric.buildActivity(WXPayEntryActivity.class, answer[0]).setup();
    }

    /** Whether the screen shows this text (a message in its snack bar, say). */
    public static boolean displays(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** A gallery app on the device answers the picture picker. */
    public static void galleryAnswersThePicker() {
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "gallery";
        gallery.activityInfo.name = "gallery.Pick";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*").addCategory(Intent.CATEGORY_OPENABLE), gallery);
    }
}
