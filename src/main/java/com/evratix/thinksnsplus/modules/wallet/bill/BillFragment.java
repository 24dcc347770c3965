package com.evratix.thinksnsplus.modules.wallet.bill;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 钱包明细: the login user's wallet bills (recharges and withdrawals), one row each: title and body,
 * the amount in yuan signed by its direction (+ in, - out), the state when the bill is not done
 * yet, and the date. Every bill type is listed unless the arguments name one under {@link #BUNDLE_BILL_TYPE}.
 */
public class BillFragment extends TSListFragment<BillContract.Presenter, RechargeSuccessBean> implements BillContract.View {
    /** Integer: {@link BillContract#BILL_TYPE_INCOME} or {@link BillContract#BILL_TYPE_EXPENSE} */
    public static final String BUNDLE_BILL_TYPE = "bill_type";

    public static BillFragment newInstance() {
        return new BillFragment();
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.bill_title, getString(R.string.wallet_title));
    }

    @Override
    protected boolean showToolBarDivider() {
        return true;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected String setEmptViewErrorMsg() {
        return getString(R.string.bill_empty);
    }

    @Override
    public Integer getBillType() {
        Bundle args = getArguments();
        if (args != null && args.containsKey(BUNDLE_BILL_TYPE)) {
            return args.getInt(BUNDLE_BILL_TYPE);
        }
        return null;
    }

    /**
     * The next page starts after the id of the last bill shown.
     */
    @Override
    protected Long getMaxId(@NonNull List<RechargeSuccessBean> data) {
        if (data.isEmpty() || data.get(data.size() - 1).getId() == null) {
            return DEFAULT_PAGE_MAX_ID;
        }
        return data.get(data.size() - 1).getId();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<RechargeSuccessBean>(getContext(), R.layout.item_bill, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, RechargeSuccessBean bill, int position) {
                bindBill(holder, bill, getString(R.string.money_format, PayConfig.realCurrencyFen2Yuan(Math.abs(bill.getAmount()))));
            }
        };
    }

    /**
     * One bill row (item_bill), in the wallet's list and in the points detail: the amount comes as
     * the list shows it (yuan or points), signed here by the bill's direction.
     */
    public static void bindBill(ViewHolder holder, RechargeSuccessBean bill, String amount) {
        Context context = holder.getConvertView().getContext();
        String title = !TextUtils.isEmpty(bill.getTitle()) ? bill.getTitle() : bill.getSubject();
        holder.setText(R.id.tv_bill_title, TextUtils.isEmpty(title) ? context.getString(R.string.bill_default_title) : title);
        holder.setText(R.id.tv_bill_body, bill.getBody() == null ? "" : bill.getBody());
        holder.setVisible(R.id.tv_bill_body, TextUtils.isEmpty(bill.getBody()) ? View.GONE : View.VISIBLE);

        boolean income = bill.getType() == BillContract.BILL_TYPE_INCOME;
        holder.setText(R.id.tv_bill_amount, (income ? "+" : "-") + amount);
        holder.setTextColor(R.id.tv_bill_amount, ContextCompat.getColor(context,
                income ? R.color.bill_income : R.color.bill_expense));

        String state;
        if (bill.getState() == 0) {
            // What waits going out is a withdrawal under review (钱包提现, 积分提取), going in an unpaid recharge.
            state = context.getString(income ? R.string.bill_state_waiting : R.string.withdrawals_state_waiting);
        } else if (bill.getState() == -1) {
            state = context.getString(R.string.bill_state_failed);
        } else {
            state = null;
        }
        holder.setText(R.id.tv_bill_state, state == null ? "" : state);
        holder.setVisible(R.id.tv_bill_state, state == null ? View.GONE : View.VISIBLE);

        long millis = TimeUtils.utc2LocalLong(bill.getCreated_at());
        holder.setText(R.id.tv_bill_time, millis > 0 ? TimeUtils.getStandardTimeWithYeay(millis)
                : (bill.getCreated_at() == null ? "" : bill.getCreated_at()));
    }
}
