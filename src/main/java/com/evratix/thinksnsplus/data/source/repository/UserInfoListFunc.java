package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

import rx.functions.Func1;

public final class UserInfoListFunc implements Func1 {
    public final UserInfoBean userInfo;

    public UserInfoListFunc(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Passes the captured user and the emitted list to putUserFirst, then emits the same list
     * object unchanged.
     */
    @Override
    public final Object call(Object o) {
        List list = (List) o;
        UserInfoRepository.putUserFirst(this.userInfo, list);
        return list;
    }
}
