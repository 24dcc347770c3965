/*
 * Declares the injector for ExpressInputActivity under FragmentScope, using
 * ExpressInputPresenterModule together with objects exposed by AppComponent.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScope
@Component(modules = {ExpressInputPresenterModule.class},
        dependencies = AppComponent.class)
public interface ExpressInputComponent extends InjectComponent<ExpressInputActivity> {

}
