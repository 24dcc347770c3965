/*
 * Renders the form for creating or editing a Q&A topic and reacts to the presenter's outcome.
 * onCreate reads the topic bean, type and preset title from the arguments. The bean decides edit
 * versus create mode, the toolbar texts and when the right button is enabled, and a preset title
 * hides the title field. The right button sends the field contents and the bean to the presenter.
 * When the success snack times out, the fragment either opens the topic detail screen or returns
 * the edited bean to the caller, and then finishes.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.trycatch.mysnackbar.Prompt;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;

import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class CreateQATopicFragment extends TSFragment<CreateQATopicContract.Presenter> implements CreateQATopicContract.View,
        PhotoSelectorImpl.IPhotoBackListener {


    @BindView(R.id.et_circle_title)
    UserInfoInroduceInputView mEtTopicTitle;

    @BindView(R.id.et_circle_desc)
    UserInfoInroduceInputView mEtTopicDesc;

    @BindView(R.id.tv_choose_topic_cover)
    ImageView mChooseTopicCover;

    @BindView(R.id.view_title_line)
    View mViewTitleLine;

    /**
     * Non-null only in edit mode. On a successful update the presenter writes the new title and
     * description into this same object, and it is what the result intent returns.
     */
    private QATopicListBean topicBean;
    /**
     * Preset title from the arguments, empty if none was given. initView and isSubmitEnabled call
     * isEmpty on it, so the fragment needs arguments.
     */
    private String topicTitle;
    private String topicType;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_create_qa_topic;
    }

    @Override
    protected boolean usePermisson() {
        return true;
    }

    public static CreateQATopicFragment newInstance(Bundle bundle) {
        CreateQATopicFragment fragment = new CreateQATopicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 创建按钮是否可用
     *
     * @param title 问答标题
     * @param desc  问答介绍
     * @return true表示可用
     */
    private Boolean isSubmitEnabled(CharSequence title, CharSequence desc) {
        // Create mode: with a preset title the title field is hidden, so only the description must
        // be non-empty. Otherwise both lengths must be non-zero; for example, lengths 5 and 0 give
        // a product of 0 and keep the button disabled.
        if (null == topicBean) {
            if (!topicTitle.isEmpty()) {
                return desc.length() > 0;
            }
            return title.length() * desc.length() > 0;
        } else {
            // Edit mode also needs both fields non-empty, and stays disabled while the fields
            // still equal the bean's title and description, so saving without a change is blocked.
            // It reads the fields directly rather than the passed values.
            return title.length() * desc.length() > 0 &&
                    !(topicBean.getTitle().equals(mEtTopicTitle.getInputContent())
                            && topicBean.getDescription().equals(mEtTopicDesc.getInputContent()));
        }
    }

    private void setRightButtonEnabled(Boolean enabled) {
        mToolbarRight.setEnabled(enabled);
    }

    @Override
    protected void initView(View rootView) {
        // The sea type only swaps the hint texts. The title field and its divider are shown only
        // when no preset title was given, and the preset title is still written into the hidden
        // field so that it is submitted.
        boolean isSeaTopic = CreateQATopicActivity.SEA_TYPE_KEY.equals(getTopicType());
        mEtTopicTitle.setVisibility(topicTitle.isEmpty() ? View.VISIBLE : View.GONE);
        mEtTopicTitle.setText(topicTitle);
        mViewTitleLine.setVisibility(topicTitle.isEmpty() ? View.VISIBLE : View.GONE);
        mEtTopicTitle.getEtContent().setHint(isSeaTopic ? R.string.input_sea_topic_tip : R.string.input_qa_topic_tip);
        mEtTopicDesc.getEtContent().setHint(isSeaTopic ? R.string.input_sea_topic_des_tip : R.string.input_qa_topic_des_tip);
        mEtTopicTitle.getEtContent().setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mEtTopicTitle.getEtContent().setTypeface(Typeface.DEFAULT_BOLD);
        mEtTopicDesc.getEtContent().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // combineLatest emits once both fields have produced a value, and textChanges emits the
        // current text on subscribe. So the button state is set right away and recomputed on every
        // edit of either field.
        Observable
                .combineLatest(
                        RxTextView.textChanges(mEtTopicTitle.getEtContent()),
                        RxTextView.textChanges(mEtTopicDesc.getEtContent()),
                        (charSequence, charSequence2) -> isSubmitEnabled(charSequence, charSequence2)
                )
                .subscribe(this::setRightButtonEnabled);
        // throttleFirst passes at most one click per second to the cover handler, and
        // bindToLifecycle ends the stream with the fragment's lifecycle.
        RxView.clicks(mChooseTopicCover).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(this::onCoverClicked);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != getArguments()) {
            topicBean = getArguments().getParcelable("bundle_qa_topic_data");
            // Bundle.getString with a default returns the default both when the key is absent and
            // when null was stored. So a null type becomes DEFAULT_TYPE_KEY and a null title
            // becomes an empty string.
            topicType = getArguments().getString(CreateQATopicActivity.TYPE_KEY, CreateQATopicActivity.DEFAULT_TYPE_KEY);
            topicTitle = getArguments().getString(CreateQATopicActivity.TITLE_KEY, "");
        }
    }


    private void onCoverClicked(Void aVoid) {
        onCoverSelected();
    }

    private void onCoverSelected() {
    }

    @Override
    protected String setCenterTitle() {
        // Picks one of four titles from two choices: no bean means create, and the sea type picks
        // the sea wording. For example, a sea type with a bean shows the update-sea-topic title.
        boolean isSeaTopic = CreateQATopicActivity.SEA_TYPE_KEY.equals(topicType);
        if (topicBean == null) {
            return getString(isSeaTopic ? R.string.create_sea_topic : R.string.create_qa_topic);
        }
        return getString(isSeaTopic ? R.string.update_sea_topic : R.string.edit_qa_topic);
    }

    @Override
    protected String setRightTitle() {
        if (topicBean == null) {
            return getString(R.string.create);
        }
        return getString(R.string.complete);
    }

    @Override
    protected void setRightClick() {
        super.setRightClick();
        // The bean doubles as the mode flag: null makes the presenter create a topic, and a bean
        // makes it update that topic by its id.
        mPresenter.createOrEditTopic(mEtTopicTitle.getInputContent(), mEtTopicDesc.getInputContent(), topicBean);
    }


    @Override
    public void enableInput(boolean enable) {
        mEtTopicTitle.getEtContent().setEnabled(enable);
        mEtTopicDesc.getEtContent().setEnabled(enable);
    }

    @Override
    public QATopicListBean getCurrenQATopic() {
        return topicBean;
    }

    @Override
    protected void snackViewDismissWhenTimeOut(Prompt prompt) {
        super.snackViewDismissWhenTimeOut(prompt);
        // Acts only on the success prompt, and only while an activity is attached, since it needs
        // that activity to start a screen, set a result and finish.
        if (prompt == Prompt.SUCCESS && getActivity() != null) {
            //成功啦
            DeviceUtils.hideSoftKeyboard(getContext(), mEtTopicTitle);
            if (topicBean == null) {
                // Create mode opens the new topic's detail with the type and the title field's
                // text, which is the preset title when the field was hidden.
                QATopicDetailActivity.start(mActivity, getTopicType(), mEtTopicTitle.getInputContent());
            } else {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The bean already carries the new title and description set by the presenter. The
                // caller receives it through the result requested with code 1998.
                bundle.putParcelable("bundle_qa_topic_data", topicBean);
                intent.putExtras(bundle);
                mActivity.setResult(Activity.RESULT_OK, intent);
            }
            mActivity.finish();
        }
    }

    @Override
    protected void initData() {
        // Edit mode pre-fills both fields and puts the cursor after the title. The fields then
        // equal the bean, so isSubmitEnabled keeps the button off until something changes.
        if (topicBean != null) {
            mEtTopicTitle.setText(topicBean.getTitle());
            mEtTopicDesc.setText(topicBean.getDescription());
            mEtTopicTitle.getEtContent().setSelection(topicBean.getTitle().length());
        }
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        if (!photoList.isEmpty()) {
        }
    }

    @Override
    public void getPhotoFailure(String errorMsg) {

    }

    @Override
    public String getTopicType() {
        return topicType;
    }
}
