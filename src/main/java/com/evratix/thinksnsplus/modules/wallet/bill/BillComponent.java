/*
 * Combines AppComponent bindings with BillModule's view under FragmentScope; BillActivity calls
 * the inject method it inherits.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

@FragmentScope
@dagger.Component(dependencies = AppComponent.class, modules = BillModule.class)
public interface BillComponent extends InjectComponent<BillActivity> {
}
