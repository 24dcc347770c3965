/*
 * Dagger factory that supplies MyCodeContract.View by asking a MyCodeModule for its stored view.
 * get delegates to the static provideView, which checks the result for null before returning it.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyCodeModule_ProvideViewFactory implements Factory<MyCodeContract.View> {
    private final MyCodeModule module;

    public MyCodeModule_ProvideViewFactory(MyCodeModule module) {
        this.module = module;
    }

    public static MyCodeModule_ProvideViewFactory create(MyCodeModule module) {
        return new MyCodeModule_ProvideViewFactory(module);
    }

    /**
     * checkNotNullFromProvides throws if getView returns null, so a module built with a null view
     * fails here rather than later where the view is used.
     */
    public static MyCodeContract.View provideView(MyCodeModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.getView());
    }

    @Override
    public MyCodeContract.View get() {
        return provideView(module);
    }
}
