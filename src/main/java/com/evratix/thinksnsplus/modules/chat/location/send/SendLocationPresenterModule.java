package com.evratix.thinksnsplus.modules.chat.location.send;

import dagger.Module;
import dagger.Provides;

@Module
public class SendLocationPresenterModule {
    private final SendLocationContract.View view;

    public SendLocationPresenterModule(SendLocationContract.View view) {
        this.view = view;
    }

    @Provides
    SendLocationContract.View provideSendLocationContractView() {
        return view;
    }
}
