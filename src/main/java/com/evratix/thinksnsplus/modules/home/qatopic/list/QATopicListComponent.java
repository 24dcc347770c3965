package com.evratix.thinksnsplus.modules.home.qatopic.list;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Fragment-scoped graph. QATopicListModule is its module and AppComponent its dependency;
 * both must be supplied.
 */
@FragmentScope
@Component(
        modules = QATopicListModule.class,
        dependencies = AppComponent.class)
public interface QATopicListComponent extends InjectComponent<QATopicListFragment> {

}
