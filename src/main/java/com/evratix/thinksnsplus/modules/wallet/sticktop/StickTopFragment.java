/*
 * Reads the target (type, dynamic id, optional comment id, ownership) from its arguments, which
 * the static start methods write and readArguments restores. The day presets and the typed points
 * per day both feed updateTotal, which shows days × points and enables the pay button only for a
 * positive total and a known dynamic. onPayClick sends the total to the presenter's stickTop; the
 * presenter answers with onStickTopSuccess, which returns RESULT_OK and closes the activity.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;

/**
 * @Describe 付费置顶：选置顶天数，输入每天支付的积分，总额 = 天数 × 每天积分；
 * 可置顶动态或动态的评论（不是自己的动态时为"申请评论置顶"）
 */
public class StickTopFragment extends TSFragment<StickTopContract.Presenter> implements StickTopContract.View {

    /** What is pinned ("dynamic"). */
    public static final String TYPE = "type";
    /**
     * The dynamic's id; without it the pay button never enables.
     */
    public static final String PARENT_ID = "parent_id";
    /** The comment pinned; absent when the dynamic itself is pinned. */
    public static final String CHILD_ID = "child_id";
    /** The comment is on the user's own dynamic. */
    public static final String SOURCE_IS_MINE = "source_is_mine";
    /**
     * Callers match this in onActivityResult; only the Fragment entry point starts the activity
     * for a result.
     */
    public static final int REQUEST_CODE_STICK_TOP = 4100;
    /** The day presets. */
    private static final int[] DAYS = {1, 5, 10};

    private RadioGroup mRgDays;
    private RadioButton[] mRbDays;
    private EditText mEtAmount;
    private TextView mTvTotal;
    private TextView mTvBalance;
    private TextView mBtPay;

    private String mType;
    private Long mFeedId;
    private Long mCommentId;
    private boolean mSourceIsMine;

    /**
     * Pins a dynamic.
     */
    public static void startStickTop(Context context, String type, Long feedId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, StickTopActivity.class);
        // Always treated as own content with no comment, so the dynamic itself is pinned; no
        // result comes back to the caller.
        intent.putExtras(arguments(type, feedId, null, true));
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Pins a comment of a dynamic (the dynamic itself when commentId is null); the fragment gets
     * RESULT_OK for REQUEST_CODE_STICK_TOP once paid.
     */
    public static void startStickTop(Fragment fragment, String type, Long feedId, Long commentId, boolean sourceIsMine) {
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), StickTopActivity.class);
        intent.putExtras(arguments(type, feedId, commentId, sourceIsMine));
        fragment.startActivityForResult(intent, REQUEST_CODE_STICK_TOP);
    }

    /**
     * Pins a comment of a dynamic.
     */
    public static void startStickTopForComment(Fragment fragment, String type, Long feedId, Long commentId, boolean sourceIsMine) {
        // Unlike startStickTop, a null comment id starts nothing, so this entry never pins the
        // dynamic itself.
        if (commentId == null) {
            return;
        }
        startStickTop(fragment, type, feedId, commentId, sourceIsMine);
    }

    /**
     * Missing ids are left out instead of being stored, because readArguments tells null from a
     * value by containsKey.
     */
    private static Bundle arguments(String type, Long feedId, Long commentId, boolean sourceIsMine) {
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        if (feedId != null) {
            bundle.putLong(PARENT_ID, feedId);
        }
        if (commentId != null) {
            bundle.putLong(CHILD_ID, commentId);
        }
        bundle.putBoolean(SOURCE_IS_MINE, sourceIsMine);
        return bundle;
    }

    public static StickTopFragment newInstance(Bundle bundle) {
        StickTopFragment fragment = new StickTopFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.stick_top_fragment;
    }

    @Override
    protected String setCenterTitle() {
        // Reads the arguments here too, so the title does not depend on initView having run first.
        readArguments();
        if (mCommentId == null) {
            return getString(R.string.stick_top_title_dynamic);
        }
        // The user's own dynamic gives the pin-comment title, someone else's the request title.
        return getString(mSourceIsMine ? R.string.dynamic_list_stick_top_comment : R.string.dynamic_list_top_comment);
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        mType = args.getString(TYPE);
        mFeedId = args.containsKey(PARENT_ID) ? args.getLong(PARENT_ID) : null;
        mCommentId = args.containsKey(CHILD_ID) ? args.getLong(CHILD_ID) : null;
        // A missing flag counts as own content.
        mSourceIsMine = args.getBoolean(SOURCE_IS_MINE, true);
    }

    @Override
    protected void initView(View rootView) {
        readArguments();
        mRgDays = rootView.findViewById(R.id.stick_top_rg_days);
        mRbDays = new RadioButton[]{rootView.findViewById(R.id.stick_top_rb_day_one),
                rootView.findViewById(R.id.stick_top_rb_day_two),
                rootView.findViewById(R.id.stick_top_rb_day_three)};
        mEtAmount = rootView.findViewById(R.id.stick_top_et_amount);
        mTvTotal = rootView.findViewById(R.id.stick_top_tv_total);
        mTvBalance = rootView.findViewById(R.id.stick_top_tv_balance);
        mBtPay = rootView.findViewById(R.id.stick_top_bt_pay);
        TextView tip = rootView.findViewById(R.id.stick_top_tv_tip);
        tip.setText(mCommentId != null && !mSourceIsMine ? R.string.stick_top_tip_apply : R.string.stick_top_tip);
        for (int i = 0; i < mRbDays.length; i++) {
            mRbDays[i].setText(getString(R.string.stick_top_days, DAYS[i]));
        }
        // Checking the first preset before the listener is attached makes chosenDays start at 1
        // without a callback; updateTotal below then shows that start state.
        mRbDays[0].setChecked(true);
        mRgDays.setOnCheckedChangeListener((group, checkedId) -> updateTotal());
        mEtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateTotal();
            }
        });
        mBtPay.setOnClickListener(v -> onPayClick());
        updateTotal();
    }

    @Override
    protected void initData() {
        if (mPresenter != null) {
            // The points name and balance need the presenter, so they wait for initData;
            // updateTotal runs again to add the points name to the total.
            mEtAmount.setHint(getString(R.string.stick_top_amount_hint, mPresenter.getGoldName()));
            mTvBalance.setText(getString(R.string.stick_top_balance, mPresenter.getGoldName(), mPresenter.getBalance()));
            updateTotal();
        }
    }

    private int chosenDays() {
        int checked = mRgDays.getCheckedRadioButtonId();
        for (int i = 0; i < mRbDays.length; i++) {
            if (mRbDays[i].getId() == checked) {
                return DAYS[i];
            }
        }
        // 0 when no preset is checked, which keeps the total at 0.
        return 0;
    }

    /**
     * Points per day typed; -1 for none or a bad number.
     */
    private long amountPerDay() {
        if (TextUtils.isEmpty(mEtAmount.getText())) {
            return -1;
        }
        try {
            // Only whole numbers parse: "1.5" or "abc" give -1, while "0" or "-3" come back as
            // they are and are rejected by the > 0 checks.
            return Long.parseLong(mEtAmount.getText().toString().trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void updateTotal() {
        long perDay = amountPerDay();
        int days = chosenDays();
        // 20 points a day with the 5-day preset gives 100; any non-positive part makes the total
        // 0.
        long total = perDay > 0 && days > 0 ? perDay * days : 0;
        String goldName = mPresenter == null ? "" : mPresenter.getGoldName();
        mTvTotal.setText(getString(R.string.stick_top_total, total, goldName));
        mBtPay.setEnabled(total > 0 && mFeedId != null);
    }

    private void onPayClick() {
        long perDay = amountPerDay();
        int days = chosenDays();
        // Repeats the checks of updateTotal, so a click never sends a non-positive total.
        if (perDay <= 0 || days <= 0) {
            showSnackErrorMessage(getString(R.string.stick_top_input_error));
            return;
        }
        if (mPresenter != null) {
            // The presenter gets the total, not the daily rate: 20 a day for 10 days sends 200;
            // mType and mCommentId may be null here.
            mPresenter.stickTop(mType, mFeedId, mCommentId, days, perDay * days);
        }
    }

    @Override
    public void onStickTopSuccess() {
        Activity activity = getActivity();
        if (activity != null) {
            // Set before finishing, so a fragment that used startActivityForResult receives
            // RESULT_OK.
            activity.setResult(Activity.RESULT_OK);
            mBtPay.postDelayed(() -> {
                // Checked again because the fragment may be detached during the 800 ms wait.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }, 800);
        }
    }
}
