/*
 * Dagger module that returns, as the send-certification contract view, the fragment given to its
 * constructor; every request gets that same instance.
 */
package com.evratix.thinksnsplus.modules.certification.send;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the send-certification view the module was made with.
 */
@Module
public class SendCertificationPresenterModule {

    private final SendCertificationContract.View mView;

    public SendCertificationPresenterModule(SendCertificationContract.View view) {
        mView = view;
    }

    @Provides
    public SendCertificationContract.View provideSendCertificationContractView() {
        return mView;
    }
}
