/*
 * Two-list RxJava function that passes both lists to ListRepository.appendAll and then returns the
 * first list object itself, not a new list.
 */
package com.evratix.thinksnsplus.data.source.repository;

import java.util.List;

import rx.functions.Func2;

public final class ListAppendFunc implements Func2<List<Object>, List<Object>, List<Object>> {
    public static final ListAppendFunc INSTANCE = new ListAppendFunc();

    private ListAppendFunc() {
    }

    @Override
    public List<Object> call(List<Object> t1, List<Object> t2) {
        ListRepository.appendAll(t1, t2);
        return t1;
    }
}
