/*
 * Lets the user type a school name and submit it to the presenter's checkSchool. The button is
 * enabled only while the field holds text, and clicks are throttled so that one request goes out
 * per second. The presenter's answer comes back through setCheckResult, which opens either topic
 * creation or an existing topic's detail and then closes this activity. The topic bean read from
 * the arguments in onCreate is exposed to the presenter through getCurrenQATopic.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.school.addSchool;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.trycatch.mysnackbar.Prompt;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.school.CheckSchoolBean;
import com.evratix.thinksnsplus.modules.home.qatopic.create_topic.CreateQATopicActivity;
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity;

import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class AddSchoolFragment extends TSFragment<AddSchoolContract.Presenter> implements AddSchoolContract.View {

    @BindView(R.id.et_name)
    DeleteEditText mEtName;
    @BindView(R.id.bt_sumbit)
    TextView mBtSumbit;

    /**
     * Topic passed in the arguments under "bundle_qa_topic_data"; it is null when the activity was
     * started without one.
     */
    private QATopicListBean qaTopicData;

    public static AddSchoolFragment newInstance(Bundle bundle) {
        AddSchoolFragment createQATopicFragment = new AddSchoolFragment();
        createQATopicFragment.setArguments(bundle);
        return createQATopicFragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean usePermisson() {
        return true;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.title_add_school);
    }

    @Override
    protected void initView(View rootView) {
        // Each text change toggles the button. Whitespace counts as text here, but submit trims
        // it, so a name of only spaces reaches the presenter as an empty string.
        RxTextView.textChanges(mEtName).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                mBtSumbit.setEnabled(!TextUtils.isEmpty(charSequence));
            }
        });
        // throttleFirst keeps the first click in each one-second window and drops the rest, so a
        // double tap sends one check. bindToLifecycle ends the click subscription with the
        // fragment's lifecycle.
        RxView.clicks(mBtSumbit).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(this::submit);
    }

    /**
     * The Void parameter exists only so that the method reference matches the click stream's
     * element type.
     */
    private void submit(Void aVoid) {
        mPresenter.checkSchool(mEtName.getText().toString().trim());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            qaTopicData = getArguments().getParcelable("bundle_qa_topic_data");
        }
    }

    @Override
    public QATopicListBean getCurrenQATopic() {
        return qaTopicData;
    }

    @Override
    public void setCheckResult(CheckSchoolBean data) {
        // The creation branch passes the raw field text, not the trimmed name that was checked.
        // Any other status counts as an existing school: only the returned id is copied into a
        // fresh bean for the detail screen.
        if (data.getStatus() == 0) {
            // 意味着学校不存在 创建新问答
            CreateQATopicActivity.start(getContext(), "qa_topic_type_defaullt", null, mEtName.getText().toString());
        } else {
            QATopicListBean qaTopicListBean = new QATopicListBean();
            qaTopicListBean.setId(data.getId());
            QATopicDetailActivity.start(getContext(), "qa_topic_type_defaullt", qaTopicListBean);
        }
        // Runs after either branch, so this screen is closed once the next one has been started.
        getActivity().finish();
    }

    @Override
    protected void snackViewDismissWhenTimeOut(Prompt prompt) {
        super.snackViewDismissWhenTimeOut(prompt);
        // Only a success prompt closes the screen, and only while the fragment is still attached
        // to an activity. The keyboard tied to the name field is hidden before finishing.
        if (prompt==Prompt.SUCCESS&&getActivity()!=null){
            DeviceUtils.hideSoftKeyboard(getContext(),mEtName);
            mActivity.finish();
        }
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_add_school;
    }
}
