/*
 * Declares a fragment-scoped component, built from QATopicDetailContainerModule on top of
 * AppComponent, for injecting QATopicDetailContainerFragment. Its FragmentScoped mark matches the
 * scope recorded on the presenter factory.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = QATopicDetailContainerModule.class, dependencies =  AppComponent.class)
public interface QATopicDetailConaterComponent extends InjectComponent<QATopicDetailContainerFragment> {
}
