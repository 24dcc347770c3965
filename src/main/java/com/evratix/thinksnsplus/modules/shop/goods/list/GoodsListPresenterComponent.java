package com.evratix.thinksnsplus.modules.shop.goods.list;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Gives a GoodsListFragment (or a subclass, injected as GoodsListFragment) its presenter.
 * GoodsListComponentImpl is the written-out component.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = GoodsListPresenterModule.class)
public interface GoodsListPresenterComponent extends InjectComponent<GoodsListFragment> {
}
