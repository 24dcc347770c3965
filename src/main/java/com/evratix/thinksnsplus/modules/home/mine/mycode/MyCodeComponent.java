/*
 * Declares the fragment-scoped Dagger component that injects MyCodeActivity. It takes the
 * Application and ServiceManager from AppComponent, and the view and share policy from
 * MyCodeModule and ShareModule.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(
    dependencies = {AppComponent.class},
    modules = {MyCodeModule.class, ShareModule.class}
)



public interface MyCodeComponent extends InjectComponent<MyCodeActivity> {
}
