/*
 * Casts each emitted item to a List, passes it to the presenter's handleVideoList, and emits the
 * same list unchanged so the call can sit inside an Rx map.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import java.util.List;

import rx.functions.Func1;

public final class ListRefreshFunc implements Func1 {
    public final VideoListPresenter presenter;

    public ListRefreshFunc(VideoListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call(Object obj) {
        List list = (List) obj;
        this.presenter.handleVideoList(list);
        return list;
    }
}
