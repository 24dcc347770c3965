/*
 * Dagger module that keeps the view passed at construction and provides it as
 * ChapterDetailContract.View for the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail

import dagger.Module
import dagger.Provides

@Module
class ChapterDetailPresenterModule( mView: ChapterDetailContract.View){

    private val mContractView: ChapterDetailContract.View = mView

    @Provides
    fun provideContractView(): ChapterDetailContract.View {
        return this.mContractView
    }
}
