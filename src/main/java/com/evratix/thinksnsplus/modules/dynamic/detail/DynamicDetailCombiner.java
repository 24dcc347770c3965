/*
 * An RxJava Func2 that casts its first argument to DynamicDetailBean and its second to a raw List,
 * lets presenter.combineData merge the list into that bean, and returns the same bean object it
 * was given.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import java.util.List;

import rx.functions.Func2;

public final class DynamicDetailCombiner
        implements Func2 {
    public final DynamicDetailPresenter presenter;

    public DynamicDetailCombiner(DynamicDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call(Object param1,
                             Object param2) {
        // A first argument that is not a DynamicDetailBean throws ClassCastException here, before
        // combineData runs.
        DynamicDetailBean info = (DynamicDetailBean) param1;
        presenter.combineData(info, (List) param2);
        return info;
    }
}
