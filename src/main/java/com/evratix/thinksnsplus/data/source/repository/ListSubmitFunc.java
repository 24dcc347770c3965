/*
 * Rx mapping function that passes each emitted list to the captured UserInfoRepository's
 * submitList and then emits that same list object unchanged.
 */
package com.evratix.thinksnsplus.data.source.repository;

import java.util.List;

import rx.functions.Func1;

public final class ListSubmitFunc implements Func1 {
    public final UserInfoRepository listHandler;

    public ListSubmitFunc(UserInfoRepository listHandler) {
        this.listHandler = listHandler;
    }

    @Override
    public final Object call(Object o) {
        List list = (List) o;
        this.listHandler.submitList(list);
        return list;
    }
}
