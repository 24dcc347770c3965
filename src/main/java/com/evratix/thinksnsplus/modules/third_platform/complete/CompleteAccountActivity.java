/*
 * Hosts the account-completion screen: it creates the fragment from the launching intent's extras
 * and builds this screen's dependency graph on top of the application-wide component, with the
 * fragment itself serving as the view.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class CompleteAccountActivity extends TSActivity<CompleteAccountPresenter, CompleteAccountFragment> {

    @Override
    protected CompleteAccountFragment getFragment() {
        return new CompleteAccountFragment().withArguments(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // Depends on mContanierFragment already being set, because the module hands that exact
        // object out as the contract view.
        CompleteAccountComponent completeAccountComponent =
                CompleteAccountComponentImpl
                        .builder()
                        .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                        .completeAccountModule(new CompleteAccountModule(mContanierFragment))
                        .build();
        completeAccountComponent.inject(this);
    }
}
