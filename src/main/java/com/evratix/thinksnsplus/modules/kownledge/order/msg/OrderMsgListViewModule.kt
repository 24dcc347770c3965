/*
 * Dagger module that hands the order-message list view, given at construction, to anything
 * injecting KownOrderMsgListContract.View.
 */
package com.evratix.thinksnsplus.modules.kownledge.order.msg

import dagger.Module
import dagger.Provides

@Module
class OrderMsgListViewModule(private val mView: KownOrderMsgListContract.View) {

    @Provides
    fun getView(): KownOrderMsgListContract.View = mView

}
