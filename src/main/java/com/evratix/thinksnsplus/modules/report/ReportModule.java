/*
 * Dagger module that hands the view given to its constructor to every part of the report screen's
 * graph that asks for ReportContract.View.
 */
package com.evratix.thinksnsplus.modules.report;

import dagger.Module;
import dagger.Provides;

@Module
public class ReportModule {

    ReportContract.View view;

    public ReportModule(ReportContract.View view) {
        this.view = view;
    }

    @Provides
    ReportContract.View provideView() {
        return view;
    }
}
