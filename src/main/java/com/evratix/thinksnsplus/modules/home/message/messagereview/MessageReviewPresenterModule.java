/*
 * Holds the review View given at construction and returns it unchanged each time. A null view
 * passes through here but fails in MessageReviewViewFactory.provideView.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageReviewPresenterModule {

    private MessageReviewContract.View view;

    public MessageReviewPresenterModule(MessageReviewContract.View view) {
        this.view = view;
    }

    @Provides
    public MessageReviewContract.View provideView() {
        return view;
    }
}
