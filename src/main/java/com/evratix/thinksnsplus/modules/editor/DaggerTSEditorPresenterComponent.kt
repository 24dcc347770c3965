/*
 * Builds the editor's presenter and gives it to TSEditorActivity. The builder requires both the
 * module and AppComponent. The presenter is created lazily on the first inject call, from the
 * module's view, and then receives the application context and an UpLoadRepository made from the
 * service manager. Later inject calls on the same component reuse that same presenter.
 */
package com.evratix.thinksnsplus.modules.editor

import com.evratix.common.base.BaseActivityInjector
import com.evratix.common.injection.BasePresenter_MembersInjector
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository

/**
 * Wires the rich text editor: the view from TSEditorPresenterModule, the application and the
 * upload repository from AppComponent, one presenter per component.
 */
class DaggerTSEditorPresenterComponent private constructor(
        private val module: TSEditorPresenterModule, private val appComponent: AppComponent) : TSEditorPresenterComponent {

    /**
     * Kotlin's lazy is synchronized by default, so the presenter is built only once, even if
     * inject is called more than once.
     */
    private val presenter: TSEditorPresenter by lazy {
        val instance = TSEditorPresenter(module.provideContractView())
        // The context is injected before injectPresenter and before the upload repository is set.
        BasePresenter_MembersInjector.injectMContext(instance, appComponent.Application())
        BasePresenter_MembersInjector.injectPresenter(instance)
        // Each component makes its own UpLoadRepository rather than taking a shared one from
        // AppComponent.
        instance.mUpLoadRepository = UpLoadRepository(appComponent.serviceManager())
        instance
    }

    override fun inject(t: TSEditorActivity) {
        BaseActivityInjector.injectPresenter(t, presenter)
    }

    /**
     * The internal constructor means the builder is reached through builder().
     */
    class Builder internal constructor() {
        private var module: TSEditorPresenterModule? = null
        private var appComponent: AppComponent? = null

        fun tSEditorPresenterModule(module: TSEditorPresenterModule) = apply { this.module = module }

        fun appComponent(appComponent: AppComponent) = apply { this.appComponent = appComponent }

        /**
         * checkNotNull throws IllegalStateException with the given message when either dependency
         * was never set.
         */
        fun build(): TSEditorPresenterComponent = DaggerTSEditorPresenterComponent(
                checkNotNull(module) { "TSEditorPresenterModule must be set" },
                checkNotNull(appComponent) { "AppComponent must be set" })
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
