package com.evratix.thinksnsplus.modules.findsomeone.list;

import java.util.List;

import rx.functions.Func2;

public final class ListMergeFunc implements Func2 {
    public final FindSomeOneListPresenter presenter;

    public ListMergeFunc(FindSomeOneListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Merges the second list into the first one and returns the first list.
     */
    @Override
    public final Object call(Object param1, Object param2) {
        // The first list is changed in place and returned, so the caller gets back the same
        // instance it passed in; non-List arguments fail with ClassCastException.
        List list = (List) param1;
        presenter.mergeLists(list, (List) param2);
        return list;
    }
}
