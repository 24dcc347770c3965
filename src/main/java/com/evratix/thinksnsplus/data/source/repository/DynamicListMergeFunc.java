/*
 * Rx mapping function that merges each emitted list into the list captured at construction, using
 * BaseDynamicRepository.mergeDynamicList. It emits that captured list, not the emitted one.
 */
package com.evratix.thinksnsplus.data.source.repository;

import java.util.List;

import rx.functions.Func1;

public final class DynamicListMergeFunc implements Func1 {
    public final List list;

    public DynamicListMergeFunc(List list) {
        this.list = list;
    }

    @Override
    public final Object call(Object o) {
        List list = this.list;
        BaseDynamicRepository.mergeDynamicList(list, (List) o);
        return list;
    }
}
