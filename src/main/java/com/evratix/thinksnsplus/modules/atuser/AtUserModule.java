/*
 * Supplies the view passed to its constructor, which is the list fragment, as AtUserContract.View
 * for the presenter.
 */
package com.evratix.thinksnsplus.modules.atuser;

import dagger.Provides;

@dagger.Module
public class AtUserModule {
    AtUserContract.View view;

    public AtUserModule(AtUserContract.View view) {
        this.view = view;
    }

    @Provides
    AtUserContract.View provideView() {
        return this.view;
    }
}
