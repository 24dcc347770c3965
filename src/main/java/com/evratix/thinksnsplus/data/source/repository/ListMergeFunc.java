/*
 * Rx mapping function that has the captured BaseMessageRepository merge each emitted list into the
 * captured list through mergeList, then emits that captured list.
 */
package com.evratix.thinksnsplus.data.source.repository;

import java.util.List;

import rx.functions.Func1;

public final class ListMergeFunc implements Func1 {
    public final BaseMessageRepository owner;
    public final List list;

    public ListMergeFunc(BaseMessageRepository owner, List list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public final Object call(Object o) {
        List list = this.list;
        this.owner.mergeList(list, (List) o);
        return list;
    }
}
