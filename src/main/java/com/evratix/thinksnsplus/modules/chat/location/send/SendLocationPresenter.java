package com.evratix.thinksnsplus.modules.chat.location.send;

import com.evratix.thinksnsplus.modules.chat.location.LocationPresenter;

import javax.inject.Inject;

public class SendLocationPresenter extends LocationPresenter implements SendLocationContract.Presenter {

    @Inject
    public SendLocationPresenter(SendLocationContract.View rootView) {
        super(rootView);
    }
}
