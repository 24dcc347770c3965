/*
 * A Dagger module that provides the view given to its constructor wherever UserRuleContract.View
 * is injected, such as UserRulePresenter.
 */
package com.evratix.thinksnsplus.modules.register.rule

import dagger.Module
import dagger.Provides

@Module
class UserRulePresenterModule(private val mView: UserRuleContract.View) {

    @Provides
    fun provideContractView(): UserRuleContract.View {
        return mView
    }

}
