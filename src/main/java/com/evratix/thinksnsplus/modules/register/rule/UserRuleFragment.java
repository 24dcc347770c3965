/*
 * Shows one agreement. onCreate reads the type and setCenterTitle picks a local title from it.
 * initData shows a loading text and asks the presenter, and onProtrolGetSuccess replaces the text
 * and may replace the title with the server's.
 */
package com.evratix.thinksnsplus.modules.register.rule;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.ProtrolBean;

/**
 * Loads the agreement of the given type and shows its text; a failed load shows a tip instead.
 */
public class UserRuleFragment extends TSFragment<UserRuleContract.Presenter> implements UserRuleContract.View {

    private String mRuleType;
    private TextView mTvRuleContent;

    public static UserRuleFragment newInstance(String ruleType) {
        UserRuleFragment fragment = new UserRuleFragment();
        Bundle bundle = new Bundle();
        bundle.putString(UserRuleActivity.BUNDLE_RULE_TYPE, ruleType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The default applies when the key is missing or holds null, so a null type from the
            // activity becomes RULE_USER.
            mRuleType = getArguments().getString(UserRuleActivity.BUNDLE_RULE_TYPE, UserRuleActivity.RULE_USER);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_user_rule;
    }

    @Override
    protected String setCenterTitle() {
        // Any type other than privacy or VIP, including an unknown string, gets the user-agreement
        // title.
        if (UserRuleActivity.RULE_PRIVACY.equals(mRuleType)) {
            return getString(R.string.rule_privacy_title);
        }
        if (UserRuleActivity.RULE_VIP.equals(mRuleType)) {
            return getString(R.string.rule_vip_title);
        }
        return getString(R.string.rule_user_title);
    }

    @Override
    protected void initView(View rootView) {
        mTvRuleContent = rootView.findViewById(R.id.tv_rule_content);
    }

    @Override
    protected void initData() {
        // With no presenter nothing is requested, and the text keeps whatever the layout sets.
        if (mPresenter != null) {
            mTvRuleContent.setText(R.string.rule_loading);
            mPresenter.getUserProtrol(mRuleType);
        }
    }

    @Override
    public void onProtrolGetSuccess(ProtrolBean protrolBean) {
        // Guards a callback that arrives before initView set the text view.
        if (mTvRuleContent == null) {
            return;
        }
        if (protrolBean == null || TextUtils.isEmpty(protrolBean.getContent())) {
            mTvRuleContent.setText(R.string.rule_load_failed);
            return;
        }
        // A non-empty server title replaces the local one in the toolbar.
        if (!TextUtils.isEmpty(protrolBean.getTitle()) && mToolbarCenter != null) {
            mToolbarCenter.setText(protrolBean.getTitle());
        }
        // Any '<' in the content sends the whole text through Html.fromHtml; text without one is
        // shown as plain text.
        String content = protrolBean.getContent();
        // The server may send the text as html.
        mTvRuleContent.setText(content.contains("<") ? Html.fromHtml(content) : content);
    }
}
