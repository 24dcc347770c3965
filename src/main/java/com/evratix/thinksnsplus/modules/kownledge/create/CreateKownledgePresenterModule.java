package com.evratix.thinksnsplus.modules.kownledge.create;

import f.h_2;
import f.i_2;

@h_2
public class CreateKownledgePresenterModule {

    CreateKownledgeContract.View view;

    /**
     * Holds the view given here; getView returns that same instance.
     */
    CreateKownledgePresenterModule(CreateKownledgeContract.View view) {
        this.view = view;
    }

    @i_2
    CreateKownledgeContract.View getView() {
        return view;
    }
}
