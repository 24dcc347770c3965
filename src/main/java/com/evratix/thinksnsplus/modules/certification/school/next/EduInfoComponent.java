package com.evratix.thinksnsplus.modules.certification.school.next;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * @Describe 编辑学信息
 *
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = EduInfoPresenterModule.class)
public interface EduInfoComponent extends InjectComponent<EduInfoActivity> {

}
