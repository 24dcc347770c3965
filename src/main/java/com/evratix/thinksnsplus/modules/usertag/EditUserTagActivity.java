/*
 * Hosts the tag-editing fragment, built from the intent's extras. componentInject injects this
 * activity through an EditUserTagComponent made from the shared AppComponent and a module wrapping
 * that fragment. Back presses go to the fragment rather than closing the activity directly.
 */
package com.evratix.thinksnsplus.modules.usertag;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @Describe 修改标签
 */
public class EditUserTagActivity extends TSActivity<EditUserTagPresenter, EditUserTagFragment> {

    @Override
    protected EditUserTagFragment getFragment() {
        return EditUserTagFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerEditUserTagComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .editUserTagModule(new EditUserTagModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public void onBackPressed() {
        mContanierFragment.onBackPressed();
    }
}
