/*
 * Supplies the invite-code view by delegating to FillInviteCodePresenterModule.provideView. No
 * scope is declared, so each get asks the module again.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata

public final class FillInviteCodeViewFactory implements Factory<FillInviteCodeContract.View> {
    private final FillInviteCodePresenterModule module;
    public FillInviteCodeViewFactory(FillInviteCodePresenterModule moduleParam){
        this.module = moduleParam;
    }

    public static FillInviteCodeViewFactory create(FillInviteCodePresenterModule moduleParam) {
        return new FillInviteCodeViewFactory(moduleParam);
    }

    public static FillInviteCodeContract.View provideView(FillInviteCodePresenterModule instance) {
        // A null view from the module throws NullPointerException here, so the presenter
        // constructor is never handed null.
        return Preconditions.checkNotNullFromProvides(instance.provideView());
    }

    @Override
    public FillInviteCodeContract.View get() {
        return provideView(module);
    }
}
