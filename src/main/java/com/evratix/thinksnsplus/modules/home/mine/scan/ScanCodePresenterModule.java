/*
 * Supplies the ScanCodeContract view given at construction to the graph. getView returns it
 * unchanged, and a null view fails later in ScanCodeViewFactory.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan;

@dagger.Module
public class ScanCodePresenterModule {
    private ScanCodeContract.View view;


    public ScanCodePresenterModule(ScanCodeContract.View mView) {
        this.view = mView;
    }

    @dagger.Provides
    public ScanCodeContract.View getView() {
        return view;
    }
}
