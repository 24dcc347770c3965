package com.evratix.thinksnsplus.modules.dynamic.send;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the send-dynamic view the module was made with.
 */
@Module
public class SendDynamicPresenterModule {

    private final SendDynamicContract.View mView;

    public SendDynamicPresenterModule(SendDynamicContract.View view) {
        mView = view;
    }

    @Provides
    public SendDynamicContract.View provideSendDynamicContractView() {
        return mView;
    }
}
