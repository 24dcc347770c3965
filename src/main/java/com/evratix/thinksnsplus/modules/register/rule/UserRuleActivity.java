/*
 * Opens one agreement screen: the rule type travels as a string extra to UserRuleFragment, which
 * loads and shows the text, and this activity only builds that fragment and injects its presenter.
 */
package com.evratix.thinksnsplus.modules.register.rule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Shows one agreement: the user agreement, the privacy agreement or the membership agreement.
 */
public class UserRuleActivity extends TSActivity<UserRulePresenter, UserRuleFragment> {

    /**
     * The agreement to show: {@link #RULE_USER}, {@link #RULE_PRIVACY} or {@link #RULE_VIP}.
     */
    public static final String BUNDLE_RULE_TYPE = "bundle_rule_type";

    /**
     * These values reach the presenter as the agreement type, and UserRuleFragment picks its title
     * from them.
     */
    public static final String RULE_USER = "user_agreement";
    public static final String RULE_PRIVACY = "privacy_agreement";
    public static final String RULE_VIP = "vip_protrol";

    public static void startUserRuleActivity(Context context, String ruleType) {
        Intent intent = new Intent(context, UserRuleActivity.class);
        intent.putExtra(BUNDLE_RULE_TYPE, ruleType);
        // Starting an activity from a Context that is not an Activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected UserRuleFragment getFragment() {
        // A missing extra gives null, which the fragment turns into RULE_USER.
        return UserRuleFragment.newInstance(getIntent().getStringExtra(BUNDLE_RULE_TYPE));
    }

    @Override
    protected void componentInject() {
        UserRuleComponentImpl.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new UserRulePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
