/*
 * Passes each list it receives to UserInfoRepository.attachUserInfo and returns that same list
 * object, so it works as an in-place map step.
 */
package com.evratix.thinksnsplus.data.source.repository;

import java.util.List;

import rx.functions.Func1;

public final class UserInfoFunc implements Func1<List, List> {
    public final UserInfoRepository userInfoRepository;

    public UserInfoFunc(UserInfoRepository userInfoRepository) {
        this.userInfoRepository = userInfoRepository;
    }

    @Override
    public List call(List t) {
        userInfoRepository.attachUserInfo(t);
        return t;
    }
}
