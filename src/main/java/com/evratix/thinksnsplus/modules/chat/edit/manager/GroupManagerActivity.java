/*
 * Hosts the group manager screen. It creates the fragment from the launching intent's extras, and
 * componentInject builds the injection graph with that fragment as the contract view so the
 * activity receives its presenter.
 */
package com.evratix.thinksnsplus.modules.chat.edit.manager;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class GroupManagerActivity extends TSActivity<GroupManagerPresenter, GroupManagerFragment>{
    @Override
    protected GroupManagerFragment getFragment() {
        return GroupManagerFragment.newInstance(getIntent().getExtras());
    }

    @Override protected void componentInject() {
        // mContanierFragment must already be set here, because a null fragment makes provideView
        // throw when the presenter is built.
        DaggerGroupManagerComponent.builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setGroupManagerModule(new GroupManagerModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
