package com.evratix.thinksnsplus.modules.home.qatopic.list;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import f.d_2;

/**
 * Fragment-scoped graph. QATopicListPresenterModule is its module and AppComponent its dependency;
 * both must be supplied.
 */
@FragmentScope
@d_2(
        modules = QATopicListPresenterModule.class,
        dependencies = AppComponent.class)
public interface QATopicListComponent extends InjectComponent<QATopicListFragment> {

}
