/*
 * Rx mapping function that hands each emitted list to the captured UserInfoRepository's saveList
 * and then emits the same list object.
 */
package com.evratix.thinksnsplus.data.source.repository;

import java.util.List;

import rx.functions.Func1;

public final class ListSaveFunc implements Func1 {
    public final UserInfoRepository handler;

    public ListSaveFunc(UserInfoRepository handler) {
        this.handler = handler;
    }

    @Override
    public final Object call(Object o) {
        List list = (List) o;
        this.handler.saveList(list);
        return list;
    }
}
