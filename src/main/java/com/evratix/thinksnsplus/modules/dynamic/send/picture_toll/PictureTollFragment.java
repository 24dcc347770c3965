/*
 * Lets the user set the toll of one picture in a dynamic being posted, and returns it to the
 * opening screen as an activity result. initView reads the picture's current toll and position
 * from the arguments and fills mAmounts with three preset amounts. It labels the preset buttons
 * and wires the listeners so that a preset and a typed amount exclude each other, then shows the
 * current toll. chosenAmount turns the controls into one number, which both enables the confirm
 * button and, in onViewClicked, becomes the returned Toll. mAmounts must be filled before anything
 * indexes it.
 */
package com.evratix.thinksnsplus.modules.dynamic.send.picture_toll;

import android.app.Activity;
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

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.Toll;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 图片收费：选择"查看收费"或"下载收费"，再选一个金额或自己输入；"确定"返回设置，
 * 金额为 0（或清空）则图片免费
 */
public class PictureTollFragment extends TSFragment {

    /**
     * The same keys carry the incoming arguments and the result extras, so the caller reads back
     * the keys it sent.
     */
    public static final String BUNDLE_TOLL = "picture_toll";
    public static final String BUNDLE_POSITION = "picture_toll_position";
    /** Pay to see the picture at all. */
    public static final String TOLL_TYPE_READ = "read";
    /** Pay to see the clear, original picture. */
    public static final String TOLL_TYPE_DOWNLOAD = "download";
    /** The preset amounts when the site names none. */
    private static final long[] DEFAULT_AMOUNTS = {1, 5, 10};

    TextView mTvChooseTipTollWays;
    RadioButton mRbWaysOne;
    RadioButton mRbWaysTwo;
    RadioGroup mRbDaysGroupTollWays;
    TextView mTvChooseTip;
    RadioButton mRbOne;
    RadioButton mRbTwo;
    RadioButton mRbThree;
    RadioGroup mRbDaysGroup;
    View mVLine;
    EditText mEtInput;
    TextView mBtTop;
    TextView mCustomMoney;

    SystemRepository mSystemRepository;

    /**
     * After readAmounts it always holds exactly three values; index 0, 1 and 2 belong to rb_one,
     * rb_two and rb_three.
     */
    private final List<Long> mAmounts = new ArrayList<>();
    private Toll mToll;
    /**
     * Returned unchanged with the result so the caller knows which picture the toll belongs to; it
     * is -1 when the argument is missing.
     */
    private int mPosition;

    public static PictureTollFragment newInstance(Bundle bundle) {
        PictureTollFragment fragment = new PictureTollFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before initView, so readAmounts can consult the system
        // repository.
        DaggerPictureTollComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_picture_toll;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.picture_toll_title);
    }

    @Override
    protected void initView(View rootView) {
        if (getArguments() != null) {
            mToll = getArguments().getParcelable(BUNDLE_TOLL);
            mPosition = getArguments().getInt(BUNDLE_POSITION, -1);
        }
        String goldName = SystemRepository.getGoldName(mActivity.getApplicationContext());
        mTvChooseTipTollWays.setText(R.string.picture_toll_choose_way);
        mTvChooseTip.setText(getString(R.string.picture_toll_choose_amount, goldName));
        mCustomMoney.setText(goldName);
        // This must run before the labelling loop and showToll, because both index mAmounts by
        // position.
        readAmounts();
        RadioButton[] amountButtons = {mRbOne, mRbTwo, mRbThree};
        for (int i = 0; i < amountButtons.length; i++) {
            amountButtons[i].setText(String.valueOf(mAmounts.get(i)));
        }
        // This cannot loop: clearing the text fires afterTextChanged with length 0, which leaves
        // the check alone, and clearCheck fires this listener with -1, which leaves the text
        // alone.
        mRbDaysGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // A preset amount replaces what was typed.
            if (checkedId != -1 && mEtInput.length() > 0) {
                mEtInput.setText("");
            }
            updateSureState();
        });
        mRbDaysGroupTollWays.setOnCheckedChangeListener((group, checkedId) -> updateSureState());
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
        showToll();
        // This computes the button state even when showToll's changes fired no listener.
        updateSureState();
    }

    /**
     * The site's reward amounts ("1,5,10") are the presets; missing ones are the defaults.
     */
    private void readAmounts() {
        mAmounts.clear();
        SystemConfigBean config = mSystemRepository == null ? null : mSystemRepository.getSystemConfig();
        String amounts = null;
        // With no repository or no configured amounts, the defaults are used.
        if (config != null && config.getSite() != null && config.getSite().getReward() != null) {
            amounts = config.getSite().getReward().getAmounts();
        }
        if (!TextUtils.isEmpty(amounts)) {
            // Entries that are not numbers or not positive are skipped. For example, "2, x, 0, 8,
            // 20" gives [2, 8, 20].
            for (String amount : amounts.split(",")) {
                try {
                    long value = Long.parseLong(amount.trim());
                    // Only the first three valid values count, and later ones are dropped.
                    if (value > 0 && mAmounts.size() < DEFAULT_AMOUNTS.length) {
                        mAmounts.add(value);
                    }
                } catch (NumberFormatException ignored) {
                    // Not a number: skipped.
                }
            }
        }
        // Gaps are filled with the default at the same index. For example, "3" gives [3, 5, 10]
        // and "5" gives [5, 5, 10], so duplicates are possible.
        for (int i = mAmounts.size(); i < DEFAULT_AMOUNTS.length; i++) {
            mAmounts.add(DEFAULT_AMOUNTS[i]);
        }
    }

    /**
     * The picture's toll so far, as the choices show it.
     */
    private void showToll() {
        // A missing or non-positive toll shows as free: the read way is checked and no amount is
        // set.
        if (mToll == null || mToll.getToll_money() <= 0) {
            mRbWaysOne.setChecked(true);
            return;
        }
        if (TOLL_TYPE_DOWNLOAD.equals(mToll.getToll_type_string())) {
            mRbWaysTwo.setChecked(true);
        } else {
            mRbWaysOne.setChecked(true);
        }
        // A toll equal to a preset checks the first matching button; otherwise it goes into the
        // input. For example, with presets [1, 5, 10], a toll of 7 puts "7" in the input with the
        // cursor at the end.
        int preset = mAmounts.indexOf(mToll.getToll_money());
        RadioButton[] amountButtons = {mRbOne, mRbTwo, mRbThree};
        if (preset >= 0) {
            amountButtons[preset].setChecked(true);
        } else {
            mEtInput.setText(String.valueOf(mToll.getToll_money()));
            mEtInput.setSelection(mEtInput.length());
        }
    }

    /**
     * The amount chosen or typed; 0 for none.
     */
    private long chosenAmount() {
        // A checked preset wins over the text, though the listeners keep only one of them set at a
        // time.
        int checked = mRbDaysGroup.getCheckedRadioButtonId();
        if (checked == R.id.rb_one) {
            return mAmounts.get(0);
        } else if (checked == R.id.rb_two) {
            return mAmounts.get(1);
        } else if (checked == R.id.rb_three) {
            return mAmounts.get(2);
        }
        try {
            // Empty input means 0, which makes the picture free.
            return TextUtils.isEmpty(mEtInput.getText()) ? 0 : Long.parseLong(mEtInput.getText().toString().trim());
        } catch (NumberFormatException e) {
            // Text that does not parse or overflows a long gives -1. This value, like any negative
            // typed number, disables confirm and makes onViewClicked show the error.
            return -1;
        }
    }

    private void updateSureState() {
        // With nothing chosen the picture goes free, which is a choice too; only a bad number blocks.
        mBtTop.setEnabled(mRbDaysGroupTollWays.getCheckedRadioButtonId() != -1 && chosenAmount() >= 0);
    }

    /**
     * 确定: hands the toll back (amount 0 makes the picture free again).
     */
    void onViewClicked() {
        long amount = chosenAmount();
        if (amount < 0) {
            showSnackErrorMessage(getString(R.string.picture_toll_amount_error));
            return;
        }
        Toll toll = new Toll();
        toll.setToll_money(amount);
        // Only the second way means download; every other state returns read.
        toll.setToll_type_string(mRbWaysTwo.isChecked() ? TOLL_TYPE_DOWNLOAD : TOLL_TYPE_READ);
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        // An amount of 0 returns null instead of a Toll, so the caller sees the picture as free
        // again.
        bundle.putParcelable(BUNDLE_TOLL, amount > 0 ? toll : null);
        bundle.putInt(BUNDLE_POSITION, mPosition);
        data.putExtras(bundle);
        mActivity.setResult(Activity.RESULT_OK, data);
        mActivity.finish();
    }
}
