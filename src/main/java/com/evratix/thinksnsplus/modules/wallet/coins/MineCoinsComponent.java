package com.evratix.thinksnsplus.modules.wallet.coins;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Injects MineCoinsActivity; the module adds the view.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = MineCoinsPresenterModule.class)
public interface MineCoinsComponent extends InjectComponent<MineCoinsActivity> {
}
