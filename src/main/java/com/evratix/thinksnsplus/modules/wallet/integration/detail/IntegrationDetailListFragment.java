/*
 * Shows a paged list of points bills under a rule line, and wires itself to its presenter without
 * help from the host activity. newInstance stores the optional bill kind in the arguments.
 * onCreate builds the Dagger component with this fragment as the view and passes the injected
 * presenter to setPresenter. The presenter then reads getBillType on each request and reports back
 * through the TSListFragment success and error hooks. Paging uses the id of the last loaded row as
 * the cursor for the next page.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;
import com.evratix.thinksnsplus.modules.wallet.bill.BillFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import javax.inject.Inject;

/**
 * 积分明细: the site's points rule on top (tv_rule), then the points bills of the kind named by
 * {@link #BUNDLE_BILL_TYPE} (all when absent), one row each as in the bill list. The fragment
 * injects its own presenter, so any screen may host it.
 */
public class IntegrationDetailListFragment extends TSListFragment<IntegrationDetailContract.Presenter, RechargeSuccessBean>
        implements IntegrationDetailContract.View {
    /** Integer: BillContract.BILL_TYPE_INCOME or BILL_TYPE_EXPENSE */
    public static final String BUNDLE_BILL_TYPE = "bill_type";

    /**
     * Filled by the component built in onCreate and null until then.
     */
    @Inject
    IntegrationDetailPresenter mIntegrationDetailPresenter;

    TextView mTvRule;

    /**
     * A null billType puts nothing in the arguments, so getBillType later returns null and all
     * bills are listed; the arguments Bundle is set either way.
     */
    public static IntegrationDetailListFragment newInstance(Integer billType) {
        IntegrationDetailListFragment fragment = new IntegrationDetailListFragment();
        Bundle args = new Bundle();
        if (billType != null) {
            args.putInt(BUNDLE_BILL_TYPE, billType);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate and before any view is made, so mPresenter is set by
        // the time initView and setCenterTitle read it; the module hands this fragment to the
        // presenter as its view.
        DaggerIntegrationDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .integrationDetailPresenterModule(new IntegrationDetailPresenterModule(this))
                .build()
                .inject(this);
        setPresenter(mIntegrationDetailPresenter);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_integration_detail_list;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.bill_title, mPresenter == null ? getString(R.string.default_gold_name) : mPresenter.getGoldName());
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
    protected void initView(View rootView) {
        super.initView(rootView);
        // Falls back to the default rule text, filled with the gold name, when there is no
        // presenter or the site rule is null or empty.
        String rule = mPresenter == null ? null : mPresenter.getIntegrationRule();
        mTvRule.setText(TextUtils.isEmpty(rule) ? getString(R.string.integration_detail_rule_default,
                mPresenter == null ? getString(R.string.default_gold_name) : mPresenter.getGoldName()) : rule);
    }

    @Override
    public Integer getBillType() {
        Bundle args = getArguments();
        // containsKey is needed because getInt returns 0 for a missing key, which would be read as
        // a bill kind instead of all bills.
        if (args != null && args.containsKey(BUNDLE_BILL_TYPE)) {
            return args.getInt(BUNDLE_BILL_TYPE);
        }
        return null;
    }

    @Override
    protected Long getMaxId(@NonNull List<RechargeSuccessBean> data) {
        // With no rows, or a last row without an id, the cursor falls back to DEFAULT_PAGE_MAX_ID;
        // otherwise the last row's id is used, so rows with ids 50, 42 and 37 give 37 for the next
        // page.
        if (data.isEmpty() || data.get(data.size() - 1).getId() == null) {
            return DEFAULT_PAGE_MAX_ID;
        }
        return data.get(data.size() - 1).getId();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Rows are bound over mListDatas, the list the base class fills, so the adapter shows
        // whatever the base has loaded.
        return new CommonAdapter<RechargeSuccessBean>(getContext(), R.layout.item_bill, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, RechargeSuccessBean bill, int position) {
                // Math.abs drops the sign, so an amount of -20 shows as "20"; the rest of the row
                // is bound by BillFragment.bindBill, as in the bill list.
                BillFragment.bindBill(holder, bill, String.valueOf(Math.abs(bill.getAmount())));
            }
        };
    }
}
