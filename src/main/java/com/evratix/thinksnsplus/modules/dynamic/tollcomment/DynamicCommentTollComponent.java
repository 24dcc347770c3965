/*
 * Declares the fragment-scoped graph that injects DynamicCommentTollActivity, taking shared
 * services from AppComponent and the view from DynamicCommentTollPresenterModule.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = DynamicCommentTollPresenterModule.class)
public interface DynamicCommentTollComponent extends InjectComponent<DynamicCommentTollActivity> {
}
