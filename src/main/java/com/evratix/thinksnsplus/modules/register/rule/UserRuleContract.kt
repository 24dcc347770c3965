/*
 * Defines the MVP contract for loading a user agreement. The presenter asks for it by rule type,
 * and the view gets the result through onProtrolGetSuccess, where the ProtrolBean may be null.
 */
package com.evratix.thinksnsplus.modules.register.rule

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.ProtrolBean

interface UserRuleContract {
    interface Presenter : IBaseTouristPresenter {
        /**
         * 获取用户协议
         *
         * @param mRuleType
         */
        fun getUserProtrol(mRuleType: String?)
    }

    interface View : IBaseView<Presenter> {
        /**
         * 协议获取成功
         *
         * @param protrolBean
         */
        fun onProtrolGetSuccess(protrolBean: ProtrolBean?)
    }
}
