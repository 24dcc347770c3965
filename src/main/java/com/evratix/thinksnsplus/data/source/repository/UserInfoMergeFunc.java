/*
 * Takes a list of fetched users and hands it, with a held target list, to
 * UserInfoRepository.mergeUserInfo. It then emits the target list, not the users, so a map step
 * replaces the user list with the earlier list.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

import rx.functions.Func1;

public final class UserInfoMergeFunc implements Func1<List<UserInfoBean>, List<Object>> {
    public final UserInfoRepository userInfoRepository;

    public final List<Object> list;

    public UserInfoMergeFunc(UserInfoRepository userInfoRepository, List<Object> list) {
        this.userInfoRepository = userInfoRepository;
        this.list = list;
    }

    @Override
    public List<Object> call(List<UserInfoBean> t) {
        userInfoRepository.mergeUserInfo(list, t);
        return list;
    }
}
