/*
 * Lists withdrawals through the base list fragment, refreshing on entry and paging from the last
 * item's id. bindCash fills each row: the fen value is shown in yuan through fenToYuan, the type
 * picks an Alipay or WeChat label, and the status picks a label and a color. The creation time is
 * converted to local time, and the remark view appears only when a remark exists.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.WithdrawalsListBean;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 提现明细: one row per withdrawal: the money in yuan, the account it goes to, its state and date.
 */
public class WithdrawalsDetailFragment extends TSListFragment<WithdrawalsDetailConstract.Presenter, WithdrawalsListBean>
        implements WithdrawalsDetailConstract.View {

    public static WithdrawalsDetailFragment newInstance() {
        return new WithdrawalsDetailFragment();
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.withdrawals_detail_title);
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
        return getString(R.string.withdrawals_detail_empty);
    }

    /**
     * The next page starts after the id of the last withdrawal shown.
     */
    @Override
    protected Long getMaxId(@NonNull List<WithdrawalsListBean> data) {
        // An empty list, or a last item with no id, falls back to DEFAULT_PAGE_MAX_ID.
        if (data.isEmpty() || data.get(data.size() - 1).getId() == null) {
            return DEFAULT_PAGE_MAX_ID;
        }
        return data.get(data.size() - 1).getId();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter uses mListDatas, the base fragment's list, so rows follow that list once the
        // adapter is notified.
        return new CommonAdapter<WithdrawalsListBean>(getContext(), R.layout.item_withdrawals_detail, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, WithdrawalsListBean cash, int position) {
                bindCash(holder, cash);
            }
        };
    }

    private void bindCash(ViewHolder holder, WithdrawalsListBean cash) {
        holder.setText(R.id.tv_withdrawals_amount, getString(R.string.withdrawals_detail_amount, fenToYuan(cash.getValue())));
        // Any type other than the Alipay one, null included, is labelled WeChat.
        String way = getString(WalletClient.RECHARGE_TYPE_ALIPAY.equals(cash.getType())
                ? R.string.withdrawals_way_alipay : R.string.withdrawals_way_wechat);
        holder.setText(R.id.tv_withdrawals_account, getString(R.string.withdrawals_detail_account, way,
                cash.getAccount() == null ? "" : cash.getAccount()));
        int state;
        int color;
        // Statuses other than success and refused, including unknown values, show as waiting.
        if (cash.getStatus() == WithdrawalsDetailConstract.STATUS_SUCCESS) {
            state = R.string.withdrawals_state_success;
            color = R.color.withdrawals_state_success;
        } else if (cash.getStatus() == WithdrawalsDetailConstract.STATUS_REFUSED) {
            state = R.string.withdrawals_state_refused;
            color = R.color.withdrawals_state_refused;
        } else {
            state = R.string.withdrawals_state_waiting;
            color = R.color.withdrawals_state_waiting;
        }
        holder.setText(R.id.tv_withdrawals_state, getString(state));
        holder.setTextColor(R.id.tv_withdrawals_state, ContextCompat.getColor(holder.getConvertView().getContext(), color));
        // A result of 0 or less falls back to the raw created_at string, or to empty text for
        // null.
        long millis = TimeUtils.utc2LocalLong(cash.getCreated_at());
        holder.setText(R.id.tv_withdrawals_time, millis > 0 ? TimeUtils.getStandardTimeWithYeay(millis)
                : (cash.getCreated_at() == null ? "" : cash.getCreated_at()));
        holder.setText(R.id.tv_withdrawals_remark, TextUtils.isEmpty(cash.getRemark()) ? "" : cash.getRemark());
        // The remark view is hidden rather than left blank, so a row without a remark takes no
        // space for it.
        holder.setVisible(R.id.tv_withdrawals_remark, TextUtils.isEmpty(cash.getRemark()) ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    /**
     * 1000 fen is "10.00".
     */
    static String fenToYuan(long fen) {
        // Uses integer division and the absolute remainder: 1234 gives "12.34", 5 gives "0.05",
        // and -250 gives -2 and 50, shown as "-2.50".
        return (fen / 100) + "." + String.format(java.util.Locale.US, "%02d", Math.abs(fen % 100));
    }
}
