/*
 * Hosts the group-owner edit fragment and wires its presenter through the generated component.
 */
package com.evratix.thinksnsplus.modules.chat.edit.owner;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class EditGroupOwnerActivity extends TSActivity<EditGroupOwnerPresenter, EditGroupOwnerFragment> {

    @Override
    protected EditGroupOwnerFragment getFragment() {
        // The fragment receives the activity's intent extras as its arguments.
        return new EditGroupOwnerFragment().withArguments(getIntent()
                .getExtras());
    }

    @Override
    protected void componentInject() {
        // The container fragment serves as the view, so it must be set before this runs; a null
        // fragment makes the view null check throw during injection.
        DaggerEditGroupOwnerComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .presenterModule(new EditGroupOwnerPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
