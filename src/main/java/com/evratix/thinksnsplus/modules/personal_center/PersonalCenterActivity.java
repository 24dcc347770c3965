package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @Describe 个人中心
 * <p>
 * Hosts {@link PersonalCenterFragment}; started by
 * {@link PersonalCenterFragment#startToPersonalCenter(android.content.Context, com.evratix.thinksnsplus.data.beans.UserInfoBean)}
 * with the user in the extras.
 */
public class PersonalCenterActivity extends TSActivity<PersonalCenterContract.Presenter, PersonalCenterFragment> {

    @Override
    protected PersonalCenterFragment getFragment() {
        return PersonalCenterFragment.newInstance(getIntent().getExtras());
    }

    /**
     * The component injects the fragment (its presenter field), not this activity. The fragment
     * was created in onCreate before this runs and shows itself only after onCreate, so its
     * presenter is there before its views are set up.
     */
    @Override
    protected void componentInject() {
        DaggerPersonalCenterPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .personalCenterPresenterModule(new PersonalCenterPresenterModule(mContanierFragment))
                .shareModule(new ShareModule(this))
                .build()
                .inject(mContanierFragment);
    }
}
