/*
 * Combines two RxJava stream values: call() passes the list and the user bean to combineUserInfo,
 * then emits only the user bean, so the list does not travel further down the stream.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

import rx.functions.Func2;

public final class UserInfoCombiner implements Func2 {
    public final PersonalCenterPresenter presenter;

    public UserInfoCombiner(PersonalCenterPresenter personalCenterPresenter) {
        this.presenter = personalCenterPresenter;
    }

    @Override
    public final Object call(Object first, Object second) {
        PersonalCenterPresenter personalCenterPresenter = this.presenter;
        List list = (List) first;
        UserInfoBean userInfoBean = (UserInfoBean) second;
        personalCenterPresenter.combineUserInfo(list, userInfoBean);
        return userInfoBean;
    }
}
