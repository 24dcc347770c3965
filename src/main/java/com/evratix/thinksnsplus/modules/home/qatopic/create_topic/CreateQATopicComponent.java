/*
 * Declares the FragmentScoped component for the create-topic screen. It combines
 * CreateQATopicModule with objects exposed by AppComponent and injects CreateQATopicActivity
 * through InjectComponent.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = CreateQATopicModule.class, dependencies = AppComponent.class)

public interface CreateQATopicComponent extends InjectComponent<CreateQATopicActivity> {
}
