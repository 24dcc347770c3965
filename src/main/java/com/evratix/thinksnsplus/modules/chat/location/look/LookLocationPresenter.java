/*
 * Presenter for LookLocationActivity; it adds nothing to BaseWalletPresenter beyond the view it is
 * constructed with.
 */
package com.evratix.thinksnsplus.modules.chat.location.look;

import com.evratix.thinksnsplus.base.BaseWalletPresenter;

import javax.inject.Inject;

public class LookLocationPresenter extends BaseWalletPresenter<LookLocationContract.View> implements LookLocationContract.Presenter {

    @Inject
    public LookLocationPresenter( LookLocationContract.View rootView ) {
        super( rootView );
    }
}
