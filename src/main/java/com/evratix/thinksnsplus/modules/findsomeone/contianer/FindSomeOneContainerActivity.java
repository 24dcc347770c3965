package com.evratix.thinksnsplus.modules.findsomeone.contianer;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 找人: hosts FindSomeOneContainerFragment, which is the view of the presenter that the
 * component writes into this activity.
 */
public class FindSomeOneContainerActivity extends TSActivity<FindSomeOneContainerPresenter, FindSomeOneContainerFragment> {

    @Override
    protected FindSomeOneContainerFragment getFragment() {
        return FindSomeOneContainerFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // The fragment exists by now (TSActivity creates it first); it is the presenter's view.
        FindSomeOneContainerComponentImpl.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new FindSomeOneContainerPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
