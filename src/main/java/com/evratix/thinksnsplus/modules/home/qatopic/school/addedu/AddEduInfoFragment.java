/*
 * Collects education details for joining a topic and submits them through the presenter. onCreate
 * reads the topic from the arguments, and the topic's title decides whether a college is needed as
 * well as a class. That choice controls which rows are shown and which fields are required.
 * College and class come back from picker screens through onActivityResult, and the year comes
 * from a year-only dialog; each of these changes re-runs the submit check. A successful submit
 * shows a success snack, and once it times out the page closes.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.addedu;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.trycatch.mysnackbar.Prompt;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.school.ClassBean;
import com.evratix.thinksnsplus.data.beans.school.CollegeBean;
import com.evratix.thinksnsplus.modules.home.qatopic.school.classlist.ClassListActivity;
import com.evratix.thinksnsplus.modules.home.qatopic.school.collegelist.CollegeListActivity;
import com.evratix.thinksnsplus.utils.YearPickerDialog;

import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * @Describe 填写教育信息，加入同学录
 */
public class AddEduInfoFragment extends TSFragment<AddEduInfoContract.Presenter> implements AddEduInfoContract.View {

    /**
     * onActivityResult matches on these codes, but onCollegeClick and onClassClick pass the
     * literals 1001 and 1002, so the two must stay equal.
     */
    public final static int collegeRequestCode = 1001;
    public final static int classRequestCode = 1002;
    @BindView(R.id.et_name)
    DeleteEditText mEtName;
    @BindView(R.id.tv_year)
    TextView mTvYear;
    @BindView(R.id.tv_class)
    TextView mTvClass;
    @BindView(R.id.tv_college)
    TextView mTvCollege;
    @BindView(R.id.tv_class_title)
    TextView mTvClassTitle;
    @BindView(R.id.tv_college_title)
    TextView mTvCollegeTitle;
    @BindView(R.id.bt_sumbit)
    TextView mBtSumbit;

    /**
     * Must be set before initView runs, since getSchoolType reads its title.
     */
    private QATopicListBean qaTopic;
    /**
     * Set only from picker results in onActivityResult; null until a pick comes back.
     */
    private CollegeBean college;
    private ClassBean classBean;
    private YearPickerDialog yearPicker;

    public static AddEduInfoFragment newInstance(Bundle bundle) {
        AddEduInfoFragment fragment = new AddEduInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Submit is enabled only when name, class and year all have text, plus college when
     * getSchoolType returns 2. The name is passed in so that the text-change stream can supply its
     * latest value.
     */
    private void updateSubmitState(String etName) {
        boolean canSubmit;
        if (getSchoolType()==2) {
            canSubmit = !(TextUtils.isEmpty(etName) || mTvClass.getText().toString().isEmpty() || mTvCollege.getText().toString().isEmpty() || mTvYear.getText().toString().isEmpty());
        }else {
            canSubmit = !(TextUtils.isEmpty(etName) || mTvClass.getText().toString().isEmpty() || mTvYear.getText().toString().isEmpty());
        }
        mBtSumbit.setEnabled(canSubmit);
    }

    /**
     * @return 2 大学或学院，其他 1
     */
    private int getSchoolType() {
        // A title ending in "大学" or "学院" gives 2, so "X大学" needs both a college and a class. A
        // title that only contains "大学" elsewhere, such as "大学附中", gives 1.
        if (qaTopic.getTitle().endsWith("大学") || qaTopic.getTitle().endsWith("学院")) {
            return 2;
        }
        return 1;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_add_edu_info;
    }

    @Override
    protected String setCenterTitle() {
        return "加入同学录";
    }

    @Override
    protected boolean usePermisson() {
        return true;
    }

    @Override
    protected void initData() {

    }

    private void onClassClick(Void aVoid) {
        // For type 2 the class picker opens only after a college is chosen, and the list is scoped
        // to that college; updateSchoolViews also hides the class row until then.
        if (getSchoolType()==2) {
            if (college!=null) {
                ClassListActivity.start(getActivity(), qaTopic, null, college, 1002);
            }
        }else {
            ClassListActivity.start(getActivity(), qaTopic, null, null, 1002);
        }
    }

    private void onCollegeClick(Void aVoid) {
        if (getSchoolType()==2) {
            CollegeListActivity.start(getActivity(), qaTopic, null, 1001);
        }
    }

    private void onYearClick(Void aVoid) {
        showYearPicker();
    }

    private void onSubmitClick(Void aVoid) {
        // A chosen college sends exactly one of department or college_id. College id 7 sends
        // college_id 7 with a null department; an id of 0 or below sends the department name with
        // a null id. The class name is sent whenever a class is chosen, but its id only when it is
        // above 0.
        mPresenter.addEduInfo(qaTopic.getId(),
                qaTopic.getTitle(),
                college == null || college.getId() > 0 ? null : college.getDepartment(),
                college == null || college.getId() <= 0 ? null : college.getId(),
                classBean == null ? null : classBean.getClass_name(),
                classBean == null || classBean.getId() <= 0 ? null : classBean.getId(),
                mEtName.getText().toString(),
                mTvYear.getText().toString());
    }

    private void updateSchoolViews() {
        // Type 2 keeps the class row hidden until a college is picked; type 1 hides the college
        // row for good.
        if (getSchoolType() == 2) {
            mTvClass.setVisibility(college!=null ? View.VISIBLE : View.GONE);
            mTvClassTitle.setVisibility(college!=null ? View.VISIBLE : View.GONE);
            if (college!=null) {
                mTvCollege.setText(college.getDepartment());
            }
            if (classBean!=null) {
                mTvClass.setText(classBean.getClass_name());
            }
        }else {
            mTvCollege.setVisibility(View.GONE);
            mTvCollegeTitle.setVisibility(View.GONE);
            if (classBean!=null) {
                mTvClass.setText(classBean.getClass_name());
            }
        }

    }

    @Override
    protected void initView(View rootView) {

        updateSchoolViews();

        // textChanges emits the current text when subscribed, so the button gets its first state
        // here as well as after every edit.
        RxTextView.textChanges(mEtName).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                updateSubmitState(charSequence.toString());
            }
        });

        // throttleFirst keeps the first tap and drops any others within one second, so a double
        // tap opens one picker or sends one request.
        RxView.clicks(mTvClass)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(this::onClassClick);
        RxView.clicks(mTvCollege)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(this::onCollegeClick);
        RxView.clicks(mTvYear)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(this::onYearClick);
        RxView.clicks(mBtSumbit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(this::onSubmitClick);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only positive result codes are taken; cancelled or other codes leave the selections
        // unchanged. A taken result must carry extras holding the picked item.
        if (resultCode>0) {
            if (requestCode == collegeRequestCode) {
                college = data.getExtras().getParcelable("choose_college_data");
            }else if (requestCode == classRequestCode){
                classBean = data.getExtras().getParcelable("choose_class_data");
            }
            updateSchoolViews();
            updateSubmitState(mEtName.getText().toString());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments()!=null) {
            qaTopic = getArguments().getParcelable("bundle_qa_topic_data");
        }
    }

    public void showYearPicker() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // The dialog is built once and reused, so its listener keeps the Calendar from the first
        // call.
        if (yearPicker == null) {
            yearPicker = new YearPickerDialog(getActivity(), DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    calendar.set(Calendar.YEAR, year);
                    mTvYear.setText(TimeUtils.clanderTodatetime(calendar, "yyyy"));
                    updateSubmitState(mEtName.getText().toString());
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
            // Capping at the current time keeps future years out of the picker; the dialog first
            // opens on today's date.
            yearPicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
        yearPicker.show();
    }

    @Override
    public QATopicListBean getCurrenQATopic() {
        return qaTopic;
    }

    @Override
    protected void snackViewDismissWhenTimeOut(Prompt promptEnum) {
        super.snackViewDismissWhenTimeOut(promptEnum);
        // This is reached when the presenter's success snack times out, which makes it the point
        // where the page closes after a submit.
        if (promptEnum == Prompt.SUCCESS && getActivity()!=null) {
            //提交成功，关闭页面
            DeviceUtils.hideSoftKeyboard(getContext(), mEtName);
            mActivity.finish();
        }
    }
}
