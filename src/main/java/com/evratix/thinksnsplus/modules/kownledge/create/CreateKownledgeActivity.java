/*
 * Passes its intent extras to the fragment as arguments. Its presenter comes from a
 * CreateKownledgeComponent built on the app component, whose module takes mContanierFragment as
 * the view.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * Creates a knowledge; edits one when started with the knowledge under
 * {@link CreateKownledgeFragment#BUNDLE_MODIFY_KOWNLEDGE}.
 */
public class CreateKownledgeActivity extends TSActivity<CreateKownledgePresenter, CreateKownledgeFragment> {

    @Override
    protected CreateKownledgeFragment getFragment() {
        return CreateKownledgeFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // Built in each componentInject call; inject(this) fills the activity's injected fields
        // from the module and the app component.
        DaggerCreateKownledgeComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new CreateKownledgePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
