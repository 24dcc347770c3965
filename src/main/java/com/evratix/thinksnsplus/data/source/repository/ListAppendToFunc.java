package com.evratix.thinksnsplus.data.source.repository;

import java.util.List;

import rx.functions.Func1;

/**
 * Holds one target list. For each incoming list it calls ListRepository.appendAll with the target
 * and that list, then returns the same shared target.
 */
public final class ListAppendToFunc implements Func1<List<Object>, List<Object>> {
    public final List<Object> list;

    public ListAppendToFunc(List<Object> list) {
        this.list = list;
    }

    @Override
    public List<Object> call(List<Object> t) {
        ListRepository.appendAll(list, t);
        return list;
    }
}
