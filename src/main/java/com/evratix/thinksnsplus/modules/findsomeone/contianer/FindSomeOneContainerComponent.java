/*
 * Declares the Dagger component that takes the app-wide AppComponent and a module holding the
 * view, and fills the injectable fields of FindSomeOneContainerActivity.
 */
package com.evratix.thinksnsplus.modules.findsomeone.contianer;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FindSomeOneContainerPresenterModule.class)
public interface FindSomeOneContainerComponent extends InjectComponent<FindSomeOneContainerActivity> {
}
