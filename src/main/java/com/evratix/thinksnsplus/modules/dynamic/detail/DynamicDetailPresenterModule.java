package com.evratix.thinksnsplus.modules.dynamic.detail;

import f.h_2;
import f.i_2;

/**
 * Carries the view that is supplied at construction. It is the only constructor-time input to the
 * presenter.
 */
@h_2
public class DynamicDetailPresenterModule {
    private DynamicDetailContract.View view;

    public DynamicDetailPresenterModule(DynamicDetailContract.View view) {
        this.view = view;
    }

    @i_2
    public DynamicDetailContract.View getView() {
        return view;
    }
}
