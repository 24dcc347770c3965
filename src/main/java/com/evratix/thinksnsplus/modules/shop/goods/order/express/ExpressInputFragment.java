/*
 * Lets the user enter or edit tracking numbers and pick a shipping company for a goods order.
 * onCreate reads an optional express record and the order from the arguments. initView then wires
 * the listeners and switches the layout between a multi-number text area for new entry and a
 * single-number field for editing. Submit is enabled only when a company name is shown and the
 * relevant field has non-blank text; the company arrives through an event bus tag. A success
 * message starts a one-second timer that closes the activity.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany;
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.modules.shop.goods.order.express.company.CompanyListActivity;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.Subscription;

public class ExpressInputFragment extends TSFragment<ExpressInputContract.Presenter>
        implements ExpressInputContract.View {

    /**
     * Both keys are shared with ExpressInputActivity.start, which writes the same Bundle entries.
     */
    public static final String bundleGoodOrderKey = "bundle_good_order";
    public static final String bundleExpressInfoKey = "bundle_express_info";
    @BindView(R.id.et_express_content)
    EditText mEtExpressContent;
    @BindView(R.id.txt_choose_express)
    TextView mTxtChooseExpress;
    @BindView(R.id.rl_input_number)
    RelativeLayout mRlInputNumber;
    @BindView(R.id.ll_input_numbers)
    LinearLayout mLlInputNumbers;
    @BindView(R.id.et_express_number)
    EditText mEtSingleNumber;
    @BindView(R.id.txt_submit)
    TextView mTxtSubmit;

    /**
     * Holds the close timer started in showSnackSuccessMessage so onDestroyView can cancel it.
     */
    Subscription subscription;
    /**
     * Its id is read in submitInfo. It is set by applyExpressInfo in edit mode or by
     * updateChooseCompany after a pick.
     */
    private ExpressCompany company;
    /**
     * null means a new entry. Non-null switches the title, layout, submit field and presenter path
     * to editing.
     */
    private ExpressInfoBean expressInfo;
    private GoodsOrderBean goodsOrder;

    /**
     * Both text watchers write the same enabled flag, so the field that changed last decides.
     * textChanges emits the current text on subscribe, so each starts by evaluating the current
     * text, false while a field or the company label is blank.
     */
    private void initListeners() {
        mTxtSubmit.setEnabled(false);
        RxTextView.textChanges(mEtExpressContent)
                .map(charSequence -> canSubmitContent(charSequence))
                .subscribe(canSubmit -> setSubmitEnabledForContent(canSubmit));
        RxTextView.textChanges(mEtSingleNumber)
                .map(charSequence -> canSubmitNumber(charSequence))
                .subscribe(canSubmit -> setSubmitEnabledForNumber(canSubmit));
        // throttleFirst passes the first click and drops any others within the next second, so a
        // double tap sends one request.
        RxView.clicks(mTxtSubmit).throttleFirst(1L, TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(aVoid -> submitInfo(aVoid));
        RxView.clicks(mTxtChooseExpress).throttleFirst(1L,
                TimeUnit.SECONDS)
                .compose(this.<Void>bindToLifecycle())
                .subscribe(aVoid -> openCompanyList(aVoid));
    }

    /**
     * Trimming makes whitespace-only input count as empty. For example, "  " with a company chosen
     * still gives false.
     */
    private Boolean canSubmitContent(CharSequence charSequence) {
        return !TextUtils.isEmpty(charSequence.toString().trim()) &&
                !TextUtils.isEmpty(mTxtChooseExpress.getText().toString().trim());
    }

    private void setSubmitEnabledForContent(Boolean canSubmit) {
        mTxtSubmit.setEnabled(canSubmit);
    }

    private Boolean canSubmitNumber(CharSequence charSequence) {
        return !TextUtils.isEmpty(charSequence.toString().trim()) &&
                !TextUtils.isEmpty(mTxtChooseExpress.getText().toString().trim());
    }

    private void setSubmitEnabledForNumber(Boolean canSubmit) {
        mTxtSubmit.setEnabled(canSubmit);
    }

    private void submitInfo(Void aVoid) {
        // Reads whichever field applyExpressInfo made visible: the content area for a new entry,
        // the single number for an edit.
        EditText editText = expressInfo == null ? mEtExpressContent : mEtSingleNumber;
        mPresenter.submitExpressInfo(company.getId(), editText.getText().toString().trim());
    }

    private void openCompanyList(Void aVoid) {
        startActivity(new Intent(getActivity(), CompanyListActivity.class));
    }

    /**
     * The Long from the timer is ignored. It only marks that one second has passed.
     */
    private void finishAfterDelay(Long aLong) {
        getActivity().finish();
    }

    public static ExpressInputFragment newInstance(Bundle bundle) {
        ExpressInputFragment fragment = new ExpressInputFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * In edit mode the company name is set before the number. The number field's watcher then sees
     * a non-blank company and enables submit for the prefilled value.
     */
    private void applyExpressInfo() {
        if (expressInfo != null) {
            company = expressInfo.getCompany();
            setCenterText(getString(R.string.edit_express_title));
            mTxtChooseExpress.setText(expressInfo.getCompany().getName());
            mEtSingleNumber.setText(expressInfo.getNumber());
            // Puts the cursor at the end of the prefilled number.
            mEtSingleNumber.setSelection(mEtSingleNumber.getText().length());
            mLlInputNumbers.setVisibility(View.GONE);
            mRlInputNumber.setVisibility(View.VISIBLE);
        } else {
            setCenterText(getString(R.string.input_express_info));
            mLlInputNumbers.setVisibility(View.VISIBLE);
            mRlInputNumber.setVisibility(View.GONE);
        }
    }

    @Override
    public ExpressInfoBean getExpressInfo() {
        return expressInfo;
    }

    @Override
    public GoodsOrderBean getGoodsOrder() {
        return goodsOrder;
    }


    @Override
    protected String setCenterTitle() {
        return getString(R.string.input_express_info);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_express_input;
    }

    @Override
    protected void initView(View rootView) {
        initListeners();
        applyExpressInfo();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected boolean showToolBarDivider() {
        return true;
    }

    /**
     * Receives the company picked in CompanyListActivity. Choosing a company changes no text
     * field, so the watchers do not fire, and submit is checked again here from the visible field.
     */
    @Subscriber(tag = "event_get_choose_company")
    public void updateChooseCompany(ExpressCompany company) {
        this.company = company;
        mTxtChooseExpress.setText(company.getName());
        mTxtSubmit.setEnabled(expressInfo == null ?
                !TextUtils.isEmpty(mEtExpressContent.getText().toString().trim()) :
                !TextUtils.isEmpty(mEtSingleNumber.getText().toString().trim()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments both fields stay null and the screen acts as a new entry.
        if (getArguments() != null) {
            expressInfo = getArguments().getParcelable(bundleExpressInfoKey);
            goodsOrder = getArguments().getParcelable(bundleGoodOrderKey);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending close if the view goes away before the one-second timer fires.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void showSnackSuccessMessage(String message) {
        super.showSnackSuccessMessage(message);
        // The timer emits once after one second and finishAfterDelay closes the activity. Errors
        // are only printed.
        subscription = Observable.timer(1, TimeUnit.SECONDS).subscribe(this::finishAfterDelay,
                Throwable::printStackTrace);
    }
}
