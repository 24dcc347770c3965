package com.evratix.thinksnsplus.modules.chat.location.send;

/**
 * Only constructs the presenter; the component injects its context and repository.
 */
public final class SendLocationPresenterFactory {

    private SendLocationPresenterFactory() {
    }

    public static SendLocationPresenter newInstance(SendLocationContract.View rootView) {
        return new SendLocationPresenter(rootView);
    }
}
