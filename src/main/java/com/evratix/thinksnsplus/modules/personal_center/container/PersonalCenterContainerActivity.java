package com.evratix.thinksnsplus.modules.personal_center.container;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * @Describe 个人中心的知识
 * <p>
 * Hosts {@link PersonalCenterContainerFragment}. It has no presenter: the knowledge list in it
 * injects its own.
 */
public class PersonalCenterContainerActivity extends TSActivity<Object, PersonalCenterContainerFragment> {

    /**
     * Opens the knowledge of the user. A null user, or one without id, opens nothing.
     */
    public static void start(Context context, UserInfoBean userInfoBean) {
        if (context == null || userInfoBean == null || userInfoBean.getUser_id() == null) {
            return;
        }
        Intent intent = new Intent(context, PersonalCenterContainerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(PersonalCenterContainerFragment.BUNDLE_USER, userInfoBean);
        intent.putExtras(bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected PersonalCenterContainerFragment getFragment() {
        Bundle extras = getIntent().getExtras();
        UserInfoBean userInfoBean = extras == null ? null
                : extras.getParcelable(PersonalCenterContainerFragment.BUNDLE_USER);
        return PersonalCenterContainerFragment.newInstance(userInfoBean);
    }

    @Override
    protected void componentInject() {
    }
}
