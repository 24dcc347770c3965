/*
 * Declares the Dagger component that injects MessageReviewActivity, taking bindings from
 * MessageReviewPresenterModule and the Application and ServiceManager from AppComponent.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScope
@Component(modules = MessageReviewPresenterModule.class, dependencies = AppComponent.class)
public interface MessageReviewComponent extends InjectComponent<MessageReviewActivity> {
}
