/*
 * Hands the invite-code view passed to its constructor to the Dagger component, which supplies it
 * wherever that component's graph asks for the view.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

import dagger.Module;
import dagger.Provides;

@Module
public class FillInviteCodePresenterModule {

    private final FillInviteCodeContract.View view;

    public FillInviteCodePresenterModule(FillInviteCodeContract.View view) {
        this.view = view;
    }

    @Provides
    FillInviteCodeContract.View provideView() {
        return view;
    }
}
