package com.evratix.thinksnsplus.modules.chat.location.send;

import com.evratix.thinksnsplus.modules.chat.location.LocationContract;

/**
 * Sending a place in a chat: the places found for the typed word are listed under the map, one is
 * picked and sent.
 */
public interface SendLocationContract {

    interface View extends LocationContract.View {
    }

    interface Presenter extends LocationContract.Presenter {
    }
}
