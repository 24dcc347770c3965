/*
 * Dagger module supplying the view given to its constructor; null is not rejected here but later,
 * by NewMsgTipSettingViewFactory.provideView.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import dagger.Module;
import dagger.Provides;

@Module
public class NewMsgTipSettingPresenterModule {

    private final NewMsgTipSettingContract.View view;

    public NewMsgTipSettingPresenterModule(NewMsgTipSettingContract.View view) {
        this.view = view;
    }

    @Provides
    NewMsgTipSettingContract.View getView(){
        return view;
    }
}
