package com.evratix.thinksnsplus.modules.chat.location.send;

import dagger.internal.Preconditions;

/**
 * Gives the view held by SendLocationPresenterModule; a null view throws.
 */
public final class SendLocationModuleProvider {

    private SendLocationModuleProvider() {
    }

    public static SendLocationContract.View provide(SendLocationPresenterModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSendLocationContractView());
    }
}
