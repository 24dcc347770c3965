/*
 * Dagger factory that gets the chat info view from a ChatInfoModule on each get and rejects a null
 * result.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChatInfoModule_ProvideViewFactory
        implements Factory<ChatInfoContract.View> {
    private final ChatInfoModule module;

    public ChatInfoModule_ProvideViewFactory(ChatInfoModule module) {
        this.module = module;
    }

    public static ChatInfoModule_ProvideViewFactory create(ChatInfoModule module) {
        return new ChatInfoModule_ProvideViewFactory(module);
    }

    public static ChatInfoContract.View provideView(ChatInfoModule instance) {
        // checkNotNullFromProvides throws a NullPointerException if getView returns null, for
        // example when the module was built with a null view.
        return Preconditions.checkNotNullFromProvides(instance.getView());
    }

    @Override
    public ChatInfoContract.View get() {
        return provideView(module);
    }
}
