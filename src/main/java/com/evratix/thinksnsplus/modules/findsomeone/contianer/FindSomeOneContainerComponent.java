package com.evratix.thinksnsplus.modules.findsomeone.contianer;

import com.evratix.common.annotation.FragmentScope;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import f.d_2;

@FragmentScope
@d_2(dependencies = AppComponent.class, modules = FindSomeOneContainerPresenterModule.class)
public interface FindSomeOneContainerComponent extends InjectComponent<FindSomeOneContainerActivity> {
}
