/*
 * Screen for applying for school certification. It loads the user's earlier school applications
 * and lists them with their review state. A school is picked through topic search and a
 * description is typed, and both are submitted for a check. The presenter does all network work,
 * and results come back through the View callbacks, which fill the list, prefill the inputs or
 * open the next step. Arguments read in onCreate decide what is prefilled, and the submit button
 * is enabled only while both the name and the description hold non-blank text.
 */
package com.evratix.thinksnsplus.modules.certification.school;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.trycatch.mysnackbar.Prompt;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.SendCertificationBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.VerifiedBean;
import com.evratix.thinksnsplus.data.beans.VerifiedSchoolBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.request.QATopicCreatRequestBean;
import com.evratix.thinksnsplus.modules.certification.school.next.EduInfoActivity;
import com.evratix.thinksnsplus.modules.home.qatopic.search.SearchQaTopicActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CertifySchoolFragment extends TSFragment<CertifySchoolContract.Presenter> implements CertifySchoolContract.View {
    /**
     * Request code that onActivityResult checks before it accepts a school name from the search
     * screen.
     */
    private static final int SEARCH_TOPIC_REQUEST_CODE = 106;
    @BindView(R.id.et_name)
    TextView mTvName;
    @BindView(R.id.edit_input_description)
    DeleteEditText mEtIntro;
    @BindView(R.id.ll_schools)
    LinearLayout mLlSchools;
    @BindView(R.id.rv_schools)
    RecyclerView mRvSchools;
    @BindView(R.id.tv_rules)
    TextView mTvRules;
    @BindView(R.id.bt_sumbit)
    TextView mBtSumbit;

    /**
     * Verification status from the arguments; it prefills the description only when its status is
     * 1.
     */
    private VerifiedBean verifiedBean;
    /**
     * Optional topic from the arguments; its title prefills the school name, and its id selects
     * the matching earlier application.
     */
    private QATopicListBean qaTopicBean;
    /**
     * Backing list shared with the adapter; it is changed in place so that notifyDataSetChanged
     * picks up the changes.
     */
    private List<VerifiedSchoolBean> schoolList = new ArrayList<>();
    private CommonAdapter schoolAdapter;
    private ActionPopupWindow deletePopup;
    private SendCertificationBean sendCertificationBean;
    // 认证类型
    private String certifyType;

    /**
     * Both inputs must have text after trimming, so a name made only of spaces counts as empty.
     */
    private boolean isInputValid() {
        return !TextUtils.isEmpty(mTvName.getText().toString().trim()) && !TextUtils.isEmpty(mEtIntro.getText().toString().trim());
    }

    /**
     * The popup is kept in a field so the confirm and cancel callbacks can hide it and
     * onDestroyView can dismiss it.
     */
    private void showDeleteConfirm(VerifiedSchoolBean school, int position) {
        deletePopup = ActionPopupWindow.builder()
                .desStr(getString(R.string.shool_veri_del_hint))
                .item2Str(getString(R.string.determine))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(getActivity())
                .item2ClickListener(() -> onDeleteConfirmed(school, position))
                .bottomClickListener(() -> onDeleteCancelled())
                .build();
        deletePopup.show();
    }

    private CommonAdapter<VerifiedSchoolBean> createSchoolAdapter() {
        return new CommonAdapter<VerifiedSchoolBean>(getContext(), R.layout.item_school_certify, schoolList) {
            @Override
            protected void convert(ViewHolder holder, VerifiedSchoolBean school, int position) {
                // The divider is hidden only on the last row.
                holder.setVisible(R.id.v_line, position == schoolList.size() - 1 ? View.INVISIBLE : View.VISIBLE);
                holder.setText(R.id.tv_name, school.getSchool_name());
                // States -1 and 0 both offer cancelling the application, and 0 also shows the
                // reject message in red. State 1 offers cancelling the verification. Any other
                // value leaves the row's texts and colours as they already were.
                switch (school.getState()) {
                    case -1:// 等待审核
                        holder.setText(R.id.tv_status, getString(R.string.cancle_apply));
                        holder.setText(R.id.tv_status_tip, getString(R.string.review_ing2));
                        holder.setTextColor(R.id.tv_name, getColor(R.color.colorW2));
                        holder.setTextColor(R.id.tv_status_tip, getColor(R.color.colorW2));
                        break;
                    case 0:
                        holder.setText(R.id.tv_status, getString(R.string.cancle_apply));
                        holder.setText(R.id.tv_status_tip, getString(R.string.review_refused_format, school.getReject_message()));
                        holder.setTextColor(R.id.tv_name, getColor(R.color.colorW2));
                        holder.setTextColor(R.id.tv_status_tip, getColor(R.color.red_fb605a));
                        break;
                    case 1:// 已通过
                        holder.setText(R.id.tv_status, getString(R.string.cancle_verify));
                        holder.setText(R.id.tv_status_tip, getString(R.string.review_passed));
                        holder.setTextColor(R.id.tv_name, getColor(R.color.important_for_content));
                        holder.setTextColor(R.id.tv_status_tip, getColor(R.color.green));
                        break;
                    default:
                }

                // A click subscription is made each time a row is bound; throttleFirst drops
                // repeat taps that come within one second.
                RxView.clicks(holder.getView(R.id.tv_status))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> onStatusClick(school, position, aVoid), Throwable::printStackTrace);
            }

            private void onStatusClick(final VerifiedSchoolBean school, final int position, Void aVoid) {
                showDeleteConfirm(school, position);
            }
        };
    }

    /**
     * The bundle is required, because onCreate reads its keys without checking for null.
     */
    public static CertifySchoolFragment newInstance(Bundle bundle) {
        CertifySchoolFragment fragment = new CertifySchoolFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_certify_school;
    }

    /**
     * Binds the adapter to schoolList; updateHadSchools and removeSchoolItem both rely on
     * schoolAdapter being set.
     */
    private void setupSchoolList() {
        mRvSchools.setLayoutManager(new LinearLayoutManager(getContext()));
        schoolAdapter = createSchoolAdapter();
        mRvSchools.setAdapter(schoolAdapter);
    }

    /**
     * The school name is chosen on the topic search screen, and the chosen name comes back through
     * onActivityResult.
     */
    private void onSearchTopicClick(Void v) {
        Intent topicSearchIntent = new Intent(mActivity, SearchQaTopicActivity.class);
        mActivity.startActivityForResult(topicSearchIntent, SEARCH_TOPIC_REQUEST_CODE);
    }

    /**
     * Runs on every description edit so the submit button state stays current.
     */
    private void onIntroTextChanged(CharSequence charSequence) {
        mBtSumbit.setEnabled(isInputValid());
    }

    /**
     * Sends the name as the title and the text as the description; a successful check lands in
     * setCheckResult.
     */
    private void onSubmitClick(Void v) {
        if (mTvName.getText().toString().isEmpty()) {
            showSnackWarningMessage(getString(R.string.input_school_name));
            return;
        } else if (mEtIntro.getText().toString().isEmpty()) {
            showSnackWarningMessage("请输入认证描述");
            return;
        } else {
            QATopicCreatRequestBean creatRequestBean = new QATopicCreatRequestBean(mTvName.getText().toString(), mEtIntro.getText().toString());
            creatRequestBean.setType("qa_topic_type_defaullt");
            mPresenter.checkSchool(creatRequestBean);
        }
    }

    /**
     * Hides the popup before the cancel request starts; the row is removed only when the presenter
     * reports success.
     */
    private void onDeleteConfirmed(final VerifiedSchoolBean school, final int position) {
        deletePopup.hide();
        mPresenter.handleSchool(school, position);
    }

    private void onDeleteCancelled() {
        deletePopup.hide();
    }

    @Override
    public UserInfoBean getUserInfo() {
        return AppApplication.getCurrentLoginAuth().getUser();
    }

    @Override
    protected void initData() {
        mPresenter.getHadShools();
        setupSchoolList();
    }

    @Override
    protected void initView(View rootView) {
        // Tapping the name opens the search screen instead of letting the name be edited.
        RxView.clicks(mTvName)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onSearchTopicClick);
        // 检查是否可提交
        RxTextView.textChanges(mEtIntro)
                .subscribe(this::onIntroTextChanged);
        // 提交
        RxView.clicks(mBtSumbit).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onSubmitClick);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this request code updates the name. The button state is
        // checked again here because changing the name does not fire the description listener.
        if (resultCode == Activity.RESULT_OK && requestCode == SEARCH_TOPIC_REQUEST_CODE) {
            String topicName = data.getExtras().getString("bundle_school_name");
            mTvName.setText(topicName);
            mBtSumbit.setEnabled(isInputValid());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        certifyType = getArguments().getString("bundle_type");// 认证类型
        verifiedBean = getArguments().getParcelable("bundle_data");// 认证状态详情
        qaTopicBean = (QATopicListBean) getArguments().getParcelable("bundle_data_qatopic");// qa详情
        sendCertificationBean = new SendCertificationBean();
        sendCertificationBean.setType(certifyType);
    }

    @Override
    public void onDestroyView() {
        // Closes any open delete popup together with the view.
        dismissPop(deletePopup);
        super.onDestroyView();
    }

    @Override
    public void removeSchoolItem(int position) {
        // position is the row index that was captured when the row was bound.
        schoolList.remove(position);
        schoolAdapter.notifyDataSetChanged();
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.certification_personage);
    }

    @Override
    public void setCheckResult(QATopicListBean topicBean) {
        // Moves on to the education info step with the checked topic.
        EduInfoActivity.start(getActivity(), topicBean);
    }

    @Override
    protected void snackViewDismissWhenTimeOut(Prompt prompt) {
        super.snackViewDismissWhenTimeOut(prompt);
        // Only a success prompt closes the screen, and the keyboard is hidden first; the
        // getActivity check skips a fragment that is already detached.
        if (prompt == Prompt.SUCCESS) {
            if (getActivity() != null) {
                DeviceUtils.hideSoftKeyboard(getContext(), mEtIntro);
                mActivity.finish();
            }
        }
    }

    @Override
    public void updateHadSchools(VerifiedBean data) {
        // Null, missing or empty data falls back to the default layout.
        if (data != null && data.getData() != null && !data.getData().isEmpty()) {
            schoolList.clear();
            schoolList.addAll(data.getData());
            schoolAdapter.notifyDataSetChanged();

            mLlSchools.setVisibility(View.VISIBLE);
            // The last entry counts as the newest: with three applications, the third one's
            // description prefills the field.
            String newestDes = data.getData().get(data.getData().size() - 1).getDesc();
            mEtIntro.setText(newestDes);
            if(newestDes != null){
                mEtIntro.setSelection(newestDes.length());
            }

            // When a topic is given, its title is shown first and is then replaced by the first
            // earlier application whose school_id equals the topic id, together with that
            // application's description.
            if(qaTopicBean != null){
                mTvName.setText(qaTopicBean.getTitle());

                for (int i = 0; i < data.getData().size(); i++) {
                    if(data.getData().get(i).getSchool_id() == qaTopicBean.getId()){
                        mTvName.setText(data.getData().get(i).getSchool_name());
                        mEtIntro.setText(data.getData().get(i).getDesc());
                        if (data.getData().get(i).getDesc() != null) {
                            mEtIntro.setSelection(data.getData().get(i).getDesc().length());
                        }
                        break;
                    }
                }
            }


        } else {
            mLlSchools.setVisibility(View.GONE);
            updateHadSchoolsDefault();
        }
        // Runs after any prefilling so the button state matches the final text.
        mBtSumbit.setEnabled(isInputValid());
    }

    @Override
    public void updateHadSchoolsDefault() {
        // Used when there are no earlier applications or when loading failed.
        mLlSchools.setVisibility(View.GONE);

        if(qaTopicBean != null){
            mTvName.setText(qaTopicBean.getTitle());
        }


        // The description is prefilled from the slogan only when the status is 1.
        if (null != verifiedBean && 1 == verifiedBean.getStatus()) {

            mEtIntro.setText(verifiedBean.getSlogan());// 简介

            if (mEtIntro.getText() != null) {// 简介
                mEtIntro.setSelection(mEtIntro.getText().length());
            }
        }
    }
}
