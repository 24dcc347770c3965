/*
 * Holds the view given by the activity and provides it for the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.chat.edit.owner;

import dagger.Module;
import dagger.Provides;

@Module
public class EditGroupOwnerPresenterModule {

    private EditGroupOwnerContract.View view;

    public EditGroupOwnerPresenterModule(EditGroupOwnerContract.View view) {
        this.view = view;
    }

    @Provides
    public EditGroupOwnerContract.View provideView() {
        return view;
    }
}
