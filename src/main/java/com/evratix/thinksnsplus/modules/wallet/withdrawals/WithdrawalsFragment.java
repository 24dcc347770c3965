/*
 * On each confirm tap, reads the amount, way and account from the form and hands them to the
 * presenter, which does every check. The fragment only converts the typed yuan to fen and the
 * checked radio button to a type string. The presenter drives the button through setSureEnabled,
 * and on success withdrawSuccess opens the records screen and closes this activity. initData hides
 * any way the presenter reports as unavailable.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.WithdrawalsListBean;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;
import com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail.WithdrawalsDetailActivity;

import java.math.BigDecimal;

/**
 * 提现: the money in yuan, Alipay or WeChat (the ways the site offers), the account and the
 * confirm button; the withdrawal records in the toolbar. A withdrawal the server takes opens the
 * records.
 */
public class WithdrawalsFragment extends TSFragment<WithDrawalsConstract.Presenter> implements WithDrawalsConstract.View {

    private EditText mEtAmount;
    private RadioGroup mRgType;
    private EditText mEtAccount;
    private View mBtSure;

    public static WithdrawalsFragment newInstance(Bundle args) {
        WithdrawalsFragment fragment = new WithdrawalsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_withdrawals;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.wallet_withdraw_title);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.withdrawals_detail_title);
    }

    @Override
    protected void setRightClick() {
        startActivity(WithdrawalsDetailActivity.class);
    }

    @Override
    protected void initView(View rootView) {
        mEtAmount = rootView.findViewById(R.id.et_withdraw_amount);
        mRgType = rootView.findViewById(R.id.rg_withdraw_type);
        mEtAccount = rootView.findViewById(R.id.et_withdraw_account);
        mBtSure = rootView.findViewById(R.id.bt_withdraw_sure);
        mBtSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or unparseable amount arrives as 0 and an unchecked way as null; the
                // presenter rejects both.
                mPresenter.withdraw(amountInFen(), checkedType(), mEtAccount.getText().toString());
            }
        });
    }

    @Override
    protected void initData() {
        RadioButton alipay = mRgType.findViewById(R.id.rb_withdraw_alipay);
        RadioButton wechat = mRgType.findViewById(R.id.rb_withdraw_wechat);
        // GONE rather than INVISIBLE, so a way the site does not offer leaves no gap in the group.
        alipay.setVisibility(mPresenter.isWithdrawTypeAvailable(WalletClient.RECHARGE_TYPE_ALIPAY) ? View.VISIBLE : View.GONE);
        wechat.setVisibility(mPresenter.isWithdrawTypeAvailable(WalletClient.RECHARGE_TYPE_WECHAT) ? View.VISIBLE : View.GONE);
    }

    /**
     * The typed yuan in fen; 0 when the field is empty or holds no number.
     */
    private long amountInFen() {
        try {
            // movePointRight(2) turns "12.5" into 1250 fen, and longValue drops digits past the
            // second decimal, so "0.019" gives 1. "-3" gives -300, which the presenter rejects. An
            // empty string throws and lands in the catch.
            return new BigDecimal(mEtAmount.getText().toString().trim()).movePointRight(2).longValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String checkedType() {
        int checked = mRgType.getCheckedRadioButtonId();
        // Returns null when neither radio button is checked.
        return checked == R.id.rb_withdraw_alipay ? WalletClient.RECHARGE_TYPE_ALIPAY
                : checked == R.id.rb_withdraw_wechat ? WalletClient.RECHARGE_TYPE_WECHAT : null;
    }

    @Override
    public void setSureEnabled(boolean enabled) {
        mBtSure.setEnabled(enabled);
    }

    @Override
    public void withdrawSuccess(WithdrawalsListBean withdrawal) {
        // The records screen opens and this activity finishes, so the user lands on the records
        // rather than back on the filled form.
        startActivity(WithdrawalsDetailActivity.class);
        mActivity.finish();
    }
}
