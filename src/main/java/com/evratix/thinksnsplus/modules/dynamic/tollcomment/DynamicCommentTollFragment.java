package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 评论收费：作者为自己的动态选一个金额或自己输入，每条评论需支付该数量的积分；
 * 金额为 0（或清空）则评论免费
 */
public class DynamicCommentTollFragment extends TSFragment<DynamicCommentTollContract.Presenter>
        implements DynamicCommentTollContract.View {

    /** The dynamic (a DynamicDetailBean) whose comments are charged. */
    public static final String BUNDLE_DYNAMIC = "toll_dynamic_comment";
    /** The preset amounts when the site names none. */
    private static final int[] DEFAULT_AMOUNTS = {1, 5, 10};

    TextView mTvChooseTip;
    RadioButton mRbOne;
    RadioButton mRbTwo;
    RadioButton mRbThree;
    RadioGroup mRbDaysGroup;
    LinearLayout mLlCommentChooseMoneyItem;
    EditText mEtInput;
    TextView mBtTop;

    private final List<Integer> mAmounts = new ArrayList<>();
    private DynamicDetailBean mDynamic;

    public static DynamicCommentTollFragment newInstance(Bundle bundle) {
        DynamicCommentTollFragment fragment = new DynamicCommentTollFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.toll_comment_fragment;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.toll_comment_title);
    }

    @Override
    protected void initView(View rootView) {
        if (getArguments() != null) {
            mDynamic = getArguments().getParcelable(BUNDLE_DYNAMIC);
        }
        String goldName = SystemRepository.getGoldName(mActivity.getApplicationContext());
        mTvChooseTip.setText(getString(R.string.toll_comment_choose_amount, goldName));
        mEtInput.setHint(getString(R.string.toll_comment_input_hint, goldName));
        readAmounts();
        RadioButton[] amountButtons = {mRbOne, mRbTwo, mRbThree};
        for (int i = 0; i < amountButtons.length; i++) {
            amountButtons[i].setText(String.valueOf(mAmounts.get(i)));
        }
        mRbDaysGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // A preset amount replaces what was typed.
            if (checkedId != -1 && mEtInput.length() > 0) {
                mEtInput.setText("");
            }
            updateSureState();
        });
        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A typed amount replaces the preset one.
                if (s.length() > 0 && mRbDaysGroup.getCheckedRadioButtonId() != -1) {
                    mRbDaysGroup.clearCheck();
                }
                updateSureState();
            }
        });
        mBtTop.setOnClickListener(v -> onSureClick());
        updateSureState();
    }

    /**
     * The site's reward amounts ("1,5,10") are the presets; missing ones are the defaults.
     */
    private void readAmounts() {
        mAmounts.clear();
        SystemRepository systemRepository = AppApplication.AppComponentHolder.getAppComponent().getSystemRepository();
        SystemConfigBean config = systemRepository == null ? null : systemRepository.getSystemConfig();
        String amounts = null;
        if (config != null && config.getSite() != null && config.getSite().getReward() != null) {
            amounts = config.getSite().getReward().getAmounts();
        }
        if (!TextUtils.isEmpty(amounts)) {
            for (String amount : amounts.split(",")) {
                try {
                    int value = Integer.parseInt(amount.trim());
                    if (value > 0 && mAmounts.size() < DEFAULT_AMOUNTS.length) {
                        mAmounts.add(value);
                    }
                } catch (NumberFormatException ignored) {
                    // Not a number: skipped.
                }
            }
        }
        for (int i = mAmounts.size(); i < DEFAULT_AMOUNTS.length; i++) {
            mAmounts.add(DEFAULT_AMOUNTS[i]);
        }
    }

    /**
     * The amount chosen or typed; 0 for none, -1 for a bad number.
     */
    private int chosenAmount() {
        int checked = mRbDaysGroup.getCheckedRadioButtonId();
        if (checked == R.id.rb_one) {
            return mAmounts.get(0);
        } else if (checked == R.id.rb_two) {
            return mAmounts.get(1);
        } else if (checked == R.id.rb_three) {
            return mAmounts.get(2);
        }
        try {
            return TextUtils.isEmpty(mEtInput.getText()) ? 0 : Integer.parseInt(mEtInput.getText().toString().trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void updateSureState() {
        mBtTop.setEnabled(mDynamic != null && mDynamic.getId() != null && chosenAmount() >= 0);
    }

    /**
     * 确定: sends the toll (0 makes commenting free again).
     */
    private void onSureClick() {
        int amount = chosenAmount();
        if (amount < 0) {
            showSnackErrorMessage(getString(R.string.toll_comment_amount_error));
            return;
        }
        if (mDynamic == null || mDynamic.getId() == null || mPresenter == null) {
            return;
        }
        mPresenter.setDynamicCommentToll(mDynamic.getId(), amount);
    }
}
