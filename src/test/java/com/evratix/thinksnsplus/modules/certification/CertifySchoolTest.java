/*
 * Walks new users through the school certification screens and checks the results on the server.
 * Each test logs in a fresh account and opens step 1 from the login activity. It moves forward by
 * reading each screen's next started intent and building that activity with Robolectric. The first
 * test submits and then cancels through the list. The second checks each empty-field warning in
 * the order the screens test the fields.
 */
package com.evratix.thinksnsplus.modules.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.WithStubServer;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.SendCertificationBean;
import com.evratix.thinksnsplus.data.beans.VerifiedBean;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.modules.certification.school.CertifySchoolActivity;
import com.evratix.thinksnsplus.modules.certification.school.next.EduInfoActivity;
import com.evratix.thinksnsplus.modules.certification.send.SendCertificationActivity;
import com.evratix.thinksnsplus.modules.home.qatopic.search.SchoolSearchFragment;
import com.evratix.thinksnsplus.modules.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * School certification: step 1 (the school and a description), step 2 (name, year, class), the
 * send form; step 1 then lists it with its state and cancels it.
 */
@RunWith(RobolectricTestRunner.class)
public class CertifySchoolTest extends WithStubServer {

    @Test
    public void aUserCertifiesASchoolSeesItWaitForReviewAndCancelsIt() throws IOException {
        // Each test uses its own phone number, since one server serves the whole class and would
        // reject a second registration of the same number.
        LoginActivity login = logInNew("ivy", "13800000031");
        EduInfoActivity step2 = toStep2(openStep1(login));
        ((EditText) step2.findViewById(R.id.et_name)).setText("李四");
        // Each picker dialog is accepted with whatever value it offers; the test does not depend
        // on which year or class that is.
        step2.findViewById(R.id.tv_year).performClick();
        confirmDialog();
        step2.findViewById(R.id.tv_class).performClick();
        confirmDialog();
        // Submitting step 2 starts the send form rather than sending. The form is built from that
        // intent and sends on its own button.
        step2.findViewById(R.id.bt_sumbit).performClick();
        SendCertificationActivity send = Robolectric.buildActivity(SendCertificationActivity.class,
                shadowOf(step2).getNextStartedActivity()).setup().get();
        send.findViewById(R.id.bt_to_send).performClick();
        // The success text appears only after the server answers, so it is polled rather than
        // asserted.
        waitFor(() -> shows(send.getWindow().getDecorView(), "提交成功，请等待审核"));

        // A fresh step 1 loads the user's certifications from the server; exactly one row is
        // expected, the one just sent.
        RecyclerView rows = openStep1(login).findViewById(R.id.rv_schools);
        waitFor(() -> rows.getChildCount() == 1);
        assertTrue(shows(rows, "实验中学") && shows(rows, "审核中"));
        rows.findViewById(R.id.tv_status).performClick();
        // The status tap opens a popup whose second item cancels the certification.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pop_item2).performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
        // Reads the list straight from the server, so the empty adapter is backed by the server's
        // state and not only by the screen removing its row.
        AtomicReference<VerifiedBean> held = new AtomicReference<>();
        new BaseDynamicRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager())
                .getVerifiedSchools().subscribe(held::set);
        waitFor(() -> held.get() != null);
        assertEquals(0, held.get().getData().size());
    }

    @Test
    public void eachStepWarnsOfItsEmptyFields() throws IOException {
        CertifySchoolActivity step1 = openStep1(logInNew("jon", "13800000032"));
        // An empty step 1 stops at its first missing field, the school name.
        tap(step1.findViewById(R.id.bt_sumbit));
        assertTrue(shows(step1.getWindow().getDecorView(), "请输入学校名称"));
        pickSchool(step1);
        tap(step1.findViewById(R.id.bt_sumbit));
        assertTrue(shows(step1.getWindow().getDecorView(), "请输入认证描述"));

        // toStep2 finds the name already picked, so it only fills the description.
        EduInfoActivity step2 = toStep2(step1);
        View screen = step2.getWindow().getDecorView();
        tap(step2.findViewById(R.id.bt_sumbit));
        assertTrue(shows(screen, "请输入真实名称"));
        ((EditText) step2.findViewById(R.id.et_name)).setText("李四");
        tap(step2.findViewById(R.id.bt_sumbit));
        assertTrue(shows(screen, "请选择入学年份"));
        step2.findViewById(R.id.tv_year).performClick();
        confirmDialog();
        tap(step2.findViewById(R.id.bt_sumbit));
        assertTrue(shows(screen, "请选择班级"));
    }

    /**
     * Registers and logs in, then drains the login's own started intent. That way, the next intent
     * read from the login activity is the one openStep1 starts.
     */
    private static LoginActivity logInNew(String name, String phone) throws IOException {
        createAccount(name, phone, "secret1");
        LoginActivity login = logIn(name, "secret1");
        waitFor(login::isFinishing);
        shadowOf(login).getNextStartedActivity();
        return login;
    }

    /** Opens step 1 as the mine page does, for the logged-in user. */
    private static CertifySchoolActivity openStep1(Activity from) {
        // Needs a stored login, because the user's verified state is read from
        // getCurrentLoginAuth. logInNew has waited for the login to finish before this runs.
        CertifySchoolActivity.start(from, SendCertificationBean.USER, AppApplication.getCurrentLoginAuth().getUser().getVerified());
        return Robolectric.buildActivity(CertifySchoolActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Taps the name, which opens the school search, and takes "实验中学" from it. */
    private static void pickSchool(CertifySchoolActivity step1) {
        step1.findViewById(R.id.et_name).performClick();
        // The search screen is never built. Its intent is taken and answered with a result
        // carrying the school name under the key that screen returns it by.
        Intent search = shadowOf(step1).getNextStartedActivity();
        shadowOf(step1).receiveResult(search, Activity.RESULT_OK,
                new Intent().putExtra(SchoolSearchFragment.SCHOOL_NAME_KEY, "实验中学"));
    }

    private static EduInfoActivity toStep2(CertifySchoolActivity step1) {
        // Picks only when the name is empty, so a caller that already picked is not made to pick
        // twice.
        if (((TextView) step1.findViewById(R.id.et_name)).length() == 0) {
            pickSchool(step1);
        }
        ((EditText) step1.findViewById(R.id.edit_input_description)).setText("初三二班的学生");
        tap(step1.findViewById(R.id.bt_sumbit));
        // Peeking leaves the intent in place for the get below; the wait covers a submit that does
        // not start step 2 at once.
        waitFor(() -> shadowOf(step1).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(EduInfoActivity.class, shadowOf(step1).getNextStartedActivity()).setup().get();
    }

    /** Taps a view a second after the last tap: the screens drop repeated taps within a second. */
    private static void tap(View view) {
        try {
            // One second covers the screens' one-second window, so each tap lands outside the
            // window of the tap before it.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }

    private static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a shown text view under view has exactly this text. */
    private static boolean shows(View view, String text) {
        // Only an exact text in a shown view counts, so a hidden warning, or one inside a longer
        // text, does not match; the search goes depth-first through the whole tree.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
