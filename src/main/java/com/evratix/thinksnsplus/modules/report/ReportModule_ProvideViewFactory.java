package com.evratix.thinksnsplus.modules.report;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.e_2;
import dagger.internal.q;
import dagger.internal.r;

@e_2
@q
@r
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
        return Preconditions.f(
            instance.provideView());
    }

    @Override
    public ReportContract.View get() {  
        return provideView(module);
    }
}
