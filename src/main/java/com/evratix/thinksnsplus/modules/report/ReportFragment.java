/*
 * Drives the report screen from one ReportResourceBean, taken from the arguments in initView;
 * without it the activity closes at once. The bean feeds the resource preview and the title that
 * names its owner and type. Its user is replaced when initData has to load the owner by id. The
 * send button is enabled only while the trimmed reason is non-blank, a rule kept by the text
 * watcher, the click check and hideLoading; after reportSuccess it stays disabled until the
 * delayed close.
 */
package com.evratix.thinksnsplus.modules.report;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.imageview.SquareImageView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.ReportResultBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;

/**
 * The report screen: whose thing is reported (title), the thing itself (image, title,
 * description), the reason box and the send button. A sent report shows a success message and
 * closes the screen.
 */
public class ReportFragment extends TSFragment<ReportContract.Presenter> implements ReportContract.View {

    public static final String BUNDLE_REPORT_RESOURCE_DATA = "report_resource_data";

    /**
     * Delay in milliseconds between the success message and closing, so the message can be seen.
     */
    private static final long CLOSE_DELAY_MILLIS = 1500;

    TextView mTvTitle;
    TextView mTvResourceTitle;
    TextView mTvResourceDes;
    SquareImageView mIvImg;
    View mLlResourceContianer;
    UserInfoInroduceInputView mEtReportContent;
    LoadingButton mBtReport;

    private ReportResourceBean mReportResourceBean;

    public static ReportFragment newInstance(Bundle bundle) {
        ReportFragment fragment = new ReportFragment();
        // A null bundle becomes an empty one, so getArguments is not null afterwards and a missing
        // resource is handled in initView alone.
        fragment.setArguments(bundle == null ? new Bundle() : bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.report_fragment;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.report);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        if (getArguments() != null) {
            mReportResourceBean = getArguments().getParcelable(BUNDLE_REPORT_RESOURCE_DATA);
        }
        // Finishing here skips the listeners below; initData checks the bean for null on its own.
        if (mReportResourceBean == null) {
            mActivity.finish();
            return;
        }
        showResource();
        showOwner(mReportResourceBean.getUser());
        // The button stays disabled until a non-blank reason is typed; the watcher re-checks on
        // every change, so a reason of only spaces keeps it off.
        mBtReport.setEnabled(false);
        mEtReportContent.getEtContent().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mBtReport.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
            }
        });
        mBtReport.setOnClickListener(v -> {
            // The click re-checks the reason and sends it trimmed, e.g. "  spam " is sent as
            // "spam".
            String reason = mEtReportContent.getInputContent();
            if (reason == null || reason.trim().isEmpty()) {
                showSnackErrorMessage(getString(R.string.report_reason_empty));
                return;
            }
            mPresenter.report(reason.trim(), mReportResourceBean);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        UserInfoBean user = mReportResourceBean == null ? null : mReportResourceBean.getUser();
        // Only the id may have come: load the owner to name them.
        if (user != null && user.getUser_id() != null && TextUtils.isEmpty(user.getName()) && mPresenter != null) {
            // The loaded owner comes back through getUserInfoResult.
            mPresenter.getUserInfoById(user.getUser_id());
        }
    }

    private void showResource() {
        boolean hasTitle = !TextUtils.isEmpty(mReportResourceBean.getTitle());
        boolean hasDesc = !TextUtils.isEmpty(mReportResourceBean.getDesc());
        boolean hasImg = !TextUtils.isEmpty(mReportResourceBean.getImg());
        // Each part shows only when non-empty, and the container hides when all three are empty.
        mTvResourceTitle.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
        mTvResourceTitle.setText(mReportResourceBean.getTitle());
        mTvResourceDes.setVisibility(hasDesc ? View.VISIBLE : View.GONE);
        mTvResourceDes.setText(mReportResourceBean.getDesc());
        mIvImg.setVisibility(hasImg ? View.VISIBLE : View.GONE);
        if (hasImg) {
            // The same drawable serves as placeholder and as error image.
            Glide.with(mIvImg.getContext())
                    .load(mReportResourceBean.getImg())
                    .placeholder(R.drawable.report_shape_image)
                    .error(R.drawable.report_shape_image)
                    .into(mIvImg);
        }
        mLlResourceContianer.setVisibility(hasTitle || hasDesc || hasImg ? View.VISIBLE : View.GONE);
    }

    private void showOwner(UserInfoBean user) {
        String what = getString(typeName(mReportResourceBean.getType()));
        // A missing user or name gives the title without an owner; getUserInfoResult rewrites it
        // once a name arrives.
        if (user == null || TextUtils.isEmpty(user.getName())) {
            mTvTitle.setText(getString(R.string.report_title_unknown, what));
        } else {
            mTvTitle.setText(getString(R.string.report_title_format, user.getName(), what));
        }
    }

    private static int typeName(ReportType type) {
        // A null type, or a constant not listed below, falls back to the generic content name.
        if (type == null) {
            return R.string.report_type_content;
        }
        switch (type) {
            case DYNAMIC:
                return R.string.report_type_dynamic;
            case COMMENT:
                return R.string.report_type_comment;
            case USER:
                return R.string.report_type_user;
            case CIRCLE:
                return R.string.report_type_circle;
            case GOODS:
                return R.string.report_type_goods;
            case KNOWLEDGE:
                return R.string.report_type_knowledge;
            case CHAPTER:
                return R.string.report_type_chapter;
            default:
                return R.string.report_type_content;
        }
    }

    @Override
    public void getUserInfoResult(UserInfoBean userInfoBean) {
        if (userInfoBean == null || mReportResourceBean == null) {
            return;
        }
        // The loaded owner is stored on the bean, so the bean later passed to report carries it; a
        // null result leaves the unknown-owner title.
        mReportResourceBean.setUser(userInfoBean);
        showOwner(userInfoBean);
    }

    @Override
    public void reportSuccess(ReportResultBean reportResultBean) {
        // The server's message is preferred; a null result or an empty message uses the local
        // success text.
        String message = reportResultBean != null && !TextUtils.isEmpty(reportResultBean.getMessage())
                ? reportResultBean.getMessage() : getString(R.string.report_success);
        showSnackSuccessMessage(message);
        // The button stays disabled so the report cannot be sent twice before closing.
        mBtReport.setEnabled(false);
        mBtReport.postDelayed(() -> {
            // Skipped when the activity is gone or already finishing, e.g. the user left during
            // the 1500 ms.
            if (mActivity != null && !mActivity.isFinishing()) {
                mActivity.finish();
            }
        }, CLOSE_DELAY_MILLIS);
    }

    @Override
    public void showLoading() {
        mBtReport.handleAnimation(true);
        mBtReport.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        mBtReport.handleAnimation(false);
        String reason = mEtReportContent.getInputContent();
        // Loading ends with the button enabled only for a non-blank reason, the same rule as the
        // watcher.
        mBtReport.setEnabled(reason != null && !reason.trim().isEmpty());
    }
}
