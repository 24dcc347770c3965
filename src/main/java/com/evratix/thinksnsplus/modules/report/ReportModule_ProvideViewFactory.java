/*
 * Dagger factory that supplies the report view by calling provideView on the ReportModule it was
 * built with. get and the static provideView are two routes to the same call. Nothing is cached,
 * so each get asks the module again.
 */
package com.evratix.thinksnsplus.modules.report;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReportModule_ProvideViewFactory implements Factory<ReportContract.View> {
    private final ReportModule module;

    public ReportModule_ProvideViewFactory(ReportModule module) {  
        this.module = module;
    }

    public static ReportModule_ProvideViewFactory create(ReportModule module) {  
        return new ReportModule_ProvideViewFactory(module);
    }

    /** Proxies {@link ReportModule#provideView()}. */
    public static ReportContract.View provideView(ReportModule instance) {
        // Throws if the module returns null, so a ReportModule built with a null view fails at the
        // first request rather than later in the presenter.
        return Preconditions.checkNotNullFromProvides(
            instance.provideView());
    }

    @Override
    public ReportContract.View get() {  
        return provideView(module);
    }
}
