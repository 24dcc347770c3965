/*
 * Uses the app's repository to create a school topic with one class in it, then creates a second
 * topic, and drives the join screen of that second topic. A college typed into the college picker
 * is handed back to the join screen as an activity result. The class picker opened next must show
 * its empty view and hold no rows. The class "3班", added under the first school, is what the empty
 * list is checked against: if that school's classes leaked into the picker, the size check would
 * fail.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.WithStubServer;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.request.QATopicCreatRequestBean;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.modules.home.qatopic.school.addedu.AddEduInfoActivity;
import com.evratix.thinksnsplus.modules.home.qatopic.school.classlist.ClassListActivity;
import com.evratix.thinksnsplus.modules.home.qatopic.school.classlist.ClassListFragment;
import com.evratix.thinksnsplus.modules.home.qatopic.school.collegelist.CollegeListActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Joining a university's class book with a newly typed college: the class picker lists that
 * university's classes (none yet), not those of another school.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassPickerTest extends WithStubServer {

    @Test
    public void aNewCollegesClassPickerListsNoOtherSchoolsClasses() throws IOException {
        createAccount("kim", "13800000033", "secret1");
        LoginActivity login = logIn("kim", "secret1");
        waitFor(login::isFinishing);
        // The repository is built on the app component's service manager, the same one the screens
        // use.
        BaseDynamicRepository repository = new BaseDynamicRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager());
        AtomicReference<QATopicListBean> university = new AtomicReference<>();
        // Each flatMap starts only after the previous call emits. The student is added under the
        // id the first topic came back with, and the second topic is created after that. As a
        // result, the first school already has a class when the picker opens.
        repository.creatQATopic(new QATopicCreatRequestBean("实验中学", ""))
                .flatMap(school -> repository.addStudent(school.getData().getId(), "实验中学", null, null, "3班", null, "金", "2015"))
                .flatMap(joined -> repository.creatQATopic(new QATopicCreatRequestBean("北方大学", "")))
                .subscribe(topic -> university.set(topic.getData()));
        // subscribe returns at once and the reference is filled only from the last emission, so
        // the join screen cannot start before the university exists.
        waitFor(() -> university.get() != null);

        AddEduInfoActivity.start(login, university.get());
        AddEduInfoActivity join = Robolectric.buildActivity(AddEduInfoActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        join.findViewById(R.id.tv_college).performClick();
        // Robolectric records the college picker's launch instead of running it. The recorded
        // intent builds the picker here and is matched to its result further on.
        ShadowActivity.IntentForResult pick = shadowOf(join).getNextStartedActivityForResult();
        CollegeListActivity colleges = Robolectric.buildActivity(CollegeListActivity.class, pick.intent).setup().get();
        ((EditText) colleges.findViewById(R.id.et_name)).setText("物理系");
        colleges.findViewById(R.id.bt_sumbit).performClick();
        // Hands the picker's result code and intent back to the join screen, as the system would
        // when the picker finishes. This happens before the class picker is opened from the same
        // screen.
        shadowOf(join).receiveResult(pick.intent, shadowOf(colleges).getResultCode(), shadowOf(colleges).getResultIntent());

        join.findViewById(R.id.tv_class).performClick();
        ClassListActivity classes = Robolectric.buildActivity(ClassListActivity.class,
                shadowOf(join).getNextStartedActivityForResult().intent).setup().get();
        // The class screen keeps its list in its first fragment.
        ClassListFragment list = (ClassListFragment) classes.getSupportFragmentManager().getFragments().get(0);
        // The empty view turning visible marks a finished load. A size check made before that
        // point could pass on a list that has not loaded yet.
        waitFor(() -> list.getView().findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getListDatas().size());
    }
}
