/*
 * Collects a real name, an entry year, a class and, for universities and colleges, a department,
 * then passes them on to SendCertificationActivity. The school type comes from the title of the
 * QATopicListBean read from the arguments in onCreate; a title ending in 大学 or 学院 shows the
 * department row. A year must be picked before the class wheel or the college list will open. Each
 * change to the name, year, class or college reruns updateSubmitState, which turns the submit
 * button on or off. College choices come back through onActivityResult, and class choices come
 * from a wheel dialog built from a fixed list.
 */
package com.evratix.thinksnsplus.modules.certification.school.next;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.evratix.thinksnsplus.data.beans.SendCertificationBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.school.ClassBean;
import com.evratix.thinksnsplus.data.beans.school.CollegeBean;
import com.evratix.thinksnsplus.data.beans.school.YearBean;
import com.evratix.thinksnsplus.modules.certification.send.SendCertificationActivity;
import com.evratix.thinksnsplus.modules.home.qatopic.school.collegelist.CollegeListActivity;
import com.evratix.thinksnsplus.utils.YearPickerDialog;
import com.evratix.thinksnsplus.widget.WheelView;

import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * @Describe 编辑学信息
 *
 */

public class EduInfoFragment extends TSFragment<EduInfoContract.Presenter>
  implements EduInfoContract.View {

  /**
   * onActivityResult matches both codes to decide which extra to read; the college code goes with
   * the college list launch.
   */
  public static final int CHOOSE_COLLEGE_REQUEST_CODE = 1001;
  public static final int CHOOSE_CLASS_REQUEST_CODE = 1002;

  @BindView(R.id.et_name)
  DeleteEditText mEtName;//真实姓名
  @BindView(R.id.tv_year)
  TextView mTvYear;// 年份
  @BindView(R.id.tv_class)
  TextView mTvClass;// 班级
  @BindView(R.id.tv_college)
  TextView mTvCollege;// 院系

  @BindView(R.id.tv_class_title)
  TextView mTvClassTitle;//班级标题
  @BindView(R.id.tv_college_title)
  TextView mTvCollegeTitle;// 院系标题
  @BindView(R.id.bt_sumbit)
  TextView mBtSumbit;//提交

  /**
   * Set from the arguments in onCreate; getSchoolType reads its title, so it must be non-null
   * before initView runs.
   */
  private QATopicListBean qaTopic;
  private YearPickerDialog yearPickerDialog;
  private CollegeBean college;
  private ClassBean classBean;
  /**
   * Holds the wheel's current item while the class dialog is open; it is reset to empty each time
   * a wheel dialog opens and copied into classBean on confirm.
   */
  private String selectedClassName;

  public static EduInfoFragment newInstance(Bundle args) {
    EduInfoFragment fragment = new EduInfoFragment();
    fragment.setArguments(args);
    return fragment;
  }



  /**
   * Turns submit on only when the given name text and the year and class labels are all non-empty,
   * plus the college label for type 2 schools. Callers pass the current name text because the name
   * field's change stream supplies it as the user types.
   */
  private void updateSubmitState(String s) {
    if (getSchoolType() == 2) {
      mBtSumbit.setEnabled(!TextUtils.isEmpty(s)
        && !mTvClass.getText().toString().isEmpty()
        && !mTvCollege.getText().toString().isEmpty()
        && !mTvYear.getText().toString().isEmpty());
    } else {
      mBtSumbit.setEnabled(!TextUtils.isEmpty(s)
        && !mTvClass.getText().toString().isEmpty()
        && !mTvYear.getText().toString().isEmpty());
    }
  }

  /**
   * Returns sixty labels from 1班 to 60班, so index 0 is 1班 and index 59 is 60班.
   */
  private ArrayList<String> buildClassNames() {
    ArrayList<String> data = new ArrayList<>();
    for (int i = 0; i < 60; i++) {
      data.add((1 + i) + "班");
    }
    return data;
  }

  // 大学或学院返回 2，其他学校返回 1
  private int getSchoolType() {
    if (qaTopic.getTitle().endsWith("大学") || qaTopic.getTitle().endsWith("学院")) {
      return 2;
    } else {
      return 1;
    }
  }

  /**
   * The class wheel opens only after a year has been chosen, and it always starts at index 0.
   */
  private void onClassFieldClicked(Void aVoid) {
    if (mTvYear.getText().toString()
      .isEmpty()) {
      showSnackWarningMessage("请选择入学年份");
      return;
    }
    showClassWheel(buildClassNames(), 0);
  }



  private void onCollegeFieldClicked(Void aVoid) {
    if (mTvYear.getText().toString()
      .isEmpty()) {
      showSnackWarningMessage("请选择入学年份");
      return;
    }
    YearBean yearBean = new YearBean();
    // The label is filled by showYearPicker as a yyyy string, such as 2019, which parses to the
    // int 2019.
    yearBean.setYear(Integer.parseInt(mTvYear.getText().toString()));
    // Type 1 schools have no department row, so for them the click does nothing beyond the year
    // check.
    if (getSchoolType() == 2) {
        CollegeListActivity.start(getActivity(), qaTopic,yearBean, CHOOSE_COLLEGE_REQUEST_CODE);
    }
  }

  private void onYearFieldClicked(Void aVoid) {
    showYearPicker();
  }

  /**
   * Checks the name, then the year, then the class, and stops at the first empty one with a
   * warning.
   */
  private void onSubmitClicked(Void aVoid) {
    if (mEtName.getText()
      .toString()
      .isEmpty()) {
      showSnackWarningMessage("请输入真实名称");
      return;
    }
    if (mTvYear.getText()
      .toString()
      .isEmpty()) {
      showSnackWarningMessage("请选择入学年份");
      return;
    }
    if (mTvClass.getText()
      .toString()
      .isEmpty()) {
      showSnackWarningMessage("请选择班级");
      return;
    }
    SendCertificationBean.CertifacationDataBean certifacationDataBean;
    // The topic id becomes a string by concatenation, so id 42 becomes "42"; a missing college
    // gives an empty department, while a missing class gives null.
    certifacationDataBean = new SendCertificationBean.CertifacationDataBean(
      qaTopic.getId() + "",
      qaTopic.getTitle(),
      qaTopic.getDescription(),
      mEtName.getText()
        .toString(),
      mTvYear.getText()
        .toString(),
      college == null ? "" : college.getDepartment(),
      classBean == null ? null : classBean.getClass_name());
    Intent intent = new Intent(getActivity(), SendCertificationActivity.class);
    Bundle bundle = new Bundle();
    SendCertificationBean certificationBean = new SendCertificationBean();
    certificationBean.setType("user");
    certificationBean.setData(certifacationDataBean);
    bundle.putParcelable("bundle_send_certification", certificationBean);
    // The Parcelable sits inside a Bundle stored under the same key, so the receiver reads the
    // bundle extra first and then the parcelable within it.
    intent.putExtra("bundle_send_certification", bundle);
    startActivity(intent);

  }

  /**
   * Wraps the name the wheel last reported in a new ClassBean, shows it and reruns the submit
   * check before closing the dialog.
   */
  private void onClassSelected(DialogInterface dialog, int which) {
    classBean = new ClassBean();
    classBean.setClass_name(selectedClassName);
    refreshClassViews();
    updateSubmitState(mEtName.getText()
      .toString());
    dialog.dismiss();
  }

  private void showWheelDialog(ArrayList<String> data, int position, WheelView.OnWheelViewListener listener) {
    selectedClassName = "";
    LayoutInflater inflater = LayoutInflater.from(getActivity());
    View contentView = inflater.inflate(R.layout.ppw_wheel_view, null);
    WheelView wheelView = contentView.findViewById(R.id.wheel_view);
    wheelView.setOffset(1);
    wheelView.setItems(data);
    wheelView.setSeletion(position);
    wheelView.setOnWheelViewListener(listener);
    AlertDialog.Builder builder =
      new AlertDialog.Builder(getContext()).setView(contentView)
        .setPositiveButton("确认", (dialog, which) -> onClassSelected(dialog, which))
        .setNegativeButton("取消", null);
    builder.create()
      .show();
  }

  private void showClassWheel(ArrayList<String> data, int position) {

    showWheelDialog(data, position, new WheelView.OnWheelViewListener() {
      @Override
      public void onSelected(int selectedIndex, String item) {
        selectedClassName = item;
      }
    });
  }

  /**
   * For type 2 the class row is shown only once a college has been chosen; for type 1 the
   * department row is hidden and the class row keeps its layout visibility.
   */
  private void refreshClassViews() {
    if (getSchoolType() == 2) {
      mTvClass.setVisibility(college != null ? View.VISIBLE : View.GONE);
      mTvClassTitle.setVisibility(college != null ? View.VISIBLE : View.GONE);
      if (college != null) {
        mTvCollege.setText(college.getDepartment());
      }
      if (classBean != null) {
        mTvClass.setText(classBean.getClass_name());
      }
    } else {
      mTvCollege.setVisibility(View.GONE);
      mTvCollegeTitle.setVisibility(View.GONE);

      if (classBean != null) {
        mTvClass.setText(classBean.getClass_name());
      }
    }
  }

  @Override
  public QATopicListBean getCurrenQATopic() {
    return qaTopic;
  }

  @Override
  protected int getBodyLayoutId() {
    return R.layout.fragment_edu_info;
  }

  @Override
  protected String setCenterTitle() {
    return getString(R.string.school_verify);
  }

  @Override
  protected void initView(View rootView) {
    // Sets the starting row visibility before any choice has been made.
    refreshClassViews();
    mToolbarCenter.setText(qaTopic != null ? qaTopic.getTitle() : getString(R.string.school_verify));
    // textChanges emits the current text on subscription and again on each edit, so the submit
    // state is set once at the start and then kept in step with typing.
    RxTextView
      .textChanges(mEtName)
      .subscribe(new Action1<CharSequence>() {
        @Override
        public void call(CharSequence charSequence) {
          updateSubmitState(charSequence.toString());
        }
      });
    // Each click stream keeps only the first tap in any one-second window and stops with the
    // fragment's lifecycle.
    RxView.clicks(mTvClass)
      .throttleFirst(1, TimeUnit.SECONDS)
      .compose(this.<Void>bindToLifecycle())
      .subscribe(aVoid -> onClassFieldClicked(aVoid));
    RxView.clicks(mTvCollege)
      .throttleFirst(1, TimeUnit.SECONDS)
      .compose(this.<Void>bindToLifecycle())
      .subscribe(aVoid -> onCollegeFieldClicked(aVoid));
    RxView.clicks(mTvYear)
      .throttleFirst(1, TimeUnit.SECONDS)
      .compose(this.<Void>bindToLifecycle())
      .subscribe(aVoid -> onYearFieldClicked(aVoid));
    RxView.clicks(mBtSumbit)
      .throttleFirst(1, TimeUnit.SECONDS)
      .compose(this.<Void>bindToLifecycle())
      .subscribe(aVoid -> onSubmitClicked(aVoid));
  }

  @Override
  protected void initData() {

  }


  @Override
  protected boolean usePermisson() {
    return true;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results are used only when resultCode is positive; any other code leaves college and
    // classBean unchanged.
    if (resultCode > 0) {
      if (requestCode == CHOOSE_COLLEGE_REQUEST_CODE) {
        // The college comes back under choose_college_data, and the class code reads
        // choose_class_data instead.
        college = data.getExtras().getParcelable("choose_college_data");
      } else if (requestCode == CHOOSE_CLASS_REQUEST_CODE) {
        classBean = data.getExtras().getParcelable("choose_class_data");
      }
      refreshClassViews();
      updateSubmitState(mEtName.getText().toString());
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      // Reads the key EduInfoActivity.start writes; without arguments, or when no topic was
      // passed, qaTopic stays null.
      qaTopic = getArguments().getParcelable("bundle_qa_topic_data");
    }
  }

  @Override
  protected void snackViewDismissWhenTimeOut(Prompt prompt) {
    super.snackViewDismissWhenTimeOut(prompt);
    // After a success prompt times out, the keyboard is hidden and the host activity closes.
    if (prompt == Prompt.SUCCESS && getActivity() != null) {
      DeviceUtils.hideSoftKeyboard(getContext(), mEtName);
      mActivity.finish();
    }
  }

  public void showYearPicker() {
    Calendar calendar = Calendar.getInstance(Locale.CHINA);
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
      @Override
      public void onDateSet(DatePicker view, int year, int monthOfYear,
        int dayOfMonth) {
        // Only the year is taken from the picker; month and day are dropped, and yyyy formatting
        // gives a label such as 2018.
        calendar.set(Calendar.YEAR, year);
        mTvYear.setText(TimeUtils.clanderTodatetime(calendar, "yyyy"));
        updateSubmitState(mEtName.getText()
          .toString());

      }
    };
    // The dialog is built once and reused, so it keeps the listener and calendar from its first
    // call, and later calls only show it again.
    if (null == yearPickerDialog) {
      yearPickerDialog =
        new YearPickerDialog(getActivity(), AlertDialog.THEME_HOLO_LIGHT, dateSetListener,
          calendar.get(Calendar.YEAR),
          calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
      DatePicker datePicker = yearPickerDialog.getDatePicker();
      // Caps the picker at the current time, so a future entry year cannot be picked.
      datePicker.setMaxDate(System.currentTimeMillis());
    }
    yearPickerDialog.show();
  }
}
