package com.evratix.thinksnsplus.modules.atuser;

import f.i_2;

/**
 * Holds one view per module instance and hands that same view to every request.
 */
@f.h_2
public class AtUserModule {
    AtUserContract.View view;

    public AtUserModule(AtUserContract.View view) {
        this.view = view;
    }

    @i_2
    AtUserContract.View provideView() {
        return this.view;
    }
}
