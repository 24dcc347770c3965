/*
 * Keeps the view given to the constructor and returns that same object from provideView, the
 * source of NotificationContract.View for the notification component.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import dagger.Module;
import dagger.Provides;

@Module
public class NotificationPresenterModule {

    private NotificationContract.View view;

    public NotificationPresenterModule(NotificationContract.View view) {
        this.view = view;
    }

    @Provides
    public NotificationContract.View provideView(){
        return this.view;
    }

}
