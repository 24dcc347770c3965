package com.evratix.thinksnsplus.modules.chat.edit.owner;

import java.util.List;

import rx.functions.Func1;

/**
 * Hands the user list to the presenter for processing and passes the same list on.
 */
public final class OwnerListFunc implements Func1<List, List> {
    /**
     * Holds no state, so one shared instance serves every stream.
     */
    public static final OwnerListFunc INSTANCE = new OwnerListFunc();

    private OwnerListFunc() {

    }

    @Override
    public final List call(List userInfoList) {
        // The same list object is passed on, so whatever prepareMemberList does to it in place is
        // seen downstream.
        EditGroupOwnerPresenter.prepareMemberList(userInfoList);
        return userInfoList;
    }
}
