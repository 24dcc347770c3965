package com.evratix.thinksnsplus.modules.kownledge.chapter.list

import dagger.Module
import dagger.Provides

/**
 * Hands the chapter list view given at construction to the presenter.
 */
@Module
class ChapterListModule(private val mView: ChapterListContract.View) {
    @Provides
    fun provideContractView(): ChapterListContract.View = mView
}
