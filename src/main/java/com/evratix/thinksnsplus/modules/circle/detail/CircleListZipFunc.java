package com.evratix.thinksnsplus.modules.circle.detail;

import com.evratix.thinksnsplus.data.beans.CircleListBean;

import java.util.List;

import rx.functions.Func2;

/**
 * Hands the circle info and the loaded list to the presenter, then passes the list on.
 */
public final class CircleListZipFunc implements Func2 {
    public final CircleDetailPresenter presenter;

    public CircleListZipFunc(CircleDetailPresenter circleDetailPresenter) {
        this.presenter = circleDetailPresenter;
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        CircleDetailPresenter circleDetailPresenter = this.presenter;
        CircleListBean bean = (CircleListBean) obj;
        List list = (List) obj2;
        circleDetailPresenter.bindCircleToList(bean, list);
        // The same list object is passed on, after bindCircleToList has seen it.
        return list;
    }
}
